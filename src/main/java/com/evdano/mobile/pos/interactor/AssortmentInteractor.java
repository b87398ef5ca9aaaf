/*
 * Gives screens access to assortment records in the local Realm-backed repository and to two
 * remote calls: demand recalculation and barcode suggestions. create builds the repository from
 * the current user's settings, resume rebuilds it if it has been closed, and setRemoteApi must run
 * before getDemanRecalc. Local reads are composed onto the UI scheduler, while writes and remote
 * calls use the IO scheduler.
 */
package com.evdano.mobile.pos.interactor;

import android.content.Context;

import com.evdano.mobile.pos.common.BaseInteractor;
import com.evdano.mobile.pos.common.Interactor;
import com.evdano.mobile.pos.common.SchedulerType;
import com.evdano.mobile.pos.interactor.mappers.AssortmentSuggestionListMapper;
import com.evdano.mobile.pos.model.PosUser;
import com.evdano.mobile.pos.model.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.model.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.model.dto.recalc.RecalcRequestTO;
import com.evdano.mobile.pos.model.dto.recalc.RecalcResponseTO;
import com.evdano.mobile.poscore.local.DataRepository;
import com.evdano.mobile.poscore.local.PosQuery;
import com.evdano.mobile.poscore.local.QueryProvider;
import com.evdano.mobile.poscore.local.RealmDataImpl;
import com.evdano.mobile.poscore.model.Assortment;
import com.evdano.mobile.poscore.model.AssortmentSuggestion;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.realm.OrderedCollectionChangeSet;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

public class AssortmentInteractor extends BaseInteractor implements Interactor {

    /**
     * This reference is replaced by resume when the old repository is closed, so streams that are
     * already open keep the instance they were created from.
     */
    private DataRepository mRealmSource;
    private PosRemoteApi mPosRemoteApi;

    @Override
    public void create(Context context) {
        super.create(context);
        mRealmSource = new RealmDataImpl(PosUser.getInstance().getSettings());
    }

    public void setRemoteApi() {
        mPosRemoteApi = RemoteApiManager.getInstance().getApiInterface();
    }

    public void resume() {
        // Only a closed repository is replaced, so calling resume several times while it is still
        // open does nothing.
        if (mRealmSource.isClosed()) mRealmSource = new RealmDataImpl(PosUser.getInstance().getSettings());
    }

    public Observable<RecalcResponseTO> getDemanRecalc(RecalcRequestTO requestTO) {
        // Uses mPosRemoteApi, so setRemoteApi must have been called first.
        return mPosRemoteApi.recalcDemand(requestTO).compose(applySchedulers(SchedulerType.IO));
    }

    /**
     * Each emission pairs the matching list with Realm's OrderedCollectionChangeSet, which lets a
     * list view apply only what changed.
     */
    public Observable<Pair<List<Assortment>, OrderedCollectionChangeSet>> getAssortments(String query) {
        return mRealmSource.<Assortment>getChangable(QueryProvider.Assortments.provideAssortments(query))
                .compose(applySchedulers(SchedulerType.UI));
    }

    public Flowable<List<Assortment>> getAssortmentsByBarcode(String barcodes) {
        // Weight-barcode matching is enabled only when the weight-barcode settings object exists
        // and reports isWeightBarcodes. A null settings object yields false, although that null is
        // still passed on to byBarcodes.
        boolean isWeightSettings = PosUser.getInstance().getSettings().getWeightBarcodeSettings() != null && PosUser.getInstance().getSettings().getWeightBarcodeSettings().isWeightBarcodes();
        PosQuery<Assortment> posQuery = QueryProvider.Assortments.byBarcodes(barcodes,isWeightSettings, PosUser.getInstance().getSettings().getWeightBarcodeSettings());
        return mRealmSource.<Assortment>get(posQuery)
                .compose(applyFlowableSchedulers(SchedulerType.UI));
    }

    public Observable<List<AssortmentSuggestion>> getAssortmentSuggestionByBArcode(String barcode) {
        // Fetches the API from RemoteApiManager on each call rather than using mPosRemoteApi, so
        // this works without setRemoteApi.
        return RemoteApiManager.getInstance().getApiInterface().getSuggestionsByBarcode(barcode)
                .map(new AssortmentSuggestionListMapper())
                .compose(applySchedulers(SchedulerType.IO));
    }

    public Observable<Boolean> addAssortment(Assortment assortment) {
        return mRealmSource.addAssortment(assortment).compose(applySchedulers(SchedulerType.IO));
    }

    public Flowable<Assortment> getAssortment(String assortmentId) {
        return mRealmSource.<Assortment>getFirst(QueryProvider.Assortments.byIndex(assortmentId))
                .compose(applyFlowableSchedulers(SchedulerType.UI));
    }

    public Observable<Boolean> updateAssortment(String assortmentId, Map<String, String> fields) {
        // fields maps field names to string values, and the repository applies them to the
        // Assortment with this id.
        return mRealmSource.updateEntityAsync(Assortment.class, assortmentId, fields).compose(applySchedulers(SchedulerType.IO));
    }

    @Override
    public Observable<Boolean> clearDatabase() {
        return mRealmSource.clearDatabase();
    }

    @Override
    public void destroy() {
        // The null check allows destroy to run even if create never did.
        if (mRealmSource != null) mRealmSource.close();
        super.destroy();
    }
}
