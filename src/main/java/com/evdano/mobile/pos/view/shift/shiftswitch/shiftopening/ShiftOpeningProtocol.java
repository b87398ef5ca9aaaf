package com.evdano.mobile.pos.view.shift.shiftswitch.shiftopening;

import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;

/**
 * Contract between the shift-opening screen and its presenter: the cashier types the starting cash,
 * the presenter opens the shift on the KKT and then deposits that cash.
 */
public interface ShiftOpeningProtocol {
    interface ShifOpeningPresenter extends Presenter {

        void onPayClicked();

        void onTextChanged(String amount);

        void onShiftOpened();

        void onCashInSuccess();

        void onCashInFailed(String error);
    }

    interface ShiftOpeningView extends BaseView<ShifOpeningPresenter> {

        void showCashbox(String cashbox);

        void showSum(String sum);

        /**
         * A null message clears the error.
         */
        void showSumError(String error);

        void showShiftOpenProcessingScreen();

        void showCashInProcessingScreen();

        void showToast(String message);

        void close();

        void close(int resultCode, String errorMessage);
    }
}
