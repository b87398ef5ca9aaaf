/*
 * Deprecated interactor lifecycle: create with a Context, which may throw RealmError, then
 * destroy.
 */
package com.evdano.mobile.pos.common;

import android.content.Context;

import io.realm.exceptions.RealmError;

@Deprecated
public interface IOldInteractor extends Interactor {
    void create(Context context) throws RealmError;

    void destroy();
}
