/*
 * Connects the point-of-sale operation screens to the local Realm-backed repository, the remote
 * retail API and the fiscal cash register. Operation lists and single operations are read as
 * Flowables, from local queries or from remote documents mapped into MsOperation. Cash-in/out and
 * sales returns are written to the repository, optionally after the register prints, and are
 * reduced to Completables. The repository is opened in create, reopened in resume if it was
 * closed, and closed in destroy. setRemoteApi must run before any remote read.
 */
package com.evdano.mobile.pos.interactor;

import android.content.Context;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.evdano.mobile.acquiring.model.SlipChequeForPrint;
import com.evdano.mobile.components.kkm.KkmDeviceManager;
import com.evdano.mobile.components.kkm.exceptions.DeviceIsBusyException;
import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper;
import com.evdano.mobile.components.kkm.model.KkmChequeData;
import com.evdano.mobile.components.kkm.model.RecentCheque;
import com.evdano.mobile.pos.common.Interactor;
import com.evdano.mobile.pos.common.SchedulerType;
import com.evdano.mobile.pos.interactor.mappers.EnvironmentMapper;
import com.evdano.mobile.pos.interactor.mappers.RetailOperationHistoryMapper;
import com.evdano.mobile.pos.interactor.mappers.RetailOperationsListMapper;
import com.evdano.mobile.pos.model.PosStateProvider;
import com.evdano.mobile.pos.model.PosUser;
import com.evdano.mobile.pos.model.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.model.api.remote.RemoteApiManager;
import com.evdano.mobile.poscore.local.DataRepository;
import com.evdano.mobile.poscore.local.QueryProvider;
import com.evdano.mobile.poscore.local.RealmDataImpl;
import com.evdano.mobile.poscore.model.BaseId;
import com.evdano.mobile.poscore.model.Cheque;
import com.evdano.mobile.poscore.model.EntityType;
import com.evdano.mobile.poscore.model.Environment;
import com.evdano.mobile.poscore.model.Shift;
import com.evdano.mobile.poscore.model.ms.MsOperation;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Publisher;

public class MsOperationsInteractor extends AcquiringChequeInteractor implements Interactor {
    /**
     * Local operation store; replaced in create and in resume, and closed in destroy, so callers
     * must not keep their own reference to it.
     */
    private DataRepository mRealmSource;
    private static final String LOG = "MsOpInter";
    /**
     * Stays null until setRemoteApi is called; every remote fetch below dereferences it.
     */
    private PosRemoteApi mRemoteApi;

    @Override
    public void create(Context context) {
        super.create(context);
        // The repository is built only after the parent's create, with the settings of the current
        // PosUser.
        mRealmSource = new RealmDataImpl(PosUser.getInstance().getSettings());
    }

    public void setRemoteApi() {
        mRemoteApi = RemoteApiManager.getInstance().getApiInterface();
    }


    /**
     * Recreates the repository if destroy, or anything else, closed it, so queries after returning
     * to the screen run against an open store.
     */
    public void resume(){
        Log.d(LOG,"resume");
        if(mRealmSource.isClosed()) {
            mRealmSource = new RealmDataImpl(PosUser.getInstance().getSettings());
        }
    }

    /**
     * Local query with the opened flag set to true; results are delivered on the UI scheduler.
     */
    public Flowable<List<MsOperation>> openedOperations(String searchQuery)  {
        Log.d(LOG,"openedOps");
        return mRealmSource.get(QueryProvider.Operations.provideOperations(searchQuery,true))
                .compose(applyFlowableSchedulers(SchedulerType.UI));
    }
    //TODO Удалить после проверки нормального вывода списка закрытых Операций из МС
    @Deprecated
    public Flowable<List<MsOperation>> closedOperations(String searchQuery)  {
        Log.d(LOG,"closedOps");
        return mRealmSource.get(QueryProvider.Operations.provideOperations(searchQuery,false))
                .compose(applyFlowableSchedulers(SchedulerType.UI));
    }

    /**
     * Pages through remote retail operations by limit and offset, mapping each response page into
     * a list of MsOperation off the UI thread.
     */
    public Flowable<List<MsOperation>> getRetailOperations(int limit, int offset, String searchQuery) {
        return mRemoteApi.getRetailOperations(limit, offset, searchQuery)
                .map(new RetailOperationsListMapper())
                .compose(applyFlowableSchedulers(SchedulerType.IO));
    }

    /**
     * Fetches one remote document by its remote id and maps it with the history mapper; the three
     * methods below differ only in which remote endpoint they call.
     */
    private Flowable<MsOperation> getRetailDemand(String id) {
        return mRemoteApi.getRetailDemand(id)
                .map(new RetailOperationHistoryMapper())
                .compose(applyFlowableSchedulers(SchedulerType.IO));
    }

    private Flowable<MsOperation> getRetailSalesReturn(String id) {
        return mRemoteApi.getRetailSalesReturn(id)
                .map(new RetailOperationHistoryMapper())
                .compose(applyFlowableSchedulers(SchedulerType.IO));
    }

    private Flowable<MsOperation> getRetailDrawerCashIn(String id) {
        return mRemoteApi.getRetailDrawerCashIn(id)
                .map(new RetailOperationHistoryMapper())
                .compose(applyFlowableSchedulers(SchedulerType.IO));
    }

    private Flowable<MsOperation> getRetailDrawerCashOut(String id) {
        return mRemoteApi.getRetailDrawerCashOut(id)
                .map(new RetailOperationHistoryMapper())
                .compose(applyFlowableSchedulers(SchedulerType.IO));
    }

    /**
     * Queries the operations the repository reports as unloaded; the log tag for it reads
     * failedOps.
     */
    public Flowable<List<MsOperation>> unloadedOperations(String searchQuery)  {
        Log.d(LOG,"failedOps");
        return mRealmSource.get(QueryProvider.Operations.provideUnloadedOperations(searchQuery))
                .compose(applyFlowableSchedulers(SchedulerType.UI));
    }

    /**
     * Each shift list the repository emits starts a query for the operations of the shift at index
     * 0 of that list. Results of successive queries are merged by flatMap.
     */
    public Flowable<List<MsOperation>> lastShiftOperations() {
        Log.d(LOG,"lastShiftOperations");
        return mRealmSource.getShifts()
                .flatMap(new Function<List<Shift>, Publisher<List<MsOperation>>>() {
                    @Override
                    public Publisher<List<MsOperation>> apply(@NonNull List<Shift> shifts) throws Exception {
                        // An empty shift list still yields a query, with an empty shift index, so
                        // the stream does not stall.
                        if (!shifts.isEmpty()) {
                            String shiftIndex = shifts.get(0).getId().generateIndex();
                            return mRealmSource.get(QueryProvider.Operations.provideOperationsByShift(shiftIndex));
                        } else {
                            return mRealmSource.get(QueryProvider.Operations.provideOperationsByShift(""));
                        }
                    }
                })
                .compose(applyFlowableSchedulers(SchedulerType.UI));
    }

    /**
     * Reads the first local operation whose index matches, on the UI scheduler.
     */
    private Flowable<MsOperation> getOperation(String id) {
        Log.d(LOG,"getOps");
        return mRealmSource.getFirst(QueryProvider.Operations.byIndex(id))
                .compose(applyFlowableSchedulers(SchedulerType.UI));
    }

    /**
     * Local ids are resolved from the repository by their generated index. Remote ids are resolved
     * by a remote fetch chosen by the entity type.
     */
    public Flowable<MsOperation> getOperation(BaseId mId) {
        Log.d(LOG,"getOps");
        if(!mId.isRemote()) {
            return getOperation(mId.generateIndex());
        } else {
            // An unrecognised type returns Flowable.empty(), which completes without emitting
            // anything.
            switch (EntityType.Companion.fromString(mId.getType())) {
                case DEMAND:
                    // The remote demand is paired with local sales returns linked to the same id.
                    // zipWith combines them one emission for one emission and ends when either
                    // side completes.
                    return getRetailDemand(mId.getMsId())
                            .zipWith(mRealmSource.get(QueryProvider.Operations.provideSalesReturn(mId)),
                                    (op, list) -> {
                                        ArrayList<MsOperation> salesReturns = new ArrayList<>();
                                        for(MsOperation o : list) {
                                            // Each local result is copied out of the database
                                            // before its sales returns are read. The returns of
                                            // all of them are appended to the remote demand's own
                                            // list.
                                            MsOperation sr = copyFromDatabase(o);
                                            salesReturns.addAll(sr.getSalesReturns());
                                        }
                                        op.getSalesReturns().addAll(salesReturns);
                                        return op;
                                    });
                case SALES_RETURN:
                    return getRetailSalesReturn(mId.getMsId());
                case DRAWER_CASH_IN:
                    return getRetailDrawerCashIn(mId.getMsId());
                case DRAWER_CASH_OUT:
                    return getRetailDrawerCashOut(mId.getMsId());
                default:
                    return Flowable.empty();
            }
        }
    }

    /**
     * Writes the cash operation under the authorized cashier's name on the IO scheduler. It emits
     * the repository's Boolean result.
     */
    private Observable<Boolean> createCashOperation(EntityType entityType, BigDecimal operationSum,
                                                    String operationComment, boolean withShiftClose) {
        return mRealmSource.createCashOperation(entityType,operationSum,operationComment,withShiftClose,
                PosUser.getInstance().getAuthorizedcashierName())
                .compose(applySchedulers(SchedulerType.IO));
    }

    /**
     * Records a drawer cash-in or cash-out. With DO_WITH_PRINT the register prints first and the
     * record is written only after the print emits. With DO_WITHOUT_PRINT only the record is
     * written.
     */
    public Completable createCashOperation(PrintDecisionHelper.Decision decision, EntityType entityType,
                                           BigDecimal operationSum, String operationComment, boolean withShiftClose) {
        Log.d(LOG,"createCashOp");
        switch (decision) {
            case DO_WITH_PRINT:
                return KkmDeviceManager.getInstance().getCurrentDevice()
                        .switchMap(device -> {
                            try {
                                switch (entityType) {
                                    case DRAWER_CASH_IN:
                                        // The register gets the sum divided by 100, while the
                                        // repository below gets it undivided. For example, 150000
                                        // is printed as 1500.0. The printed cashier name comes
                                        // from getCashier, not the authorized cashier name.
                                        return device
                                                .cashIn((double) operationSum.doubleValue() / 100,
                                                        PosUser.getInstance().getCashier().getCashierName());
                                    case DRAWER_CASH_OUT:
                                        return device
                                                .cashOut((double) operationSum.doubleValue() / 100,
                                                        PosUser.getInstance().getCashier().getCashierName());
                                    default:
                                        // Only DRAWER_CASH_IN and DRAWER_CASH_OUT can be printed;
                                        // any other type fails the stream before anything is
                                        // recorded.
                                        return Observable.error(new IllegalArgumentException("wrong entity type"));
                                }
                            } catch (DeviceIsBusyException e) {
                                // A busy device is turned into a stream error instead of being
                                // thrown out of the lambda.
                                return Observable.error(e);
                            }
                        })
                        .switchMap(ignored -> createCashOperation(entityType, operationSum,
                                operationComment, withShiftClose))
                        .flatMapCompletable(operation -> Completable.complete());

            case DO_WITHOUT_PRINT:
                return createCashOperation(entityType, operationSum, operationComment, withShiftClose)
                        .flatMapCompletable(operation -> Completable.complete());

            default:
                // Any decision other than the two printing choices fails immediately.
                return Completable.error(new IllegalStateException("wrong decision"));
        }
    }

    /**
     * Sales-return write keyed by the parent operation's local index string. Neither overload
     * applies a scheduler, so the work runs wherever the caller subscribes.
     */
    private Observable<Boolean> createSalesReturnOperation(String parentOperation,
                                                           Map<String, ArrayList<BigDecimal>> returnList,
                                                           BigDecimal cashDiscountSum, BigDecimal nonCashSum,
                                                           String operationComment, Environment environment,
                                                           Cheque cheque) {
        return mRealmSource.msSalesReturn(parentOperation, returnList, cashDiscountSum,
                nonCashSum, operationComment,
                PosUser.getInstance().getCashier().getCashierName(), environment, cheque);
    }

    /**
     * Sales-return write for a parent operation held as an object. It is used when the parent is
     * remote and has no local index.
     */
    private Observable<Boolean> createSalesReturnOperation(MsOperation parentOperation,
                                                           Map<String, ArrayList<BigDecimal>> returnList,
                                                           BigDecimal cashDiscountSum, BigDecimal nonCashSum,
                                                           String operationComment, Environment environment,
                                                           Cheque cheque) {
        return mRealmSource.msSalesReturn(parentOperation, returnList, cashDiscountSum,
                nonCashSum, operationComment,
                PosUser.getInstance().getCashier().getCashierName(), environment, cheque);
    }

    /**
     * With DO_WITH_PRINT the slip cheque is printed first, and its items are ignored. Only after
     * it completes does the return proceed, again with DO_WITH_PRINT, so the return cheque is also
     * printed. A slip error stops the chain before the return.
     */
    public Completable createSalesReturnOperation(PrintDecisionHelper.Decision decision,
                                                  KkmChequeData chequeData,
                                                  MsOperation parentOperation,
                                                  String operationId,
                                                  Map<String, ArrayList<BigDecimal>> returnList,
                                                  BigDecimal cashDiscountSum, BigDecimal nonCashSum,
                                                  String operationComment,
                                                  @Nullable SlipChequeForPrint slipChequeForPrint) {
        switch (decision) {
            case DO_WITH_PRINT:
                return printSlipCheque(slipChequeForPrint)
                        .ignoreElements()
                        .concatWith(createSalesReturnOperation(decision, chequeData, parentOperation, operationId, returnList, cashDiscountSum, nonCashSum, operationComment));
            default:
                // Other decisions skip the slip entirely, so slipChequeForPrint is used only on
                // the printing path.
                return createSalesReturnOperation(decision, chequeData, parentOperation, operationId, returnList, cashDiscountSum, nonCashSum, operationComment);
        }
    }

    /**
     * Prints the return cheque if asked, then stores the return against either the local parent
     * index or the remote parent object.
     */
    public Completable createSalesReturnOperation(PrintDecisionHelper.Decision decision,
                                                  KkmChequeData chequeData,
                                                  MsOperation parentOperation,
                                                  String operationId,
                                                  Map<String, ArrayList<BigDecimal>> returnList,
                                                  BigDecimal cashDiscountSum, BigDecimal nonCashSum,
                                                  String operationComment) {
        Log.d(LOG,"createSalesReturnOp");
        switch (decision) {
            case DO_WITH_PRINT:
                return KkmDeviceManager.getInstance().getCurrentDevice()
                        .switchMap(kkmDevice -> {
                            try {
                                return kkmDevice.printReturn(chequeData,
                                        PosUser.getInstance().getCashier().getCashierName());
                            } catch (DeviceIsBusyException e) {
                                return Observable.error(e);
                            }
                        })
                        .switchMap(recentCheque -> {
                            // The id is rebuilt from operationId with the DEMAND type, and its
                            // isRemote result picks the overload below.
                            BaseId id = BaseId.Helper.generateIdFromIndex(operationId, EntityType.DEMAND.toString());
                            Log.d(LOG, Boolean.toString(id.isRemote()));
                            // Environment is gathered after the print emits, so it reflects the
                            // device state at that moment.
                            Environment environment = new EnvironmentMapper().apply(PosStateProvider.gatherEnvironmentInfo());
                            Cheque cheque;
                            // A null or empty printed cheque leaves the stored cheque null.
                            // Otherwise the cheque is marked fiscal when a fiscal value is
                            // present, and it takes the printed number and sum, with the sum
                            // converted through double.
                            if (RecentCheque.isNullOrEmpty(recentCheque)) {
                                cheque = null;
                            } else {
                                cheque = new Cheque(!TextUtils.isEmpty(recentCheque.getFiscal()), null, null, recentCheque.getNumber(), BigDecimal.valueOf(recentCheque.getSum().doubleValue()));
                            }
                            if (!id.isRemote()) {
                                return createSalesReturnOperation(operationId, returnList, cashDiscountSum,
                                        nonCashSum, operationComment, environment, cheque);
                            } else {
                                return createSalesReturnOperation(parentOperation, returnList, cashDiscountSum,
                                        nonCashSum, operationComment, environment, cheque);
                            }
                        })
                        .flatMapCompletable(ignore -> Completable.complete());
            case DO_WITHOUT_PRINT:
                // Without printing, the id and environment are computed when this method is called
                // rather than at subscription, and no cheque is attached.
                BaseId id = BaseId.Helper.generateIdFromIndex(operationId, EntityType.DEMAND.toString());
                Environment environment = new EnvironmentMapper().apply(PosStateProvider.gatherEnvironmentInfo());
                Log.d(LOG, Boolean.toString(id.isRemote()));
                if (!id.isRemote()) {
                    return createSalesReturnOperation(operationId, returnList, cashDiscountSum, nonCashSum,
                            operationComment, environment, null)
                            .flatMapCompletable(operation -> Completable.complete());
                } else {
                    return createSalesReturnOperation(parentOperation, returnList, cashDiscountSum, nonCashSum,
                            operationComment, environment, null)
                            .flatMapCompletable(operation -> Completable.complete());
                }
            default:
                // Decisions other than the two handled ones produce an immediate error
                // Completable.
                return Completable.error(new IllegalStateException("wrong decision"));
        }
    }

    @Override
    public void destroy() {
        Log.d(LOG,"Destroy");
        // The null check covers destroy being called before create. A store that is already closed
        // is not closed again before the parent is torn down.
        if(mRealmSource!=null && !mRealmSource.isClosed()) {
            mRealmSource.close();
        }
        super.destroy();
    }
}
