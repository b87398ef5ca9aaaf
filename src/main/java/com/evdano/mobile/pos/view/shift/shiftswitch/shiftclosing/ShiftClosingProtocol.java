package com.evdano.mobile.pos.view.shift.shiftswitch.shiftclosing;

import android.app.Activity;

import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;

/**
 * Contract between the shift-closing screen and its presenter: the cashier splits the cash into the
 * sum to withdraw and the sum left, the presenter reconciles the terminal, withdraws the cash and
 * closes the shift on the KKT.
 */
public interface ShiftClosingProtocol {
    interface ShiftClosingPresenter extends Presenter {

        void onCloseShiftClicked(Activity activity);

        /**
         * isUserInput is false for text that populateView set, which the presenter ignores.
         */
        void onTextChanged(ShiftClosingAction action, String newText, boolean isUserInput);

        void onCashOutSuccess();

        void onCashOutFailed(String errorMessage);

        void onShiftClosed();

        void onReconciliationErrorCancelClicked();

        void onReconciliationErrorRetryClicked(Activity activity);

        void onReconciliationErrorCloseWithoutReconciliationClicked();
    }

    interface ShiftClosingView extends BaseView<ShiftClosingPresenter> {

        void populateView(ShiftClosingViewModel model);

        void showReconciliationProcessingDialog();

        void hideReconciliationProcessingDialog();

        void showReconciliationErrorScreen(String errorMessage);

        void showShiftCashOutProcessingScreen();

        void showShiftCloseProcessingScreen();

        void showToast(String message);

        void close();

        void close(int resultCode, String errorMessage);
    }
}
