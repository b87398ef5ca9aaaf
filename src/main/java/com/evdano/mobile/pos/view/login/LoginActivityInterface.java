/*
 * Calls the login fragment can make on its host activity: toasts, and opening the registration,
 * store choice, login, and main or onboarding screens.
 */
package com.evdano.mobile.pos.view.login;

import com.evdano.mobile.pos.common.BaseFragmentInterface;
import com.evdano.mobile.pos.view.login.retailstore.RetailStoresList;

public interface LoginActivityInterface extends BaseFragmentInterface {
    void showToast(String message);
    void showRegistrationScreen(String login);
    void openMainWindow();
    void openMainWindow(boolean showOnboarding);
    void showLoginScreen();
    void openRetailStoreActivity(RetailStoresList storesList);
}
