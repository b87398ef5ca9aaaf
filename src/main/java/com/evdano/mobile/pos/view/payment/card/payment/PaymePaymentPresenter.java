/*
 * Runs one card payment on an acquiring device, then records it as a finished operation, with
 * fiscal cheque printing when the print decision calls for it. onCreate builds the interactors and
 * mapper. subscribe, after mContext is set through subscribe(Context), reads the current
 * operation, whose arrival starts acquiring, and reads the shift status. Device purchase events
 * flow through onPaymentEvent into mViewModel, whose payment state then decides what the action,
 * proceed and cancel buttons do. Completion goes through OnCompleteAcquiringAction to
 * finishCurrentOperation and doPurchase. Errors set error states and may print a rejection cheque,
 * keeping the earlier state in mDelayedViewModel; mContext is cast to Activity for UI-thread work,
 * so it must be an Activity.
 */
package com.evdano.mobile.pos.view.payment.card.payment;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;

import com.evdano.mobile.acquiring.AcquiringDevice;
import com.evdano.mobile.acquiring.AcquiringDeviceManager;
import com.evdano.mobile.acquiring.AcquiringType;
import com.evdano.mobile.acquiring.ConnectionType;
import com.evdano.mobile.acquiring.acquiringexceptions.CustomAcquiringException;
import com.evdano.mobile.acquiring.acquiringexceptions.NoAcquiringDeviceFoundException;
import com.evdano.mobile.acquiring.acquiringexceptions.NoSlipChequeException;
import com.evdano.mobile.acquiring.model.AcquiringTransaction;
import com.evdano.mobile.acquiring.model.PurchaseTransaction;
import com.evdano.mobile.acquiring.model.PurchaseTransactionResult;
import com.evdano.mobile.acquiring.model.SlipChequeForPrint;
import com.evdano.mobile.components.common.PrefHelper;
import com.evdano.mobile.components.kkm.exceptions.AtolChequeCreationException;
import com.evdano.mobile.components.kkm.exceptions.DeviceIsBusyException;
import com.evdano.mobile.components.kkm.exceptions.DriverException;
import com.evdano.mobile.components.kkm.exceptions.NoKkmDeviceFoundException;
import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper;
import com.evdano.mobile.components.kkm.model.ErrorData;
import com.evdano.mobile.components.kkm.model.ErrorHelper;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.SyncManagerImpl;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.analytics.Analytics;
import com.evdano.mobile.pos.common.analytics.EventType;
import com.evdano.mobile.pos.common.analytics.PrintChequeEventType;
import com.evdano.mobile.pos.common.subscribers.BaseSubscriber;
import com.evdano.mobile.pos.interactor.LoggerInteractor;
import com.evdano.mobile.pos.interactor.OperationInteractor;
import com.evdano.mobile.pos.interactor.mappers.TransactionInfoMapper;
import com.evdano.mobile.pos.model.PosUser;
import com.evdano.mobile.pos.view.payment.BasePaymentPresenter;
import com.evdano.mobile.pos.view.payment.card.common.PaymeAction;
import com.evdano.mobile.poscore.local.log.MsLogLevel;
import com.evdano.mobile.poscore.model.Operation;
import com.evdano.mobile.poscore.model.Shift;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import static com.evdano.mobile.pos.common.formatters.PriceFormatter.priceFormat;

public class PaymePaymentPresenter extends BasePaymentPresenter implements
        PaymePaymentProtocol.PaymePaymentPresenter {
    /**
     * Set in onCreate by casting the given view; every screen update in this presenter goes
     * through it.
     */
    private PaymePaymentProtocol.PaymePaymentView mView;
    private LoggerInteractor mLog;
    /**
     * mSum is the charged amount, used for the device transaction, the rejection cheque and the
     * finished operation; mChange is assigned only here, so it is ZERO when passed to the finished
     * screen.
     */
    private BigDecimal mSum = BigDecimal.ZERO, mChange = BigDecimal.ZERO;
    /**
     * Becomes true when the stored shift has no close date; if still false at finish time, an
     * automatic-shift-opening analytics event is sent. Nothing here sets it back to false.
     */
    private boolean mShiftOpen = false;
    /**
     * True from a PROCESSING_DATA or PROCESSING_GALTATRA_DATA event until an acquiring error or
     * completion; while true, cancelling only closes the screen instead of sending cancelPurchase
     * to the device.
     */
    private boolean mInProcessing = false;
    /**
     * Passed to analytics and to the finished-operation screen; no line here assigns it, so it
     * keeps false.
     */
    private boolean mIsKktChequePrinted = false;
    private Boolean mAnalyticsSuccesful = false;
    /**
     * Verification method reported to analytics; it switches to SIGN once a non-empty signature is
     * supplied.
     */
    private String mAnalyticsVeriType = "PIN";
    private String mAnalyticsErrorText = "";

    /**
     * Current screen state; its payment state selects the branch taken in onActionButtonClicked,
     * onProceedClicked and onCancelClicked.
     */
    private PaymeViewModel mViewModel;
    /**
     * Set from a PAYMENT_SUCCESS event; getSlipCheque and onCancelPaymentConfirmed read its
     * transaction info, so they need a successful payment first.
     */
    private PurchaseTransaction mTransaction;
    /**
     * Slip data from a SLIP_CHEQUE event or a later getSlipCheque retry, handed to
     * finishCurrentCardOperation; it stays null if neither arrives.
     */
    private SlipChequeForPrint slipChequeForPrint;
    /**
     * Acquiring error state saved while the rejection cheque prints, shown again after printing or
     * when a print error is cancelled.
     */
    private PaymeViewModel mDelayedViewModel;

    private PaymentViewModelMapper mMapper;
    private AcquiringDeviceManager mDeviceManager;
    private String mContact;
    private AcquiringType mAcquiringType;
    private Activity mActivity;
    private Context mContext;

    /**
     * Only stores the inputs; the mapper, logger, interactor and device manager are created later
     * in onCreate, so none of them is usable before it.
     */
    public PaymePaymentPresenter(BigDecimal sum,
                                 String contact,
                                 AcquiringType type) {
        mSum = sum;
        mContact = contact;
        mAcquiringType = type;
    }

    /**
     * The first call builds the initial state and starts reading the operation and the shift.
     * Later calls, such as the one from onProceedClicked, find mViewModel set and just redraw it.
     */
    @Override public void subscribe() {
        super.subscribe();
        if (mViewModel == null) {
            mViewModel = new PaymeViewModel();
            // Replaces the empty model created just above; the view is not drawn here but in
            // onOperationRead once the operation arrives.
            mViewModel = mMapper.apply(PaymeAction.NONE, mContext
                    .getString(R.string.card_payment_total) + priceFormat(mSum), mContext
                    .getString(R.string.card_payment_state_device));
            // The operation read starts acquiring when it succeeds, while the shift read only
            // records whether a shift is open for the finish step.
            getCurrentOperation();
            getShiftStatus();
        } else {
            mView.populateView(mViewModel);
        }
    }

    /**
     * Sets the context before subscribe, because mapper labels, preferences and UI-thread posting
     * all read mContext.
     */
    @Override public void subscribe(Context context) {
        mContext = context;
        subscribe();
    }

    @Override public void withActivity(Activity activity) {
        mActivity = activity;
    }

    @Override public void onCreate(BaseView view) {
        super.onCreate(view);
        // The view must implement PaymePaymentView, or this cast throws ClassCastException.
        mView = (PaymePaymentProtocol.PaymePaymentView) view;
        mDeviceManager = AcquiringDeviceManager.getInstance();

        mOperInteractor = new OperationInteractor();
        mOperInteractor.create(null);

        mLog = new LoggerInteractor();
        mMapper = new PaymentViewModelMapper();

        // Uses whatever mContext holds at this point; only subscribe(Context) assigns it.
        mLog.create(mContext);
        // A logged-out user gets the screen closed, though the setup above has already run.
        if (!PosUser.getInstance().isLogged()) {
            mView.closeScreen();
        }
    }

    @Override public void unsubscribe() {
        // Destroys the logger and interactor that onCreate created, then lets the base class
        // finish.
        mLog.destroy();
        mOperInteractor.destroy();

        super.unsubscribe();
    }

    /**
     * Called from doPurchase for each finished operation. It logs the card-payment cheque line for
     * the current device type, reports success to analytics with an empty error text, and clears
     * the user's cheque list.
     */
    @Override protected void doOnFinishOperation(Operation operation) {
        String deviceType = mDeviceManager.getDeviceType().name();
        mSubscription.add(mLog.writeLogAsync(MsLogLevel.INFO, new Date().getTime(), String.format("ККТ + %s: Чек оплаты безналичному расчету напечатан", deviceType))
                .subscribeWith(new BaseSubscriber<>()));
        mAnalyticsSuccesful = true;
        Analytics.getInstance().sendAcquiringPaymentEvent(mAnalyticsSuccesful, mIsKktChequePrinted, mAnalyticsVeriType, "");
        final PosUser posUser = PosUser.getInstance();
        posUser.getCheques().clean();
    }

    /**
     * Handles failures from opening the shift or finishing the operation. Each branch hides the
     * progress bar and sets KKT_ERROR, so proceed retries finishCurrentOperation and cancel offers
     * the cancel-payment dialog; the branches differ in logging and in the message shown.
     */
    @Override protected void doOnError(Throwable e) {
        e.printStackTrace();
        mAnalyticsSuccesful = false;
        mAnalyticsErrorText = "KKT:" + e.getMessage();
        // Analytics is sent before the type checks, so every failure here is reported with a KKT
        // prefix.
        Analytics.getInstance().sendAcquiringPaymentEvent(mAnalyticsSuccesful, mIsKktChequePrinted, mAnalyticsVeriType, mAnalyticsErrorText);
        if (e instanceof DriverException) {
            mView.showProgressBar(false);
            // Driver errors carry a result code, which is logged, sent with the print-cheque
            // analytics event and turned into the user message by ErrorHelper.
            ErrorData errorData = ErrorData.create((DriverException) e);
            mSubscription.add(mLog.writeLogAsync(MsLogLevel.FATAL, new Date().getTime(), String.format("ККТ +%s: Ошибка драйвера %s: %s",
                    mDeviceManager.getDeviceType().name(), errorData.getDeviceType().name(), errorData
                            .getResultCode()))
                    .subscribeWith(new BaseSubscriber<>()));
            String errString = errorData.getResultCode();
            Analytics.getInstance().sendPrintChequeEvent(PrintChequeEventType.PRINT_CHEQUE_DEMAND, false, new PrefHelper(mContext).getKktModel(), errString);
            mView.showKkmAlertSnackbar(ErrorHelper.getMessage(errorData));
            Log.d("ATOL", e.getMessage());
            mViewModel = mMapper.apply(PaymeAction.KKT_ERROR, mContext
                    .getString(R.string.card_payment_kkt_error), "");
            mView.populateView(mViewModel);

        } else if (e instanceof AtolChequeCreationException) {
            // Cheque creation errors show the exception message as the secondary text instead of a
            // snackbar, and are not logged.
            mView.showProgressBar(false);
            mViewModel = mMapper.apply(PaymeAction.KKT_ERROR, mContext
                    .getString(R.string.card_payment_kkt_error), e.getMessage());
            mView.populateView(mViewModel);

        } else if (e instanceof DeviceIsBusyException || e instanceof NoKkmDeviceFoundException) {
            // A busy or missing fiscal device has its exception message logged and shown in the
            // snackbar.
            mView.showProgressBar(false);
            mSubscription.add(mLog.writeLogAsync(MsLogLevel.ERROR, new Date()
                    .getTime(), "ККТ. " + e.getMessage()).subscribeWith(new BaseSubscriber<>()));
            mView.showKkmAlertSnackbar(e.getMessage());
            mViewModel = mMapper.apply(PaymeAction.KKT_ERROR, mContext
                    .getString(R.string.card_payment_kkt_error), "");
            mView.populateView(mViewModel);
            e.printStackTrace();

        } else {
            // Any other failure logs its own message but shows a fixed generic snackbar text.
            mView.showProgressBar(false);
            mSubscription.add(mLog.writeLogAsync(MsLogLevel.ERROR, new Date()
                    .getTime(), "ККТ + PAYME: Другая ошибка: " + e
                    .getMessage()).subscribeWith(new BaseSubscriber<>()));

            mView.showKkmAlertSnackbar(mContext.getString(R.string.card_payment_kkt_error_other));
            mViewModel = mMapper.apply(PaymeAction.KKT_ERROR, mContext
                    .getString(R.string.card_payment_kkt_error), "");
            mView.populateView(mViewModel);
        }
    }

    /**
     * Reads the operation being paid. onOperationRead then draws the state and starts acquiring;
     * read errors go to handleObservableError.
     */
    private void getCurrentOperation() {
        mSubscription.add(mOperInteractor.getCurrentRecalcOperation()
                .subscribe(onOperationRead(), handleObservableError()));
    }

    /**
     * Runs after acquiring completes, or on a retry from KKT_ERROR. The print decision uses the
     * user's always-print setting and whether a fiscal device serial number is stored; for
     * example, with printing on and no serial saved, the second argument is false.
     */
    private void finishCurrentOperation() {
        if (!mShiftOpen) {
            Analytics.getInstance().sendSimpleEvent(EventType.OPEN_SHIFT_AUTO);
        }
        mView.showProgressBar(true);
        PrintDecisionHelper.Decision decision = PrintDecisionHelper
                .makePrintDecision(PosUser.getInstance().getSettings().getAlwaysPrintCheck(), !TextUtils
                        .isEmpty(new PrefHelper(mContext).getKktSerialNumber()));

        // Открыть смену автоматически, если она была не открыта и выполнить покупку только потом.
        mOperInteractor
                .openShiftIfClosed(decision)
                .subscribe(() -> doPurchase(decision), e -> doOnError(e));

    }

    /**
     * Logs the cheque line, then reads the current operation again and finishes it as a card
     * operation with the sum, contact, transaction and slip data. Each emitted operation reports
     * analytics and is remembered. Only on completion is the finished screen opened with the last
     * one, so an error leaves the KKT_ERROR state set by doOnError.
     */
    private void doPurchase(PrintDecisionHelper.Decision decision) {
        // A one-element array, so the lambdas can store the operation for the completion callback.
        Operation[] currentOperation = {null};
        String deviceType = mDeviceManager.getDeviceType().name();
        mSubscription.add(mLog.writeLogAsync(MsLogLevel.INFO, new Date().getTime(), String.format("ККТ + %s: Чек оплаты безналичному расчету напечатан", deviceType))
                .subscribeWith(new BaseSubscriber<>()));
        mOperInteractor.getCurrentRecalcOperation().toObservable()
                .flatMap(currentOperationFlat -> mOperInteractor.finishCurrentCardOperation(
                        decision,
                        currentOperationFlat,
                        mSum,
                        mContact,
                        mTransaction, slipChequeForPrint)
                )
                .subscribe(operation -> {
                    // The print-cheque success event is sent only when printing was decided; other
                    // decisions skip it.
                    if (decision == PrintDecisionHelper.Decision.DO_WITH_PRINT) {
                        Analytics.getInstance().sendPrintChequeEvent(
                                PrintChequeEventType.PRINT_CHEQUE_DEMAND,
                                true,
                                new PrefHelper(mContext).getKktModel(),
                                null);
                    }
                    doOnFinishOperation(operation);
                    currentOperation[0] = operation;
                }, e -> doOnError(e), () -> {
                    mView.showProgressBar(false);
                    mView.showFinishedOperationScreen(mChange, currentOperation[0], mIsKktChequePrinted);
                    SyncManagerImpl.getInstance().onLogChanged();
                });
    }

    private void getShiftStatus() {
        mSubscription.add(mOperInteractor.getShift()
                .subscribe(onShiftRead(), handleObservableError()));
    }

    /**
     * A shift counts as open only when it is present and not closed. A null shift or a closed one
     * leaves mShiftOpen unchanged.
     */
    private Consumer<Shift> onShiftRead() {
        return shift -> {
            if (shift != null && shift.getClosed() == null) {
                mShiftOpen = true;
            }
        };
    }

    /**
     * The action button acts only in AUTHORIZE, SELECT_DEVICE and CONNECT_GALTATRA; those states
     * come from acquiring errors, a failed cancel or a refused permission.
     */
    @Override public void onActionButtonClicked() {
        switch (mViewModel.getPaymentState()) {
            case AUTHORIZE:
                mView.openAcquiringLoginDialog();
                break;
            case SELECT_DEVICE:
                openAcquiringDeviceDialog();
                break;
            case CONNECT_GALTATRA:
                connectGaltatra();
                break;
            default:
                break;
        }
    }

    /**
     * USB readers are initialised directly, and network readers open a dialog for the terminal
     * connection. Any other connection type does nothing.
     */
    private void connectGaltatra() {
        final ConnectionType connectionType = AcquiringDeviceManager.getInstance().getDeviceConnectionType();
        if (connectionType == ConnectionType.USB) {
            initUsbGaltatra();
        } else if (connectionType == ConnectionType.NETWORK) {
            mView.openConnectTerminalDialog();
        }
    }

    @Override
    public void onPermissionGranted() {
        // Retries acquiring after the location permission request that doAcuirungOperation makes
        // on API 23 and above.
        doAcuirungOperation(mSum);
    }

    @Override
    public void onPermissionNotGranted() {
        // A refused permission moves to SELECT_DEVICE, so the action button lists devices and
        // proceed tries acquiring again.
        mViewModel = mMapper.apply(PaymeAction.SELECT_DEVICE, "Пин-пад не найден", mContext
                .getString(R.string.need_fine_location));
        mView.populateView(mViewModel);
    }

    /**
     * Shows the progress bar while the device list loads and hides it in both outcomes; errors go
     * to handleError.
     */
    private void openAcquiringDeviceDialog() {
        mView.showProgressBar(true);
        mDeviceManager.getBtDevices()
                .subscribe(list -> {
                    mView.showProgressBar(false);
                    mView.showAquiringDevices(list);
                    unsubscribe();
                }, error -> {
                    mView.showProgressBar(false);
                    handleError(error);
                });
    }

    /**
     * Builds a list of device names, dropping any device whose name is null; an empty input gives
     * an empty list.
     */
    private List<String> btDevices(List<BluetoothDevice> bluetoothDevices) {
        List<String> list = new ArrayList<>();
        for (BluetoothDevice device : bluetoothDevices) {

            if (device.getName() != null) {
                list.add(device.getName());
            }

        }
        return list;
    }

    @Override public void onAcquiringDeviceSelected(BluetoothDevice device) {
        // Drops the current device before storing the selected one by name and address.
        mDeviceManager.flushCurrentDevice();
        mDeviceManager.saveDevice(device.getName(), device.getAddress());
    }

    /**
     * Cancel depends on the state. SELECT_DEVICE closes, KKT_ERROR asks for confirmation,
     * SLIP_CHEQUE_ERROR goes on without the slip, and REJECTION_CHEQUE_ERROR returns to the saved
     * acquiring error.
     */
    @Override public void onCancelClicked() {
        switch (mViewModel.getPaymentState()) {
            case SELECT_DEVICE:
                mView.closeScreen();
                break;

            case KKT_ERROR:
                mView.showCancelPaymentDialog();
                break;
            case SLIP_CHEQUE_ERROR:
                // Skips the slip cheque and finishes the operation with whatever slip data is
                // held, possibly null.
                OnCompleteAcquiringAction();
                break;
            case REJECTION_CHEQUE_ERROR:
                mViewModel = mDelayedViewModel;
                updateView();
                break;
            default:
                // Before the device reports processing, the purchase is cancelled on the device
                // and the screen closes; once processing has begun, the screen just closes.
                if (!mInProcessing) {
                    doCancelPurchase();
                    mView.closeScreen();
                } else {
                    mView.closeScreen();
                }
                break;
        }

    }

    /**
     * Proceed retries the step that failed, keyed on the current state.
     */
    @Override public void onProceedClicked() {
        switch (mViewModel.getPaymentState()) {
            case AUTHORIZE:
            case SELECT_DEVICE:
            case CONNECT_GALTATRA:
            case ERROR:
                mViewModel = mMapper.apply(PaymeAction.NONE, mContext
                        .getString(R.string.card_payment_total) + priceFormat(mSum), mContext
                        .getString(R.string.card_payment_state_device));
                // mViewModel is already set, so this takes the redraw branch of subscribe before
                // acquiring restarts.
                subscribe();
                doAcuirungOperation(mSum);
                break;
            case KKT_ERROR:
                mViewModel = mMapper.apply(PaymeAction.NONE, mContext
                        .getString(R.string.card_payment_total) + priceFormat(mSum), mContext
                        .getString(R.string.card_payment_state_kkt));
                mView.populateView(mViewModel);
                // Retries opening the shift and finishing the operation with the transaction
                // already held.
                finishCurrentOperation();
                break;
            case SLIP_CHEQUE_ERROR:
                mViewModel = mMapper.apply(PaymeAction.NONE, mContext
                        .getString(R.string.card_payment_total) + priceFormat(mSum), mContext
                        .getString(R.string.getting_slip_cheque));
                mView.populateView(mViewModel);
                // Asks for the slip cheque again, using the stored transaction id.
                getSlipCheque();
                break;
            case REJECTION_CHEQUE_ERROR:
                mViewModel = mMapper.apply(PaymeAction.NONE, mContext
                        .getString(R.string.card_payment_total) + priceFormat(mSum), mContext
                        .getString(R.string.card_payment_state_print_rejection_cheque));
                mView.populateView(mViewModel);
                // Prints the rejection cheque again for the same sum; on success the saved
                // acquiring error is shown again.
                printRejectionCheque(mSum);
                break;
            default:
                break;
        }

    }

    private void getSlipCheque() {
        // Requests the slip by the id of the successful transaction. A received slip replaces
        // slipChequeForPrint, an error sets SLIP_CHEQUE_ERROR, and completion finishes the
        // operation.
        mSubscription.add(mOperInteractor.getSlipCheque(mTransaction.getTransactionInfoResult().getTransactionId())
                .subscribeWith(new DisposableObserver<PurchaseTransactionResult>() {

                    @Override
                    public void onNext(PurchaseTransactionResult purchaseTransactionResult) {
                        slipChequeForPrint = purchaseTransactionResult.getSlipChequeForPrint();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mViewModel = mMapper.apply(PaymeAction.SLIP_CHEQUE_ERROR, mContext.getString(
                                R.string.slip_cheque_error), e.getMessage());
                        updateView();
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        OnCompleteAcquiringAction();
                    }
                }));
    }

    /**
     * Shared completion step for acquiring, the slip retry and skipping the slip. On the UI thread
     * it draws the success text, marks processing finished and starts finishing the operation.
     */
    private void OnCompleteAcquiringAction() {
        mViewModel = mMapper
                .apply(PaymeAction.NONE, mContext
                        .getString(R.string.card_payment_total) + priceFormat(mSum), mContext.getString(R.string.card_payment_success));

        ((Activity) mContext).runOnUiThread(() -> {
            mView.populateView(mViewModel);
            mView.showProgressBar(false);
            mInProcessing = false;
            finishCurrentOperation();
        });
    }

    /**
     * A non-empty signature continues the purchase on the device and records SIGN for analytics. A
     * null or empty one cancels the purchase and sets AUTHORIZE with the not-signed text.
     */
    @Override public void onUserSigned(byte[] signature) {
        if (signature != null && signature.length > 0) {
            mViewModel = mMapper
                    .apply(PaymeAction.NONE, mContext
                            .getString(R.string.card_payment_total) + priceFormat(mSum), mContext.getString(R.string.card_payment_signed));
            mView.populateView(mViewModel);
            mAnalyticsVeriType = "SIGN";
            continueAcuirungOperation(signature);

        } else {
            doCancelPurchase();
            mViewModel = mMapper
                    .apply(PaymeAction.AUTHORIZE, mContext
                            .getString(R.string.card_payment_total) + priceFormat(mSum), mContext.getString(R.string.card_payment_notsigned));
            mView.populateView(mViewModel);
            mView.showProgressBar(false);
        }

    }

    @Override public void onCancelPaymentConfirmed() {
        // Needs mTransaction from a successful payment; its transaction info is mapped for the
        // cancel-payment screen.
        mView.openCancelPaymentScreen(mSum, new TransactionInfoMapper().apply(mTransaction
                .getTransactionInfoResult()));
    }

    /**
     * Initialises the USB reader with a one-minute limit and shows progress when the subscription
     * starts; onAcqInit reports the result.
     */
    private void initUsbGaltatra() {
        mSubscription.add(AcquiringDeviceManager.getInstance()
                .initDevice(1, TimeUnit.MINUTES)
                .doOnSubscribe(disposable -> mView.showProgressBar(true))
                .subscribeWith(onAcqInit()));
    }

    @Override
    public void onConnectSuccess() {
        mView.onConnectSuccess();
    }

    /**
     * Values from initialisation are ignored; only completion or error matters. A TimeoutException
     * shows the localized timeout text, and any other error shows its own message.
     */
    private DisposableObserver<Boolean> onAcqInit() {
        return new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean value) {

            }

            @Override
            public void onError(Throwable e) {
                mView.showProgressBar(false);
                String errorMessage = e instanceof TimeoutException
                        ? mContext.getString(R.string.timeout_error)
                        : e.getMessage();
                mView.showError(errorMessage);
            }

            @Override
            public void onComplete() {
                mView.showProgressBar(false);
                mView.onConnectSuccess();
            }
        };
    }

    /**
     * Stores the operation in the base field, draws the device-waiting state and starts acquiring,
     * so each emitted operation starts a new attempt.
     */
    private Consumer<Operation> onOperationRead() {
        return operation -> {
            mCurrentOperation = operation;
            mViewModel = mMapper.apply(PaymeAction.NONE, mContext
                    .getString(R.string.card_payment_total) + priceFormat(mSum), mContext
                    .getString(R.string.card_payment_state_device));
            mView.populateView(mViewModel);
            doAcuirungOperation(mSum);
        };
    }

    /**
     * Clears mSubscription before adding the cancel stream. If getting the current device fails,
     * the state is chosen by acquiring type so the action button offers a recovery step, and the
     * error still reaches handleObservableError. Otherwise the device's cancelPurchase runs and
     * its values are ignored.
     */
    private void doCancelPurchase() {
        mSubscription.clear();
        mSubscription.add(mDeviceManager.getCurrentDevice()
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        PaymeAction action;
                        // The failure state depends on the acquiring type. It decides what the
                        // action button does next: select a device, connect GALTATRA, or nothing.
                        switch (mAcquiringType) {
                            case PAYME:
                                action = PaymeAction.SELECT_DEVICE;
                                break;
                            case GALTATRA:
                                action = PaymeAction.CONNECT_GALTATRA;
                                break;
                            default:
                                action = PaymeAction.ERROR;
                                break;
                        }
                        mViewModel = mMapper.apply(action, "Ошибка подключения ридера", "");
                        mView.populateView(mViewModel);
                    }
                })
                .switchMap(new Function<AcquiringDevice, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> apply(AcquiringDevice acquiringDevice) {
                        return acquiringDevice.cancelPurchase();
                    }
                })
                .subscribe(ignored -> {
                }, handleObservableError()));
    }

    /**
     * Builds a transaction from the sum and contact, then starts the purchase on the current
     * device with the calling Activity; events go to onPaymentEvent.
     */
    private void doAqcuiring(BigDecimal sum) {
        mSubscription.add(mDeviceManager.getCurrentDevice()
                .switchMap(currentDevice -> {
                    AcquiringTransaction acquiringTransaction = new AcquiringTransaction(sum, mContact);
                    return currentDevice.withCallingActivity(mActivity).providePurchase(acquiringTransaction, true);
                })
                .subscribeWith(onPaymentEvent()));
    }

    /**
     * On API 23 and above, both location permissions must be granted, or the view asks for them
     * and onPermissionGranted or onPermissionNotGranted follows. Below 23, acquiring starts
     * directly. For example, on API 29 with coarse granted and fine refused, requestPermission is
     * called.
     */
    private void doAcuirungOperation(BigDecimal sum) {
        if (Build.VERSION.SDK_INT >= 23
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            doAqcuiring(sum);
        } else if (Build.VERSION.SDK_INT >= 23) {
            mView.requestPermission();
        } else {
            doAqcuiring(sum);
        }
    }

    /**
     * Sends the signature to the current device to resume a purchase paused by SIGNATURE_REQUIRED;
     * later events go to a new onPaymentEvent observer.
     */
    private void continueAcuirungOperation(byte[] signature) {
        mSubscription.add(mDeviceManager.getCurrentDevice()
                .switchMap(currentDevice -> {
                    return currentDevice.continuePurchase(signature);
                })
                .subscribeWith(onPaymentEvent()));
    }

    /**
     * Turns purchase events into screen states, posting each event to the UI thread before it
     * touches the view. Completion finishes the operation, and errors pick a state and may print a
     * rejection cheque.
     */
    private DisposableObserver<? super PurchaseTransactionResult> onPaymentEvent() {
        return new DisposableObserver<PurchaseTransactionResult>() {
            @Override public void onNext(final PurchaseTransactionResult
                    purchaseResult) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override public void run() {
                        switch (purchaseResult.getTransactionStatus()) {
                            case READER_CONNECTION_SUCCESS:
                                // A connected reader moves to INSERT_CARD, with the status text
                                // taken from the event.
                                mViewModel = mMapper.apply(
                                        PaymeAction.INSERT_CARD,
                                        mContext
                                                .getString(R.string.card_payment_total) + priceFormat(mSum),
                                        purchaseResult
                                                .getTransactionStatus().toUiString()
                                );
                                mView.populateView(mViewModel);
                                break;
                            case PROCESSING_DATA:
                                // From here on, cancelling closes the screen without sending
                                // cancelPurchase.
                                mInProcessing = true;
                                mView.showProgressBar(true);
                                mViewModel = mMapper
                                        .apply(PaymeAction.NONE, mContext
                                                .getString(R.string.card_payment_total) +
                                                priceFormat(mSum), purchaseResult
                                                .getTransactionStatus().toUiString());
                                mView.populateView(mViewModel);

                                break;

                            case READER_CONNECTION_FAILED:
                                mViewModel = mMapper
                                        .apply(PaymeAction.SELECT_DEVICE, purchaseResult
                                                .getTransactionStatus().toUiString(), "");
                                mView.populateView(mViewModel);
                                break;
                            case SIGNATURE_REQUIRED:
                                // The signature screen returns through onUserSigned, which
                                // continues or cancels the purchase.
                                mView.openSignatureScreen(mSum);
                                break;
                            case PAYMENT_SUCCESS:
                                // Keeps the approved transaction for the slip request, the
                                // finished operation and the cancel-payment screen; no state
                                // change is drawn here.
                                mTransaction = purchaseResult.getPurchaseResult();
                                mAnalyticsSuccesful = true;
                                break;
                            case PAYMENT_FAILED:
                                mAnalyticsSuccesful = false;
                                break;
                            case PROCESSING_GALTATRA_DATA:
                                mInProcessing = true;
                                mView.showProgressBar(true);
                                mViewModel = mMapper
                                        .apply(PaymeAction.NONE, mContext
                                                .getString(R.string.card_payment_total) +
                                                priceFormat(mSum), purchaseResult
                                                .getTransactionStatus().toUiString());
                                mView.populateView(mViewModel);
                                break;
                            case SLIP_CHEQUE:
                                // Stored for finishCurrentCardOperation. Statuses not listed in
                                // this switch are ignored.
                                slipChequeForPrint = purchaseResult.getSlipChequeForPrint();
                                break;
                        }

                    }
                });

            }

            @Override public void onError(final Throwable e) {

                final String deviceType = mDeviceManager.getDeviceType().name();
                // Reports the failure with the device type as prefix, then clears processing so a
                // later cancel sends cancelPurchase again.
                mAnalyticsErrorText = deviceType + ":" + e.getMessage();

                mAnalyticsSuccesful = false;
                Analytics.getInstance().sendAcquiringPaymentEvent(mAnalyticsSuccesful, mIsKktChequePrinted, mAnalyticsVeriType, mAnalyticsErrorText);
                boolean printRejectionCheque = true;
                mInProcessing = false;

                PaymeAction action, errorAction;
                // action is the state shown when no device is found. errorAction is the state
                // shown for other acquiring errors. For any type other than PAYME or GALTATRA both
                // are NONE.
                switch (mAcquiringType) {
                    case PAYME:
                        action = PaymeAction.SELECT_DEVICE;
                        errorAction = PaymeAction.AUTHORIZE;
                        break;
                    case GALTATRA:
                        action = PaymeAction.CONNECT_GALTATRA;
                        errorAction = PaymeAction.ERROR;
                        break;
                    default:
                        action = PaymeAction.NONE;
                        errorAction = PaymeAction.NONE;
                        break;
                }

                // NoSlipChequeException is checked first, and NoAcquiringDeviceFoundException is
                // kept out of the generic branch, so it gets the device-not-found text and no
                // rejection cheque. An error matching no branch keeps the previous mViewModel,
                // which is still saved and redrawn.
                if (e instanceof NoSlipChequeException) {
                    mViewModel = mMapper.apply(PaymeAction.SLIP_CHEQUE_ERROR, mContext.getString(
                            R.string.slip_cheque_error), e.getMessage());
                } else if (e instanceof CustomAcquiringException && !(e instanceof NoAcquiringDeviceFoundException)) {
                    mViewModel = mMapper
                            .apply(errorAction, mContext
                                    .getString(R.string.card_payment_default_error), e.getMessage());
                } else if (e instanceof NoAcquiringDeviceFoundException) {
                    mViewModel = mMapper.apply(action, mContext
                            .getString(R.string.card_payment_device_not_found), e.getMessage());
                    printRejectionCheque = false;

                }
                // Saved so the error state comes back after the rejection cheque, which replaces
                // the view while printing.
                mDelayedViewModel= mViewModel;
                updateView();
                // For example, a generic CustomAcquiringException on PAYME shows AUTHORIZE and
                // then prints a rejection cheque for mSum.
                if (printRejectionCheque) {
                    printRejectionCheque(mSum);
                }
                e.printStackTrace();
            }

            @Override public void onComplete() {
                OnCompleteAcquiringAction();
            }
        };

    }


    /**
     * Prints only when a fiscal device serial number is stored; with none, nothing happens and the
     * error state drawn by the caller stays. A print error sets REJECTION_CHEQUE_ERROR, and
     * success restores mDelayedViewModel.
     */
    private void printRejectionCheque(BigDecimal sum) {
        if (!TextUtils.isEmpty(new PrefHelper(mContext).getKktSerialNumber())) {

            mSubscription.add(mOperInteractor.printRejectionCheque(
                    mContext.getString(R.string.reject_cheque),
                    sum
            ).doOnSubscribe(disposable -> mView.showProgressBar(true)
            ).subscribeWith(new DisposableObserver<Boolean>() {
                @Override
                public void onNext(Boolean value) {

                }

                @Override
                public void onError(Throwable e) {
                    mView.showProgressBar(false);
                    mViewModel = mMapper.apply(PaymeAction.REJECTION_CHEQUE_ERROR, mContext.getString(
                            R.string.rejection_cheque_exception), e.getMessage());
                    updateView();
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {
                    mView.showProgressBar(false);
                    // Returns to the acquiring error saved before printing, so its action, proceed
                    // and cancel branches apply again.
                    mViewModel = mDelayedViewModel;
                    updateView();
                }
            }));
        }
    }

    /**
     * Posts to the UI thread, hiding the progress bar and drawing mViewModel; the field is read
     * when the runnable runs, not when it is posted.
     */
    private void updateView() {
        ((Activity) mContext)
                .runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mView.showProgressBar(false);
                        mView.populateView(mViewModel);
                    }
                });
    }

    @Override
    public void onConnectFail() {
    }

}
