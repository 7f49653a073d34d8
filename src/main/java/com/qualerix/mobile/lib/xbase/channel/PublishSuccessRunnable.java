package com.qualerix.mobile.lib.xbase.channel;

/**
 * The task to run success callback in ui thread when mqtt publish is success.
 */
final class PublishSuccessRunnable implements Runnable {
    private PublishListener listener;

    /**
     * Instantiates a new Mqtt publish success runnable.
     *
     * @param listener the publish listener
     */
    PublishSuccessRunnable(PublishListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Reached only after PublishListener has checked that the callback is non-null.
        listener.publishTask.callback.onSucceed();
    }
}
