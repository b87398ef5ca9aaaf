/*
 * Shows the help screen, with a manual link, a support chat button, a send-logs button and the app
 * version. Button clicks go to the injected presenter, which calls back into this view to open
 * pages, show the version, dialogs or toasts, or toggle the progress indicator. Injection must
 * finish in onCreate before the presenter is used. After that the presenter gets the view in
 * onCreate, is subscribed with the activity in onCreateView, is rebound in onActivityCreated and
 * is unsubscribed in onDestroy. While the view lifecycle is active, the fragment also collects the
 * app coordinator's events and navigates to the storybook screen when an OpenStorybook event
 * arrives.
 */
package com.evdano.mobile.pos.view.help;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.snackbar.Snackbar;
import com.evdano.mobile.mvibase.BaseFragmentKt;
import com.evdano.mobile.navigation.IAppCoordinator;
import com.evdano.mobile.pos.MainActivityInterface;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.dialogs.dialogfragments.InfoFragmentDialog;
import com.evdano.mobile.pos.view.settings.poswebview.PosWebViewActivityKt;
import com.evdano.mobile.storybook.api.OpenStorybook;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class HelpFragment extends BaseFragment<MainActivityInterface>
        implements HelpFragmentProtocol.HelpFragmentView,
        View.OnClickListener{

    @Inject
    HelpFragmentProtocol.HelpFragmentPresenter mPresenter;

    @Inject IAppCoordinator appCoordinator;

    private TextView mVerView;

    @Inject IHelpCoordinator coordinator;

    /**
     * Set when a dialog could not be shown. onResume clears it and retries with mDialogMsg.
     */
    private boolean mShowDialogOnResume = false;
    private String mDialogMsg;

    /**
     * Last requested progress state, kept even when no listener is attached so onActivityCreated
     * can reapply it.
     */
    private boolean mShowProgressBar = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate and the presenter call, because mPresenter stays null
        // until injection is done.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        mPresenter.onCreate(this);
    }

    @Override
    public void onDestroy() {
        mPresenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_help, container, false);

        final Button manualBtn = rootView.findViewById(R.id.button_manual);
        final Button helpChatBtn = rootView.findViewById(R.id.help_chat_btn);

        final Button sendLogsBtn = rootView.findViewById(R.id.help_send_logs);
        mVerView = rootView.findViewById(R.id.app_version);

        manualBtn.setOnClickListener(this);
        helpChatBtn.setOnClickListener(this);
        sendLogsBtn.setOnClickListener(this);

        // When no listener is set, the title is left unchanged, but the rest of the setup still
        // runs.
        if (mListener != null) {
            mListener.setActivityTitle(getString(R.string.help_title));
        }
        mPresenter.subscribe(getActivity());

        // Only OpenStorybook events cause navigation. Any other event from the coordinator is
        // ignored, and the callback returns null as the collector's result.
        BaseFragmentKt.launchAndRepeatWithViewLifecycleAndCollectFlow(this, appCoordinator.getEvents(), events -> {
            if (events instanceof OpenStorybook) {
                NavController navController = FragmentKt.findNavController(this);
                navController.navigate(R.id.open_storybook);
            }
            return null;
        });

        return rootView;
    }

    private boolean onFeatureTogglesLongClick(View view) {
        coordinator.openFeatureToggles();
        return true;
    }

    private void onOpenStorybookClick(View view) {
        appCoordinator.send(OpenStorybook.INSTANCE);
    }

    @Override
    public HelpFragmentProtocol.HelpFragmentPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter.onRecreate(this);
        // Reapplies any progress state that was requested before a listener was available.
        showProgressBar(mShowProgressBar);
    }

    @Override
    public void showProgressBar(boolean show) {
        // The state is saved before the listener check, so a call made while mListener is null is
        // replayed later.
        mShowProgressBar = show;
        if (mListener == null) {
            return;
        }
        if (show) {
            mListener.showProgressDialog();
        } else {
            mListener.hideProgressDialog();
        }
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showToast(String message) {
        Snackbar.make(getView(), message,Snackbar.LENGTH_LONG).show();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void openManual() {
        PosWebViewActivityKt.openBrowser(requireContext(), Uri.parse(getString(R.string.help_how_to_start_link)));
    }

    @Override
    public void openSupportChat() {
        coordinator.openSupportChat();
    }

    @Override
    public void showVersion(final String version) {
        // The version string fills the format argument of help_app_version_label.
        mVerView.setText(mContext.getString(R.string.help_app_version_label, version));
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mShowDialogOnResume) {
            mShowDialogOnResume = false;
            showInformationDialog(mDialogMsg);
        }
    }

    @Override
    public void showInformationDialog(final String message) {
        // Showing a dialog through the fragment manager after the state has been saved throws
        // IllegalStateException. In that case the message is kept for onResume instead of being
        // lost.
        try {
            InfoFragmentDialog dialog = InfoFragmentDialog.newInstance(
                    message,
                    "info",
                    "ok",
                    (dialog2, which) -> dialog2.dismiss()
            );
            dialog.show(getChildFragmentManager(), "info");
        } catch (IllegalStateException e) {
            // try again on resume.
            mShowDialogOnResume = true;
            mDialogMsg = message;

        }
    }

    @Override
    public void onClick(View view) {
        // Each case only forwards the click to the presenter, and views with any other id are
        // ignored.
        switch (view.getId()) {
            case R.id.button_manual:
                mPresenter.onManualLinkClicked();
                break;
            case R.id.help_chat_btn:
                mPresenter.onHelpChatClicked();
                break;
            case R.id.help_send_logs:
                mPresenter.onSendLogClicked();
                break;
        }
    }
}
