/*
 * Gives access to counterparties from the local Realm-backed repository and from the remote API.
 * Local reads are observed on the UI scheduler. Remote list fetches and creation go through
 * PosRemoteApi, are mapped back to Counterparty models and run on the IO scheduler. setRemoteApi
 * must run before the remote methods, and resume rebuilds the repository if it was closed.
 */
package com.evdano.mobile.pos.interactor;

import android.content.Context;

import com.evdano.mobile.pos.common.BaseInteractor;
import com.evdano.mobile.pos.common.SchedulerType;
import com.evdano.mobile.pos.interactor.mappers.OnlineCounterpartyListMapper;
import com.evdano.mobile.pos.interactor.mappers.OnlineCounterpartyMapper;
import com.evdano.mobile.pos.interactor.mappers.TOMapper.CounterPartyTOMapper;
import com.evdano.mobile.pos.model.PosUser;
import com.evdano.mobile.pos.model.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.model.api.remote.RemoteApiManager;
import com.evdano.mobile.poscore.local.DataRepository;
import com.evdano.mobile.poscore.local.PosQuery;
import com.evdano.mobile.poscore.local.QueryProvider;
import com.evdano.mobile.poscore.local.RealmDataImpl;
import com.evdano.mobile.poscore.model.Counterparty;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

public class CounterpartyInteractor extends BaseInteractor {

    private DataRepository mRealmSource;
    /**
     * Null until setRemoteApi runs, and getRemoteCounterparties and createCounterPartyRemote both
     * dereference it.
     */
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
        if (mRealmSource.isClosed()) mRealmSource = new RealmDataImpl(PosUser.getInstance().getSettings());
    }

    public Flowable<List<Counterparty>> getCounterparties(String query) {
        return mRealmSource.<Counterparty>get(QueryProvider.Misc.counterparties(query))
                .compose(applyFlowableSchedulers(SchedulerType.UI));
    }

    /**
     * limit, filter and offset are passed to the remote list call unchanged, and
     * OnlineCounterpartyListMapper turns the response into local Counterparty models.
     */
    public Observable<List<Counterparty>> getRemoteCounterparties(String limit, String filter, int offset) {
        return mPosRemoteApi.getCounterpartyList(limit, filter, offset)
                .map(new OnlineCounterpartyListMapper())
                .compose(applySchedulers(SchedulerType.IO));
    }

    public Observable<Boolean> addCounterpartyAndWriteInAction(Counterparty counterparty) {
        return mRealmSource.addCounterpartyAndWriteInAction(counterparty).compose(applySchedulers(SchedulerType.IO));
    }

    public Observable<Boolean> addCounterparty(Counterparty counterparty) {
        // Calls the same repository method as addCounterpartyAndWriteInAction, so the two methods
        // behave identically.
        return mRealmSource.addCounterpartyAndWriteInAction(counterparty).compose(applySchedulers(SchedulerType.IO));
    }

    public Observable<Counterparty> createCounterPartyRemote(Counterparty counterparty) {
        // Sends the counterparty as a transfer object and emits the counterparty the server
        // returns, mapped back by OnlineCounterpartyMapper.
        return mPosRemoteApi.createCounterpartyWithReturn(new CounterPartyTOMapper().apply(counterparty))
                .map(new OnlineCounterpartyMapper())
                .compose(applySchedulers(SchedulerType.IO));
    }

    public Flowable<Counterparty> getCounterparty(String counterpartyId) {
        PosQuery<Counterparty> counterpartyPosQuery = new PosQuery<>(Counterparty.class);
        // Counterparties are matched on their "index" field, and only the first match is emitted.
        counterpartyPosQuery.equalTo("index", counterpartyId);
        return mRealmSource.<Counterparty>getFirst(counterpartyPosQuery)
                .compose(applyFlowableSchedulers(SchedulerType.UI));
    }

    @Override
    public Observable<Boolean> clearDatabase() {
        return mRealmSource.clearDatabase();
    }

    @Override
    public void destroy() {
        if (mRealmSource != null && !mRealmSource.isClosed()) mRealmSource.close();
        super.destroy();
    }

    public boolean isOnlineDiscount() {
        // Reads the flag from the current user's settings on every call, so a change in settings
        // shows up without rebuilding the interactor.
        return PosUser.getInstance().getSettings().isOnlineDiscount();
    }
}
