/*
 * Presenter for the first login screen that turns each button click into a navigation call on its
 * view.
 */
package com.evdano.mobile.pos.view.login.firstLogin;

import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;

import io.realm.exceptions.RealmError;

public class FirstLoginPresenter extends BasePresenter implements FirstLoginProtocol.FirstLoginPresenter {

    private FirstLoginProtocol.FirstLoginView mView;

    @Override
    public void onCreate(BaseView view) throws RealmError {
        super.onCreate(view);
        // onCreate must run before any click arrives, because both click handlers use this stored
        // view.
        mView = (FirstLoginProtocol.FirstLoginView) view;
    }

    @Override
    public void onLoginClick() {
        mView.showLoginScreen();
    }

    @Override
    public void onRegistrationClick() {
        mView.showRegistrationScreen();
    }
}
