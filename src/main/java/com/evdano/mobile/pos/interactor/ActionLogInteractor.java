/*
 * Replays actions stored on the device to the remote API, one action per call. readLastAction
 * takes the first action the action store emits for an order. provideAction parses that action's
 * JSON payload into the local model for its type, maps it to a transfer object and calls the
 * matching remote endpoint. uploadLastAction chains these steps and then marks the action synced,
 * using its time as the key; setLastActionError records a failure instead. create must run before
 * any other method because it builds the action and log stores, and setRemoteApi must run before
 * any upload.
 */
package com.evdano.mobile.pos.interactor;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.evdano.mobile.pos.common.BaseInteractor;
import com.evdano.mobile.pos.common.Interactor;
import com.evdano.mobile.pos.common.SchedulerType;
import com.evdano.mobile.pos.interactor.mappers.TOMapper.CounterPartyTOMapper;
import com.evdano.mobile.pos.model.api.remote.ErrorHandler;
import com.evdano.mobile.pos.model.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.model.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.model.dto.MsCashOperationTO;
import com.evdano.mobile.pos.model.dto.RetailDemandTO;
import com.evdano.mobile.pos.model.dto.RetailProductTO;
import com.evdano.mobile.pos.model.dto.RetailSalesReturnTO;
import com.evdano.mobile.pos.model.dto.ShiftTO;
import com.evdano.mobile.poscore.common.Json.GsonProvider;
import com.evdano.mobile.poscore.local.action.ActionApi;
import com.evdano.mobile.poscore.local.action.ActionApiImpl;
import com.evdano.mobile.poscore.local.action.ActionType;
import com.evdano.mobile.poscore.local.action.PersistAction;
import com.evdano.mobile.poscore.local.log.LogApi;
import com.evdano.mobile.poscore.local.log.LogApiImpl;
import com.evdano.mobile.logger.LogLevel;
import com.evdano.mobile.poscore.model.Assortment;
import com.evdano.mobile.poscore.model.Counterparty;
import com.evdano.mobile.poscore.model.Operation;
import com.evdano.mobile.poscore.model.Shift;
import com.evdano.mobile.poscore.model.ms.MsCashOperation;
import com.evdano.mobile.poscore.model.ms.MsOperation;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.StringReader;

public class ActionLogInteractor extends BaseInteractor implements Interactor {

    /**
     * Built in create and closed in destroy; every read and every status change on a stored action
     * goes through it.
     */
    private ActionApi mAction;
    private LogApi mLog;
    /**
     * Null until setRemoteApi runs, and provideAction dereferences it for every supported action
     * type.
     */
    private PosRemoteApi mRemoteApi;
    /**
     * Sets the leniency of every payload reader built by lanientReader; it is false by default, so
     * payloads are parsed strictly unless enableLanientMode(true) is called.
     */
    private boolean mLanientMode = false;

    @Override
    public void create(Context context) {
        super.create(context);
        mAction = new ActionApiImpl();
        mLog = new LogApiImpl();
    }

    public void setRemoteApi() {
        mRemoteApi = RemoteApiManager.getInstance().getApiInterface();
    }

    public void enableLanientMode(boolean lanient) {
        mLanientMode = lanient;
    }

    /**
     * take(1) limits the stream to the first action emitted for this order, so the switchMap and
     * flatMapCompletable chains built on it handle a single action and can complete.
     */
    private Observable<PersistAction> readLastAction(int order) {
        return mAction.readAction(order)
                .take(1)
                .compose(applySchedulers(SchedulerType.UI));
    }

    /**
     * Finds the action by its time and stores the new status with a null cause and the empty
     * message that formatCause(null) returns.
     */
    private Completable setLastActionStatus(Long time, boolean status) {
        return mAction.setActionSyncStatus(time, status, null, formatCause(null))
                .compose(applyCompletableSchedulers(SchedulerType.IO));
    }

    /**
     * The action type number picks both the model class the payload is parsed into and the
     * endpoint it goes to. An unknown type yields an erroring Completable, so uploadLastAction
     * fails and the action is never marked synced.
     */
    private Completable provideAction(PersistAction action) {

        Gson gson = GsonProvider.provide();

        switch(ActionType.Companion.fromInt(action.getLogAction())) {
            case ACTION_OPEN_SHIFT:
                Shift shiftOpenModel = gson.fromJson(lanientReader(action.getPayload()), Shift.class);
                ShiftTO openShift = new ShiftTO(shiftOpenModel);
                return mRemoteApi.openShift(openShift)
                        .compose(applyCompletableSchedulers(SchedulerType.IO));

            case ACTION_CREATE_COUNTERPARTY:
                Counterparty counterparty = gson.fromJson(lanientReader(action.getPayload()), Counterparty.class);
                return mRemoteApi.createCounterparty(new CounterPartyTOMapper().apply(counterparty))
                        .compose(applyCompletableSchedulers(SchedulerType.IO));

            case ACTION_CREATE_PRODUCT:
                Assortment product = gson.fromJson(lanientReader(action.getPayload()), Assortment.class);
                return mRemoteApi.createProduct(new RetailProductTO(product))
                        .compose(applyCompletableSchedulers(SchedulerType.IO));

            case ACTION_CLOSE_SHIFT:
                Shift shiftCloseModel = gson.fromJson(lanientReader(action.getPayload()), Shift.class);
                ShiftTO shiftClose = new ShiftTO(shiftCloseModel);
                return mRemoteApi.closeShift(shiftClose)
                        .compose(applyCompletableSchedulers(SchedulerType.IO));

            case ACTION_OPERATION:
                Operation operation = gson.fromJson(lanientReader(action.getPayload()), Operation.class);
                return mRemoteApi.createDemand(new RetailDemandTO(operation))
                        .compose(applyCompletableSchedulers(SchedulerType.IO));

            case ACTION_CREATE_SALES_RETURN:
                MsOperation operationSales = gson.fromJson(lanientReader(action.getPayload()), MsOperation.class);
                return mRemoteApi.createSalesReturn(new RetailSalesReturnTO(operationSales))
                        .compose(applyCompletableSchedulers(SchedulerType.IO));

            case ACTION_UPDATE_PRODUCT:
                Assortment assortmentUpdate = gson.fromJson(lanientReader(action.getPayload()), Assortment.class);

                // TextUtils.isEmpty is true for both null and "", so an assortment without an msId
                // is updated by its syncId. For example, id (type "product", msId "", syncId "s1")
                // goes to updateAssortmentSyncid with "s1". Both branches send the product without
                // its image.
                if (!TextUtils.isEmpty(assortmentUpdate.getId().getMsId()))
                    return mRemoteApi.updateAssortment(assortmentUpdate.getId().getType(),
                            assortmentUpdate.getId().getMsId(), RetailProductTO.withoutImage(assortmentUpdate))
                            .compose(applyCompletableSchedulers(SchedulerType.IO));
                else
                    return mRemoteApi.updateAssortmentSyncid(assortmentUpdate.getId().getType(),
                            assortmentUpdate.getId().getSyncId(), RetailProductTO.withoutImage(assortmentUpdate))
                            .compose(applyCompletableSchedulers(SchedulerType.IO));

            case ACTION_DRAWER_CASH_IN:
                MsCashOperation cashInOperation = gson.fromJson(lanientReader(action.getPayload()), MsCashOperation.class);
                return mRemoteApi.cashIn(new MsCashOperationTO(cashInOperation))
                        .compose(applyCompletableSchedulers(SchedulerType.IO));

            case ACTION_DRAWER_CASH_OUT:
                MsCashOperation cashOutOperation = gson.fromJson(lanientReader(action.getPayload()), MsCashOperation.class);
                return mRemoteApi.cashOut(new MsCashOperationTO(cashOutOperation))
                        .compose(applyCompletableSchedulers(SchedulerType.IO));

            default:
                return Completable.error(new UnsupportedOperationException("Not supported"));
        }
    }

    /**
     * The action time is emitted only after the remote call completes, so a failed upload produces
     * no time and nothing gets marked synced.
     */
    private Observable<Long> uploadAction(PersistAction action) {
        return provideAction(action)
        .andThen(Observable.just(action.getTime()));
    }

    /**
     * Reads the first action for the order, logs the attempt, uploads it and then sets its status
     * to synced. On failure the status stays unchanged here; callers record the error through
     * setLastActionError.
     */
    public Completable uploadLastAction(int order) {
        return readLastAction(order)
                .switchMap(new Function<PersistAction, Observable<Long>>() {
                    @Override
                    public Observable<Long> apply(@NonNull PersistAction action) throws Exception {
                        // This log write is subscribed on its own and is not part of the returned
                        // chain, so the upload neither waits for it nor depends on its outcome.
                        writeLog(LogLevel.INFO, "Попытка загрузить данные: " +
                                (action != null ? action.getPayload() : "null")).subscribe();
                        return uploadAction(action);
                    }
                })
                .flatMapCompletable(new Function<Long, CompletableSource>() {
                    @Override
                    public CompletableSource apply(@NonNull Long ignore) throws Exception {
                        // The Long is the action time emitted by uploadAction, and it identifies
                        // which stored action to mark as synced.
                        return setLastActionStatus(ignore, true);
                    }
                });
    }

    public Observable<Boolean> writeLog(LogLevel level, String log) {
        // The entry is stamped with the current wall-clock time in milliseconds.
        return mLog.writeLogAsync(level, System.currentTimeMillis(), log)
                .compose(applySchedulers(SchedulerType.IO));
    }

    public Completable cleanCompletedActions() {
        return mAction.clearCompletedActions()
                .compose(applyCompletableSchedulers(SchedulerType.IO));
    }

    @Override
    public void destroy() {
        // Both stores are closed before the base class is torn down, which means no stream from
        // this interactor should be used after destroy.
        mLog.close();
        mAction.close();
        super.destroy();
    }

    /**
     * Re-reads the same first action for the order and stores it as not synced, together with the
     * throwable and its formatted message.
     */
    public Completable setLastActionError(int order, final Throwable cause) {
        return readLastAction(order)
                .flatMapCompletable(new Function<PersistAction, CompletableSource>() {
                    @Override
                    public CompletableSource apply(@NonNull PersistAction action) throws Exception {
                        return mAction.setActionSyncStatus(action.getTime(), false, cause, formatCause(cause));
                    }
                });
    }

    /**
     * Gives "" for a null cause; otherwise it gives the text that ErrorHandler builds for the
     * cause, passing null as its first argument.
     */
    private String formatCause(Throwable cause) {
        if (cause == null) return "";
        else return ErrorHandler.Companion.handleError(null, cause);
    }

    /**
     * A new reader over the payload string is built for each parse. A null payload would make the
     * StringReader constructor throw a NullPointerException.
     */
    private JsonReader lanientReader(String action) {
        JsonReader reader = new JsonReader(new StringReader(action));
        reader.setLenient(mLanientMode);
        return reader;
    }

    @Override
    public Observable<Boolean> clearDatabase() {
        return null;
    }
}
