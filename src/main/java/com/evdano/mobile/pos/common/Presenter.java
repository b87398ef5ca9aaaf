/*
 * Lifecycle and error hooks that fragments and views call on a presenter.
 */
package com.evdano.mobile.pos.common;

public interface Presenter {

    void onAuthError();

    void subscribe();

    void onResume();

    void unsubscribe();

    void handleError(Throwable e);

    void onCreate(BaseView view);
}
