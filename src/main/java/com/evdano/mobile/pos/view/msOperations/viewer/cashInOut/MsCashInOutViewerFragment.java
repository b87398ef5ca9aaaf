/*
 * Shows the details of one cash-in or cash-out drawer operation and passes user actions to an
 * injected presenter, which drives the screen back through the view methods. Dagger fills the
 * presenter and coordinator in onAttach, the presenter gets the view in onCreate, is subscribed in
 * onCreateView once every widget is bound, and is unsubscribed in onDestroy. changeState switches
 * between the main details, the error panel and the progress bar, and mShowError records which of
 * main or error the spinner is covering. Deleting an unsent operation takes two presenter calls,
 * first unconfirmed and then confirmed through a dialog.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.cashInOut;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.evdano.mobile.domain.EntityType;
import com.evdano.mobile.mvibase.NoActivityToolbar;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.BaseFragmentInterface;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.common.dialogs.dialogfragments.SimpleFragmentDialog;
import com.evdano.mobile.posui.widgets.WarningHintLayout;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class MsCashInOutViewerFragment extends BaseFragment<BaseFragmentInterface> implements  MsCashInOutViewerProtocol.MsCashInOutView, NoActivityToolbar {

    @Inject
    MsCashInOutViewerProtocol.MsCashInOutPresenter mPresenter;

    private MaterialToolbar mToolbar;

    private TextView mSumName;

    private TextView mSum;
    private TextView mDate;
    private TextView mCashier;

    private Group unloadedOperationGroup;
    private WarningHintLayout unloadedOperationWarningLayout;
    private Button deleteUnloadedOperationButton;

    private TextView mComment;

    private ProgressBar mProgressBar;

    private LinearLayout mErrorLayout;
    private LottieAnimationView mErrorIcon;
    private TextView mErrorMessage;
    private RelativeLayout mMainLayout;

    /**
     * True while the error panel, not the main layout, is the current content; showProgressBar
     * reads it so that hiding the spinner brings back the panel that was showing. It starts false,
     * so a spinner shown before any error state covers the main layout.
     */
    private boolean mShowError = false;

    @Inject
    IMsCashInOutViewerCoordinator coordinator;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so that mPresenter is set by the time onCreate
        // calls it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The widgets are not bound yet here; presenter callbacks that touch them are safe only
        // after subscribe in onCreateView.
        mPresenter.onCreate(this);
    }

    @Override
    public void onDestroy() {
        mPresenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history_cash_in_out_details, container, false);
        mToolbar = view.findViewById(R.id.toolbar);
        mDate = view.findViewById(R.id.cash_operation_date);
        mSumName = view.findViewById(R.id.cash_operation_sum_name);
        mSum = view.findViewById(R.id.cash_operation_sum);
        mCashier = view.findViewById(R.id.cash_operation_cashier);
        mComment = view.findViewById(R.id.cash_operation_comment);
        mErrorLayout = view.findViewById(R.id.error_layout);
        mErrorIcon = view.findViewById(R.id.imageView2);
        mProgressBar = view.findViewById(R.id.progress);
        mMainLayout = view.findViewById(R.id.history_details_main_cash);
        mErrorMessage = view.findViewById(R.id.errorDsc);
        unloadedOperationWarningLayout = view.findViewById(R.id.unloadedOperationWarningLayout);
        deleteUnloadedOperationButton = view.findViewById(R.id.deleteUnloadedOperationButton);
        unloadedOperationGroup = view.findViewById(R.id.unloadedOperationGroup);

        // initToolbar needs mToolbar found first, and subscribe comes after every lookup so
        // presenter callbacks find bound widgets.
        initToolbar();
        mPresenter.subscribe();
        // The warning text stays empty until the presenter supplies one through
        // showUnloadedOperationLayout.
        unloadedOperationWarningLayout.setText("");

        Button retryButton = view.findViewById(R.id.retryOp);
        retryButton.setOnClickListener(v -> mPresenter.onRetryButtonPressed());
        // The button click passes false, meaning not yet confirmed; the dialog's positive button
        // later passes true.
        deleteUnloadedOperationButton.setOnClickListener(v -> mPresenter.onDeleteUnloadedOperationClick(false));

        return view;
    }

    @Override
    public void initToolbar() {
        NavController navController = NavHostFragment.findNavController(this);
        // Lets the toolbar's navigation button navigate through the NavController; the icon is set
        // afterwards so it replaces whatever icon the setup put there.
        NavigationUI.setupWithNavController(mToolbar, navController);
        mToolbar.setNavigationIcon(R.drawable.ic_back_icon);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void populateUploadStatus(String status) {
    }

    @Override
    public void showError(String message) {
        // Only the text changes here; whether the error panel is visible is decided by
        // setScreenState.
        mErrorMessage.setText(message);
    }

    /**
     * On error this hides the main layout and the unloaded-operation group and starts the Lottie
     * animation; leaving error shows the main layout again but does not restore the group, which
     * only showUnloadedOperationLayout makes visible.
     */
    private void setScreenState(boolean isError) {
        mShowError = isError;
        if (mShowError) {
            mMainLayout.setVisibility(View.GONE);
            mErrorLayout.setVisibility(View.VISIBLE);
            unloadedOperationGroup.setVisibility(View.GONE);
            mErrorIcon.playAnimation();
        } else {
            mMainLayout.setVisibility(View.VISIBLE);
            mErrorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeState(Boolean isError, String message, Boolean isInProgress) {
        // A null argument leaves that part of the screen unchanged. The screen state is set first
        // so showProgressBar sees the new mShowError: changeState(true, "msg", false) hides main,
        // shows the error panel with "msg", then hides the spinner and keeps the error panel
        // visible.
        if (isError != null) setScreenState(isError);
        if (message != null) showError(message);
        if (isInProgress != null) showProgressBar(isInProgress);
    }

    @Override
    public void showProgressBar(boolean show) {
        // The spinner replaces only the panel that mShowError selects: with mShowError false,
        // show=true hides the main layout and show=false brings it back, leaving the error panel
        // untouched.
        if (show) {
            if (mShowError) mErrorLayout.setVisibility(View.GONE);
            else mMainLayout.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            if (mShowError) mErrorLayout.setVisibility(View.VISIBLE);
            else mMainLayout.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void closeScreen() {
        NavHostFragment.findNavController(this).popBackStack();
    }

    @Override
    public void operationDeletedCloseScreen() {
        // Unlike closeScreen, leaving after a deletion is handed to the coordinator instead of
        // popping this fragment's back stack here.
        coordinator.operationDeletedCloseScreen();
    }

    @Override
    public void showWindowTitle(String type, String date) {
        String sumInPrefix;
        // Cash-in and cash-out types get their own prefix and every other type gets the default
        // one; the prefix is joined to the date with no separator added here.
        EntityType entityType = EntityType.Companion.fromString(type);
        switch (entityType){
            case DRAWER_CASH_IN:{
                sumInPrefix = getString(R.string.history_item_cash_in_prefix);
                break;
            }
            case DRAWER_CASH_OUT:{
                sumInPrefix = getString(R.string.history_item_cash_out_prefix);
                break;
            }
            default:{
                sumInPrefix = getString(R.string.history_item_default_prefix);
                break;
            }
        }

        mToolbar.setTitle(sumInPrefix + date);
    }

    @Override
    public void showData(String type, String date, String cashierName, String comment, String sumString) {
        mDate.setText(date);
        String sumInPrefix;
        // The same type mapping as the title, but choosing the labels shown next to the sum.
        EntityType entityType = EntityType.Companion.fromString(type);
        switch (entityType){
            case DRAWER_CASH_IN:{
                sumInPrefix = getString(R.string.cash_operation_sum_in_prefix);
                break;
            }
            case DRAWER_CASH_OUT:{
                sumInPrefix = getString(R.string.cash_operation_sum_out_prefix);
                break;
            }
            default:{
                sumInPrefix = getString(R.string.cash_operation_sum_default_prefix);
                break;
            }
        }
        mComment.setText(comment);
        mSumName.setText(sumInPrefix);
        mCashier.setText(cashierName);
        mSum.setText(sumString);
    }

    @Override
    public void showUnloadedOperationLayout(Boolean showWarningHint, String buttonText, String warningText) {
        // showWarningHint is unboxed, so a null value throws a NullPointerException; the texts are
        // set whether or not the group is visible.
        if (showWarningHint) unloadedOperationGroup.setVisibility(View.VISIBLE);
        else unloadedOperationGroup.setVisibility(View.GONE);

        unloadedOperationWarningLayout.setText(warningText);
        deleteUnloadedOperationButton.setText(buttonText);
    }

    @Override
    public void showDeleteOperationConfirmationDialog() {
        // Shows a confirmation built from the dialog text and the two button labels, attached to
        // this fragment's child fragment manager. Only the positive button has an effect: it
        // repeats the delete request as confirmed, and the negative handler does nothing.
        SimpleFragmentDialog.Companion.newInstance(
                null,
                requireContext().getString(R.string.delete_unloaded_operation_confirmation_dialog_text),
                null,
                requireContext().getString(R.string.delete_unloaded_operation_confirmation_dialog_positive_button_text),
                requireContext().getString(R.string.delete_unloaded_operation_confirmation_dialog_negative_button_text),
                false,
                new SimpleFragmentDialog.SimpleFragmentDialogListener() {
                    @Override
                    public void onSimpleFragmentDialogPositiveClick(DialogInterface dialog, String inputText) {
                        mPresenter.onDeleteUnloadedOperationClick(true);
                    }

                    @Override
                    @SuppressWarnings("EmptyMethod")
                    public void onSimpleFragmentDialogNegativeClick(DialogInterface dialog, String inputText) {

                    }
                }
        ).show(getChildFragmentManager(), null);
    }
}
