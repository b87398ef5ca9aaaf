/*
 * Pairs the view and presenter contracts of the add-position screen. The presenter receives
 * quantity edits, plus and minus clicks and the add click. It sends back the formatted name,
 * stock, price, unit and total, the image, the enabled state of each button, and errors, or tells
 * the view to close.
 */
package com.evdano.mobile.pos.view.main.positionAdd;

import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;

public interface PositionAddFragmentProtocol {
    interface PositionAddView extends BaseView<PositionAddPresenter> {

        /**
         * All four values arrive already formatted as display strings.
         */
        void populateScreen(String assortmentName, String quantity, String price, String uom);
        void showTotal(String totalAmount);

        void showProductImage(String miniSrc, String name);

        /**
         * One overload takes a string resource id and the other takes ready text.
         */
        void showError(int textResourceId);
        @Override
        void showError(String text);
        void close();

        void enableDecrementButton(boolean value);
        void enableIncrementButton(boolean value);

        void showQuantity(String quantity);
        void enableSaveButton(boolean enable);
    }

    interface PositionAddPresenter extends Presenter {
        void onQuantityChanged(String quantity);
        void onDecButtonClicked();
        void onIncButtonClicked();
        void onAddPositionClicked();
    }
}
