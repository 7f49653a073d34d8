/*
 * Returns a random UUID without its hyphens, which is 32 lower-case hex characters. generate,
 * generateId and nextId all return the same kind of value.
 */
package com.common.util;

import java.util.UUID;

/**
 * Fresh unique ids for linkage conditions, scene tasks and request transactions.
 */
public class ConditionIdGenerator {

    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String generateId() {
        return generate();
    }

    public static String nextId() {
        return generate();
    }
}
