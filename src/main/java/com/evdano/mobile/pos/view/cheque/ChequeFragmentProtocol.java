/*
 * Declares the view–presenter contract for the cheque screen. The presenter reacts to user actions
 * and pushes formatted totals, positions, customer text and button states back to the view, and
 * the view exposes the navigation requests the presenter triggers.
 */
package com.evdano.mobile.pos.view.cheque;

import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.view.common.BonusDiscountButtonState;
import com.evdano.mobile.poscore.model.Counterparty;
import com.evdano.mobile.poscore.model.Position;

import java.math.BigDecimal;
import java.util.List;

public interface ChequeFragmentProtocol {

    interface ChequeView extends BaseView<ChequePresenter> {

        void showMenuButton();

        void backToMainView();

        void openDiscountChanger(BigDecimal discountSum);

        void showSubTotal(String subTotal);

        void showTotal(String total);

        void showPositions(List<Position> positions);

        void onChequeChanged();

        /**
         * The flag is true when the operation description is empty, as computed by the presenter.
         */
        void updateMenu(boolean descriptionEmpty);

        void drawBonusOrDiscountButton(BonusDiscountButtonState state);

        void enablePayButton(boolean enable);

        void openCounterpartySelector(String index);

        void openPaymentSelection();

        /**
         * Receives both the position and its list index, because the presenter looks the position
         * up by that index.
         */
        void openPositionEditorScreen(Position position, int index);

        void showCustomer(String counterParty);

        void showDiscount(String procentDiscount, String absoluteDiscount);

        void openCommentScreen(String operationComment);
    }

    interface ChequePresenter extends Presenter {

        void onPositionClicked(int position);

        void onPositionRemoved(int position);

        void onDeleteChequeClicked();

        void onPayClicked();

        void onCounterpartyClicked();

        /**
         * Two overloads: one takes a counterparty index from the selector screen, the other a
         * counterparty object.
         */
        void onCounterpartySelected(String index);
        void onCounterpartySelected(Counterparty counterparty);

        void onDiscountClicked();

        void onCommentButtonClicked();

        void onCommentUpdated(String comment);

        void onChequeUpdated();
    }
}
