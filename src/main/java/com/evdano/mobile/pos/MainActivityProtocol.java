/*
 * Declares the contract between the main screen and its presenter. The view side opens login,
 * shows or hides the orders menu, fills the menu header, lists cashiers, shows a working indicator
 * and exits. The presenter side receives menu choices, a selected cashier's PIN, settings updates,
 * recreation and back-press exit.
 */
package com.evdano.mobile.pos;

import android.content.Context;

import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.view.CashierViewModel;

import java.util.List;

public interface MainActivityProtocol {

    interface MainView extends BaseView<MainPresenter> {
        void openLoginScreen();
        void toggleOrdersMenuVisibility(boolean visible);
        void populateMenuHeader(String initials, String fullName, String storeName);
        void onCredentialLoaded();
        void showCashierMenu(List<CashierViewModel> cashierViewModels);
        void showMainMenu();
        void exit();
        void showIconStatus(boolean working);
    }

    interface MainPresenter extends Presenter {
        void onCashierMenuPressed();
        void onExitMenuSelected();
        void onRecreated(BaseView viewInterface);
        void onSettingsUpdated();
        void subscribe(Context context);
        void onCashierSelected(String pinCode);
        void onBackPressExit();
    }
}
