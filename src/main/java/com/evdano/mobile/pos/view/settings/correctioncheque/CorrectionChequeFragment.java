/*
 * Shows a form for a correction cheque and forwards every user edit to the injected presenter,
 * which keeps the state and decides what the view shows. onCreate injects and registers the
 * presenter before any view exists. onCreateView binds the two switches, the sum, number and
 * description fields and the date field, then calls subscribe so the presenter writes its stored
 * values back into the new widgets. Text watchers report each edit tagged with its control, switch
 * positions are mapped to control constants, and the apply action calls the presenter's confirm
 * step. The presenter replies through the view methods here: filling fields, marking errors,
 * opening the date picker, showing a snackbar or progress dialog, or closing the screen.
 */
package com.evdano.mobile.pos.view.settings.correctioncheque;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.common.dialogs.dialogfragments.DatePickerDialogFragment;
import com.evdano.mobile.pos.common.widgets.custombutton.MsSwitchButtonWidget;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputClickableFieldWidget;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget;
import com.evdano.mobile.posui.widgets.CustomLayoutSnackbar;

import dagger.android.support.AndroidSupportInjection;

import java.util.Date;

import javax.inject.Inject;

/**
 * The instance is retained across configuration changes, so the presenter and the values it holds
 * outlive a rotation while the widget references are rebound in each onCreateView.
 */
public class CorrectionChequeFragment extends BaseFragment<CorrectionChequeActivityInterface> implements
        CorrectionChequeProtocol.CorrectionChequeView, DatePickerDialogFragment.DatePickerDialogListener {

    /**
     * Filled by injection in onCreate and replaceable through setPresenter; every view callback is
     * routed through it.
     */
    @Inject
    CorrectionChequeProtocol.CorrectionChequePresenter mPresenter;

    private MsSwitchButtonWidget mSwCorrectionTarget;
    private MsSwitchButtonWidget mSwCorrectionType;
    private MsInputFieldWidget mInputSumCash;
    private MsInputFieldWidget mInputSumNonCash;
    private MsInputFieldWidget mInputDocNumber;
    private MsInputClickableFieldWidget mInputDocDate;
    private MsInputFieldWidget mInputDocDescription;
    private View mFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must run first, because setPresenter and mPresenter.onCreate below would
        // otherwise work with a null field.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        setRetainInstance(true);

        setPresenter(mPresenter);
        // Hands this view to the presenter; this has to happen before subscribe, which writes into
        // the view.
        mPresenter.onCreate(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Without this, onCreateOptionsMenu is not called and the apply action does not appear.
        setHasOptionsMenu(true);

        // Kept in a field because showKkmAlertSnackbar anchors its snackbar to this root view.
        mFragment = inflater.inflate(R.layout.fragment_correction_cheque, container, false);
        // mListener can be null, so this and every other call to the host are guarded.
        if (mListener != null) {
            mListener.setActivityTitle( "Кассовый чек коррекции");
        }

        mSwCorrectionTarget = mFragment.findViewById(R.id.correction_target_switch);
        mSwCorrectionType = mFragment.findViewById(R.id.correction_type_switch);
        mInputSumCash = mFragment.findViewById(R.id.correction_sum_cash);
        mInputSumNonCash = mFragment.findViewById(R.id.correction_sum_noncash);
        mInputDocNumber = mFragment.findViewById(R.id.correction_doc_number);
        mInputDocDate = mFragment.findViewById(R.id.correction_doc_date);
        mInputDocDescription = mFragment.findViewById(R.id.correction_doc_description);

        // Position 0 is the self-decided type and 1 the by-order type; any other position is
        // ignored.
        mSwCorrectionType.setListener(selection -> {
            switch (selection) {
                case 0:
                    mPresenter.onRadioButtonSelected(CorrectionChequeControls.SELF_DECIDED);
                    break;
                case 1:
                    mPresenter.onRadioButtonSelected(CorrectionChequeControls.BY_ORDER);
                    break;
            }
        });

        // Position 0 maps to INCOME and 1 to OUTCOME; the presenter later turns INCOME into a SELL
        // correction and OUTCOME into a BUY correction.
        mSwCorrectionTarget.setListener(selection -> {
            switch (selection) {
                case 0:
                    mPresenter.onRadioButtonSelected(CorrectionChequeControls.INCOME);
                    break;
                case 1:
                    mPresenter.onRadioButtonSelected(CorrectionChequeControls.OUTCOME);
                    break;
            }
        });

        // Both money fields get identical limits, so cash and non-cash input are bounded alike.
        mInputSumCash.setMaxVal(1e11, 2);
        mInputSumNonCash.setMaxVal(1e11, 2);

        // Each watcher carries its control tag so one class serves four fields; the date field has
        // no watcher because its text only changes through the picker and setDate.
        mInputSumCash.addTextWatcher(new CorrectionTextWatcher(CorrectionChequeControls.CASH));
        mInputSumNonCash.addTextWatcher(new CorrectionTextWatcher(CorrectionChequeControls.NON_CASH));
        mInputDocNumber.addTextWatcher(new CorrectionTextWatcher(CorrectionChequeControls.DOC_NUMBER));
        mInputDocDescription.addTextWatcher(new CorrectionTextWatcher(CorrectionChequeControls.DOC_DESCRIPTION));
        mInputDocDate.addOnClickListener(v -> mPresenter.onDateClicked());

        // Pushes the presenter's stored switch choices and sums into the freshly inflated widgets,
        // so a re-created view shows what was entered before.
        mPresenter.subscribe();

        return mFragment;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_correction_cheque_view, menu);
        // A menu item with its own action view does not route clicks to onOptionsItemSelected, so
        // the click is forwarded by hand.
        View actionView = menu.findItem(R.id.action_apply).getActionView();
        actionView.setOnClickListener(v -> this.onOptionsItemSelected(menu.findItem(R.id.action_apply)));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen without confirming; apply leaves validation and printing to the
        // presenter.
        switch (item.getItemId()) {
            case android.R.id.home:
                backToMainScreen();
                return true;
            case R.id.action_apply:
                mPresenter.onConfirmedButtonClicked();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void backToMainScreen() {
        if (mListener != null) {
            mListener.closeScreen();
        }
    }


    @Override
    public void showDatePicker(Date date) {
        // Passing this makes the fragment the picker's listener, so the chosen date arrives in
        // onDateSelected.
        DatePickerDialogFragment newDatePickerFragment = DatePickerDialogFragment.newInstance(date, this);
        // Showing a dialog after the state has been saved would fail, so the picker is simply not
        // shown then; the user can tap again.
        if (!isStateSaved()) {
            newDatePickerFragment.show(getChildFragmentManager(), null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-syncs the widgets and re-reads the shift status each time the screen starts.
        mPresenter.subscribe();
    }

    @Override
    public void setPresenter(CorrectionChequeProtocol.CorrectionChequePresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showProgressBar(boolean show) {
        // Progress is shown by the host activity, not by this fragment.
        if (mListener != null) {
            if (show) {
                mListener.showProgressDialog();
            } else {
                mListener.hideProgressDialog();
            }
        }
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void showError(String errMsg) {

    }

    @Override
    public void setCorrectionTargetRadioButton(CorrectionChequeControls controlType) {
        // Values other than INCOME and OUTCOME leave the switch unchanged.
        switch (controlType) {
            case INCOME:
                mSwCorrectionTarget.setSelection(0);
                break;
            case OUTCOME:
                mSwCorrectionTarget.setSelection(1);
                break;
        }
    }

    @Override
    public void setCorrectionTypeRadioButton(CorrectionChequeControls controlType) {
        switch (controlType) {
            case SELF_DECIDED:
                mSwCorrectionType.setSelection(0);
                break;
            case BY_ORDER:
                mSwCorrectionType.setSelection(1);
                break;
        }
    }

    @Override
    public void setCorrectionSum(CorrectionChequeControls controlType, String sum) {
        // The presenter sends either the typed text or a zero price string here; other control
        // values are ignored.
        switch (controlType) {
            case CASH:
                mInputSumCash.setText(sum);
                break;
            case NON_CASH:
                mInputSumNonCash.setText(sum);
                break;
        }
    }

    @Override
    public void setInputFieldError(CorrectionChequeControls controlType) {
        // Every required field gets the same must-be-filled text; the presenter calls this once
        // per empty field.
        switch (controlType) {
            case DOC_NUMBER:
                mInputDocNumber.setError(getString(R.string.error_field_must_be_filled));
                break;
            case DOC_DATE:
                mInputDocDate.setError(getString(R.string.error_field_must_be_filled));
                break;
            case DOC_DESCRIPTION:
                mInputDocDescription.setError(getString(R.string.error_field_must_be_filled));
                break;
        }
    }

    @Override
    public void setDate(String date) {
        // Choosing a date clears an earlier required-field error before showing the formatted
        // date.
        mInputDocDate.setError(null);
        mInputDocDate.setText(date);
    }

    @Override
    public void showKkmAlertSnackbar(String message) {
        LayoutInflater inflater = getLayoutInflater(null);
        View view = inflater.inflate(R.layout.snackbar_kkm_not_connected, null);
        // The custom layout keeps its default text when the message is null.
        if (message != null) {
            TextView textView = view.findViewById(R.id.no_header);
            textView.setText(message);
        }
        if (view != null) {
            CustomLayoutSnackbar.make(mFragment, 0, view).show();
        }

    }

    @Override
    public void close() {
        if (mListener != null)
            mListener.closeScreen();
    }

    @Override
    public void onDateSelected(Date date) {
        // Forwards the picker's result; the presenter stores and formats it, then calls setDate
        // back.
        mPresenter.onDateSelected(date);
    }

    /**
     * One watcher per field, keyed by its control; for the two sum fields it also re-applies a
     * cursor position after each edit.
     */
    private class CorrectionTextWatcher implements TextWatcher {
        /**
         * Computed in onTextChanged and applied in afterTextChanged; it is only updated for the
         * sum fields.
         */
        private int position = 0;
        private final CorrectionChequeControls control;

        CorrectionTextWatcher(CorrectionChequeControls control) {
            this.control = control;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            MsInputFieldWidget moneyIv = null;
            if (control == CorrectionChequeControls.CASH) {
                moneyIv = mInputSumCash;
            } else if (control == CorrectionChequeControls.NON_CASH) {
                moneyIv = mInputSumNonCash;
            }

            // Remember where the cursor should be restored after the sum is edited
            if (moneyIv != null) {
                // A pure deletion puts the cursor where text was removed, anything else puts it
                // after the inserted text: typing one digit at index 3 gives start 3, count 1,
                // position 4, while deleting one character at index 3 gives position 3.
                if (before > 0 && count == 0) {
                    position = start;
                } else {
                    position = start + count;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String valueToPresenter = null;

            switch (control) {
                case CASH:
                    mInputSumCash.setSelection(position);
                    break;
                case NON_CASH:
                    mInputSumNonCash.setSelection(position);
                    break;
                // Typing into a required field clears its error; the sum fields have no
                // required-field error to clear.
                case DOC_NUMBER:
                    mInputDocNumber.setError(null);
                    break;
                case DOC_DESCRIPTION:
                    // Line breaks are sent as spaces, so "a\nb" reaches the presenter as "a b",
                    // while the field itself keeps the newline.
                    valueToPresenter = s.toString().replaceAll("\\n", " ");
                    mInputDocDescription.setError(null);
                    break;
            }

            // All controls except the description send their text unchanged.
            if (valueToPresenter == null) {
                valueToPresenter = s.toString();
            }
            // Every edit is stored in the presenter; nothing is validated until confirm.
            mPresenter.onCorrectionTextChanged(control, valueToPresenter);
        }
    }
}
