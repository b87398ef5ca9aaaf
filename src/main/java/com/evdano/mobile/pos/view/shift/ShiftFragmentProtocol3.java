/*
 * Contract between the shift screen and its presenter. ShiftView lists the rendering and
 * navigation calls that ShiftFragment3 implements, and ShiftPresenterInterface lists the user
 * events that ShiftFragment3 forwards from its buttons and its close-shift result.
 */
package com.evdano.mobile.pos.view.shift;

import com.evdano.mobile.domain.EntityType;
import com.evdano.mobile.domain.ShiftTotal;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;

public interface ShiftFragmentProtocol3 {

    /**
     * The presenter calls these methods, and most of them touch widgets that exist only after
     * onCreateView.
     */
    interface ShiftView extends BaseView<ShiftPresenterInterface> {

        void showReconciliationError();

        void goToSettings();

        void showDebtFields();

        void openShift();

        void closeShift();

        void showKkmAlertSnackbar(String message);

        void updateShiftButton(boolean isShiftOpened);

        void updateCashbox(String total);

        void updateExpenseButton(boolean isVisible);

        void updateShiftInfo(ShiftTotal shiftInfo);

        void openCashboxOperationScreen(EntityType type);

    }

    /**
     * The click methods take no arguments; the implementation decides what each press means from
     * its own state.
     */
    interface ShiftPresenterInterface extends Presenter {

        void onAddCashButtonClicked();

        void onRemoveCashButtonClicked();

        void onOpenOrCloseShiftClicked();

        void onExpenseRecieptButtonClicked();

        /**
         * ShiftFragment3 calls this when the close-shift activity returns
         * RESULT_RECONCILIATION_ERROR.
         */
        void onReconciliationError();

        void onGoToSettings();

    }
}
