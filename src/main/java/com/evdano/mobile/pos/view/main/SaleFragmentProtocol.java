/*
 * MVP contract for the sale screen: the presenter receives user actions, and the view is told to
 * redraw the total button, show alerts or open other screens.
 */
package com.evdano.mobile.pos.view.main;

import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.poscore.model.Assortment;
import com.evdano.mobile.poscore.model.EntityType;

import java.math.BigDecimal;

public interface SaleFragmentProtocol {

    interface SaleFragmentPresenter extends Presenter {

        void onAssortmentClicked(Assortment assortment, int position);
        void onWeightBarcodeAssortmentClicked(Assortment assortment, BigDecimal count);
        void onAssortmentAddingCanceled(Assortment assortment);
        void onPayButtonClicked();
        void onChequeClicked();
        void onCreateProductButtonClicked();
        void onPrepareMenu();
    }

    interface SaleView extends BaseView<SaleFragmentPresenter> {

        /**
         * sum is the formatted amount. shoppingCartChanged is true when the operation has a
         * positive amount or any positions.
         */
        void updateButton(String sum, boolean shoppingCartChanged);
        void openChequeScreen();
        void openCreationScreen(EntityType type);
        void openCreationScreen(EntityType type, String entityName);
        void showAlertSnackbar(String text, String details);
        void openPaymentSelectionScreen();
        void openLoginScreen();
        /**
         * The argument is true when the button should be hidden, that is, when product creation is
         * not allowed.
         */
        void hideCreateProductButton(boolean productAllow);
    }
}
