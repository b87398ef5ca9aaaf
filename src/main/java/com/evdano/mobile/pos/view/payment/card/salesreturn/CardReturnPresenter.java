/*
 * Drives the screen that refunds a card payment for a demand or an advance found by its index.
 * onCreate must supply the view before subscribe does anything. The first subscribe loads the
 * saved card payment info and checks that its device type fits the current acquiring type. It then
 * asks the acquiring interactor for the refund, and prints the returned slip or finishes directly.
 * Errors are turned into CancelPaymentVM states, and the state field of the one held in mState
 * decides what the Retry and Cancel buttons do. mDelayedState, slipcheque and mCardPaymentInfo
 * carry data between these steps and the print results reported back.
 */
package com.evdano.mobile.pos.view.payment.card.salesreturn;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdano.mobile.acquiring.AcquiringType;
import com.evdano.mobile.acquiring.acquiringexceptions.CustomAcquiringException;
import com.evdano.mobile.acquiring.acquiringexceptions.NoAcquiringDeviceFoundException;
import com.evdano.mobile.acquiring.model.SlipChequeForPrint;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.datacart.RetailProcessingData;
import com.evdano.mobile.domain.CardPaymentInfo;
import com.evdano.mobile.domain.Contact;
import com.evdano.mobile.domain.ContactType;
import com.evdano.mobile.domain.EntityType;
import com.evdano.mobile.logger.Logger;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.formatters.PriceFormatter;
import com.evdano.mobile.pos.interactor.IAcquiringInteractor;
import com.evdano.mobile.pos.interactor.LoginInteractor;
import com.evdano.mobile.pos.interactor.operations.msoperations.IMsOperationsInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.advance.IGetAdvanceRxUC;
import com.evdano.mobile.pos.usecase.demand.IGetDemandRxUC;
import com.evdano.mobile.pos.usecase.mapper.RestoreBaseIdFromIndexUC;
import com.evdano.mobile.pos.view.payment.card.cancel.CancelPaymentVM;
import com.evdano.mobile.pos.view.payment.card.cancel.CanclePaymentVMMapper;
import com.evdano.mobile.pos.view.payment.card.common.AcquiringAction;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;
import java.util.Optional;

import static com.evdano.mobile.acquiring.AcquiringType.PAX_INPASS;
import static com.evdano.mobile.pos.view.payment.card.common.AcquiringAction.CONNECT_GALTATRA;
import static com.evdano.mobile.pos.view.payment.card.common.AcquiringAction.ERROR;
import static com.evdano.mobile.pos.view.payment.card.common.AcquiringAction.NONE_GALTATRA;
import static com.evdano.mobile.pos.view.payment.card.common.AcquiringAction.REJECTION_CHEQUE_ERROR;
import static com.evdano.mobile.pos.view.payment.card.common.AcquiringAction.SLIP_CHEQUE_ERROR;

public class CardReturnPresenter extends BasePresenter implements CardReturnProtocol.ICardReturnPresenter {

    private final IMsOperationsInteractor mInteractor;

    @NonNull
    private final IAcquiringInteractor mAcquiringInteractor;

    @NonNull
    private final BigDecimal mSumm;
    @NonNull
    private final String mIndex;
    @NonNull
    private AcquiringType mAcquiringType;
    @NonNull
    private final Context mContext;
    @Nullable
    private final Contact mContact;
    private @NonNull final ISettingsRepository mSettingsRepository;

    private final boolean mIsAdvance;
    private final RestoreBaseIdFromIndexUC mRestoreBaseIdFromIndexUC;
    private final IChequeRepository mChequeRepository;
    private final IGetDemandRxUC mGetDemandRxUC;
    private final IGetAdvanceRxUC mGetAdvanceRxUC;
    /**
     * Stays null until setActivity is called, and is handed to refundOld, so it must be set before
     * the refund starts.
     */
    private Activity mActivity;
    private CardPaymentInfo mCardPaymentInfo;
    private CardReturnProtocol.CardReturnView mView;
    /**
     * Current screen model; its state value selects the Retry and Cancel behaviour.
     */
    private CancelPaymentVM mState;
    /**
     * Snapshot of the refund error state, brought back after a rejection cheque prints or when a
     * rejection print error is cancelled.
     */
    private CancelPaymentVM mDelayedState;
    /**
     * Slip from the last refund result, kept so onPaymeBypassPressed can print it later; null when
     * the refund returned none.
     */
    private SlipChequeForPrint slipcheque;
    private final IKkmDeviceManager kkmDeviceManager;

    public CardReturnPresenter(@NonNull LoginInteractor interactor,
                               @NonNull String demandIndex,
                               @NonNull BigDecimal summ,
                               @NonNull AcquiringType acquiringType,
                               @Nullable Contact contact,
                               @NonNull IMsOperationsInteractor msInteractor,
                               @NonNull Context context, @NonNull IAcquiringInteractor acquiringInteractor, @NonNull ISettingsRepository settingsRepository, IKkmDeviceManager kkmDeviceManager,
                               boolean isAdvance, RestoreBaseIdFromIndexUC restoreBaseIdFromIndexUC, IChequeRepository chequeRepository,
                               IGetDemandRxUC getDemandRxUC, IGetAdvanceRxUC getAdvanceRxUC) {
        super(interactor);
        mSumm = summ;
        mIndex = demandIndex;
        mAcquiringType = acquiringType;
        mContact = contact;
        mAcquiringInteractor = acquiringInteractor;
        mInteractor = msInteractor;
        mContext = context;
        mSettingsRepository = settingsRepository;
        this.kkmDeviceManager = kkmDeviceManager;
        mIsAdvance = isAdvance;
        mRestoreBaseIdFromIndexUC = restoreBaseIdFromIndexUC;
        mChequeRepository = chequeRepository;
        mGetDemandRxUC = getDemandRxUC;
        mGetAdvanceRxUC = getAdvanceRxUC;
    }

    @Override
    public void setActivity(@NonNull Activity activity) {
        mActivity = activity;
    }

    @Override
    public void subscribe() {
        super.subscribe();

        // Without a view from onCreate, subscribe neither draws nor loads anything.
        if (mView == null) return;

        updateCenterImage();

        // Only the first subscribe builds the total-only state and starts the load; later
        // subscribes just redraw the saved state, so the refund is not started again.
        if (mState == null) {
            String leftText = mContext.getString(R.string.card_payment_total) + PriceFormatter.priceFormat(mSumm);
            // NONE_GALTATRA has no Retry branch, so Retry does nothing until an error sets another
            // state.
            mState = new CanclePaymentVMMapper().apply(leftText, "", NONE_GALTATRA);
            mView.populateView(mState);
            getDemandPositions();
        } else {
            mView.populateView(mState);
        }
    }

    private void updateCenterImage() {
        CardReturnProtocol.AcquiringIconType icType;
        // Only PAX_INPASS has its own icon; every other type shows the generic one.
        if (mAcquiringType == PAX_INPASS) {
            icType = CardReturnProtocol.AcquiringIconType.PAX_INPASS;
        } else {
            icType = CardReturnProtocol.AcquiringIconType.OTHER;
        }

        mView.setAcquiringIcon(icType);
    }

    @Override
    public void onCreate(@NonNull BaseView view) {
        super.onCreate(view);
        mView = (CardReturnProtocol.CardReturnView) view;
    }

    private void getDemandPositions() {
        if (mView == null) return;

        // Clearing mSubscription first drops the previous load or refund chain, so a Retry does
        // not leave two running.
        mSubscription.clear();
        // The index is turned back into a base id for the matching entity type; the advance result
        // goes through toMaybe so both branches share the Maybe type.
        Maybe<CardPaymentInfo> cardPaymentInfo = mIsAdvance
                ? mGetAdvanceRxUC.execute(mRestoreBaseIdFromIndexUC.execute(mIndex, EntityType.ADVANCE)).toMaybe().map(advance -> advance.getCardPaymentInfo())
                : mGetDemandRxUC.execute(mRestoreBaseIdFromIndexUC.execute(mIndex, EntityType.DEMAND)).map(demand -> demand.getCardPaymentInfo());
        // An empty Maybe completes without calling either callback, so no refund starts and the
        // screen keeps its current state.
        mSubscription.add(cardPaymentInfo
                .flatMap(this::manageAcquiringDeviceType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    // Kept so a CONNECT_GALTATRA retry can rerun the refund without loading the
                    // payment again.
                    mCardPaymentInfo = info;

                    if (mView != null) {
                        mView.showProgressBar(true);
                        updateTitle();
                        doCancelOperation(mCardPaymentInfo);
                    }

                }, handleObservableError()));
    }

    private void updateTitle() {
        int stringId;

        // Only GALTATRA has a specific title; every other type uses the unknown-device one.
        switch (mAcquiringType) {
            case GALTATRA:
                stringId = R.string.cancel_payment_galtatra;
                break;
            default:
                stringId = R.string.cancel_payment_unknown;
                break;
        }

        if (mView != null) mView.showTitle(mContext.getString(stringId));
    }

    @NonNull
    private Maybe<CardPaymentInfo> manageAcquiringDeviceType(CardPaymentInfo cardPaymentInfo) {

        String acquiringTypeString = cardPaymentInfo.getDeviceType();
        // A payment recorded as MSPOS_SMART_SKY_QR is accepted while the current type is
        // MSPOS_SMART_SKY, on top of an exact match of type values.
        boolean isAllowedSbpAcquiringTypes = acquiringTypeString != null &&
                (acquiringTypeString.equals(AcquiringType.MSPOS_SMART_SKY_QR.getValue()) &&
                        mAcquiringType == AcquiringType.MSPOS_SMART_SKY);

        // A null recorded device type never matches, so it always ends in the error branch.
        if ((acquiringTypeString != null && acquiringTypeString.equals(mAcquiringType.getValue())) || isAllowedSbpAcquiringTypes) {
            return Maybe.just(cardPaymentInfo);
        } else {
            // The mismatch goes to the load chain's error handler, not to
            // handleCancelPaymentErrors, and its message depends on the recorded type, not the
            // current one.
            return Maybe.error(new CustomAcquiringException(getErrorMessage(acquiringTypeString)));
        }
    }

    @NonNull
    private String getErrorMessage(String acquiringType) {
        int errorStringId;

        // The message follows the payment's recorded device type: GALTATRA asks to connect that
        // terminal, and any other type gets the generic return error.
        switch (AcquiringType.Companion.fromString(acquiringType)) {
            case GALTATRA:
                errorStringId = R.string.card_return_connect_galtatra;
                break;
            default:
                errorStringId = R.string.card_return_error_return;
                break;
        }

        return mContext.getString(errorStringId);
    }

    private void doCancelOperation(@NonNull CardPaymentInfo cardpaymentInfo) {
        // Both stay null when there is no contact or the contact lacks that type, and are passed
        // on as null.
        String customerEmail = null;
        String customerPhone = null;

        if (mContact != null) {
            customerEmail = mContact.getContactForTypeOrNull(ContactType.EMAIL);
            customerPhone = mContact.getContactForTypeOrNull(ContactType.PHONE);
        }

        // Replaces the finished load chain with the refund chain, so mSubscription holds one chain
        // at a time.
        mSubscription.clear();
        mSubscription.add(
                mAcquiringInteractor.refundOld(mActivity, cardpaymentInfo, customerEmail, customerPhone)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(transactionResult -> {
                            // The slip is stored before the null check, so a later bypass press
                            // prints the same slip.
                            slipcheque = transactionResult.getSlipCheque();
                            return Optional.ofNullable(slipcheque);
                        })
                        .subscribe(chequeOptional -> {
                            // A refund result without a slip counts as success straight away.
                            if (chequeOptional.isPresent())
                                printSlipCheque(chequeOptional.get());
                            else
                                onSuccessPrint();
                        }, this::handleCancelPaymentErrors));
    }

    private void printSlipCheque(SlipChequeForPrint slipcheque) {
        if (mView == null) return;

        // Printing happens only when a slip exists and the decision, made from the always-print
        // setting and whether any KKM device is set up, is DO_WITH_PRINT; otherwise the refund
        // finishes without printing.
        PrintDecisionHelper.Decision printDecision = PrintDecisionHelper.makePrintDecision(mSettingsRepository.getDbSettings().getAlwaysPrintCheck(), kkmDeviceManager.isAnyDeviceSetUp());

        if (slipcheque != null && printDecision == PrintDecisionHelper.Decision.DO_WITH_PRINT) {
            // The slip text goes into the cheque repository before the processing screen is
            // opened.
            mChequeRepository.setProcessingData(new RetailProcessingData.NonFiscalCheque(mInteractor.getSlipChequeString(slipcheque)));
            mView.openSlipProcessingScreen();
        } else {
            onSuccessPrint();
        }
    }

    @Override
    public void onSuccessPrint() {
        if (mView == null) return;

        // The success state shows the total and the success message just before the screen closes.
        String totalText = mContext.getString(R.string.card_payment_total) + PriceFormatter.priceFormat(mSumm);
        String messageText = mContext.getString(R.string.card_payment_cancel_success);
        mState = new CanclePaymentVMMapper().apply(totalText, messageText, NONE_GALTATRA);
        mView.populateView(mState);

        onCardReturnSuccess();
    }

    private void onCardReturnSuccess() {
        if (mView == null) return;

        mView.showProgressBar(false);
        mView.closeScreen();
    }

    private void handleCancelPaymentErrors(Throwable throwable) {
        // The rejection cheque is printed by default; only a missing acquiring device skips it.
        boolean needToPrintRejection = true;
        String title = mContext.getString(R.string.card_payment_cancel_error);
        AcquiringAction code;
        AcquiringAction discardAction;

        if (mView != null) {
            mView.showProgressBar(false);
        }

        // Only GALTATRA gives CONNECT_GALTATRA for a missing device, so Retry resends the reversal.
        // Every other type falls back to ERROR.
        switch (mAcquiringType) {
            case GALTATRA:
                code = CONNECT_GALTATRA;
                discardAction = ERROR;
                break;
            default:
                code = discardAction = ERROR;
                break;
        }

        // other errors keep the current state and only trigger the rejection cheque
        if (throwable instanceof NoAcquiringDeviceFoundException) {
            // For GALTATRA the code is CONNECT_GALTATRA, so Retry reruns the refund with the saved
            // payment info; for other types it is ERROR, so Retry reloads everything.
            mState = new CanclePaymentVMMapper().apply(title, throwable.getMessage(), code);
            needToPrintRejection = false;

        } else if (throwable instanceof CustomAcquiringException) {
            // discardAction is ERROR for every type, so Retry here reloads the payment info and
            // checks the device type again.
            mState = new CanclePaymentVMMapper().apply(title, throwable.getMessage(), discardAction);
        }

        // For exceptions matched by neither branch, the previous mState is redrawn unchanged.
        if (mView != null) {
            mView.populateView(mState);
        }
        // Saved before the rejection cheque opens its own screen, so this error view can be
        // restored once that print ends.
        mDelayedState = mState;
        if (needToPrintRejection) {
            // The rejection cheque is for the full return sum.
            printRejectionCheque(mSumm);
        }
        Logger.INSTANCE.e(this.getClass().getSimpleName(), "error cancelling payment", throwable);
    }

    private void printRejectionCheque(BigDecimal summ) {
        // With no KKM device set up, no rejection cheque is made and the error screen stays.
        if (!kkmDeviceManager.isAnyDeviceSetUp()) return;

        String rejectionCheque = mInteractor.getRejectMessageString(mContext.getString(R.string.reject_cheque), summ);
        openRejectionPrintScreen(new RetailProcessingData.NonFiscalCheque(rejectionCheque));
    }

    private void openRejectionPrintScreen(RetailProcessingData.NonFiscalCheque rejection) {
        // The cheque is stored before the screen opens, even when no view is attached.
        mChequeRepository.setProcessingData(rejection);
        if (mView != null) mView.openRejectionProcessingScreen();
    }

    @Override
    public void handleError(Throwable throwable) {
        super.handleError(throwable);

        if (mView == null) return;

        updateTitle();
        mView.showProgressBar(false);
        String title = mContext.getString(R.string.card_payment_default_error);
        // The ERROR state makes Retry reload the payment info from the start.
        mState = new CanclePaymentVMMapper().apply(title, throwable.getMessage(), ERROR);
        mView.populateView(mState);
    }

    @Override
    public void onRetryPressed() {

        if (mView == null) return;

        // SLIP_CHEQUE_ERROR and NONE_GALTATRA have no branch here, so Retry does nothing for them.
        switch (mState.state) {
            // Reruns only the refund with the already loaded payment info, skipping the reload and
            // the device type check.
            case CONNECT_GALTATRA:
                mView.showProgressBar(true);
                doCancelOperation(mCardPaymentInfo);
                break;

            case REJECTION_CHEQUE_ERROR:
                // Tries the rejection cheque again, which again does nothing when no KKM device is
                // set up.
                printRejectionCheque(mSumm);
                break;

            case ERROR:
                mView.showProgressBar(true);
                // Full reload: fetches the payment info again and repeats the device type check
                // before refunding.
                getDemandPositions();
                break;
        }
    }

    public void onPaymeBypassPressed() {
        if (mView == null) return;
        mView.showProgressBar(true);
        // Reprints the saved slip; if it is null, printSlipCheque goes straight to the success
        // path.
        printSlipCheque(slipcheque);
    }

    @Override
    public void onCancelPressed() {
        if (mView == null) return;
        // Cancel during a rejection print error returns to the saved refund error instead of
        // closing; from any other state the screen closes as failed.
        if (mState.state != REJECTION_CHEQUE_ERROR) {
            mView.closeScreenWithFail();
        } else {
            mState = mDelayedState;
            mView.populateView(mState);
        }
    }

    @Override
    public void onGaltatraConnectSuccess() {
        if (mView != null) mView.onConnectSuccess();
    }

    @Override
    public void onSlipPrintSuccess() {
        onSuccessPrint();
    }

    @Override
    public void onSlipPrintFail(@NonNull String errorMessage) {
        if (mView == null) return;

        // The printer's message becomes the title, and SLIP_CHEQUE_ERROR has no Retry branch, so
        // Retry stays inert.
        String title = errorMessage;
        String text = mContext.getString(R.string.rejection_cheque_exception);
        mState = new CanclePaymentVMMapper().apply(title, text, SLIP_CHEQUE_ERROR);
        mView.populateView(mState);
    }

    @Override
    public void onRejectionPrintSuccess() {
        if (mView == null) return;

        // Once the rejection cheque prints, the refund error saved in handleCancelPaymentErrors is
        // shown again.
        mState = mDelayedState;
        mView.populateView(mState);
    }

    @Override
    public void onRejectionPrintFail(@NonNull String errorMessage) {

        if (mView == null) return;

        String title = errorMessage;
        String text = mContext.getString(R.string.rejection_cheque_exception);
        // REJECTION_CHEQUE_ERROR makes Retry reprint the rejection cheque and makes Cancel return
        // to the saved error state.
        mState = new CanclePaymentVMMapper().apply(title, text, REJECTION_CHEQUE_ERROR);
        mView.populateView(mState);
    }
}
