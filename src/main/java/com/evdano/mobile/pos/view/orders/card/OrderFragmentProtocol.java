/*
 * Declares the contract between the order card screen and its presenter. OrderView lists what the
 * presenter can show: positions with their totals as formatted strings, order status and
 * counterparty, the load, progress and error state, dialogs, snackbars and navigation.
 * OrderPresenter adds two user actions to the base Presenter: the main button and retry after a
 * failed load.
 */
package com.evdano.mobile.pos.view.orders.card;

import com.evdano.mobile.domain.CounterpartyShort;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.view.cheque.adapters.PositionViewState;

import java.util.List;

public interface OrderFragmentProtocol {

    interface OrderView extends BaseView<OrderPresenter> {
        void showErrorDialog(String text);

        void updatePositions(List<PositionViewState> positions, String amount, String paidSum, String shippedSum);

        /**
         * The presenter passes (false, null, true) while loading, (false, null, false) once
         * loaded, and (true, message, false) after a load failure.
         */
        void changeState(Boolean error, String text, Boolean progress);

        void closeScreen();

        /**
         * Used instead of the plain closeScreen when part of the order was out of stock.
         */
        void closeScreen(String message);

        void backToMainView();

        void showNotCreatedAlertDialog();

        /**
         * The color arrives with its alpha byte forced opaque when the order has a state, and as
         * -1 with an empty name when it has none.
         */
        void updateOrderInfo(String stateName, int color, String orderDescription, String orderName);

        void updateCounterpartyInfo(CounterpartyShort orderAgent);

        void showAlertSnackbar(String title, String alert);

        void showScannerScreen();
    }

    interface OrderPresenter extends Presenter {
        void onButtonClicked();

        void onRetryButtonPressed();
    }
}
