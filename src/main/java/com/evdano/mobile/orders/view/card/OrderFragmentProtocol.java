/*
 * Declares the contract between the order card screen and its presenter. The view renders the
 * order header, positions and totals, the action button state and the counterparty, and it shows
 * dialogs, a snackbar and the scanner and handles navigation. The presenter receives the retry and
 * button-click events. Values reach the view as preformatted strings, except orderState, which is
 * an int, and the button flags, which are Boolean.
 */
package com.evdano.mobile.orders.view.card;

import com.evdano.mobile.domain.CounterpartyShort;
import com.evdano.mobile.orders.view.adapters.PositionViewState;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;

import java.util.List;

public interface OrderFragmentProtocol {

    interface OrderView extends BaseView<OrderPresenter> {

        void updateOrderInfo(String orderName, int orderState, String orderDate, String orderSum);

        void updatePositions(List<PositionViewState> positions, String prepaySum, String payedSum, String forPayment);

        void changeState(Boolean showMarkingButton, String buttonText, Boolean enabled);

        void closeScreen();

        void closeScreen(String actionId);

        void showNotCreatedAlertDialog();

        void backToMainView();

        void showAlertSnackbar(String title, String description);

        void showErrorDialog(String description);

        void showScannerScreen();

        void updateCounterpartyInfo(CounterpartyShort counterparty);

    }

    interface OrderPresenter extends Presenter {

        void onRetryButtonPressed();

        void onButtonClicked();

    }

}
