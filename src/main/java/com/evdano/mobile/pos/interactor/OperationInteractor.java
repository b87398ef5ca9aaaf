/*
 * Connects the point-of-sale screens to the current cheque held by PosUser, the local Realm-backed
 * DataRepository, the fiscal register (KKM) and the acquiring terminal, and exposes each action as
 * an RxJava stream. create must run before any repository call because it builds mRealmSource, and
 * setRemoteApi must run before bonus recalculation because it fills mPosRemoteApi. A cash or card
 * sale can first print a fiscal receipt through printDemand. The printed receipt then goes to
 * finishCurrentOperation, which attaches environment and receipt data and saves the operation
 * through the repository. Opening and closing a shift follow the same order: device first, then
 * the local record.
 */
package com.evdano.mobile.pos.interactor;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.evdano.mobile.acquiring.AcquiringDeviceManager;
import com.evdano.mobile.acquiring.model.PurchaseTransaction;
import com.evdano.mobile.acquiring.model.PurchaseTransactionResult;
import com.evdano.mobile.acquiring.model.SlipChequeForPrint;
import com.evdano.mobile.acquiring.model.TransactionInfo;
import com.evdano.mobile.components.kkm.KkmDeviceManager;
import com.evdano.mobile.components.kkm.exceptions.AtolChequeCreationException;
import com.evdano.mobile.components.kkm.exceptions.DeviceIsBusyException;
import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper.Decision;
import com.evdano.mobile.components.kkm.model.KkmChequeData;
import com.evdano.mobile.components.kkm.model.RecentCheque;
import com.evdano.mobile.pos.common.Interactor;
import com.evdano.mobile.pos.common.SchedulerType;
import com.evdano.mobile.pos.common.Utils;
import com.evdano.mobile.pos.interactor.mappers.EnvironmentMapper;
import com.evdano.mobile.pos.interactor.mappers.KkmDemandChequeMapper;
import com.evdano.mobile.pos.interactor.mappers.TOMapper.RecalcRequestTOMapper;
import com.evdano.mobile.pos.interactor.mappers.bonus.BonusRepresentationMapper;
import com.evdano.mobile.pos.model.PosStateProvider;
import com.evdano.mobile.pos.model.PosUser;
import com.evdano.mobile.pos.model.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.model.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.model.dto.recalc.TransactionType;
import com.evdano.mobile.poscore.local.DataRepository;
import com.evdano.mobile.poscore.local.PosQuery;
import com.evdano.mobile.poscore.local.QueryProvider;
import com.evdano.mobile.poscore.local.RealmDataImpl;
import com.evdano.mobile.poscore.model.Assortment;
import com.evdano.mobile.poscore.model.Cashbox;
import com.evdano.mobile.poscore.model.Cheque;
import com.evdano.mobile.poscore.model.Counterparty;
import com.evdano.mobile.poscore.model.Discount;
import com.evdano.mobile.poscore.model.DiscountVal;
import com.evdano.mobile.poscore.model.EntityType;
import com.evdano.mobile.poscore.model.Environment;
import com.evdano.mobile.poscore.model.Operation;
import com.evdano.mobile.poscore.model.RealmBigDecimal;
import com.evdano.mobile.poscore.model.Shift;
import com.evdano.mobile.poscore.model.Sum;
import com.evdano.mobile.poscore.model.SumType;
import com.evdano.mobile.poscore.model.TransactionExtra;
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation;
import com.evdano.mobile.poscore.model.logic.DicCalcKt;
import com.evdano.mobile.poscore.model.ms.MsOperation;
import com.evdano.mobile.counterparty.domain.rounding.RoundedCheque;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;

/**
 * Owns one repository and one remote API reference per instance; the current cheque itself lives
 * in the PosUser singleton, so every instance sees the same cheque.
 */
public class OperationInteractor extends AcquiringChequeInteractor implements Interactor {

    /**
     * Replaced by resume when it has been closed, and closed by destroy; every local read and
     * write in this class goes through it.
     */
    private DataRepository mRealmSource;
    /**
     * Stays null until setRemoteApi is called, and applyBonusStrategy dereferences it without a
     * check.
     */
    private PosRemoteApi mPosRemoteApi;
    private static final String LOG = "operationInteractor";

    /**
     * Calls the superclass first, then opens the repository with the current user's settings.
     */
    public void create(Context context) {
        super.create(context);
        mRealmSource = new RealmDataImpl(PosUser.getInstance().getSettings());
    }

    public void setRemoteApi() {
        mPosRemoteApi = RemoteApiManager.getInstance().getApiInterface();
    }

    /**
     * create must have run first, since mRealmSource is dereferenced here without a null check; a
     * closed repository is swapped for a fresh one built from the same settings.
     */
    public void resume() {
        Log.d(LOG, "resume");
        if (mRealmSource.isClosed()) {
            mRealmSource = new RealmDataImpl(PosUser.getInstance().getSettings());
        }
    }

    public Observable<Boolean> clearDatabase() {
        return mRealmSource.clearDatabase();
    }

    /**
     * The cheque is changed at call time, not on subscription; percentage becomes the discount and
     * montant the discount sum, and the returned stream only reports true.
     */
    public Observable<Boolean> setChequeDiscount(BigDecimal montant, BigDecimal percentage) {
        PosUser.getInstance().getCheques().currentCheque().setDiscount(new RealmBigDecimal(percentage));
        PosUser.getInstance().getCheques().currentCheque().setDiscountSum(new RealmBigDecimal(montant));
        return Observable.just(true);
    }

    /**
     * Flowable.just reads the current cheque when this method is called, so a subscriber gets that
     * snapshot reference even if the cheque is replaced later.
     */
    public Flowable<Operation> getCurrnetOperation() {
        Log.d(LOG, "getLocalOp");
        return Flowable.just(PosUser.getInstance().getCheques().currentCheque())
                .compose(applyFlowableSchedulers(SchedulerType.UI));
    }

    public Operation getCurrentOperationSync() {
        return PosUser.getInstance().getCheques().currentCheque();
    }

    /**
     * The item is swapped for its database copy only when isValid passes; an exception thrown
     * while the cheque builds its stream becomes an error Observable instead of propagating.
     */
    public Observable<Boolean> addAssortmentToOperation(Assortment item, Integer idInOperation, BigDecimal quantity) {
        if (isValid(item)) {
            item = copyFromDatabase(item);
        }

        try {
            return PosUser.getInstance().getCheques().addAssortmentToCheaque(item, quantity)
                    .toObservable();
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * Unlike the add path, the item is always replaced by its database copy before removal.
     */
    public Observable<Boolean> removeAssortmentFromOperation(Assortment item, Integer idInOperation, BigDecimal quantity) {
        item = copyFromDatabase(item);

        try {
            return PosUser.getInstance().getCheques().removeAssortmentFromCheque(item, quantity)
                    .toObservable();
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * The removal runs immediately and its boolean result is wrapped, so subscribing does not
     * repeat it.
     */
    public Observable<Boolean> removePositionFromOperation(Integer position) {
        try {
            return Observable.just(PosUser.getInstance().getCheques().removePositionFromCheque(position));
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * The position is modified at call time; any exception is turned into an error stream so
     * callers handle failures through onError.
     */
    public Observable<Boolean> updatePositionInOperation(int position, BigDecimal newQuantity, BigDecimal newPrice, BigDecimal newDiscount) {
        try {
            PosUser.getInstance().getCheques().modifyPosition(position, newQuantity, newPrice, newDiscount);
            return Observable.just(true);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }


    /**
     * Sets the counterparty by name; the overload below takes a Counterparty object instead.
     */
    public Observable<Boolean> setCounterpartyToCurrentCheque(String name) {
        return PosUser.getInstance().getCheques().setCounterparty(name).toObservable();
    }

    public Observable<Boolean> setCounterpartyToCurrentCheque(Counterparty counterparty) {
        return PosUser.getInstance().getCheques().setCounterparty(counterparty).toObservable();
    }

    /**
     * The contact is stored as a phone if it matches a phone pattern or as an email if it matches
     * an email pattern, and is dropped from both otherwise. A receipt record is attached only when
     * the printed receipt is not null or empty. The operation is saved with no acquiring
     * transaction.
     */
    private Observable<Operation> finishCurrentOperation(Sum payed, Operation operation, String contact, RecentCheque cheque) {
        String phone = Utils.isPhone(contact) ? contact : null;
        String email = Utils.isEmail(contact) ? contact : null;

        Environment environment = new EnvironmentMapper().apply(PosStateProvider.gatherEnvironmentInfo());

        // The fiscal flag is true when the receipt carries a non-empty fiscal string, and the
        // receipt sum passes through doubleValue before becoming a BigDecimal.
        Cheque cheque1 = RecentCheque.isNullOrEmpty(cheque) ? null : new Cheque(!TextUtils.isEmpty(cheque.getFiscal()),
                phone, email, cheque.getNumber(), BigDecimal.valueOf(cheque.getSum().doubleValue()));

        operation.setEnvironment(environment);
        operation.setCheque(cheque1);

        return mRealmSource.finishCurrentOperation(operation, payed, contact, null)
                .compose(applySchedulers(SchedulerType.IO));
    }

    /**
     * payed only chooses the sum type and feeds the receipt mapper. The saved Sum always puts
     * operation.amount() in the first slot and zero in the second, whatever was tendered. For
     * example, payed 0 gives SumType.ZERO, while payed 500 gives SumType.CASH.
     */
    public Observable<Operation> finishCurrentCashOperation(Decision decision, Operation operation, BigDecimal payed, String deparmentContatct) {
        Log.d(LOG, "finishCurrentCash");

        switch (decision) {
            case DO_WITH_PRINT:
                SumType sumType = payed.compareTo(BigDecimal.ZERO) == 0 ? SumType.ZERO : SumType.CASH;
                return printDemand(operation, payed, deparmentContatct, sumType)
                        .switchMap(recentCheque -> finishCurrentOperation(new Sum(new RealmBigDecimal(operation.amount()), new RealmBigDecimal(BigDecimal.ZERO)), operation, deparmentContatct, recentCheque));
            case DO_WITHOUT_PRINT:
                return finishCurrentOperation(new Sum(new RealmBigDecimal(operation.amount()), new RealmBigDecimal(BigDecimal.ZERO)), operation, deparmentContatct, null);
        }

        // Reached for any decision other than the two handled above, including one added to the
        // enum later.
        return Observable.error(new IllegalStateException("wrong decision"));
    }

    /**
     * A mapping failure is returned as an error before the device is touched. Because of
     * switchMap, a new emission of the current device cancels a print that is still pending, and a
     * busy device becomes an error rather than an exception.
     */
    private Observable<RecentCheque> printDemand(Operation operation, BigDecimal payed, String deparmentContatct, SumType sumType) {
        KkmChequeData data;

        try {
            data = new KkmDemandChequeMapper(sumType, deparmentContatct, payed).apply(operation);
        } catch (AtolChequeCreationException e) {
            return Observable.error(e);
        }
        return KkmDeviceManager.getInstance().getCurrentDevice()
                .switchMap(kkmDevice -> {
                    try {
                        return kkmDevice.printDemand(data, PosUser.getInstance().getCashier().getCashierName());
                    } catch (DeviceIsBusyException e) {
                        return Observable.error(e);
                    }
                });
    }

    /**
     * Asks whichever acquiring device is current for the slip of the given request number; a newer
     * device emission replaces the earlier request.
     */
    public Observable<PurchaseTransactionResult> getSlipCheque(String requestNumber) {
        return AcquiringDeviceManager.getInstance().getCurrentDevice()
                .switchMap(acquiringDevice -> acquiringDevice.getSlipCheque(requestNumber));
    }

    /**
     * Works like the cash overload, and also converts the acquiring transaction into the poscore
     * model. A null transaction is saved as null, and a null transaction amount is stored as 0,
     * otherwise as its intValue.
     */
    private Observable<Operation> finishCurrentOperation(Sum payed, Operation operation, String deparmentContatct,
                                                         PurchaseTransaction transaction, RecentCheque cheque) {
        com.evdano.mobile.poscore.model.PurchaseTransaction transaction1 = null;
        String phone = Utils.isPhone(deparmentContatct) ? deparmentContatct : null;
        String email = Utils.isEmail(deparmentContatct) ? deparmentContatct : null;

        Environment environment = new EnvironmentMapper().apply(PosStateProvider.gatherEnvironmentInfo());

        Cheque cheque1 = RecentCheque.isNullOrEmpty(cheque) ? null : new Cheque(!TextUtils.isEmpty(cheque.getFiscal()),
                phone, email, cheque.getNumber(), BigDecimal.valueOf(cheque.getSum().doubleValue()));

        operation.setEnvironment(environment);
        operation.setCheque(cheque1);

        if (transaction != null) {
            TransactionInfo transactionInfoResult = transaction.getTransactionInfoResult();
            TransactionExtra transactionExtra = new TransactionExtra(
                    transactionInfoResult.getTransactionId(),
                    transactionInfoResult.getAuthCode(),
                    transactionInfoResult.getRpnCode(),
                    transactionInfoResult.getAmount() == null ? 0 : transactionInfoResult.getAmount().intValue(),
                    transactionInfoResult.getAcuiringType().getValue());

            transaction1 = new com.evdano.mobile.poscore.model.PurchaseTransaction(
                    transaction.getAmount(),
                    transaction.getApprovalNumber(), transactionExtra,
                    transaction.getPan(), transaction.getDescription());
        }
        com.evdano.mobile.poscore.model.PurchaseTransaction finalTransaction1 = transaction1;
        return mRealmSource.finishCurrentOperation(operation, payed,
                deparmentContatct, finalTransaction1)
                .compose(applySchedulers(SchedulerType.IO));

    }

    /**
     * Mirror of the cash flow: the operation amount goes in the second Sum slot and zero in the
     * first, and a non-zero payed selects NOCASH. For example, payed 0 gives ZERO.
     */
    public Observable<Operation> finishCurrentCardOperation(Decision decision, Operation operation, BigDecimal payed, String deparmentContatct, PurchaseTransaction purchaseTransaction) {
        switch (decision) {
            case DO_WITH_PRINT:
                SumType sumType = payed.compareTo(BigDecimal.ZERO) == 0 ? SumType.ZERO : SumType.NOCASH;
                return printDemand(operation, payed, deparmentContatct, sumType)
                        .switchMap(recentCheque -> finishCurrentOperation(new Sum(new RealmBigDecimal(BigDecimal.ZERO), new RealmBigDecimal(operation.amount())), operation, deparmentContatct, purchaseTransaction, recentCheque));
            case DO_WITHOUT_PRINT:
                return finishCurrentOperation(new Sum(new RealmBigDecimal(BigDecimal.ZERO), new RealmBigDecimal(operation.amount())), operation, deparmentContatct, purchaseTransaction, null);
        }

        return Observable.error(new IllegalStateException("wrong decision"));
    }

    /**
     * Same as the previous overload but also prints the terminal slip. Both branches pass through
     * firstOrError, so only the first saved operation is emitted, and a repository stream that
     * completes empty ends in an error.
     */
    public Observable<Operation> finishCurrentCardOperation(Decision decision, Operation operation, BigDecimal payed,
                                                            String deparmentContatct,
                                                            PurchaseTransaction purchaseTransaction,
                                                            @NotNull SlipChequeForPrint slipChequeForPrint) {
        switch (decision) {
            case DO_WITH_PRINT:
                SumType sumType = payed.compareTo(BigDecimal.ZERO) == 0 ? SumType.ZERO : SumType.NOCASH;
                // ignoreElements drops the slip output, and concatWith subscribes to the receipt
                // print only after the slip print completes, so a slip failure stops the sale
                // before any fiscal receipt or save.
                return printSlipCheque(slipChequeForPrint).ignoreElements().<Operation>toObservable()
                        .concatWith(printDemand(operation, payed, deparmentContatct, sumType)
                                .switchMap(recentCheque -> finishCurrentOperation(new Sum(new RealmBigDecimal(BigDecimal.ZERO), new RealmBigDecimal(operation.amount())), operation, deparmentContatct, purchaseTransaction, recentCheque))
                                .firstOrError().toObservable());
            case DO_WITHOUT_PRINT:
                return finishCurrentOperation(new Sum(new RealmBigDecimal(BigDecimal.ZERO), new RealmBigDecimal(operation.amount())), operation, deparmentContatct, purchaseTransaction, null)
                        .firstOrError().toObservable();
        }

        return Observable.error(new IllegalStateException("wrong decision"));
    }


    /**
     * Deferred through fromCallable, so the cheque is cleared only on subscription; clearing also
     * turns the free-price flag back on for the next operation.
     */
    public Observable<Boolean> deleteCurrentOperation() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                PosUser.getInstance().getCheques().clean();
                PosUser.getInstance().getFlags().operationWithFreePrice = true;
                return true;
            }
        });
    }

    /**
     * Emits the first shift matched by the shift query, on the UI scheduler type.
     */
    public Flowable<Shift> getShift() {
        Log.d(LOG, "getShift");
        return mRealmSource.getFirst(QueryProvider.Misc.shift())
                .compose(applyFlowableSchedulers(SchedulerType.UI));
    }

    public Flowable<List<Shift>> getShifts() {
        Log.d(LOG, "getShifts");
        return mRealmSource.getShifts()
                .compose(applyFlowableSchedulers(SchedulerType.UI));
    }

    /**
     * Only writes the local record; the public overload decides whether the register prints first.
     */
    private Observable<Boolean> createShift() {
        return mRealmSource.openShift()
                .compose(applySchedulers(SchedulerType.IO));
    }

    /**
     * Looks only at the element at index 0. A shift is opened when the list is empty or that shift
     * has a closing value, and the stream completes at once when it is still open.
     * flatMapCompletable repeats this check for every list the shifts Flowable emits.
     */
    public Completable openShiftIfClosed(Decision decision) {
        Log.d(LOG, "openShiftIfClosed");
        return getShifts().flatMapCompletable(shifts -> {
            if (!shifts.isEmpty()) {
                if (shifts.get(0).getClosed() != null) {
                    return createShift(decision);
                } else {
                    return Completable.complete();
                }
            } else {
                return createShift(decision);
            }
        });
    }

    /**
     * With printing, the register opens its shift first, and each device result then triggers the
     * local openShift. A device failure therefore leaves no local shift. Without printing, only
     * the local record is written. Either way the Completable ignores the boolean results.
     */
    public Completable createShift(Decision decision) {
        Log.d(LOG, "createShift");
        switch (decision) {
            case DO_WITH_PRINT:
                return KkmDeviceManager.getInstance().getCurrentDevice()
                        .switchMap(kkmDevice -> {
                            try {
                                return kkmDevice.openShift(PosUser.getInstance().getCashier().getCashierName());
                            } catch (DeviceIsBusyException e) {
                                return Observable.error(e);
                            }
                        })
                        .switchMap((s) -> createShift())
                        .flatMapCompletable((b) -> Completable.complete());
            case DO_WITHOUT_PRINT:
                return createShift()
                        .flatMapCompletable((r) -> Completable.complete());
        }

        return Completable.error(new IllegalStateException("wrong decision"));
    }

    /**
     * Only writes the local record; the public overload decides whether the register prints first.
     */
    private Observable<Boolean> closeShift() {
        return mRealmSource.closeShift()
                .compose(applySchedulers(SchedulerType.IO));
    }

    /**
     * Same order as createShift: the register closes first and the local shift is closed after it,
     * so a device error leaves the local shift open.
     */
    public Completable closeShift(Decision decision) {
        Log.d(LOG, "closeShift");
        switch (decision) {
            case DO_WITH_PRINT:
                return KkmDeviceManager.getInstance().getCurrentDevice()
                        .switchMap(kkmDevice -> {
                            try {
                                return kkmDevice.closeShift(PosUser.getInstance().getCashier().getCashierName());
                            } catch (DeviceIsBusyException e) {
                                return Observable.error(e);
                            }
                        })
                        .switchMap((s) -> closeShift())
                        .flatMapCompletable((b) -> Completable.complete());
            case DO_WITHOUT_PRINT:
                return closeShift()
                        .flatMapCompletable((r) -> Completable.complete());
        }

        return Completable.error(new IllegalStateException("wrong decision"));
    }

    /**
     * Removes only Operation records; loaded history stored as MsOperation is cleared separately
     * by flushLoadedHistory.
     */
    public Observable<Boolean> flushAllData() {
        return mRealmSource.clearAllDataAsync(Operation.class)
                .compose(applySchedulers(SchedulerType.IO));
    }

    public Observable<Boolean> flushLoadedHistory() {
        return mRealmSource.clearAllDataAsync(MsOperation.class)
                .compose(applySchedulers(SchedulerType.IO));
    }

    public Flowable<Cashbox> getCashbox() {
        return mRealmSource.getFirst(QueryProvider.Misc.cashbox())
                .compose(applyFlowableSchedulers(SchedulerType.UI));
    }

    /**
     * Maps the operation and flag into a recalculation request, sends it to the remote API and
     * converts the reply to a BonusRepresentation; it does not write anything to the cheque.
     */
    public Observable<BonusRepresentation> applyBonusStrategy(TransactionType bonusFlag, Operation operation) {
        return mPosRemoteApi
                .recalcDemand(new RecalcRequestTOMapper(bonusFlag).apply(operation))
                .map(new BonusRepresentationMapper())
                .compose(applySchedulers(SchedulerType.IO));
    }

    /**
     * The stored recalculation is invalidated at call time, before subscription. The reply is then
     * written back into the cheque, so the cheque holds no stale result while the request is in
     * flight.
     */
    public Observable<BonusRepresentation> applyBonusStrategyOnCurrentOperation(TransactionType bonusFlag) {
        invalidateRecalc();
        return getCurrnetOperation()
                .toObservable()
                .flatMap(operation -> applyBonusStrategy(bonusFlag, operation))
                .map(bonusRepresentation -> {
                    PosUser.getInstance().getCheques().applyRemoteCalculation(bonusRepresentation);
                    return bonusRepresentation;
                });
    }

    /**
     * Applies a representation the caller already has, with no network call; invalidation and
     * application both happen on subscription, on the IO scheduler type.
     */
    public Observable<BonusRepresentation> applyBonusStrategyOnCurrentOperation(BonusRepresentation bonusRepresentation, TransactionType bonusFlag) {
        return Observable.<BonusRepresentation>fromCallable(() -> {
            invalidateRecalc();
            PosUser.getInstance().getCheques().applyRemoteCalculation(bonusRepresentation);
            return bonusRepresentation;
        }).compose(applySchedulers(SchedulerType.IO));
    }

    /**
     * Guarded so that calling destroy twice, or before create, does not close a null or already
     * closed repository.
     */
    @Override
    public void destroy() {
        if (mRealmSource != null && !mRealmSource.isClosed()) {
            mRealmSource.close();
        }

        super.destroy();
    }

    /**
     * Sets the description at call time; the returned stream only reports true.
     */
    public Observable<Boolean> setDescriptionToOperation(String description) {
        PosUser.getInstance().getCheques().currentCheque().setDescription(description);
        return Observable.just(true);
    }

    /**
     * Clears the recalculation stored on the cheque; the bonus and rounding calls use this before
     * computing a new result.
     */
    public void invalidateRecalc() {
        PosUser.getInstance().getCheques().invalidateRecalcResult();
    }

    public boolean isBonusApplicable() {
        return PosUser.getInstance().getCheques().isBonusApplicable();
    }

    /**
     * Rounding is turned on when at least one Discount with id.type ROUNDING_DISCOUNT exists. The
     * stored recalculation is cleared before the query and again on error, so a failed rounding
     * leaves no old result behind.
     */
    public Observable<RoundedCheque> roundDiscount(Operation operation) {
        invalidateRecalc();
        PosQuery<Discount> roundDiscountQuery = new PosQuery<>(Discount.class);
        return mRealmSource.get(roundDiscountQuery.equalTo("id.type", EntityType.ROUNDING_DISCOUNT.toString()))
                .toObservable()
                .flatMap((discounts -> PosUser.getInstance().getCheques().roundDiscountForCheque(!discounts.isEmpty(), operation)))
                .doOnError(throwable -> invalidateRecalc());

    }


    /**
     * Works on a clone carrying the manual percent and absolute discount, so the real operation is
     * not changed and the stored recalculation is not invalidated. The rounding runs lazily in
     * fromCallable once the query emits.
     */
    public Observable<RoundedCheque> roundDiscount(Operation operation, DiscountVal manualDiscount) {
        final Operation clone = operation.clone();
        clone.setDiscount(new RealmBigDecimal(manualDiscount.getPercent()));
        clone.setDiscountSum(new RealmBigDecimal(manualDiscount.getAbsolute()));

        PosQuery<Discount> roundDiscountQuery = new PosQuery<>(Discount.class);
        return mRealmSource.get(roundDiscountQuery.equalTo("id.type", EntityType.ROUNDING_DISCOUNT.toString()))
                .toObservable()
                .flatMap(discounts -> Observable.fromCallable(() -> DicCalcKt.roundDiscount(clone, !discounts.isEmpty())));
    }

    /**
     * Captures the recalculated cheque at call time and applies no scheduler, unlike
     * getCurrnetOperation.
     */
    public Flowable<Operation> getCurrentRecalcOperation() {
        return Flowable.just(PosUser.getInstance().getCheques().recalculatedCurrentCheque());
    }
}
