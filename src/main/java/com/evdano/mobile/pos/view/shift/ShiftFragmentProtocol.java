/*
 * Contract between the shift screen and its presenter. The view forwards four button clicks. The
 * presenter drives the view through calls that render totals, button states, the cash box text and
 * the debt sections, plus calls that navigate to opening or closing a shift or to a cash box
 * operation.
 */
package com.evdano.mobile.pos.view.shift;

import androidx.annotation.NonNull;

import com.evdano.mobile.domain.EntityType;
import com.evdano.mobile.domain.ShiftTotal;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;

public interface ShiftFragmentProtocol {
    interface ShiftPresenterInterface extends Presenter {

        void onOpenOrCloseShiftClicked();

        void onAddCashButtonClicked();

        void onRemoveCashButtonClicked();

        void onExpenseRecieptButtonClicked();

    }

    interface ShiftView extends BaseView<ShiftPresenterInterface> {

        /**
         * ShiftFragment reads every section of this object without null checks, so callers must
         * always pass a complete ShiftTotal.
         */
        void updateShiftInfo(@NonNull ShiftTotal fullShiftInfo);

        void updateShiftButton(boolean isShiftOpen);

        void updateExpenseButton(boolean visible);

        void openShift();

        void closeShift();

        void openCashboxOperationScreen(EntityType type);

        void showDebtFields();

        void showDebtRepaymentBlock();

        void updateCashbox(String cashbox);
    }
}
