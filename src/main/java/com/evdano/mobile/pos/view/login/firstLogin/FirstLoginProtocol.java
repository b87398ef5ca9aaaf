/*
 * Declares the contract between the first login fragment and its presenter: the presenter receives
 * the two button clicks, and the view offers the two matching navigation calls.
 */
package com.evdano.mobile.pos.view.login.firstLogin;

import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;

public class FirstLoginProtocol {

    interface FirstLoginPresenter extends Presenter {
        void onLoginClick();
        void onRegistrationClick();
    }

    interface FirstLoginView extends BaseView<com.evdano.mobile.pos.view.login.firstLogin.FirstLoginPresenter> {
        void setPresenter(com.evdano.mobile.pos.view.login.firstLogin.FirstLoginPresenter presenter);
        void showLoginScreen();
        void showRegistrationScreen();
    }

}
