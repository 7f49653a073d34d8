// Stand-in for the gesture-lock view library (com.selsaren.library): called members only, under the names its callers use.
package com.selsaren.library.a;

/** Gesture events: a() drawing started, a(pattern) a point was added, b(pattern) drawing finished. */
public interface a_2 {
    void a();

    void a(String pattern);

    void b(String pattern);
}
