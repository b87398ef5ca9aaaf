/*
 * Looks up the acquiring settings widgets once from a root view and switches them between the
 * disconnected and connected layouts. The public buttons and spinner are exposed so the owning
 * screen can attach its own listeners. The containers and labels stay private and change only
 * through showAcquringSettings. That method takes the terminal type and connection state and sets
 * enabled state, visibility, the model label and the spinner position in one pass.
 */
package com.evdano.mobile.pos.view.settings.viewHolder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.evdano.mobile.acquiring.AcquiringType;
import com.evdano.mobile.pos.R;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class AcquiringSettingViewHolder {
    /**
     * Kept only to reach a Context for the model name strings.
     */
    private View rootView;
    public Button mBtnConnectTerminal;
    public Button mBtnDisconnectAqcuiring;
    public Button mBtnTestConnectionGaltatra;
    public Spinner mAcquiringSpinner;
    public Button mBtnAcquiringShortReport;
    public Button mBtnAcquiringFullReport;
    public Button mReconcilOfResults;
    public Button mBtnLastCheque;
    private LinearLayout mAcquiringOperations, mAcquiringInfo;
    private TextView mTvAcquiringModel;
    public Button mBtnPayMeChoose;
    private TextView mTvTitleTerminalOperation;

    /**
     * Each lookup assumes the layout holds these ids. A missing id leaves its field null, and the
     * failure only appears later when showAcquringSettings touches that field.
     */
    public AcquiringSettingViewHolder(View rootView) {
        this.rootView = rootView;
        mBtnConnectTerminal = (Button) rootView.findViewById(R.id.connect_terminal);
        mBtnDisconnectAqcuiring = (Button) rootView.findViewById(R.id.acquiring_disconnect_device);
        mBtnTestConnectionGaltatra = (Button) rootView.findViewById(R.id.galtatra_test_connection);
        mAcquiringSpinner = (Spinner) rootView.findViewById(R.id.acquiring_spinner);
        mBtnAcquiringShortReport = (Button) rootView.findViewById(R.id.galtatra_short_report);
        mBtnAcquiringFullReport = (Button) rootView.findViewById(R.id.galtatra_full_report);
        mReconcilOfResults = (Button) rootView.findViewById(R.id.galtatra_reconciliation_of_results);
        mBtnLastCheque = (Button) rootView.findViewById(R.id.galtatra_last_cheque);
        mAcquiringOperations = (LinearLayout) rootView.findViewById(R.id.terminal_operations);
        mAcquiringInfo = (LinearLayout) rootView.findViewById(R.id.acquiring_info);
        mTvAcquiringModel = (TextView) rootView.findViewById(R.id.acquiring_model);
        mBtnPayMeChoose = (Button) rootView.findViewById(R.id.payme_choose_device);
        mTvTitleTerminalOperation = (TextView) rootView.findViewById(R.id.acquiring_terminal_operation);
    }

    public void showAcquringSettings(AcquiringType type, boolean isConnected) {
        // While connected, the spinner is locked so the type cannot be changed, and the disconnect
        // button replaces the connect one.
        if (isConnected) {
            mAcquiringSpinner.setEnabled(false);
            mBtnDisconnectAqcuiring.setVisibility(VISIBLE);
            mBtnConnectTerminal.setVisibility(GONE);
            mAcquiringOperations.setVisibility(VISIBLE);
            // The info and operations containers are shown for any connected type, including types
            // that get no type-specific buttons.
            mAcquiringInfo.setVisibility(VISIBLE);

            // GALTATRA gets the reconciliation, test, report and last cheque buttons; PAYME gets only
            // the device chooser. Any other type leaves these views as they were before the call.
            if (type == AcquiringType.GALTATRA) {
                mReconcilOfResults.setVisibility(VISIBLE);
                mTvAcquiringModel.setText(rootView.getContext().getString(R.string.model_galtatra));
                mBtnTestConnectionGaltatra.setVisibility(VISIBLE);
                mBtnAcquiringFullReport.setVisibility(VISIBLE);
                mBtnAcquiringShortReport.setVisibility(VISIBLE);
                mBtnLastCheque.setVisibility(VISIBLE);
                mTvTitleTerminalOperation.setVisibility(VISIBLE);
                // The PayMe chooser is hidden so that only the GALTATRA controls appear.
                mBtnPayMeChoose.setVisibility(GONE);
            } else if (type == AcquiringType.PAYME) {
                mReconcilOfResults.setVisibility(GONE);
                mTvAcquiringModel.setText(rootView.getContext().getString(R.string.model_pay_me));
                mBtnTestConnectionGaltatra.setVisibility(GONE);
                mBtnAcquiringFullReport.setVisibility(GONE);
                mBtnAcquiringShortReport.setVisibility(GONE);
                mBtnLastCheque.setVisibility(GONE);
                mTvTitleTerminalOperation.setVisibility(GONE);
                mBtnPayMeChoose.setVisibility(VISIBLE);
            }
        } else {
            // The disconnected state hides every type-specific control, so a later connect starts
            // from a known state whichever type was shown before.
            mAcquiringSpinner.setEnabled(true);
            mBtnDisconnectAqcuiring.setVisibility(GONE);
            mBtnConnectTerminal.setVisibility(VISIBLE);
            mReconcilOfResults.setVisibility(GONE);
            mAcquiringOperations.setVisibility(GONE);
            mAcquiringInfo.setVisibility(GONE);
            mBtnTestConnectionGaltatra.setVisibility(GONE);
            mBtnAcquiringFullReport.setVisibility(GONE);
            mBtnAcquiringShortReport.setVisibility(GONE);
            mBtnLastCheque.setVisibility(GONE);
            mTvTitleTerminalOperation.setVisibility(GONE);
            mBtnPayMeChoose.setVisibility(GONE);
        }
        // This runs in both branches. PAYME and UNKNOWN select item 0, and any other value,
        // including GALTATRA or null, selects item 1. For example, a connected GALTATRA shows item
        // 1 with the spinner disabled.
        mAcquiringSpinner.setSelection(type == AcquiringType.PAYME || type == AcquiringType.UNKNOWN ? 0 : 1);
    }
}
