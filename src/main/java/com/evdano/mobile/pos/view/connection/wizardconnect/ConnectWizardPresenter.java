/*
 * Drives the connection wizard. Depending on the wizard type given at construction, subscribe
 * either watches for a permitted USB KKM device or starts an acquiring device, while Bluetooth,
 * Wi-Fi and Ethernet are started by view callbacks. Bluetooth runs in stages: connectBluetoothKKM
 * stores the device type, the view asks for permission, onBluetoothPermission shows the bonded
 * devices, and the address of the chosen device goes to saveAndTryConnect. Each KKM result ends in
 * onConnectKKM or onErrorKKM, which hide the progress bar and report success or failure. All Rx
 * subscriptions share the mSubscription container, which is cleared on success and at the start of
 * a repeated subscribe.
 */
package com.evdano.mobile.pos.view.connection.wizardconnect;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Pair;

import com.evdano.mobile.acquiring.AcquiringType;
import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.components.kkm.KkmConnectionDescription;
import com.evdano.mobile.components.kkm.KkmConnectionType;
import com.evdano.mobile.components.kkm.KkmDevice;
import com.evdano.mobile.components.kkm.KkmDeviceType;
import com.evdano.mobile.components.kkm.exceptions.DriverException;
import com.evdano.mobile.components.kkm.exceptions.NoKkmDeviceFoundException;
import com.evdano.mobile.components.kkm.model.DeviceCredentials;
import com.evdano.mobile.logger.LogLevel;
import com.evdano.mobile.logger.Logger;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.BluetoothKt;
import com.evdano.mobile.pos.common.RxTransformersKt;
import com.evdano.mobile.pos.common.SchedulerType;
import com.evdano.mobile.pos.common.analytics.Analytics;
import com.evdano.mobile.pos.common.analytics.EventType;
import com.evdano.mobile.pos.view.connection.BaseConnectPresenter;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.realm.exceptions.RealmError;

import java.util.Objects;

import java.util.ArrayList;
import java.util.concurrent.TimeoutException;

/**
 * Presenter for the device connection wizard. It starts a USB, Bluetooth, Wi-Fi or Ethernet
 * connection of a KKM device, or an GALTATRA acquiring connection, and reports progress and results
 * to the wizard view.
 */
public class ConnectWizardPresenter extends BaseConnectPresenter implements ConnectWizardProtocol.WizardPresenter {

    /**
     * Set by connectBluetoothKKM and read by onBluetoothConnectKKM, where Objects.requireNonNull
     * throws NullPointerException if a device is picked while it is still null.
     */
    KkmDeviceType bluetoothDeviceType = null;

    /**
     * Chooses in subscribe which USB flow starts, and may be null so that none starts; its
     * getType() also labels every log message written here.
     */
    private final ConnectWizardFragment.ConnectWizardType mWizardType;
    private final IKkmDeviceManager mKkmDeviceManager;
    private final IAcquiringDeviceManager mAcquiringDeviceManager;
    private final IWriteLogUC writeLogUC;
    private ConnectWizardProtocol.WizardView wizardView;

    public ConnectWizardPresenter(ConnectWizardFragment.ConnectWizardType mWizardType,
                                  IKkmDeviceManager mKkmDeviceManager,
                                  IAcquiringDeviceManager mAcquiringDeviceManager,
                                  IWriteLogUC writeLogUC
    ) {
        this.mWizardType = mWizardType;
        this.mKkmDeviceManager = mKkmDeviceManager;
        this.mAcquiringDeviceManager = mAcquiringDeviceManager;
        this.writeLogUC = writeLogUC;
    }

    /**
     * Only the view reference is replaced after recreation, and super.onCreate is not called
     * again.
     */
    @Override
    public void onRecreate(BaseView view) {
        wizardView = (ConnectWizardProtocol.WizardView) view;
    }

    @Override
    public void subscribe(Context context) {
        // Subscriptions from an earlier subscribe are removed first so that repeated calls do not
        // pile up USB watchers.
        if (mSubscription.size() > 0) {
            mSubscription.clear();
        }
        super.subscribe(context);
        // Only ATOL_USB and GALTATRA_USB start a flow here; other wizard types wait for a view
        // callback.
        if (mWizardType != null) {
            switch (mWizardType) {
                case ATOL_USB: {
                    observeForUSBConnect(KkmDeviceType.ATOL.INSTANCE);
                    break;
                }
                case GALTATRA_USB: {
                    observeForUSBConnect(AcquiringType.GALTATRA);
                }
            }
        }
    }

    @Override
    public void onCreate(BaseView view) throws RealmError {
        super.onCreate(view);
        wizardView = (ConnectWizardProtocol.WizardView) view;
    }

    /**
     * The connection is deferred until the view returns a permission result through
     * onBluetoothPermission.
     */
    @Override
    public void connectBluetoothKKM(KkmDeviceType deviceType) {
        this.bluetoothDeviceType = deviceType;

        wizardView.requestBluetoothPermission();
    }

    @Override
    public void onBluetoothPermission(boolean granted) {
        // A granted result without the Bluetooth connect permissions throws IllegalStateException
        // before the adapter is touched.
        if (granted) {
            boolean connectPermissionsGranted = BluetoothKt.checkBluetoothConnectPermissions(context);
            if (!connectPermissionsGranted) {
                throw new IllegalStateException();
            }
        }
        if (granted) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null && !adapter.isEnabled()) {
                // enable() only starts turning the adapter on, and an adapter lists no paired
                // devices until it is on, so the list is read once the adapter reports its state.
                Context appContext = context.getApplicationContext();
                // Only the final ON and OFF states are acted on, and the receiver unregisters
                // itself on the first of them so the dialog opens once; intermediate states such
                // as turning on are ignored.
                BroadcastReceiver receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context c, Intent intent) {
                        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                        if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                            appContext.unregisterReceiver(this);
                            Pair<ArrayList<BluetoothDevice>, Integer> bluetoothData = getBluetoothData();
                            wizardView.showBluetoothDialog(bluetoothData.first, bluetoothData.second);
                        }
                    }
                };
                appContext.registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
                // The receiver stays registered only while enable() has started switching the
                // adapter on; if enable() returned false, or the adapter is already on, it is
                // removed and the list is read at once.
                if (adapter.enable() && !adapter.isEnabled()) {
                    return;
                }
                appContext.unregisterReceiver(receiver);
            }
            Pair<ArrayList<BluetoothDevice>, Integer> bluetoothData = getBluetoothData();
            // getBluetoothData returns null only when the device has no Bluetooth adapter.
            if (bluetoothData == null) {
                wizardView.showKkmAlertSnackBar("Bluetooth-адаптер не обнаружен");
                return;
            }

            wizardView.showBluetoothDialog(bluetoothData.first, bluetoothData.second);
        } else {
            // A denied permission ends the flow here with the view's error.
            wizardView.showBluetoothPermissionError();
        }
    }

    @Override
    public void observeForUSBConnect(KkmDeviceType deviceType) {
        writeLogUC.execute(LogLevel.INFO, "Экран подключения устройств " + mWizardType.getType() + ". Попытка подключения ККТ " + deviceType);
        // distinctUntilChanged passes only changes of the permitted-device flag, so a repeated
        // true starts no second attempt; each value is paired with the device type for
        // onUSBConnectKKM.
        mSubscription.add(
            mKkmDeviceManager.getHasPermittedUsbDevice()
                .distinctUntilChanged()
                .map(hasDevice -> new Pair<>(hasDevice, deviceType))
                .subscribe(this::onUSBConnectKKM, this::onErrorKKM)
        );
    }

    /**
     * A false flag is ignored; on true, progress is shown, an Unfilled USB description is saved
     * and tried, and the credentials are tagged USB_CONNECTION for onConnectKKM.
     */
    private void onUSBConnectKKM(Pair<Boolean, KkmDeviceType> params) {
        Boolean hasPermittedUsbDevice = params.first;
        KkmDeviceType deviceType = params.second;

        if (!hasPermittedUsbDevice) {
            return;
        }

        wizardView.showProgressBar(true);

        mSubscription.add(
            mKkmDeviceManager.saveAndTryConnect(deviceType, new KkmConnectionDescription.Usb.Unfilled<>())
                .map(deviceCredentials -> new Pair<>(deviceCredentials, KkmConnectionType.USB_CONNECTION))
                .compose(RxTransformersKt.applyMaybeSchedulers(SchedulerType.IO))
                .subscribe(this::onConnectKKM, this::onErrorKKM)
        );
    }

    @Override
    public void observeForUSBConnect(AcquiringType acquiringType) {
        // Only GALTATRA is handled here. Other acquiring types do nothing.
        if (acquiringType == AcquiringType.GALTATRA) {
            // The manager's device type is set before initDeviceOld is subscribed.
            mAcquiringDeviceManager.setDeviceType(AcquiringType.GALTATRA);
            mSubscription.add(
                mAcquiringDeviceManager.initDeviceOld()
                    .compose(RxTransformersKt.applyObservableSchedulers(SchedulerType.IO))
                    .onErrorResumeNext(it -> {
                        dispatchAcquiringError(it);
                        return Observable.never();
                    })
                    .subscribe(onConnectAcquiring()));
        }
    }

    /**
     * Detaches the device and hides progress; a TimeoutException shows the localized timeout
     * string, and any other error shows its own message, which may be null.
     */
    private void dispatchAcquiringError(Throwable e) {
        Logger.INSTANCE.wtf(getClass().getSimpleName(), "dispatchAcquiringError", e);
        mAcquiringDeviceManager.detachDevice();

        wizardView.showProgressBar(false);
        String errorMessage = e instanceof TimeoutException ? context.getString(R.string.timeout_error) : e.getMessage();
        wizardView.showAcquiringAlertSnackBar(errorMessage);
    }

    /**
     * The emitted Boolean is not inspected, so any emission counts as success; clearing
     * mSubscription ends the acquiring stream after the first one.
     */
    private Consumer<? super Boolean> onConnectAcquiring() {
        return result -> {
            wizardView.showProgressBar(false);
            mSubscription.clear();
            wizardView.onSuccessConnection();
        };
    }

    @Override
    public void onAtolBluetoothDeviceSelected(BluetoothDevice device) {
        // A null device is passed on as an empty address string.
        onBluetoothConnectKKM(device != null ? device.getAddress() : "");
    }

    @Override
    public void onOptionsItemSelected(ConnectWizardFragment.ConnectWizardType wizardType) {
        // Returns to the connection type screen for any wizard type.
        wizardView.showConnectTypeScreen();
    }

    @Override
    public void onGaltatraConnectSuccess() {
        wizardView.onSuccessConnection();
    }

    @Override
    public void onGaltatraConnectFail() {
    }

    @Override
    public void onGaltatraDialogInfoDismiss() {
        // Resets the acquiring type to UNKNOWN so the GALTATRA choice made in observeForUSBConnect
        // does not outlast the info dialog.
        mAcquiringDeviceManager.setDeviceType(AcquiringType.UNKNOWN);
        wizardView.showConnectTypeScreen();
    }

    @Override
    public void connectWifiKKM(KkmDeviceType deviceType) {
        // No connection is made here; the view gets the device type and WIFI_CONNECTION to open
        // its setup screen, as connectEthKKM does with ETH_CONNECTION.
        wizardView.showConnectKkmEthOrWifi(deviceType, KkmConnectionType.WIFI_CONNECTION);
    }

    @Override
    public void connectEthKKM(KkmDeviceType deviceType) {
        wizardView.showConnectKkmEthOrWifi(deviceType, KkmConnectionType.ETH_CONNECTION);
    }

    @Override
    public void onKktConnectByWifiOrEth() {
        wizardView.onSuccessConnection();
    }

    /**
     * Needs bluetoothDeviceType from connectBluetoothKKM; the Mac description and
     * BLUETOOTH_CONNECTION tag lead to the same result handlers as USB.
     */
    private void onBluetoothConnectKKM(String macAddress) {
        wizardView.showProgressBar(true);

        writeLogUC.execute(LogLevel.INFO, "Экран подключения устройств " + mWizardType.getType() + ". Попытка подключения ККТ по bluetooth");

        mSubscription.add(mKkmDeviceManager.saveAndTryConnect(Objects.requireNonNull(bluetoothDeviceType), new KkmConnectionDescription.Bluetooth.Mac<>(macAddress))
            .map((deviceCredentials) -> new Pair<>(deviceCredentials, KkmConnectionType.BLUETOOTH_CONNECTION))
            .compose(RxTransformersKt.applyMaybeSchedulers(SchedulerType.IO))
            .subscribe(this::onConnectKKM, this::onErrorKKM));
    }

    /**
     * Returns the bonded devices with their count, for example three paired devices give (list,
     * 3), or null when there is no adapter.
     */
    private Pair<ArrayList<BluetoothDevice>, Integer> getBluetoothData() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter != null) {
            if (!mBluetoothAdapter.isEnabled()) {
                // Turns the adapter on without asking the user. Reached only when
                // onBluetoothPermission's attempt left it off, so the bonded list read right after
                // this call returns is empty.
                mBluetoothAdapter.enable();
            }

            // The bonded set is copied into an ArrayList because the view's dialog takes a type
            // that is both Serializable and a List.
            ArrayList<BluetoothDevice> pairedDevices = new ArrayList<>(mBluetoothAdapter.getBondedDevices());
            int size = pairedDevices.size();

            return new Pair<>(pairedDevices, size);
        } else {
            return null;
        }
    }

    /**
     * A non-null, non-empty serial number counts as a connected device; a null or empty one is
     * reported as a failed attempt with a retry message.
     */
    private void onConnectKKM(Pair<DeviceCredentials, KkmConnectionType> params) {
        DeviceCredentials credentials = params.first;

        KkmConnectionType connectionType = params.second;
        if (credentials.getSerialNumber() != null && !credentials.getSerialNumber().equals("")) {
            writeLogUC.execute(LogLevel.INFO, "Экран подключения устройств " + mWizardType.getType() + ". Подключено устройство ККТ: " + (credentials.getModel() != null ? credentials.getModel() : ""));
            // Analytics records whether the device info has a serial, and only then is
            // mSubscription cleared and success shown, so an error fetching the info leaves the
            // wizard open with an alert.
            mSubscription.add(mKkmDeviceManager
                .getCurrentDevice()
                .map(KkmDevice::getDeviceInfo)
                .subscribe(deviceInfo -> {
                    Log.d("ConnectWizardPresenter", deviceInfo.getDriverVersion() + connectionType);
                    Analytics.getInstance().sendSimpleEvent(EventType.KKT_CONNECT, !TextUtils.isEmpty(deviceInfo.getSerial()));
                    wizardView.showProgressBar(false);
                    mSubscription.clear();
                    wizardView.onSuccessConnection();
                }, error -> {
                    Log.e("ConnectWizardPresenter", "error getting device info", error);
                    wizardView.showKkmAlertSnackBar("Не удалось получить информацию об устройстве.");
                    wizardView.showProgressBar(false);
                }));
        } else {
            writeLogUC.execute(LogLevel.ERROR, "Экран подключения устройств " + mWizardType.getType() + ". Подключение не удалось");
            wizardView.showKkmAlertSnackBar("Подключение не удалось. Попробуйте снова");
            wizardView.showProgressBar(false);
        }
    }

    /**
     * Both branches log and hide progress; only NoKkmDeviceFoundException and DriverException also
     * show the KKM alert, with a null message, and any other error just stops the progress bar.
     */
    private void onErrorKKM(Throwable throwable) {
        if (throwable instanceof NoKkmDeviceFoundException ||
                throwable instanceof DriverException) {
            writeLogUC.execute(LogLevel.ERROR, "Экран подключения устройств " + mWizardType.getType() + ". Ошибка " + throwable.getMessage());
            wizardView.showProgressBar(false);
            wizardView.showKkmAlertSnackBar(null);
        } else {
            writeLogUC.execute(LogLevel.ERROR, "Экран подключения устройств " + mWizardType.getType() + ". Ошибка " + throwable.getMessage());
            wizardView.showProgressBar(false);
        }
        Logger.INSTANCE.e(getClass().getSimpleName(), "kkm connection error", throwable);
    }
}
