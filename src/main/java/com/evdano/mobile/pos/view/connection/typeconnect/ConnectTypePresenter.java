/*
 * Connection-type presenter that gets subscribe(Context) and all other behaviour from
 * BaseConnectPresenter, adding only a view field.
 */
package com.evdano.mobile.pos.view.connection.typeconnect;

import com.evdano.mobile.pos.view.connection.BaseConnectPresenter;

public class ConnectTypePresenter extends BaseConnectPresenter implements ConnectTypeProtocol.ConnectTypePresenter {
    private ConnectTypeProtocol.ConnectTypeView connectTypeView;
}
