/*
 * Serves the local lookups that a receipt needs: discounts, a counterparty by its index and
 * assortment records for a list of goods ids. Single-record and discount reads come straight from
 * the Realm-backed repository. queryAssortments builds a one-shot stream that looks up each id
 * synchronously, copies each record found and keeps a null placeholder for each missing one.
 * resume rebuilds the repository if it was closed.
 */
package com.evdano.mobile.pos.interactor;

import android.content.Context;

import com.evdano.mobile.pos.common.BaseInteractor;
import com.evdano.mobile.pos.common.Interactor;
import com.evdano.mobile.pos.common.SchedulerType;
import com.evdano.mobile.pos.model.PosUser;
import com.evdano.mobile.poscore.local.DataRepository;
import com.evdano.mobile.poscore.local.PosQuery;
import com.evdano.mobile.poscore.local.QueryProvider;
import com.evdano.mobile.poscore.local.RealmDataImpl;
import com.evdano.mobile.poscore.model.Assortment;
import com.evdano.mobile.poscore.model.Counterparty;
import com.evdano.mobile.poscore.model.Discount;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ChequeInteractor extends BaseInteractor implements Interactor {

    private DataRepository mRealmSource;

    @Override
    public void create(Context context) {
        mRealmSource = new RealmDataImpl(PosUser.getInstance().getSettings());
    }

    public void resume() {
        // Only a closed repository is replaced, so streams that are already open keep the instance
        // they were created from.
        if (mRealmSource.isClosed()) mRealmSource = new RealmDataImpl(PosUser.getInstance().getSettings());
    }

    /**
     * Return discounts for provided query.
     * @param query discount query
     * @return observable list of matched discounts.
     */
    public Flowable<List<Discount>> discounts(String query) {
        return mRealmSource.<Discount>get(QueryProvider.Misc.discounts(query))
                .compose(applyFlowableSchedulers(SchedulerType.UI));
    }

    public Flowable<Counterparty> getCounterparty(String counterpartyId) {
        // Counterparties are matched on their "index" field, and only the first match is emitted.
        PosQuery<Counterparty> counterpartyPosQuery = new PosQuery<>(Counterparty.class);
        counterpartyPosQuery.equalTo("index", counterpartyId);
        return mRealmSource.<Counterparty>getFirst(counterpartyPosQuery)
                .compose(applyFlowableSchedulers(SchedulerType.UI));
    }

    public Flowable<List<Counterparty>> getCounterpartyAsList(String counterpartyId) {
        PosQuery<Counterparty> counterpartyPosQuery = new PosQuery<>(Counterparty.class);
        counterpartyPosQuery.equalTo("index", counterpartyId);
        // Same query as getCounterparty, but the repository returns the result wrapped in a list.
        return mRealmSource.<Counterparty>getFirstAsList(counterpartyPosQuery)
                .compose(applyFlowableSchedulers(SchedulerType.UI));
    }

    /**
     * The emitter produces exactly one list and then completes; the LATEST strategy keeps only the
     * newest item if the subscriber is slow.
     */
    private Flowable<List<Assortment>> getAssortments(List<String> goodsIds) {
        BackpressureStrategy strategy = BackpressureStrategy.LATEST;

        return Flowable.create(emitter -> {

            // Missing assortments are kept as null to preserve positions
            List<Assortment> assortments = new ArrayList<>();

            // The result list keeps the same size and order as goodsIds. For example, ids [a, b,
            // c] with b not stored give [A, null, C], and a repeated id gives a repeated entry.
            for (String id : goodsIds) {
                Assortment assortment = mRealmSource.getFirstSync(new PosQuery<>(Assortment.class)
                        .equalTo("index", id));

                if (assortment != null) {
                    // The list holds the copy returned by copyFromDatabase, not the object read
                    // from the repository.
                    Assortment copiedAssortment = copyFromDatabase(assortment);
                    assortments.add(copiedAssortment);
                } else {
                    assortments.add(null);
                }
            }

            // If the subscriber cancelled during the lookups, nothing is emitted and the stream is
            // not completed.
            if (!emitter.isCancelled()) {
                emitter.onNext(assortments);
                emitter.onComplete();
            }

        }, strategy);
    }

    public Flowable<List<Assortment>> queryAssortments(List<String> goodsIds) {
        return getAssortments(goodsIds).compose(applyFlowableSchedulers(SchedulerType.UI));
    }

    @Override
    public Observable<Boolean> clearDatabase() {
        return mRealmSource.clearDatabase();
    }

    @Override
    public void destroy() {
        // Closes the repository only when it exists and is still open, which tolerates destroy
        // without create as well as a second destroy.
        if (mRealmSource != null && !mRealmSource.isClosed()) mRealmSource.close();
        super.destroy();
    }
}
