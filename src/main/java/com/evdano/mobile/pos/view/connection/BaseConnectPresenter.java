/*
 * Base presenter for connection screens: it passes null to its parent and keeps the Context given
 * to subscribe so subclasses can use it.
 */
package com.evdano.mobile.pos.view.connection;

import android.content.Context;

import com.evdano.mobile.pos.common.BasePresenter;

public class BaseConnectPresenter extends BasePresenter {

    protected Context context;

    public BaseConnectPresenter() {
        super(null);
    }

    public void subscribe(Context context) {
        super.subscribe();
        this.context = context;
    }

}
