/*
 * Adapts a Bluetooth PIN-pad payment engine (PMEngine) to the acquiring-device interface by
 * turning its callback events into RxJava streams. providePurchase first resolves the target
 * Bluetooth device from the bonded list or a scan, caches it in mDev, and then makePurchase starts
 * the payment. continuePurchase and reversePurchase drive the later steps. Every engine operation
 * shares the static PMEngine.Events slot: each method installs its own listener just before
 * calling the engine, and a later assignment replaces the earlier listener. A successful purchase
 * can be followed by a slip-cheque fetch, which is mapped from the engine's slip response.
 */
package com.evdano.mobile.acquiring.payme;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.evdano.mobile.acquiring.AcquiringDevice;
import com.evdano.mobile.acquiring.BaseDevice;
import com.evdano.mobile.acquiring.acquiringexceptions.CustomAcquiringException;
import com.evdano.mobile.acquiring.acquiringexceptions.NoAcquiringDeviceFoundException;
import com.evdano.mobile.acquiring.acquiringexceptions.NoSlipChequeException;
import com.evdano.mobile.acquiring.common.SchedulerType;
import com.evdano.mobile.acquiring.mappers.PaymeSlipChequeMapper;
import com.evdano.mobile.acquiring.model.AcquiringTransaction;
import com.evdano.mobile.acquiring.model.PayMeSlipCheque;
import com.evdano.mobile.acquiring.model.ProcessingStatus;
import com.evdano.mobile.acquiring.model.PurchaseTransaction;
import com.evdano.mobile.acquiring.model.PurchaseTransactionResult;
import com.evdano.mobile.acquiring.model.ReverseTransactionResult;
import com.evdano.mobile.acquiring.model.SlipChequeForPrint;
import com.evdano.mobile.acquiring.model.TransactionInfo;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

import ru.elsatra.PMCore.Network.Rest.Models.Responses.PurchaseResult;
import ru.elsatra.PMCore.Network.Rest.Models.Responses.SlipResponse;
import ru.elsatra.PMCore.PMEngine;
import ru.elsatra.PMCore.PMEngineEvents;
import ru.elsatra.PMCore.PMStartPurchaseModel;

/**
 * Keeps connection state for one pin-pad: the name or address given at construction and the
 * Bluetooth device resolved from them.
 */
public class PayMeDevice  extends BaseDevice {
    public static final String LOG = "PaymeDev";

    /**
     * Compared with device names from the bonded list or a scan, but only when no physical address
     * is set.
     */
    private String mDeviceName = null;
    /**
     * When non-empty, this address takes precedence over the name during device matching.
     */
    private String mPhysicalAddress = null;

    private Context mContext = null;
    /**
     * Cached Bluetooth device; once it is set, providePurchase skips the lookup and purchases go
     * straight to makePurchase.
     */
    private BluetoothDevice mDev = null;
    /**
     * Assigned only on the lookup path of providePurchase, and read by continuePurchase when it
     * builds its listener.
     */
    private boolean isNeedSlipCheque;
    /**
     * Serves both as the message of lookup errors and as the text errorHandler compares engine
     * errors against to choose NoAcquiringDeviceFoundException.
     */
    public static final String ERROR_CANTFIND = "Не удалось подключиться к Pin-Pad'у! Проверьте настройки Bluetooth.";

    public PayMeDevice(Context context, String deviceModel) {
        this.mDeviceName = deviceModel;
        this.mContext = context;
    }

    /**
     * The third argument is stored as the physical address used for matching.
     */
    public PayMeDevice(Context context, String deviceModel, String os){
        this.mDeviceName = deviceModel;
        this.mPhysicalAddress = os;
        this.mContext = context;
    }

    @Override
    public Observable<PurchaseTransactionResult> providePurchase(final AcquiringTransaction transaction, final boolean isNeedSlipCheque) throws NullPointerException {
        if (mDev == null)
        {
            Observable<BluetoothDevice> btDev = provideBtDevice(mDeviceName, mPhysicalAddress);

            return btDev.switchMap(new Function<BluetoothDevice, Observable<? extends PurchaseTransactionResult>>() {
                @Override
                public Observable<? extends PurchaseTransactionResult> apply(final BluetoothDevice device) {
                    mDev = device;
                    PayMeDevice.this.isNeedSlipCheque = isNeedSlipCheque;
                    return  makePurchase(transaction, isNeedSlipCheque);
                }
            });
        }
        else
        {
            return makePurchase(transaction, isNeedSlipCheque);
        }
    }

    private Observable<PurchaseTransactionResult> makePurchase(final AcquiringTransaction transaction, final boolean isNeedSlipCheque) throws NullPointerException
    {
        // The engine call happens on subscription, and composing with the IO scheduler moves that
        // work off the caller's thread.
        return Observable.create(new ObservableOnSubscribe<PurchaseTransactionResult>() {
            @Override
            public void subscribe(ObservableEmitter<PurchaseTransactionResult> emitter) throws Exception {

                try {
                    PMStartPurchaseModel model = new PMStartPurchaseModel();
                    // Transaction amounts are in minor units and the engine takes a double in
                    // major units, so 12345 becomes 123.45.
                    model.amount = transaction.getAmount().divide(new BigDecimal(100)).doubleValue();
                    model.describe = transaction.getDescription();
                    model.email = transaction.getEmail();
                    model.phone = transaction.getPhone();
                    model.device = mDev;
                    // The listener must be installed before purchase starts so that status
                    // callbacks for this payment reach this emitter.
                    PMEngine.Events = paymentListener(emitter, isNeedSlipCheque);
                    PMEngine.purchase(mContext, model);
                } catch (Exception ex) {
                    Log.i(LOG, " error occured" + ex.getLocalizedMessage());
                    if (emitter != null)
                        emitter.onError(ex);
                    else
                        ex.printStackTrace();
                }
            }
        }).compose(applySchedulers(SchedulerType.IO));
    }

    /**
     * Nothing is scheduled onto IO here, so the engine's cancel call runs on the subscribing
     * thread. When that call returns normally, the stream emits true and completes.
     */
    @Override
    public Observable<Boolean> cancelPurchase() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try
                {
                    PMEngine.cancelPurchase();
                }
                catch (Exception ex) {
                    if (emitter != null) {
                        emitter.onNext(false);
                        emitter.onComplete();
                    }
                }

                try
                {
                    if (emitter != null){
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                }
                catch (Exception ex)
                {
                    if (emitter != null){
                        emitter.onError(ex);
                    }
                    else
                        ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Passes scanned QR data to an engine purchase that is already in progress, using the
     * slip-cheque flag stored by the earlier providePurchase lookup.
     */
    @Override
    public Observable<PurchaseTransactionResult> continuePurchase(final byte[] qrCodeData) {
        return Observable.create(new ObservableOnSubscribe<PurchaseTransactionResult>() {
            @Override
            public void subscribe(ObservableEmitter<PurchaseTransactionResult> emitter) throws Exception {
                try
                {
                    // Re-installs the purchase listener so that events from the continued purchase
                    // go to this new emitter.
                    PMEngine.Events = paymentListener(emitter, isNeedSlipCheque);
                    PMEngine.continuePurchase(qrCodeData);
                }
                catch (Exception ex)
                {
                    if (emitter != null)
                        emitter.onError(ex);
                    else
                        ex.printStackTrace();
                }
            }
        });
    }

    /**
     * No device work is done, so initialization always reports success immediately.
     */
    @Override
    public Single<Boolean> initDevice() {

        return Single.just(true);
    }

    /**
     * Always reports success without contacting the pin-pad.
     */
    @Override
    public Single<Boolean> testConnection() {
        return Single.just(true);
    }

    @Override
    public Observable<PurchaseTransactionResult> getSlipCheque(String transactionId) {
        PurchaseTransactionResult res = providePurchaseTransactionForSlipCheque(transactionId);
        if (res != null)
            return Observable.just(res);
        else
            return Observable.error(new NoSlipChequeException());
    }

    @Override
    public Observable<SlipChequeForPrint> provideReconciliationOfResults() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Observable<SlipChequeForPrint> provideReport(boolean detailed) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Observable<SlipChequeForPrint> provideLastSlipCheque() {
        throw new UnsupportedOperationException();
    }

    @Nullable
    private PurchaseTransactionResult providePurchaseTransactionForSlipCheque(@NonNull String transactionId) {
        SlipResponse mSlip = PMEngine.getSlipCheque(transactionId);

        if (mSlip != null) {
            if (mSlip.code == 0) {
                 try {
                     PurchaseTransactionResult result = new PurchaseTransactionResult();
                     result.setTransactionStatus(ProcessingStatus.SLIP_CHEQUE);

                     Gson gson = new Gson();
                     // Serializing the engine's cheque object and parsing it back converts it into
                     // PayMeSlipCheque by matching JSON field names.
                     PayMeSlipCheque sl = new Gson().fromJson(gson.toJson(mSlip.cheque), PayMeSlipCheque.class);
                     result.setSlipChequeForPrint(new PaymeSlipChequeMapper().apply(sl));
                     return result;
                 } catch (Exception ex) {
                     Log.d(LOG,"ex=" + ex.getMessage());
                 }
            }
        }
        return null;
    }

    @Override
    public Completable provideLogs(@NotNull String log) {
        return Completable.complete();
    }

    @Override
    public Boolean isDeviceInit() {
        return true;
    }

    @Override
    public AcquiringDevice withCallingActivity(Activity activity) {
        return this;
    }

    @Override
    public Observable<ReverseTransactionResult> reversePurchase(final TransactionInfo transactionInfo) throws NullPointerException {
        return Observable.create(new ObservableOnSubscribe<ReverseTransactionResult>() {
            @Override
            public void subscribe(ObservableEmitter<ReverseTransactionResult> subscriber) throws Exception {

                // Replaces any purchase listener, so events for an unfinished purchase would stop
                // reaching its stream after this point.
                PMEngine.Events =  new PMEngineEvents() {
                    @Override
                    public void errorOccured(int errorCode, String errorText) {
                        Log.i(LOG, " error occured " + String.valueOf(errorCode) + " " + errorText);
                        if (subscriber != null)
                            subscriber.onError(errorHandler(errorCode, errorText));
                    }

                    @Override
                    public void reversalPaymentResult(String transactionId, int code) {

                        if (subscriber != null)
                            if (code != 0)
                                subscriber.onError(new CustomAcquiringException(String.valueOf(code)));
                            else {
                                subscriber.onNext(new ReverseTransactionResult(code));
                                subscriber.onComplete();
                            }
                    }
                };
                // Called only after the listener is assigned, so the reversal result cannot arrive
                // before it is handled.
                PMEngine.paymentReversal(transactionInfo.getTransactionId());
            }

        }).compose(applySchedulers(SchedulerType.IO));
    }

    /**
     * Builds the purchase listener that turns engine status updates into PurchaseTransactionResult
     * events on the given emitter.
     */
    private PMEngineEvents paymentListener(final ObservableEmitter<? super PurchaseTransactionResult> subscriber, final boolean isNeedSlipCheque) {
        return new PMEngineEvents() {
            @Override
            public void errorOccured(int errorCode, String errorText) {
                Log.i(LOG, " error occured " + String.valueOf(errorCode) + " " + errorText);
                if (subscriber != null && !subscriber.isDisposed())
                    subscriber.onError(errorHandler(errorCode, errorText));
            }

            @Override
            public void paymentStatusUpdated(PMEngine.PMStatus status, Object data) {
                PurchaseTransactionResult result = new PurchaseTransactionResult();
                // Every engine status is translated by ProcessingStatus.fromPMStatus, and the
                // switch below acts on the translated value.
                result.setTransactionStatus(ProcessingStatus.Companion.fromPMStatus(status));
                switch (result.getTransactionStatus())
                {
                    case PAYMENT_SUCCESS:
                        // On success the callback data is expected to be a PurchaseResult, and its
                        // fields fill the purchase record, including the transaction id used for
                        // the slip.
                        PurchaseResult res = (PurchaseResult)data;
                        result.setPurchaseResult(new PurchaseTransaction(new BigDecimal(res.amount), res.approval_number, new TransactionInfo(res.trans_id), res.pan, res.response_description));
                        Log.d("Payme", " transaction successs");
                        if (subscriber != null) {
                            subscriber.onNext(result);
                            // The slip is fetched synchronously inside the callback. The
                            // subscriber gets the purchase result first and then either the slip
                            // result with completion, or a NoSlipChequeException error after the
                            // purchase result has already been emitted.
                            if (isNeedSlipCheque) {
                                PurchaseTransactionResult slipresult = providePurchaseTransactionForSlipCheque(res.trans_id);
                                if (slipresult != null) {
                                    subscriber.onNext(slipresult);
                                    subscriber.onComplete();
                                } else {
                                    subscriber.onError(new NoSlipChequeException());
                                }
                            }
                            else
                                subscriber.onComplete();
                        }

                        break;
                    case PAYMENT_FAILED:
                        Log.d("Payme", " transaction failed");
                        // A failed payment also carries a PurchaseResult, and its response
                        // description becomes the error message.
                        res = (PurchaseResult)data;
                        if (subscriber != null)
                            subscriber.onError(new CustomAcquiringException(res.response_description));
                        break;
                    // Intermediate statuses are emitted without completing, so the stream stays
                    // open until success, failure or an engine error.
                    default:
                        Log.d("Payme", " transaction other");
                        if (subscriber != null) {
                            subscriber.onNext(result);
                        }
                        break;
                }
            }

            @Override
            public void paymentDataReceived(PurchaseResult result) {
                super.paymentDataReceived(result);
            }

        };
    }



    /**
     * Resolves the pin-pad in two stages: it checks the engine's bonded devices first and starts a
     * scan only if none match, finishing when the scan ends.
     */
    private Observable<BluetoothDevice> provideBtDevice(final String model, final String os) throws NullPointerException {

        Observable<BluetoothDevice> observable = Observable.create(new ObservableOnSubscribe<BluetoothDevice>() {
            @Override
            public void subscribe(ObservableEmitter<BluetoothDevice> subscriber) throws Exception {
                try {
                    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

                    Log.i(LOG, "looking for "  + model + " : " + os);
                    Log.i(LOG, "enabling bt");

                    // If the adapter is off, an enable attempt is made and checked at once. If it
                    // still reports disabled, a lookup error is emitted.
                    if (bluetoothAdapter != null) {
                        if (!bluetoothAdapter.isEnabled())
                        {
                            bluetoothAdapter.enable();
                            if (!bluetoothAdapter.isEnabled()) {
                                if (subscriber != null && !subscriber.isDisposed()) {
                                    Log.i(LOG, "no bt found");
                                    subscriber.onError(new NoAcquiringDeviceFoundException(ERROR_CANTFIND));
                                }
                            }
                        }
                    } else
                        Observable.error(new NoAcquiringDeviceFoundException(ERROR_CANTFIND));
                    // Match by physical address when one is set, otherwise by device name
                    for (BluetoothDevice dev : PMEngine.getBondedDevices()) {
                        String name = dev.getName();
                        String addr = dev.getAddress();

                        // A device whose address equals the configured address is taken, and
                        // continue skips the name check for it. If several bonded devices match,
                        // the last one wins.
                        if (!TextUtils.isEmpty(os) && (os.equals(addr))) {
                            mDev = dev;
                            continue;
                        }
                        if (TextUtils.isEmpty(os) && (model.equals(name)))
                            mDev = dev;
                    }

                    // A match from the bonded list emits the device immediately and no scan is
                    // started.
                    if (mDev != null && subscriber != null && !subscriber.isDisposed()) {
                        Log.i(LOG, "found payme in bonded device - finish");
                        subscriber.onNext(mDev);
                        subscriber.onComplete();
                    } else {
                        Log.i(LOG, "no device in bonded list - starting scan");
                        // The scan uses the application context, and the listener below collects
                        // the scan results.
                        PMEngine.beginScanDevices(mContext.getApplicationContext());
                        PMEngine.Events = new PMEngineEvents() {
                            @Override
                            public void deviceListUpdated(BluetoothDevice dev) {
                                // Each scanned device is matched by the same address-or-name rule
                                // as the bonded list, and later matches overwrite earlier ones.
                                String name = dev.getName();
                                String addr = dev.getAddress();
                                Log.i(LOG, "scanned " + name + ":" + addr);
                                if (!TextUtils.isEmpty(os) && os.equals(addr))
                                    mDev = dev;
                                if (TextUtils.isEmpty(os) && (model.equals(name)))
                                    mDev = dev;
                            }

                            @Override
                            public void errorOccured(int errorCode, String errorText) {
                                if (subscriber != null && !subscriber.isDisposed())
                                    subscriber.onError(new IllegalStateException(String.valueOf(errorCode) + " " + errorText));
                            }

                            @Override
                            public void deviceScanFinished() {
                                if (subscriber != null && !subscriber.isDisposed()) {
                                    if (mDev == null) {
                                        Log.i(LOG, "scan finished: device  not found");
                                        subscriber.onError(new NoAcquiringDeviceFoundException(ERROR_CANTFIND));
                                    } else {
                                        Log.i(LOG, "scan finished: device found");
                                        subscriber.onNext(mDev);
                                        subscriber.onComplete();
                                    }
                                }
                            }
                        };
                    }
                } catch (Exception ex) {
                    // An exception thrown anywhere during lookup, including from the adapter or
                    // the engine, is passed to the subscriber as an error.
                    Log.d("Payme", " error occured" + ex.getLocalizedMessage());
                    if (subscriber != null)
                        subscriber.onError(ex);
                    else
                        ex.printStackTrace();
                }
            }
        });

        // Lookup work, including the adapter enable call and the bonded-device query, runs on the
        // IO scheduler.
        return observable.compose(applySchedulers(SchedulerType.IO));
    }

    /**
     * The result depends only on errorText and ignores errorCode. Text equal to ERROR_CANTFIND
     * gives NoAcquiringDeviceFoundException, other text gives CustomAcquiringException, and null
     * gives one with an empty message.
     */
    private CustomAcquiringException errorHandler (int errorCode, String errorText)
    {
        if (errorText != null)
            switch (errorText)
            {
                case ERROR_CANTFIND:
                    return new NoAcquiringDeviceFoundException(errorText);
                default:
                    return new CustomAcquiringException(errorText);
            }
        else
            return new CustomAcquiringException("");

    }
}
