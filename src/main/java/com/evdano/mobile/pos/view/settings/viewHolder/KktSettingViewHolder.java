/*
 * Holds the views of the KKT settings screen and switches which of them are visible. The
 * constructor looks up every view once from the given root. The button fields are public, so
 * callers can reach them; layouts and texts stay private. showKktSettings and showKktCloudInfo
 * both start with hideAllButtons and then reveal their own set, so whichever of them runs last
 * decides what is on screen. The error, model and sync-time methods each change only their own
 * view.
 */
package com.evdano.mobile.pos.view.settings.viewHolder;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.PosMovementMethod;
import com.evdano.mobile.pos.common.widgets.HintLayout;
import com.evdano.mobile.pos.view.settings.SettingsViewType;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class KktSettingViewHolder {

    public Button mSyncButton;
    public Button mKktConnect;
    public Button mKktDisconnect;
    public Button mKktRegister;
    public Button mKKtNewFn;
    public Button mKktParameters;
    public Button mCloseFn;

    public Button mStatusOfSending;
    public Button mXreport;
    public Button mCorrectionCheque;
    public Button mConnectionOfdReport;

    /**
     * Kept so later methods can reach the Context for string resources.
     */
    private final View           rootView;
    private final TextView       mSyncText;
    private final TextView       mKktModel;
    private final HintLayout     mSyncErrorLayout;
    private final HintLayout     mKktErrorLayout;
    private final LinearLayout   mKktInfo;
    private final LinearLayout   mKktOperations;
    private final TextView mKktCloudInfo;

    /**
     * The casts assume the layout under rootView has these ids with these view types. A missing id
     * leaves the field null, and a later setVisibility call on it throws NullPointerException.
     */
    public KktSettingViewHolder(View rootView) {
        this.rootView = rootView;

        mSyncButton = (Button) rootView.findViewById(R.id.sync_button);
        mKktConnect = (Button) rootView.findViewById(R.id.connect_kkt_button);
        mKktDisconnect = (Button) rootView.findViewById(R.id.disconnect_kkt_button);
        mKktRegister = (Button) rootView.findViewById(R.id.settings_button_register_kkt);
        mKKtNewFn = (Button) rootView.findViewById(R.id.settings_button_new_fn);
        mKktParameters = (Button) rootView.findViewById(R.id.settings_button_kkt_parameters);
        mCloseFn = (Button) rootView.findViewById(R.id.settings_button_close_fn);
        mSyncText = (TextView) rootView.findViewById(R.id.sync_text);
        mKktModel = (TextView) rootView.findViewById(R.id.kkt_model);
        mSyncErrorLayout = (HintLayout) rootView.findViewById(R.id.sync_error_layout);
        mKktErrorLayout = (HintLayout) rootView.findViewById(R.id.kkt_error_layout);
        mStatusOfSending = (Button) rootView.findViewById(R.id.status_of_sending_report);
        mXreport = (Button) rootView.findViewById(R.id.x_report);
        mCorrectionCheque = (Button) rootView.findViewById(R.id.correction_cheque);
        mKktInfo = (LinearLayout) rootView.findViewById(R.id.kkt_info);
        mKktCloudInfo = (TextView) rootView.findViewById(R.id.kkt_cloud_info);
        mKktOperations = (LinearLayout) rootView.findViewById(R.id.kkt_operations);
        mConnectionOfdReport = (Button) rootView.findViewById(R.id.connection_ofd_report);
    }

    /**
     * Resets the state-dependent controls to GONE. mSyncButton, mStatusOfSending, mXreport and the
     * text and error views are not touched here, so they keep their previous visibility.
     */
    private void hideAllButtons(){
        mKktInfo.setVisibility(GONE);
        mKktOperations.setVisibility(GONE);
        mKktDisconnect.setVisibility(GONE);
        mCorrectionCheque.setVisibility(GONE);
        mConnectionOfdReport.setVisibility(GONE);
        mKktRegister.setVisibility(GONE);
        mKKtNewFn.setVisibility(GONE);
        mKktConnect.setVisibility(GONE);
        mCloseFn.setVisibility(GONE);
        mKktParameters.setVisibility(GONE);
    }

    /**
     * When not connected, only the connect button is shown. When connected, operations and the
     * correction cheque are shown first, then the switch adds or takes back controls by type. For
     * example, KKM_DETACHED shows info and disconnect but hides the operations and correction
     * cheque again, while ORANGE_BOX_ERROR keeps only the two shared ones. A null settingsViewType
     * while connected throws NullPointerException in the switch.
     */
    public void showKktSettings(boolean connected, SettingsViewType settingsViewType) {
        hideAllButtons();
        // Clears any cloud notice left by showKktCloudInfo, since hideAllButtons does not cover
        // it.
        mKktCloudInfo.setVisibility(GONE);
        if (!connected) {
            mKktConnect.setVisibility(VISIBLE);
        }else{
            mKktOperations.setVisibility(VISIBLE);
            mCorrectionCheque.setVisibility(VISIBLE);
            switch (settingsViewType) {
                case ORANGE_BOX:
                    mKktRegister.setVisibility(VISIBLE);
                    mKKtNewFn.setVisibility(VISIBLE);
                    break;
                case ORANGE_BOX_FISCAL:
                    mKktParameters.setVisibility(VISIBLE);
                    mCloseFn.setVisibility(VISIBLE);
                    break;
                case ORANGE_BOX_FISCAL_CLOSED:
                    mKktParameters.setVisibility(VISIBLE);
                    break;
                case ORANGE_BOX_ERROR:
                    break;
                case ATOL_ONLINE:
                    mKktInfo.setVisibility(VISIBLE);
                    // hideAllButtons leaves these two untouched, so this branch is the only place
                    // they are hidden.
                    mStatusOfSending.setVisibility(GONE);
                    mXreport.setVisibility(GONE);
                    mConnectionOfdReport.setVisibility(GONE);
                    mKktDisconnect.setVisibility(VISIBLE);
                    break;
                case KKM_DETACHED:
                    mKktInfo.setVisibility(VISIBLE);
                    mKktDisconnect.setVisibility(VISIBLE);
                    mKktOperations.setVisibility(GONE);
                    mCorrectionCheque.setVisibility(GONE);
                    break;
                // Any type not listed above lands here and gets info, the connection OFD report
                // button and disconnect.
                default:
                    mKktInfo.setVisibility(VISIBLE);
                    mConnectionOfdReport.setVisibility(VISIBLE);
                    mKktDisconnect.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * A null or empty error hides the hint layout instead of showing blank text.
     */
    public void showKktError(String error) {
        if (!TextUtils.isEmpty(error)) {
            mKktErrorLayout.setText(error);
            mKktErrorLayout.setVisibility(VISIBLE);
        } else {
            mKktErrorLayout.setVisibility(GONE);
        }
    }

    public void hideKktError() {
        mKktErrorLayout.setVisibility(GONE);
    }

    public void showKktModel(String model) {
        mKktModel.setText(model);
    }

    public void showSyncError(String error) {
        if (!TextUtils.isEmpty(error)) {
            mSyncErrorLayout.setText(error);
            mSyncErrorLayout.setVisibility(VISIBLE);
        } else {
            mSyncErrorLayout.setVisibility(GONE);
        }
    }
    public void showSyncTime(String time) {
        // The time is inserted as the argument of the settings_sync_text_legacy format string.
        mSyncText.setText(rootView.getContext().getString(R.string.settings_sync_text_legacy, time));
    }

    /**
     * Shows the cloud notice in place of all the controls and the KKT error.
     */
    public void showKktCloudInfo() {
        hideAllButtons();
        hideKktError();
        // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices use the one-argument fromHtml.
        Spanned htmlString = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
            Html.fromHtml(rootView.getContext().getString(R.string.settings_kkt_cloud_label), Html.FROM_HTML_MODE_COMPACT) :
                Html.fromHtml(rootView.getContext().getString(R.string.settings_kkt_cloud_label));
        mKktCloudInfo.setText(htmlString);
        mKktCloudInfo.setVisibility(VISIBLE);
        // LinkMovementMethod, passed through PosMovementMethod, makes the links in the HTML text
        // respond to taps.
        mKktCloudInfo.setMovementMethod(new PosMovementMethod(LinkMovementMethod.getInstance()));
    }
}
