/*
 * Contract between the login view and its presenter. The presenter receives user input and results
 * from other screens. The view receives values, field errors and navigation commands to carry out.
 */
package com.evdano.mobile.pos.view.login;

import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.view.login.retailstore.RetailStoresList;

public interface LoginProtocol {
    interface LoginView extends BaseView<com.evdano.mobile.pos.presenter.LoginPresenter> {
        void showLogin(String login);

        void showLoginError(String error);

        void showPassword(String password);

        void showPasswordError(String error);

        void showRegistrationScreen(String login);

        void openMainWindow(boolean showOnboarding);

        void openRetailStoreActivity(RetailStoresList storesList);

        /**
         * Hands the password returned by store selection from the host activity back into the
         * presenter flow.
         */
        void onStoreChosen(String password);

        void clearWebViewCookies();

        void showErrorDialog(String message);
    }

    interface LoginPresenter extends Presenter {
        void onLoginChanged(String login);

        void onPasswordChanged(String password);

        void onLoginClicked();

        void onRegistrationClicked();

        void onStoreChosen(String password);

        /**
         * resultCode is passed along with the credentials; LoginActivity forwards only successful
         * results.
         */
        void onRegistrationResult(int resultCode, String login, String pass);
    }
}
