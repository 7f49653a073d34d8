package com.norvitec.smartlife.data.event;

/**
 * Declares no members; an instance is distinguished by its class alone.
 */
public class EmptyPayload {
}
