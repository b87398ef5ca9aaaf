/*
 * Gives access to discounts in the local Realm-backed repository: a query read, removal of all
 * discounts, and a whole-database clear. Unlike the other interactors, neither discounts nor
 * flushAllData composes schedulers, so callers choose the threads. resume rebuilds the repository
 * if it was closed.
 */
package com.evdano.mobile.pos.interactor;

import android.content.Context;

import com.evdano.mobile.pos.common.BaseInteractor;
import com.evdano.mobile.pos.common.Interactor;
import com.evdano.mobile.pos.model.PosUser;
import com.evdano.mobile.poscore.local.DataRepository;
import com.evdano.mobile.poscore.local.QueryProvider;
import com.evdano.mobile.poscore.local.RealmDataImpl;
import com.evdano.mobile.poscore.model.Discount;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

public class DiscountInteractor extends BaseInteractor implements Interactor {

    private DataRepository mRealmSource;

    @Override
    public void create(Context context) {
        mRealmSource = new RealmDataImpl(PosUser.getInstance().getSettings());
    }

    public void resume() {
        if (mRealmSource.isClosed()) mRealmSource = new RealmDataImpl(PosUser.getInstance().getSettings());
    }

    public Flowable<List<Discount>> discounts(String query) {
        // No scheduler is applied, so the subscriber decides where the query runs and where
        // results arrive.
        return mRealmSource.<Discount>get(QueryProvider.Misc.discounts(query));
    }

    public Observable<Boolean> flushAllData() {
        // Clears only Discount records, whereas clearDatabase passes the repository's full
        // database clear through.
        return mRealmSource.clearAllDataAsync(Discount.class);
    }

    @Override
    public Observable<Boolean> clearDatabase() {
        return mRealmSource.clearDatabase();
    }

    @Override
    public void destroy() {
        // Closes the repository only when it exists and is still open, so destroy works without
        // create and can be called twice.
        if (mRealmSource != null && !mRealmSource.isClosed()) mRealmSource.close();
        super.destroy();
    }
}
