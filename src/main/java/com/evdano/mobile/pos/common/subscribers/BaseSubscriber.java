/*
 * Boolean observer that ignores values and completion and only logs errors, tagging each one with
 * the concrete subclass's simple name.
 */
package com.evdano.mobile.pos.common.subscribers;

import com.evdano.mobile.logger.Logger;

import io.reactivex.observers.DisposableObserver;

public class BaseSubscriber extends DisposableObserver<Boolean> {
    @Override
    public void onNext(Boolean value) {

    }

    @Override
    public void onError(Throwable e) {
        Logger.INSTANCE.e("BaseSubscriber", getClass().getSimpleName() + " error", e);
    }

    @Override
    public void onComplete() {

    }
}
