/*
 * Pairs the connection-type view with its presenter; the presenter adds subscribe(Context), which
 * ConnectTypeFragment calls after configuring its views.
 */
package com.evdano.mobile.pos.view.connection.typeconnect;

import android.content.Context;

import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;

public interface ConnectTypeProtocol {

    interface ConnectTypeView extends BaseView<ConnectTypePresenter> {}

    interface ConnectTypePresenter extends Presenter {
        void subscribe(Context context);
    }
}
