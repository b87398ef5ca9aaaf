/*
 * Fetches paged lists of assortments, counterparties, orders and discounts from the remote API,
 * maps them to local models and writes them to the Realm-backed repository, with every stream
 * passed through the base class scheduler helpers. Each remote fetch copies the response's
 * next-page link and page limit into shared fields, which callers read through getNextHref and
 * getLimit to ask for the next page. A null href starts a new listing and clears that cursor.
 * Because one cursor serves all four entity types, they must be paged one at a time. create must
 * run before any local call and setRemoteApi before any remote call, because both fields start
 * unset.
 */
package com.evdano.mobile.pos.interactor;

import android.content.Context;

import com.evdano.mobile.pos.common.BaseInteractor;
import com.evdano.mobile.pos.common.Interactor;
import com.evdano.mobile.pos.common.SchedulerType;
import com.evdano.mobile.pos.interactor.mappers.AssortmentListMapper;
import com.evdano.mobile.pos.interactor.mappers.CompanySettingsMapper;
import com.evdano.mobile.pos.interactor.mappers.CounterpartyListMapper;
import com.evdano.mobile.pos.interactor.mappers.DiscountMapper;
import com.evdano.mobile.pos.interactor.mappers.OrdersListMapper;
import com.evdano.mobile.pos.interactor.mappers.RemoteSettingsMapper;
import com.evdano.mobile.pos.model.PosUser;
import com.evdano.mobile.pos.model.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.model.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.model.dto.posstate.PosStateTO;
import com.evdano.mobile.poscore.local.DataRepository;
import com.evdano.mobile.poscore.local.RealmDataImpl;
import com.evdano.mobile.poscore.model.Assortment;
import com.evdano.mobile.poscore.model.Counterparty;
import com.evdano.mobile.poscore.model.Discount;
import com.evdano.mobile.poscore.model.Order;
import com.evdano.mobile.poscore.model.Settings;
import com.evdano.mobile.poscore.model.UploadStatus;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.realm.RealmModel;

import java.util.Date;
import java.util.List;

public class SyncInteractor extends BaseInteractor implements Interactor {

    /**
     * Stays null until setRemoteApi runs, and every remote method dereferences it.
     */
    private PosRemoteApi mRemoteApi;
    /**
     * Created in create from the current user's settings and closed in destroy.
     */
    private DataRepository mRealmSource;

    /**
     * Paging cursor shared by all four getRemote methods, holding the next link from the most
     * recent response; null means no page has been fetched yet or there are no more pages.
     */
    private String mNextHref;
    /**
     * Page size reported by the latest response; it stays 5000 until the first page arrives.
     */
    private int mLimit = 5000;

    @Override
    public void create(Context context) {
        super.create(context);
        mRealmSource = new RealmDataImpl(PosUser.getInstance().getSettings());
    }

    public void setRemoteApi() {
        mRemoteApi = RemoteApiManager.getInstance().getApiInterface();
    }

    public Observable<List<Assortment>> getRemoteAssortments(String href) {
        // A null href requests the first page, so the cursor is cleared at once and a link left
        // over from another list is never returned while this request is pending or after it
        // fails.
        if(href == null)
            mNextHref = null;
        return mRemoteApi.getAssortmentList(href)
                .map(assortmentList -> {
                    // Meta is captured here because the mapper that follows returns only the rows
                    // and drops the meta.
                    mLimit = assortmentList.getMeta().limit;
                    mNextHref = assortmentList.getMeta().nextHref;
                    return assortmentList;
                })
                .map(new AssortmentListMapper())
                .compose(applySchedulers(SchedulerType.IO));
    }

    public Observable<List<Counterparty>> getRemoteCounterparties(String href) {
        if(href == null)
            mNextHref = null;

        return mRemoteApi.getCounterpartyList(href)
                .map(counterpartyList -> {
                    mNextHref = counterpartyList.getMeta().nextHref;
                    mLimit = counterpartyList.getMeta().limit;
                    return counterpartyList;
                })
                .map(new CounterpartyListMapper())
                .compose(applySchedulers(SchedulerType.IO));
    }

    public Observable<List<Order>> getRemoteOrders(String href) {
        if(href == null)
            mNextHref = null;
        return mRemoteApi.getOrdersList(href)
                .map(ordersList -> {
                    mNextHref = ordersList.getMeta().nextHref;
                    mLimit = ordersList.getMeta().limit;
                    return ordersList;
                })
                .map(new OrdersListMapper())
                .compose(applySchedulers(SchedulerType.IO));
    }


    public Observable<List<Discount>> getRemoteDiscounts(String href) {
        if(href == null)
            mNextHref = null;
        return mRemoteApi.getDiscountList(href)
                .map(discountList -> {
                    mNextHref = discountList.getMeta().nextHref;
                    mLimit = discountList.getMeta().limit;
                    return discountList;
                })
                .map(new DiscountMapper())
                .compose(applySchedulers(SchedulerType.IO));
    }

    /**
     * Fills a fresh Settings with the retail store settings, then the company settings, then
     * stamps it with the sync date and token, saves it locally and emits it. switchMap drops an
     * inner stream when the upstream emits again.
     */
    public Observable<Settings> getSettings() {
        Settings settings = new Settings();
        // Requires the current user's settings to be non-null.
        settings.setToken(PosUser.getInstance().getSettings().getToken());

        return getRemoteSettings(settings)
                .switchMap(this::getCompanySettings)
                .switchMap(settings1 -> {
                    settings1.setSyncDate(new Date());
                    // The token is applied again after both mappers, so the saved and emitted
                    // settings carry the current user's token.
                    settings1.setToken(PosUser.getInstance().getSettings().getToken());
                    // zip waits for the local save to emit, discards its Boolean and emits the
                    // settings; an error from the save fails the whole chain.
                    return Observable.zip(
                            putSettings(settings1),
                            Observable.just(settings1),
                            (aBoolean, settings2) -> settings2);
                });
    }

    private Observable<Settings> getCompanySettings(Settings settings) {
        return mRemoteApi.getCompanySettings()
                .map(new CompanySettingsMapper(settings))
                .compose(applySchedulers(SchedulerType.IO));
    }

    private Observable<Settings> getRemoteSettings(Settings settings) {
        return mRemoteApi.getRetailStoreSettings()
                .map(new RemoteSettingsMapper(settings))
                .compose(applySchedulers(SchedulerType.IO));
    }

    public Completable sendPosState(PosStateTO posState) {
        return mRemoteApi.sendPosState(posState)
                .compose(applyCompletableSchedulers(SchedulerType.IO));
    }

    private Observable<Boolean> putSettings(Settings settings) {
        return mRealmSource.settings(settings)
                .compose(applySchedulers(SchedulerType.IO));
    }

    /**
     * Each put method persists a whole mapped page through the repository's generic writeEntity.
     */
    public Observable<Boolean> putLocalCounterParty(List<Counterparty> counterparties) {
        return mRealmSource.writeEntity(counterparties)
                .compose(applySchedulers(SchedulerType.IO));
    }

    public Observable<Boolean> putLocalCustomerOrders(List<Order> orders) {
        return mRealmSource.writeEntity(orders)
                .compose(applySchedulers(SchedulerType.IO));
    }

    public Observable<Boolean> putLocalAssortments(List<Assortment> assortmentList) {
        return mRealmSource.writeEntity(assortmentList)
                .compose(applySchedulers(SchedulerType.IO));
    }

    public Observable<Boolean> putLocalDiscounts(List<Discount> discounts) {
        return mRealmSource.writeEntity(discounts)
                .compose(applySchedulers(SchedulerType.IO));
    }

    public Observable<Boolean> initDatabase() {
        return mRealmSource.init()
                .compose(applySchedulers(SchedulerType.IO));
    }

    /**
     * Clears the stored rows of the given Realm model class, for example before a full resync.
     */
    public <T extends RealmModel> Observable<Boolean> clearAllData(Class<T> dataType) {
        return mRealmSource.clearAllDataAsync(dataType)
                .compose(applySchedulers(SchedulerType.IO));
    }

    @Override
    public Observable<Boolean> clearDatabase() {
        return null;
    }

    /**
     * Uses the same query as the background variant and differs only in scheduler: this one goes
     * through SchedulerType.UI, the other through IO.
     */
    public Flowable<List<UploadStatus>> getLastUploadStatus() {
        return mRealmSource.lastUploadStatus()
                .compose(applyFlowableSchedulers(SchedulerType.UI));
    }

    public Flowable<List<UploadStatus>> getLastUploadStatusInBackground() {
        return mRealmSource.lastUploadStatus()
                .compose(applyFlowableSchedulers(SchedulerType.IO));
    }

    public int getLimit() {
        return mLimit;
    }

    public String getNextHref() {
        return mNextHref;
    }

    @Override
    public void destroy() {
        // The close call is guarded so that destroy does not close the repository a second time.
        if (!mRealmSource.isClosed())
            mRealmSource.close();
        super.destroy();
    }

}
