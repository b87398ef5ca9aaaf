/*
 * Shows a system date picker that starts on a given date or on today, passes the picked date to a
 * listener and then dismisses itself. The start date travels in the arguments bundle, while the
 * listener is held only in a field that newInstance sets. onCreateDialog turns the date into a
 * year, month and day once and keeps them for later dialog creations on the same instance.
 */
package com.evdano.mobile.pos.common.dialogs.dialogfragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

public class DatePickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public static final String YEAR = "year";
    public static final String MONTH = "month";
    public static final String DAY = "day";
    public static final String DATE = "date";


    private DatePickerDialogListener mListener;
    private Integer mCurrentYear = null;
    /**
     * The month uses Calendar numbering, which starts at zero, and DatePickerDialog expects the
     * same.
     */
    private Integer mCurrentMonth = null;
    private Integer mCurrentDayOfMonth = null;
    private Date mCurrentDate = new Date();

    public static DatePickerDialogFragment newInstance(DatePickerDialogListener listener) {
        Bundle args = new Bundle();
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        fragment.setOnDateSelectedListener(listener);
        fragment.setArguments(args);

        return fragment;
    }

    public static DatePickerDialogFragment newInstance(Date currentDate, DatePickerDialogListener listener){
        Bundle args = new Bundle();
        args.putSerializable(DATE, currentDate);
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        fragment.setOnDateSelectedListener(listener);
        fragment.setArguments(args);

        return fragment;
    }

    public interface DatePickerDialogListener {
        void onDateSelected(Date date);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null)
        {
            // With the newInstance that takes no date the bundle is empty, so this yields null and
            // replaces the default new Date(); onCreateDialog then falls back to today.
            mCurrentDate = (Date) getArguments().getSerializable(DATE);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The fields are filled only once; later calls reuse them instead of reading mCurrentDate
        // again.
        if (mCurrentYear == null || mCurrentMonth == null || mCurrentDayOfMonth == null) {
            // Use the current date as the default date in the picker
            final Calendar calendar = Calendar.getInstance();
            if(mCurrentDate != null) {
                calendar.setTime(mCurrentDate);
            }
            mCurrentYear = calendar.get(Calendar.YEAR);
            mCurrentMonth = calendar.get(Calendar.MONTH);
            mCurrentDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        }

        // Create a new instance of DatePickerDialog and return it
        return new DatePickerDialog(getActivity(), this, mCurrentYear, mCurrentMonth, mCurrentDayOfMonth);
    }

    private void setOnDateSelectedListener(DatePickerDialogListener listener) {
        mListener = listener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        if(mListener != null) {
            // The calendar starts at the current moment and only the year, month and day are
            // replaced, so the returned Date keeps the current time of day rather than midnight.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            mListener.onDateSelected(calendar.getTime());
        }

        // The fragment is dismissed even when there is no listener.
        dismiss();
    }
}
