/*
 * Stores and reads the retail store id and the selected cashier login in a private
 * SharedPreferences file opened once at construction. Reads return null when a key has never been
 * written. The store id is written through a fresh editor, its commit result is checked, and
 * failures are reported to Crashlytics. The cashier is written through an editor kept from
 * construction, and its commit result is ignored.
 */
package com.evdano.mobile.pos;

import android.content.Context;
import android.content.SharedPreferences;

import com.evdano.mobile.logger.EmptyRetailStoreIdException;
import com.evdano.mobile.logger.Logger;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppPreferences implements IAppPreferences {

    private static final String TAG = "AppPreferences";

    private static final String APP_SHARED_PREFS = "AppPreferences";
    private SharedPreferences mSharedPrefs;
    private SharedPreferences.Editor mPrefsEditor;

    private static final String KEY_PREFS_RETAILSTORE_ID = "retailstoreid";
    private static final String KEY_PREFS_SELECTED_CASHIER = "selectedCashier";

    @Inject
    public AppPreferences(Context context) {
        // Both preference handles stay null for a null context. The getters dereference
        // mSharedPrefs directly, so they expect a non-null context to have been supplied.
        if (context != null) {
            this.mSharedPrefs = context.getSharedPreferences(AppPreferences.APP_SHARED_PREFS, Context.MODE_PRIVATE);
            this.mPrefsEditor = mSharedPrefs.edit();
        }
    }

    @Override
    public String getRetailStoreId() {
        return mSharedPrefs.getString(KEY_PREFS_RETAILSTORE_ID, null);
    }

    @Override
    public void setRetailStoreId(String retailStoreId) {
        if (mSharedPrefs != null) {
            // commit writes synchronously and returns false on failure, and that false result is
            // what triggers the log.
            if (!mSharedPrefs.edit().putString(KEY_PREFS_RETAILSTORE_ID, retailStoreId).commit()) {
                Logger.INSTANCE.wtfWithCrashlytics(TAG, "retailStoreId not saved", new EmptyRetailStoreIdException());
            }
        } else {
            Logger.INSTANCE.wtfWithCrashlytics(TAG, "mSharedPrefs == null", new EmptyRetailStoreIdException());
        }
    }

    @Override
    public void setSelectedCashier(String login) {
        if (this.mPrefsEditor != null) {
            this.mPrefsEditor.putString(KEY_PREFS_SELECTED_CASHIER, login);
            this.mPrefsEditor.commit();
            Logger.INSTANCE.i("cashier", "cashier changed in prefs", null, true);
        }
    }

    @Override
    public String getSelectedCashier() {
        return this.mSharedPrefs.getString(KEY_PREFS_SELECTED_CASHIER, null);
    }
}
