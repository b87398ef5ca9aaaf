/*
 * Deprecated base giving IOldInteractor empty create and destroy, so subclasses override only what
 * they need.
 */
package com.evdano.mobile.pos.common;

import android.content.Context;

import io.realm.exceptions.RealmError;

@Deprecated
public abstract class OldBaseInteractor extends BaseInteractor implements IOldInteractor {
    public void create(Context context) throws RealmError {

    }

    public void destroy() {

    }
}
