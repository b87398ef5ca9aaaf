/*
 * Shows an alert that cannot be cancelled, with a message and a single positive button, and on a
 * click passes the dialog and a tag chosen by the caller to a listener. The message, tag and
 * button title come from the arguments bundle, while newInstance sets the listener directly.
 * onStart tints the positive button once the base class has shown the dialog.
 */
package com.evdano.mobile.pos.common.dialogs.dialogfragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.evdano.mobile.pos.R;

public class InfoFragmentDialog extends DialogFragment {

    private InfoFragmentDialogListener mListener;
    private String mPosTitle;
    private String mNegTitle;
    private String mDialogTag;
    private String mMessage;

    public InfoFragmentDialog() {

    }

    public static InfoFragmentDialog newInstance(String message, String tag, String positiveTitle, InfoFragmentDialogListener listener) {
        final InfoFragmentDialog fragment = new InfoFragmentDialog();
        final Bundle args = new Bundle();
        args.putString("message", message);
        // This tag is a separate value from the fragment manager's tag and is handed back on a
        // click, so one listener can tell several dialogs apart.
        args.putString("tag", tag);
        args.putString("positiveTitle", positiveTitle);
        fragment.setArguments(args);
        fragment.setInfoFragmentDialogListener(listener);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.mMessage = getArguments().getString("message");
            this.mDialogTag = getArguments().getString("tag");
            this.mPosTitle = getArguments().getString("positiveTitle");

        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Context context = requireContext();

        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogFormular);
        builder.setMessage(mMessage)
                .setCancelable(false)
                .setPositiveButton(mPosTitle, (dialog, id) -> {
                    if (mListener != null) {
                        mListener.onSimpleFragmentDialogPositiveClick(dialog, mDialogTag);
                    }

                });

        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // super.onStart shows the dialog first, which creates its buttons; the cast holds because
        // onCreateDialog returns an AlertDialog.
        Button button = ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_POSITIVE);
        button.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
    }

    @Deprecated
    private void setInfoFragmentDialogListener(InfoFragmentDialogListener listener) {
        this.mListener = listener;
    }

    public interface InfoFragmentDialogListener {
        void onSimpleFragmentDialogPositiveClick(DialogInterface dialog, String tag);
    }

}
