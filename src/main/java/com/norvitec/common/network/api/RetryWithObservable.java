package com.norvitec.common.network.api;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * retryWhen handler: on the first error, runs the recovery observable (e.g. reconnect and reload)
 * and retries once it emits; a second error, or a failing recovery, ends with that error.
 */
public class RetryWithObservable implements Function<Observable<Throwable>, ObservableSource<?>> {

    private final ObservableSource<?> recovery;
    private int retries;

    public RetryWithObservable(ObservableSource<?> recovery) {
        this.recovery = recovery;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(error -> {
            if (retries++ > 0) {
                return Observable.error(error);
            }
            return Observable.wrap(recovery).take(1);
        });
    }
}
