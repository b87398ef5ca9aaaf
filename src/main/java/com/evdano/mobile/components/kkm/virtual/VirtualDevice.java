/*
 * Simulates a cash register device for use without real hardware, answering the KkmDevice
 * operations with delays and canned results. Each public operation that does work wraps a private
 * simulated step in an Observable that runs only on subscription, composed with
 * applySchedulers(SchedulerType.IO) from the base class. A step sleeps 2500 ms and may throw
 * VirtualDriverException whose message is a result-code string. The catch parses that message with
 * AtolErrorData and treats DENIED_IN_OPENED_SHIFT as success. The shift steps share two flags:
 * closeShift clears both, while openShift and printDemand read them.
 */
package com.evdano.mobile.components.kkm.virtual;

import com.evdano.mobile.components.common.SchedulerType;
import com.evdano.mobile.components.kkm.BaseDevice;
import com.evdano.mobile.components.kkm.KkmDevice;
import com.evdano.mobile.components.kkm.StateListener;
import com.evdano.mobile.components.kkm.exceptions.DeviceIsBusyException;
import com.evdano.mobile.components.kkm.exceptions.DriverException;
import com.evdano.mobile.components.kkm.exceptions.VirtualDriverException;
import com.evdano.mobile.components.kkm.model.DeviceInfo;
import com.evdano.mobile.components.kkm.model.DeviceState;
import com.evdano.mobile.components.kkm.model.KkmChequeData;
import com.evdano.mobile.components.kkm.model.RecentCheque;
import com.evdano.mobile.components.kkm.model.StateType;
import com.evdano.mobile.components.kkm.model.atolmodel.AtolErrorData;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Date;

public class VirtualDevice extends BaseDevice implements KkmDevice {

    /**
     * When true, printVirtDemand and openVirtShift fail with SHIFT_EXCEEDS_24_HOUR after their
     * delay; in the code shown, only closeVirtShift writes it, setting it back to false.
     */
    private boolean mThrow24hException = false;
    /**
     * Starts true, so openShift on a new instance takes the already-open branch; once closeShift
     * has run it is false, and openVirtShift then finishes without throwing.
     */
    private boolean mShiftOpened = true;
    /**
     * Codes are kept as decimal strings ("68", "83") so they can be passed as
     * VirtualDriverException messages and compared with equals against the result code that
     * AtolErrorData reads back from that message.
     */
    private String SHIFT_EXCEEDS_24_HOUR = String.valueOf(68);
    private String DENIED_IN_OPENED_SHIFT = String.valueOf(83);

    public VirtualDevice(StateListener listener) {
        super(listener);
    }

    @Override
    public Completable disconnect() {
        return null;
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return null;
    }

    @Override
    public Observable<DeviceState> getDeviceState() throws DriverException {
        // Always emits exactly one NORMAL state and completes; unlike the operations below it is
        // not composed with applySchedulers.
        return Observable.just(new DeviceState(StateType.NORMAL));
    }

    @Override
    public RecentCheque getRecentCheque() {
        return null;
    }

    @Override
    public Completable initDevice() {
        return null;
    }

    @Override
    public boolean isInitiated() {
        return false;
    }


    @Override
    public String getDeviceModel() {
        return "Virtual Device";
    }

    @Override
    public String getDeviceSerialNum() {
        return "Virtual 0001";
    }


    /**
     * The sum and cashier are not read. Each subscription repeats the 2500 ms printCashOp step and
     * then emits a single true followed by completion.
     */
    @Override
    public Observable<Boolean> cashIn(final double sum, String cashier) throws DeviceIsBusyException {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> subscriber) throws Exception {
                try {
                    printCashOp();
                    // The emitter is checked before emitting so nothing is pushed to a subscriber
                    // that disposed during the delay.
                    if (!subscriber.isDisposed()) {
                        subscriber.onNext(true);
                        subscriber.onComplete();
                    }
                } catch (DriverException e) {
                    // The exception message is the code string thrown by a simulated step. For
                    // example, a thrown "83" matches DENIED_IN_OPENED_SHIFT and ends in true plus
                    // completion. Any other code, such as "68", goes to onError.
                    AtolErrorData error = new AtolErrorData(e.getMessage());
                    if (!subscriber.isDisposed()) {
                        if (error.getResultCode().equals(DENIED_IN_OPENED_SHIFT)) {
                            subscriber.onNext(true);
                            subscriber.onComplete();
                        } else {
                            subscriber.onError(e);
                        }
                    } else {
                        // With the subscriber disposed, the error has nowhere to go, so it is only
                        // printed.
                        e.printStackTrace();
                    }
                }
            }
        }).compose(this.<Boolean>applySchedulers(SchedulerType.IO));
    }

    /**
     * Follows the same path as cashIn, including the shared printCashOp step; the direction of the
     * cash movement is not simulated.
     */
    @Override
    public Observable<Boolean> cashOut(final double sum, String cashier) throws DeviceIsBusyException {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> subscriber) throws Exception {
                try {
                    printCashOp();
                    if (!subscriber.isDisposed()) {
                        subscriber.onNext(true);
                        subscriber.onComplete();
                    }
                } catch (DriverException e) {
                    AtolErrorData error = new AtolErrorData(e.getMessage());
                    if (!subscriber.isDisposed()) {
                        if (error.getResultCode().equals(DENIED_IN_OPENED_SHIFT)) {
                            subscriber.onNext(true);
                            subscriber.onComplete();
                        } else {
                            subscriber.onError(e);
                        }
                    } else {
                        e.printStackTrace();
                    }
                }
            }
        }).compose(this.<Boolean>applySchedulers(SchedulerType.IO));

    }

    /**
     * Runs closeVirtShift, which resets both shift flags. In the code shown it throws no
     * DriverException, so the success branch is the one reached.
     */
    @Override
    public Observable<Boolean> closeShift(String cashier) throws DeviceIsBusyException {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> subscriber) throws Exception {
                try {
                    closeVirtShift();
                    if (!subscriber.isDisposed()) {
                        subscriber.onNext(true);
                        subscriber.onComplete();
                    }
                } catch (DriverException e) {
                    AtolErrorData error = new AtolErrorData(e.getMessage());
                    if (!subscriber.isDisposed()) {
                        if (error.getResultCode().equals(DENIED_IN_OPENED_SHIFT)) {
                            subscriber.onNext(true);
                            subscriber.onComplete();
                        } else {
                            subscriber.onError(e);
                        }
                    } else {
                        e.printStackTrace();
                    }
                }
            }
        }).compose(this.<Boolean>applySchedulers(SchedulerType.IO));
    }

    /**
     * Trace on a new instance: mThrow24hException is false and mShiftOpened is true, so
     * openVirtShift throws "83". The catch matches DENIED_IN_OPENED_SHIFT and the subscriber still
     * receives true and completion.
     */
    @Override
    public Observable<Boolean> openShift(String cashier) throws DeviceIsBusyException {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> subscriber) throws Exception {
                try {
                    openVirtShift();
                    if (!subscriber.isDisposed()) {
                        subscriber.onNext(true);
                        subscriber.onComplete();
                    }
                } catch (DriverException e) {
                    AtolErrorData error = new AtolErrorData(e.getMessage());
                    if (!subscriber.isDisposed()) {
                        if (error.getResultCode().equals(DENIED_IN_OPENED_SHIFT)) {
                            subscriber.onNext(true);
                            subscriber.onComplete();
                        } else {
                            subscriber.onError(e);
                        }
                    } else {
                        e.printStackTrace();
                    }
                    // This print runs for every caught DriverException, after the branch above has
                    // either emitted or printed.
                    e.printStackTrace();
                }
            }
        }).compose(this.<Boolean>applySchedulers(SchedulerType.IO));
    }

    /**
     * The cheque data and cashier are ignored. Success yields a RecentCheque built from fixed
     * values and the current time, created anew on each emission.
     */
    @Override
    public Observable<RecentCheque> printDemand(final KkmChequeData data, String cashier) throws DeviceIsBusyException {
        return Observable.create(new ObservableOnSubscribe<RecentCheque>() {
            @Override
            public void subscribe(ObservableEmitter<RecentCheque> subscriber) throws Exception {
                try {
                    printVirtDemand();
                    if (!subscriber.isDisposed()) {
                        subscriber.onNext(new RecentCheque("1", "virtual", 0, new Date(), ""));
                        subscriber.onComplete();
                    }
                } catch (DriverException e) {
                    AtolErrorData error = new AtolErrorData(e.getMessage());
                    if (!subscriber.isDisposed()) {
                        if (error.getResultCode().equals(DENIED_IN_OPENED_SHIFT)) {
                            // A matching code produces the same fixed-value cheque as the normal
                            // path, so callers cannot tell the two cases apart.
                            subscriber.onNext(new RecentCheque("1", "virtual", 0, new Date(), ""));
                            subscriber.onComplete();
                        } else {
                            subscriber.onError(e);
                        }
                    } else {
                        e.printStackTrace();
                    }
                }
            }
        }).compose(this.<RecentCheque>applySchedulers(SchedulerType.IO));
    }

    /**
     * Same flow as printDemand, but printVirtReturn has no flag check, so only the success path
     * produces the cheque.
     */
    @Override
    public Observable<RecentCheque> printReturn(final KkmChequeData data, String cashier) throws DeviceIsBusyException {
        return Observable.create(new ObservableOnSubscribe<RecentCheque>() {
            @Override
            public void subscribe(ObservableEmitter<RecentCheque> subscriber) throws Exception {
                try {
                    printVirtReturn();
                    if (!subscriber.isDisposed()) {
                        subscriber.onNext(new RecentCheque("1", "virtual", 0, new Date(), ""));
                        subscriber.onComplete();
                    }
                } catch (DriverException e) {
                    AtolErrorData error = new AtolErrorData(e.getMessage());
                    if (!subscriber.isDisposed()) {
                        if (error.getResultCode().equals(DENIED_IN_OPENED_SHIFT)) {
                            subscriber.onNext(new RecentCheque("1", "virtual", 0, new Date(), ""));
                            subscriber.onComplete();
                        } else {
                            subscriber.onError(e);
                        }
                    } else {
                        e.printStackTrace();
                    }
                }
            }
        }).compose(this.<RecentCheque>applySchedulers(SchedulerType.IO));
    }

    @Override
    public Observable<Boolean> printCorrectionCheque(boolean isIncomeOperation, boolean isVat18, double cashSum,
                                                     double cardSum, String cashier, Date date, String docEvdanoId, String docNumber) throws DeviceIsBusyException {
        // The error is returned inside the Observable rather than thrown, so callers see it
        // through onError only when they subscribe.
        return Observable.error(new UnsupportedOperationException("Операция не поддерживается"));
    }


    /**
     * The flag is checked only after the 2500 ms sleep, so even a failing call takes the full
     * delay.
     */
    private void printVirtDemand() throws DriverException {
        try {
            Thread.sleep(2500);

            if (mThrow24hException) {
                throw new VirtualDriverException(SHIFT_EXCEEDS_24_HOUR);
            }

        } catch (InterruptedException e) {
            // An interrupt ends the sleep early and skips the flag check. The step then returns
            // normally, and the caller emits success.
            e.printStackTrace();
        }

    }

    private void printVirtReturn() throws DriverException {
        try {
            Thread.sleep(2500);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shared by cashIn and cashOut; it only waits, so both always take the same time.
     */
    private void printCashOp() throws DriverException {
        try {
            Thread.sleep(2500);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    /**
     * The 24-hour check comes first. When both flags are true, the caller receives "68" and
     * reports onError, and the already-open code that would count as success is never thrown.
     */
    private void openVirtShift() throws DriverException {
        try {
            Thread.sleep(2500);

            if (mThrow24hException) {
                throw new VirtualDriverException(SHIFT_EXCEEDS_24_HOUR);
            }

            if(mShiftOpened){

                throw new VirtualDriverException(DENIED_IN_OPENED_SHIFT);     //смена уже открыта; вызывающий код считает это успехом
            }

        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    private void closeVirtShift() throws DriverException {
        try {
            Thread.sleep(2500);
            // Both resets sit after the sleep inside the try. If the thread is interrupted during
            // the delay, the flags keep their previous values, yet the caller still reports
            // success.
            mThrow24hException = false;
            mShiftOpened = false;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    @Override
    public Observable<Boolean> printReportX(String cashier) throws DeviceIsBusyException {
        return null;
    }

    @Override
    public Observable<Boolean> printText(String text) throws DeviceIsBusyException {
        return null;
    }

    @Override
    public Observable<Boolean> printSlipCheque(String cashier) throws DeviceIsBusyException {
        return null;
    }

    @Override
    public Observable<Boolean> printStatusOfSending() throws DeviceIsBusyException {
        return null;
    }

    @Override
    public Completable printOfdConnectionReport() {
        return null;
    }
}
