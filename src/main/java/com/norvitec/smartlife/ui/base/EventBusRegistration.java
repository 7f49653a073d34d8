/*
 * Watches an owner's lifecycle and registers the subscriber on the default EventBus at ON_CREATE,
 * if the Wanted callback agrees, then unregisters it at ON_DESTROY. Wanted is asked only at
 * ON_CREATE, so its answer at creation decides for the whole lifetime.
 */
package com.norvitec.smartlife.ui.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Keeps a screen or fragment registered on the default EventBus from its creation to its
 * destruction, when it has @Subscribe methods (a class without any is left alone) and asks for it.
 */
public final class EventBusRegistration implements LifecycleEventObserver {

    public interface Wanted {
        boolean get();
    }

    private final Object subscriber;
    private final Wanted wanted;

    public EventBusRegistration(Object subscriber, Wanted wanted) {
        this.subscriber = subscriber;
        this.wanted = wanted;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        EventBus bus = EventBus.getDefault();
        // isRegistered prevents a second register call for the same object. register throws
        // EventBusException for a class without @Subscribe methods.
        if (event == Lifecycle.Event.ON_CREATE && wanted.get() && !bus.isRegistered(subscriber)) {
            try {
                bus.register(subscriber);
            } catch (EventBusException noSubscriberMethods) {
                // nothing to deliver to this class
            }
        } else if (event == Lifecycle.Event.ON_DESTROY && bus.isRegistered(subscriber)) {
            // Unregistering does not ask wanted, so the subscriber is removed at ON_DESTROY even
            // if other code registered it.
            bus.unregister(subscriber);
        }
    }
}
