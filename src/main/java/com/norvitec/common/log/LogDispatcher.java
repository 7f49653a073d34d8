package com.norvitec.common.log;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each log line to every planted tree. The priority carries flag bits that each tree tests
 * to decide whether the line is for it; the message is formatted with its arguments first.
 */
public class LogDispatcher {

    /** A log destination. */
    public abstract static class Tree {

        /** Called once, when the tree is planted. */
        protected void init() {
        }

        protected abstract void log(int priority, String resolveClassName, String message, Throwable throwable);
    }

    private static final List<Tree> TREES = new ArrayList<>();

    public static void plant(Tree... trees) {
        for (Tree tree : trees) {
            tree.init();
            synchronized (TREES) {
                TREES.add(tree);
            }
        }
    }

    public static void log(int priority, String msgFormat, Object... args) {
        String message = msgFormat;
        if (msgFormat != null && args != null && args.length > 0 && msgFormat.contains("%")) {
            message = String.format(msgFormat, args);
        } else if (msgFormat != null && args != null && args.length > 0) {
            StringBuilder sb = new StringBuilder(msgFormat);
            for (Object arg : args) {
                sb.append(' ').append(arg);
            }
            message = sb.toString();
        }
        dispatch(priority, message, null);
    }

    public static void log(int priority, Throwable throwable) {
        dispatch(priority, throwable == null ? null : throwable.getMessage(), throwable);
    }

    private static void dispatch(int priority, String message, Throwable throwable) {
        String className = callerClassName();
        List<Tree> copy;
        synchronized (TREES) {
            copy = new ArrayList<>(TREES);
        }
        for (Tree tree : copy) {
            tree.log(priority, className, message, throwable);
        }
    }

    private static String callerClassName() {
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            String name = e.getClassName();
            if (!name.startsWith(LogDispatcher.class.getName()) && !name.endsWith(".Logger2")) {
                return name.substring(name.lastIndexOf('.') + 1);
            }
        }
        return "";
    }
}
