/*
 * Declares the two-sided contract of the card payment screen. The view side lists what a presenter
 * can make the screen show or open: the device picker, the result screen, the cancel and signature
 * screens, and the login and terminal dialogs. The presenter side lists the user and connection
 * events the view reports back. The presenter receives its Activity through withActivity and a
 * Context through subscribe.
 */
package com.evdano.mobile.pos.view.payment.card.payment;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import androidx.annotation.Nullable;

import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.poscore.model.Operation;
import com.evdano.mobile.poscore.model.TransactionExtra;

import java.math.BigDecimal;
import java.util.List;

public interface PaymePaymentProtocol {

    interface PaymePaymentView extends BaseView<PaymePaymentPresenter> {
        void requestPermission();
        void showAquiringDevices(List<BluetoothDevice> devices);
        void onConnectSuccess();
        void populateView(PaymeViewModel viewModel);
        /**
         * The result screen gets the paid sum, the finished operation and whether a fiscal receipt
         * was produced.
         */
        void showFinishedOperationScreen(BigDecimal sumPayd, Operation operation, boolean wasFiscal);
        void closeScreen();
        void showKkmAlertSnackbar(@Nullable String msg);
        void showCancelPaymentDialog();
        void openCancelPaymentScreen(BigDecimal paymentSum, TransactionExtra transactionExtra);
        void openSignatureScreen(BigDecimal sum);
        void openAcquiringLoginDialog();
        void openConnectTerminalDialog();
    }
    interface PaymePaymentPresenter extends Presenter {
        void withActivity(Activity activity);

        void onAcquiringDeviceSelected(BluetoothDevice device);

        void onConnectFail();
        void onConnectSuccess();

        void onCancelClicked();
        void onCancelPaymentConfirmed();

        void onActionButtonClicked();

        /**
         * Receives the captured signature as raw image bytes.
         */
        void onUserSigned(byte[] image);

        void onPermissionGranted();
        void onPermissionNotGranted();

        void onProceedClicked();

        void subscribe(Context context);
    }
}
