/*
 * Sets the contract between the position editor screen and its presenter. The view receives only
 * display strings and enable flags. The presenter receives raw text from the input fields and
 * button events, and it decides the totals, limits and errors.
 */
package com.evdano.mobile.pos.view.cheque;

import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;

import java.math.BigDecimal;

public interface PositionEditorFragmentProtocol {

    interface PositionEditorView extends BaseView<PositionEditorFragmentProtocol.PositionEditorPresenter> {

        void showQuantityError(String errorText);

        void showTotal(String summ);

        void polpulateScreen(String name, String stock);

        void showQuantity(String quantity);

        void showDiscount(String discount, boolean isEditable);

        void showDiscountError(String discount);

        void showProductImage(String thumbUrl, String url);

        void showPrice(String price, boolean isEditable);

        void enableSaveButton(boolean enable);

        /**
         * PositionEditorFragment applies this as the discount field limit: the largest allowed
         * value and its number of decimal places.
         */
        void updateFilter(BigDecimal limit, int precision);

        void enableDecrementButton(boolean isEnabled);

        void enableIncrementButton(boolean isEnabled);

        void close();

        /**
         * The argument is an entity type name, which the fragment parses with EntityType.
         */
        void updateQuantityInputType(String name);
    }

    interface PositionEditorPresenter extends Presenter {

        void onDecPressed();

        void onIncPressed();

        void onDiscountChanged(String discount);

        void onQuantityChanged(String quantity);

        void onPriceChanged(String s);

        void onDiscountModeChanged(boolean discountMode);

        void onSavenPositionClicked();

        void onDeletePositionClicked();
    }
}
