/*
 * Defines the contract between the cancel-payment screen and its presenter: the view side receives
 * states and navigation calls, the presenter side receives user actions and the current activity,
 * and the builder collects activity, acquiring type, payment info and sum before build. Each
 * builder setter returns the builder, so calls can be chained as the fragment does in onCreate.
 */
package com.evdano.mobile.pos.view.payment.card.cancel;

import android.app.Activity;

import com.evdano.mobile.acquiring.AcquiringType;
import com.evdano.mobile.domain.CardPaymentInfo;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.common.PresenterBuilder;

import java.math.BigDecimal;

public interface CancelPaymentProtocol {

    interface CancelPaymentView extends BaseView<CancelPaymentPresenter> {
        void populateView(CancelPaymentVM data);

        void openFinishCancelPaymentScreen(BigDecimal summ);

        void openGaltatraCancelDialog();

        void openPaxAndMsposCancelDialog(String rpnCode);

        void closeScreen();

        void closeScreen(int resultCode);

        /**
         * The presenter calls this after a terminal connects; the fragment answers by asking for a
         * retry.
         */
        void onConnectSuccess();

        void openConnectTerminalDialog();
    }

    interface CancelPaymentPresenter extends Presenter {
        void onRetryPressed();

        void onCacnelOperationPressed();

        void onCancelConfirm();

        void onConnectTerminalSucces();

        void onConnectTerminalFail();

        /**
         * Has to be called again whenever the activity is re-created, since the presenter keeps it
         * for strings and for the refund call.
         */
        void setActivity(Activity activity);
    }

    interface ICancelPaymentPresenterBuilder extends PresenterBuilder<CancelPaymentPresenter> {
        ICancelPaymentPresenterBuilder setActivity(Activity activity);
        ICancelPaymentPresenterBuilder setAcquiringType(AcquiringType type);
        ICancelPaymentPresenterBuilder setTransactionExtra(CardPaymentInfo transactionId);
        ICancelPaymentPresenterBuilder setSum(BigDecimal sum);
    }
}
