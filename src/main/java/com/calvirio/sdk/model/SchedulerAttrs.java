/*
 * Declares an empty type with no fields or methods.
 */
package com.calvirio.sdk.model;

public class SchedulerAttrs {

}
