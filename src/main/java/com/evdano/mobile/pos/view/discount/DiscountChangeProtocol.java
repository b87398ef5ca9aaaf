/*
 * Contract between the discount screen and its presenter. The view receives preformatted strings,
 * input-filter limits and error messages, and the presenter receives the screen's typing, toggle,
 * save and back events.
 */
package com.evdano.mobile.pos.view.discount;

import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;

import java.math.BigDecimal;

public interface DiscountChangeProtocol {
    interface DiscountChangeView extends BaseView<DiscountChangePresenter> {
        void setDiscountType(boolean isPercentDiscount);
        void blockSaveButton(boolean block);
        void showDiscount(String value, boolean isDiscountEnabled);
        /**
         * Maximum value and fraction digits for the input field: the presenter passes 100 and 3
         * for percent, and subtotal/100 and 2 for an amount.
         */
        void updateFilter(BigDecimal max, int maxDigitsAfterDelimeter);
        void showTotal(String totalWithoutDiscount, String subTotal, String discountPositions, String total);
        void closeScreen();
        void showDiscountError(String message);

        void showInfoSnackbar(String title, String message);
    }

    interface DiscountChangePresenter extends Presenter {
        void onSaveClicked();
        void onDiscountChanged(String newDiscount);
        /**
         * Boxed Boolean; the presenter unboxes it into a boolean field, so null fails there.
         */
        void onToggleStateChanged(Boolean isPercent);
        void onBackPressed();
    }
}
