/*
 * Drives the refund of one card payment and keeps the last screen state for the view. onCreate
 * must come first, since it stores the view; the activity, given at construction and replaced by
 * setActivity, is needed for strings and for the refund call. subscribe tells a first run from a
 * re-attach by whether mState is still null. A refund goes through the acquiring interactor and
 * ends either in the finish screen or in handleError, which stores an error state; retry and
 * terminal connection start another refund, and cancel confirmation closes the screen.
 */
package com.evdano.mobile.pos.view.payment.card.cancel;

import android.app.Activity;

import com.evdano.mobile.acquiring.AcquiringType;
import com.evdano.mobile.domain.CardPaymentInfo;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.PriceFormatterExtKt;
import com.evdano.mobile.pos.interactor.IAcquiringInteractor;
import com.evdano.mobile.pos.interactor.mappers.TranscationExtraMapper;
import com.evdano.mobile.pos.view.payment.card.common.AcquiringAction;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.math.BigDecimal;
import java.util.concurrent.TimeoutException;

public class CancelPaymentPresenter extends BasePresenter implements CancelPaymentProtocol.CancelPaymentPresenter {

    private final CardPaymentInfo mTransactionExtra;
    private final BigDecimal mSumm;
    private final AcquiringType acquiringType;
    /**
     * Null until the first subscribe; afterwards it is the last model pushed to the view, so a
     * re-created view gets it back unchanged.
     */
    private CancelPaymentVM mState;
    private final IAcquiringInteractor mAcquiringInteractor;
    private CancelPaymentProtocol.CancelPaymentView mView;

    /**
     * Not final, because a re-created activity replaces it; it is used for getString and passed to
     * refundOld.
     */
    private Activity activity;

    public CancelPaymentPresenter(CardPaymentInfo transactionExtra,
                                  BigDecimal summ,
                                  AcquiringType acquiringType,
                                  IAcquiringInteractor acquiringInteractor,
                                  Activity activity) {
        super(null);
        this.mTransactionExtra = transactionExtra;
        this.mSumm = summ;
        this.acquiringType = acquiringType;
        mAcquiringInteractor = acquiringInteractor;
        this.activity = activity;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * On the first run the title is the card_payment_total text directly followed by
     * priceFormat(mSumm), with nothing between them.
     */
    @Override
    public void subscribe() {
        super.subscribe();
        if (mState == null) {

            String title = PriceFormatterExtKt.priceFormat(mSumm);
            mState = new CanclePaymentVMMapper().apply(activity.getString(R.string.card_payment_total) + title, "", AcquiringAction.NONE_GALTATRA);
            mView.populateView(mState);
            doCancelOperation(mTransactionExtra);
        } else {
            mView.populateView(mState);
        }
    }


    @Override
    public void onCreate(BaseView view) {
        super.onCreate(view);
        mView = (CancelPaymentProtocol.CancelPaymentView) view;
    }

    /**
     * A null info does nothing, so the current state stays on screen. mSubscription is cleared
     * before the new refund is added, so only the latest request is kept in it.
     */
    private void doCancelOperation(CardPaymentInfo info) {
        if (info != null) {
            // The GALTATRA flag comes from the device type stored on the payment info, not from
            // acquiringType. It decides how the mapper rewrites the info.
            boolean isGaltatra = AcquiringType.Companion.fromString(info.getDeviceType()) == AcquiringType.GALTATRA;
            mSubscription.clear();

            // Only the local info is replaced by the mapped copy; mTransactionExtra keeps the
            // unmapped payment info, so each retry maps from the original again.
            info = new TranscationExtraMapper().apply(isGaltatra, info);
            // The refund result is observed on the main thread; success ignores the returned value
            // and opens the finish screen with mSumm, and any error goes to handleError.
            mSubscription.add(mAcquiringInteractor.refundOld(activity, info, null, null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            (result) -> {
                                mView.openFinishCancelPaymentScreen(mSumm);
                            },
                            this::handleError
                    ));
        }
    }

    /**
     * Storing the error in mState means a later subscribe shows the error again instead of
     * restarting the refund.
     */
    @Override
    public void handleError(Throwable e) {
        super.handleError(e);
        // The exception message becomes the description and may be null. Here acquiringType
        // decides GALTATRA, unlike in doCancelOperation.
        mState = new CanclePaymentVMMapper().apply("Ошибка",
                e.getMessage(),
                acquiringType == AcquiringType.GALTATRA
                        ? AcquiringAction.CONNECT_GALTATRA
                        : AcquiringAction.ERROR);
        mView.populateView(mState);
    }

    /**
     * Reruns the whole refund with the original payment info, including the mapping and the
     * GALTATRA check.
     */
    @Override
    public void onRetryPressed() {
        doCancelOperation(mTransactionExtra);
    }

    @Override
    public void onCacnelOperationPressed() {
        // PAX_INPASS and MSPOS_SMART_SKY get the dialog that can include the RPN code. Every other
        // type, GALTATRA included, gets the GALTATRA dialog.
        switch (acquiringType) {
            case PAX_INPASS:
            case MSPOS_SMART_SKY:
                mView.openPaxAndMsposCancelDialog(mTransactionExtra.getRpnCode());
                break;
            default:
                mView.openGaltatraCancelDialog();
        }
    }

    /**
     * Confirmation closes with the fixed result code 10022 rather than through the plain
     * closeScreen.
     */
    @Override
    public void onCancelConfirm() {
        mView.closeScreen(10022);
    }

    /**
     * The view answers this by calling onRetryPressed, so a successful terminal connection starts
     * a new refund.
     */
    @Override
    public void onConnectTerminalSucces() {
        mView.onConnectSuccess();
    }

    @Override
    public void onConnectTerminalFail() {

    }

    private DisposableObserver<Boolean> onAcqInit() {
        return new DisposableObserver<Boolean>() {
            @Override
            public void onError(Throwable e) {
                mView.showProgressBar(false);
                String errString;
                if (e instanceof TimeoutException) {
                    errString = activity.getString(R.string.timeout_error);
                } else {
                    errString = e.getMessage();
                }
                mView.showError(errString);
            }

            @Override
            public void onComplete() {
                mView.showProgressBar(false);
                mView.onConnectSuccess();
            }

            @Override
            public void onNext(Boolean value) {

            }
        };
    }
}
