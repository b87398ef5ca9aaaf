/*
 * Drives the Atol Online connection screen: it keeps the view handed over in onCreate or
 * onRecreate, remembers Atol Online auth data and opens login or info dialogs with it. subscribe
 * seeds that data from the stored login and password, and onKktAuthDataProceed replaces it with
 * data from the view. Every view callback dereferences connectView, so onCreate or onRecreate has
 * to run first.
 */
package com.evdano.mobile.pos.view.connection.connect;

import android.app.Activity;

import com.evdano.mobile.components.kkm.atolonline.settings.IAtolOnlineSettings;
import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineAuthorizeData;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineAuthData;
import com.evdano.mobile.pos.view.connection.BaseConnectPresenter;

import io.realm.exceptions.RealmError;

public class ConnectPresenter extends BaseConnectPresenter implements ConnectProtocol.ConnectPresenter {
    private ConnectProtocol.ConnectView connectView;

    /**
     * Stays null until subscribe finds both stored credentials or onKktAuthDataProceed supplies
     * data, so the login dialog can receive null.
     */
    private KktAtolOnlineAuthData authData = null;
    private final IAtolOnlineSettings atolOnlineSettings;

    public ConnectPresenter(IAtolOnlineSettings atolOnlineSettings) {
        this.atolOnlineSettings = atolOnlineSettings;
    }

    @Override
    public void onRecreate(BaseView view) {
        connectView = (ConnectProtocol.ConnectView) view;
    }

    @Override
    public void onKktConnectByOnline() {
        connectView.closeScreen(Activity.RESULT_OK);
    }

    @Override
    public void onKktAuthDataProceed(KktAtolOnlineAuthData authData) {
        this.authData = authData;
        connectView.openAtolOnlineInfoDialog(authData);
    }

    @Override
    public void onReturnFromAtolOnlineSettings() {
        connectView.openAtolOnlineLoginDialog(authData);
    }

    @Override
    public void onAtolOnlineButtonClicked() {
        connectView.openAtolOnlineLoginDialog(authData);
    }

    @Override
    public void onCreate(BaseView view) throws RealmError {
        super.onCreate(view);
        connectView = (ConnectProtocol.ConnectView) view;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        final var login = atolOnlineSettings.getLogin();
        final var password = atolOnlineSettings.getPassword();
        // This local variable shadows the field; the field is written only through this.authData
        // below.
        final AtolOnlineAuthorizeData authData;
        if (login != null && password != null) {
            authData = new AtolOnlineAuthorizeData(login, password);
        } else {
            authData = null;
        }

        // Stored settings only fill an empty field, so auth data already set by
        // onKktAuthDataProceed or by an earlier subscribe is kept.
        if (authData != null && this.authData == null) {
            this.authData = new KktAtolOnlineAuthData(authData.getLogin(), authData.getPassword());
        }
    }

}
