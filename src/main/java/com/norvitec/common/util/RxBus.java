/*
 * One serialized PublishSubject carries every event, so post may be called from any thread. Each
 * observer from toObservable receives, on the posting thread, only events posted after it
 * subscribed whose class is the given type or a subtype of it.
 */
package com.norvitec.common.util;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus on Rx: post an event, observe the events of one type. One bus, reached as
 * get(), getDefault() or getInstance().
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus get() {
        return INSTANCE;
    }

    public static RxBus getDefault() {
        return INSTANCE;
    }

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> type) {
        return bus.ofType(type);
    }

    public boolean hasObservers() {
        return bus.hasObservers();
    }
}
