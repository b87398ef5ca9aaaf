/*
 * Contract for the Atol Wi-Fi/Ethernet connection dialog. The presenter handles the context-taking
 * subscribe, submission of address, port and chosen model, and back presses. The view shows the
 * model list, signals a successful connection and closes when cancelled.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.atolwifi;

import android.content.Context;

import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolwifi.viewModel.KkmModelVM;

import java.util.List;

public interface ConnectAtolWifiOrEthProtocol {

    interface ConnectAtolWifiOrEthPresenter extends Presenter {
        void subscribe(Context context);
        void onSubmitClick(String address, String port, KkmModelVM model);
        void onBackPressed();
    }

    interface ConnectAtolWifiOrEthView extends BaseView<ConnectAtolWifiOrEthPresenter> {
        void showView(List<KkmModelVM> deviceList);
        void onSuccessConnection();
        void cancelScreen();

    }
}
