/*
 * Defines the two-way contract for the correction cheque screen. The presenter receives user
 * events: a radio choice, a text change tagged with its CorrectionChequeControls field, confirm,
 * and date taps and picks. The view exposes calls that the presenter uses to show the date, sums,
 * field errors, radio states, a date picker and an alert, or to close the screen.
 */
package com.evdano.mobile.pos.view.settings.correctioncheque;

import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;

import java.util.Date;

public interface CorrectionChequeProtocol {
    interface CorrectionChequePresenter extends Presenter {
        void onRadioButtonSelected(CorrectionChequeControls selectedButton);
        void onCorrectionTextChanged(CorrectionChequeControls sourceField, String value);
        void onConfirmedButtonClicked();
        void onDateClicked();
        void onDateSelected(Date dateSelected);
    }

    /**
     * BaseView is typed with this presenter interface, which ties each view to its matching
     * presenter.
     */
    interface CorrectionChequeView extends BaseView<CorrectionChequeProtocol.CorrectionChequePresenter> {
        void setDate(String date);
        void setCorrectionSum(CorrectionChequeControls field, String sum);
        void setInputFieldError(CorrectionChequeControls field);
        void setCorrectionTypeRadioButton(CorrectionChequeControls field);
        void setCorrectionTargetRadioButton(CorrectionChequeControls field);
        void close();
        void showDatePicker(Date date);
        void showKkmAlertSnackbar(String message);
    }
}
