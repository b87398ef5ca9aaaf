/*
 * Host callbacks that BaseFragment calls; showReauthDialog does nothing unless the host overrides
 * it.
 */
package com.evdano.mobile.pos.common;

public interface BaseFragmentInterface {

    void setActivityTitle(String title);

    void showProgressDialog();

    void hideProgressDialog();

    void openLoginScreen();

    void showErrorDialog(String message);

    default void showReauthDialog() {
    }

}
