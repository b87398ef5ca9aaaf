/*
 * View contract for presenters: show error text and toggle progress.
 */
package com.evdano.mobile.pos.common;

public interface BaseView<T> {

    @Deprecated
    default void setPresenter(T t) {
    }

    void showError(String error);

    void showProgressBar(boolean isLoading);
}
