/*
 * Drives the screen that connects an Atol fiscal register over Wi-Fi or Ethernet. subscribe
 * rebuilds the list of selectable models from AtolModel and gives it to the view. onSubmitClick
 * checks the address and port, builds a network connection description, and asks the device
 * manager to save it and connect; the result goes to onConnectKKM and any error to onErrorKKM.
 * Device type and connection medium are fixed at construction from KktConnectData. Every callback
 * uses the view stored in onCreate, so onCreate must come first.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.atolwifi;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.components.kkm.KkmConnectionDescription;
import com.evdano.mobile.components.kkm.KkmConnectionType;
import com.evdano.mobile.components.kkm.KkmDevice;
import com.evdano.mobile.components.kkm.KkmDeviceType;
import com.evdano.mobile.components.kkm.atol.AtolModel;
import com.evdano.mobile.components.kkm.exceptions.DriverException;
import com.evdano.mobile.components.kkm.exceptions.NoKkmDeviceFoundException;
import com.evdano.mobile.components.kkm.model.DeviceCredentials;
import com.evdano.mobile.logger.LogLevel;
import com.evdano.mobile.logger.Logger;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.RxTransformersKt;
import com.evdano.mobile.pos.common.SchedulerType;
import com.evdano.mobile.pos.common.analytics.Analytics;
import com.evdano.mobile.pos.common.analytics.EventType;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolwifi.mapper.AtolModelVMMapper;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolwifi.mapper.KkmModelVMMapper;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolwifi.viewModel.KkmModelVM;
import com.evdano.mobile.pos.model.kkt.KktConnectData;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class ConnectAtolWifiOrEthPresenter extends BasePresenter implements ConnectAtolWifiOrEthProtocol.ConnectAtolWifiOrEthPresenter {

    private final IKkmDeviceManager mKkmDeviceManager;
    /**
     * Cleared and refilled on each subscribe, so calling subscribe again does not add duplicate
     * entries.
     */
    private final List<KkmModelVM> mDeviceList = new ArrayList<>();
    /**
     * Turns each AtolModel constant into the item the model picker shows.
     */
    private final KkmModelVMMapper<AtolModel> mKkmMapper = new AtolModelVMMapper();
    private final KkmDeviceType mKkmDeviceType;
    private final KkmConnectionType mKkmConnectionType;

    private ConnectAtolWifiOrEthProtocol.ConnectAtolWifiOrEthView mView;
    private final IWriteLogUC writeLogUC;

    public ConnectAtolWifiOrEthPresenter(KktConnectData data, IKkmDeviceManager deviceManager, IWriteLogUC writeLogUC) {
        super(null);
        this.mKkmDeviceType = data.getDeviceType();
        this.mKkmConnectionType = data.getConnectionType();
        this.mKkmDeviceManager = deviceManager;
        this.writeLogUC = writeLogUC;
    }

    @Override
    public void onCreate(BaseView view) {
        super.onCreate(view);
        mView = (ConnectAtolWifiOrEthProtocol.ConnectAtolWifiOrEthView) view;
    }

    @Override
    public void subscribe(Context context) {
        // The context is not used; this simply runs the ordinary subscribe.
        subscribe();
    }

    @Override
    public void subscribe() {
        super.subscribe();

        if (!mDeviceList.isEmpty()) mDeviceList.clear();

        // Every AtolModel except UNKNOWN is offered. If the mapper throws for a model, that model
        // is left out with its stack trace printed, and the others still appear.
        for(AtolModel model : AtolModel.values()) {
            if (!model.equals(AtolModel.UNKNOWN)) {
                try {
                    mDeviceList.add(mKkmMapper.apply(model));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        mView.showView(mDeviceList);
    }

    @Override
    public void onSubmitClick(String address, String port, KkmModelVM model) {
        // Input that fails validation is dropped silently: no error is shown and no progress bar
        // starts. model.getId() is read only after validation passes.
        if (validateData(address, port)) connectKkmEthOrWifi(address, port, mKkmDeviceType, model.getId(), mKkmConnectionType);
    }

    private boolean validateData(String address, String port){
        // This only checks that both values are present. A port of "abc" passes here and fails
        // later in parseInt.
        return port != null && !port.isEmpty() && address != null && !address.isEmpty();
    }

    @Override
    public void onBackPressed() {
        mView.cancelScreen();
    }

    private void connectKkmEthOrWifi(String address, String port, KkmDeviceType deviceType, int modelId, KkmConnectionType connectionType) {
        mView.showProgressBar(true);
        writeLogUC.execute(LogLevel.INFO, "Экран подключения Атол по Wi-Fi или Ethernet. Попытка подключения");

        // Building the description inside fromCallable sends a NumberFormatException from parseInt
        // to onErrorKKM instead of throwing out of this method. Such an error takes onErrorKKM's
        // else branch, which hides the progress bar but shows no message. The credentials emitted
        // later are paired with the connection type before reaching onConnectKKM.
        mSubscription.add(Single.fromCallable(() -> {
            // ETH_CONNECTION maps to ETHERNET, and every other connection type maps to WIFI.
            KkmConnectionDescription.Network.PhysicalMedium physicalMedium = connectionType == KkmConnectionType.ETH_CONNECTION ?
                    KkmConnectionDescription.Network.PhysicalMedium.ETHERNET : KkmConnectionDescription.Network.PhysicalMedium.WIFI;
            return new KkmConnectionDescription.Network<>(address, Integer.parseInt(port), physicalMedium,
                    new KkmConnectionDescription.Network.KkmModel.Atol(modelId));
        }).flatMapMaybe(network -> mKkmDeviceManager.saveAndTryConnect(deviceType, network))
                .map(kkmCredentials -> new Pair<>(kkmCredentials, mKkmConnectionType))
                .compose(RxTransformersKt.applyMaybeSchedulers(SchedulerType.IO))
                .subscribe(this::onConnectKKM, this::onErrorKKM));
    }

    private void onConnectKKM(Pair<DeviceCredentials, KkmConnectionType> pair) {
        DeviceCredentials deviceCredentials = pair.getFirst();
        KkmConnectionType kkmConnectionType = pair.getSecond();

        // A missing or empty serial number counts as a failed connection, even though the device
        // manager returned credentials.
        if (deviceCredentials.getSerialNumber() == null || deviceCredentials.getSerialNumber().equals("")) {
            writeLogUC.execute(LogLevel.ERROR, "Экран подключения Атол по Wi-Fi или Ethernet. Подключение не удалось");
            mView.showError("Подключение не удалось. Попробуйте снова");
            mView.showProgressBar(false);
            return;
        }
        writeLogUC.execute(LogLevel.INFO, "Экран подключения Атол по Wi-Fi или Ethernet. " +
                "Подключено устройство ККТ: " + (deviceCredentials.getModel() != null ? deviceCredentials.getModel() : ""));
        // The current device's driver version is written only to the debug log. The success steps
        // below do not wait for this subscription.
        mSubscription.add(mKkmDeviceManager.getCurrentDevice()
                .map(KkmDevice::getDeviceInfo)
                .subscribe(
                        deviceInfo -> Log.d("ConnectWizardPresenter", deviceInfo.getDriverVersion() + kkmConnectionType),
                        error -> Log.d("ConnectWizardPresenter", error.getClass().getSimpleName() + " : " + error.getMessage()))
        );
        // The serial number is non-empty once the check above has passed, so this reports the
        // connection as successful.
        Analytics.getInstance().sendSimpleEvent(EventType.KKT_CONNECT, !TextUtils.isEmpty(deviceCredentials.getSerialNumber()));
        mView.showProgressBar(false);
        mView.onSuccessConnection();
    }

    private void onErrorKKM(Throwable throwable) {
        // Only NoKkmDeviceFoundException and DriverException messages are shown to the user. Any
        // other error, such as an unparsable port, is logged and only stops the progress bar.
        if (throwable instanceof NoKkmDeviceFoundException || throwable instanceof DriverException) {
            writeLogUC.execute(LogLevel.ERROR, "Экран подключения Атол по Wi-Fi или Ethernet. Ошибка " + throwable.getMessage());
            mView.showProgressBar(false);
            mView.showError(throwable.getMessage());

        } else {
            writeLogUC.execute(LogLevel.ERROR, "Экран подключения Атол по Wi-Fi или Ethernet. Ошибка " + throwable.getMessage());
            mView.showProgressBar(false);
        }
        // Runs for both branches, so every error also reaches Logger with its throwable.
        Logger.INSTANCE.e(getClass().getSimpleName(), "error", throwable);
    }
}
