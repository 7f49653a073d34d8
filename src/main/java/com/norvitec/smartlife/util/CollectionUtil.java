package com.norvitec.smartlife.util;

/**
 * The same checks as CollectionUtils2, reached under this name.
 */
public class CollectionUtil extends CollectionUtils2 {
}
