/*
 * Shows the details of one recorded demand as a passive view: the injected presenter pushes data
 * through the populate, show and changeState methods, and the fragment sends button, menu and
 * dialog actions back to it. Injection happens in onAttach, views are looked up in onCreateView,
 * and the presenter subscribes in onViewCreated once those views exist and unsubscribes in
 * onDestroyView. Leaving the screen or opening a return goes through the injected coordinator. The
 * mShowError flag is shared by setScreenState and showProgressBar, so the loading spinner hides
 * whichever of the main or error layouts is currently active.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.demand;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.mvibase.NoActivityToolbar;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.AndroidExtensionsKt;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.BaseFragmentInterface;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.common.RecyclerViewOnClickListener;
import com.evdano.mobile.pos.common.decorators.SimpleDecorator;
import com.evdano.mobile.pos.view.common.viewelements.ViewElement;
import com.evdano.mobile.pos.view.msOperations.viewer.demand.adapters.MsDemandAdapter;
import com.evdano.mobile.pos.view.msOperations.viewer.demand.viewmodels.MsDemandPositionVM;
import com.evdano.mobile.posui.repository.IGlideRepository;
import com.evdano.mobile.posui.widgets.CustomLayoutSnackbar;
import com.evdano.mobile.posui.widgets.WarningHintLayout;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MsDemandViewerFragment extends BaseFragment<BaseFragmentInterface>
        implements MsDemandViewProtocol.MsDemandView, RecyclerViewOnClickListener<MsDemandPositionVM>, NoActivityToolbar {

    /**
     * Receives every user action from this screen and drives all displayed content; it must be
     * injected before onViewCreated calls subscribe on it.
     */
    @Inject
    MsDemandViewProtocol.MsDemandViewerPresenter mPresenter;
    @Inject
    IGlideRepository mGlideRepository;
    @Inject
    ModuleConfiguration configuration;
    /**
     * Handles all navigation away from this screen: closing, closing after deletion, and opening
     * the return flow.
     */
    @Inject
    IMsDemandViewerCoordinator coordinator;

    private TextView mSubtotalTitle;
    private TextView mSubtotalText;
    private TextView mDiscountTitle;
    private TextView mDiscountText;
    private TextView mCounterpartyTitle;
    private TextView mCounterpartyText;
    private TextView mDemandTotal;
    private TextView mDemandNonCash;
    private TextView mDemandCash;
    private TextView mCashier;
    private TextView mPrepaidSum;
    private TextView mAdvanceTitle;
    private TextView mAdvanceSum;
    private TextView mDebtTitle;
    private TextView mDebtSum;
    private TextView mComment;
    private ImageView mQrImageView;
    private ProgressBar mProgressBar;
    private LottieAnimationView mErrorIcon;

    private MaterialToolbar mToolbar;
    private MenuItem mPrintButton;
    private MsDemandAdapter mAdapter;
    private WarningHintLayout mHint;
    private AppCompatButton mRemoveBtn;
    private View mFragment;
    private LinearLayout mErrorLayout;
    private LinearLayout mMainLayout;
    private LinearLayout mCommentLl;
    private TextView mErrorMessage;

    /**
     * Records whether the error layout is the active one, so showProgressBar knows which layout to
     * hide; it starts false, so a spinner shown before any state change hides the main layout.
     */
    private boolean mShowError = false;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the fields are filled before any later
        // lifecycle callback or presenter call reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inflated root is kept because initToolbar looks up the toolbar in it and
        // showAlertSnackbar anchors its snackbar to it.
        mFragment = inflater.inflate(R.layout.fragment_history_details, container, false);

        // The activity title is set only when a listener is present; otherwise this step is
        // skipped.
        if (mListener != null) {
            mListener.setActivityTitle(getString(R.string.title_main_sale));
        }

        // initToolbar reads mFragment, so it can run only after the inflation above.
        initToolbar();

        AppCompatButton btnMoneyBack = mFragment.findViewById(R.id.history_details_btn_moneyback);
        mHint = mFragment.findViewById(R.id.hint);
        mCommentLl = mFragment.findViewById(R.id.comment_layout);
        mComment = mFragment.findViewById(R.id.comment);
        RecyclerView recyclerView = mFragment.findViewById(R.id.history_details_rView);

        mErrorLayout = mFragment.findViewById(R.id.error_layout);
        mMainLayout = mFragment.findViewById(R.id.history_details_main_demand);
        mErrorMessage = mFragment.findViewById(R.id.errorDsc);
        mErrorIcon = mFragment.findViewById(R.id.imageView2);
        mProgressBar = mFragment.findViewById(R.id.progress);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SimpleDecorator(requireContext()));
        // With nested scrolling disabled, the list passes scroll gestures to its enclosing layout
        // instead of scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter starts with an empty list; populatePositions replaces its contents once the
        // presenter has data.
        mAdapter = new MsDemandAdapter(mGlideRepository, new ArrayList<>(), this);
        recyclerView.setAdapter(mAdapter);

        btnMoneyBack.setOnClickListener(v -> mPresenter.onCreateReturnClicked());

        Button retryButton = mFragment.findViewById(R.id.retryOp);
        retryButton.setOnClickListener(v -> mPresenter.onRetryButtonPressed());

        mSubtotalTitle = mFragment.findViewById(R.id.demand_subtotal_title);
        mSubtotalText = mFragment.findViewById(R.id.demand_subtotal);
        mDiscountText = mFragment.findViewById(R.id.demand_discount_sum);
        mDiscountTitle = mFragment.findViewById(R.id.demand_discount_title);
        mCounterpartyTitle = mFragment.findViewById(R.id.demand_counterparty_title);
        mCounterpartyText = mFragment.findViewById(R.id.demand_counterparty);
        mDemandTotal = mFragment.findViewById(R.id.demand_total);
        mDemandCash = mFragment.findViewById(R.id.demand_cash);
        mDemandNonCash = mFragment.findViewById(R.id.demand_nonCash);
        mPrepaidSum = mFragment.findViewById(R.id.text_prepaid_sum);
        mAdvanceSum = mFragment.findViewById(R.id.text_advance_sum);
        mDebtTitle = mFragment.findViewById(R.id.title_debt);
        mAdvanceTitle = mFragment.findViewById(R.id.title_advance);
        mDebtSum = mFragment.findViewById(R.id.text_debt_sum);
        mCashier = mFragment.findViewById(R.id.demand_cashier_name);

        mQrImageView = mFragment.findViewById(R.id.qr_code_image);

        // The remove button is null-checked here and again in populateUploadStatus, so a layout
        // without it still works.
        mRemoveBtn = mFragment.findViewById(R.id.history_details_btn_remove);
        if (mRemoveBtn != null) {
            mRemoveBtn.setOnClickListener(v -> mPresenter.onRemoveClicked());
        }

        setHasOptionsMenu(true);

        return mFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subscribing only after all view lookups ensures that presenter callbacks made during
        // subscribe find their views set.
        mPresenter.subscribe(this);
    }

    @Override
    public void initToolbar() {
        mToolbar = mFragment.findViewById(R.id.toolbar);
        mToolbar.inflateMenu(R.menu.menu_msdemand_view);
        // The print item is kept so setScreenState can hide it while the error layout is shown.
        mPrintButton = mToolbar.getMenu().findItem(R.id.action_print);

        // Only the print item is handled; any other item returns false and gets the default
        // handling.
        mToolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_print:
                    mPresenter.onPrintCheckClicked();
                    return true;
            }
            return false;
        });

        // Connecting the toolbar to the NavController makes its navigation button navigate up.
        NavController navController = NavHostFragment.findNavController(this);
        NavigationUI.setupWithNavController(mToolbar, navController);

        // The icon is set after the setup call so it replaces the navigation icon that the setup
        // installs.
        mToolbar.setNavigationIcon(R.drawable.ic_back_icon);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing stops the presenter from pushing updates into views that no longer exist.
        mPresenter.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Taps on positions have no effect on this screen.
     */
    @Override
    public void onItemClicked(MsDemandPositionVM demandPosition, int position) {

    }

    @Override
    public void onItemClicked(int position) {

    }

    @Override
    public void closeScreen() {
        // Plain close passes false to the coordinator, while a close after deletion uses the
        // coordinator's separate method below.
        coordinator.closeScreen(false);
    }

    @Override
    public void operationDeletedCloseScreen() {
        coordinator.operationDeletedCloseScreen();
    }

    @Override
    public void showWindowTitle(String title) {
        mToolbar.setTitle(title);
    }

    @Override
    public void populateSubTotal(@Nullable String subtotal,
                                 @Nullable String discount,
                                 @Nullable String counterparty,
                                 @Nullable String cashier) {
        // Each row is hidden when its value is null or empty and filled otherwise; nothing here
        // makes a hidden row visible again. For example, subtotal "" hides both its title and
        // value, while "100" sets the text and a content description of the label plus " 100". If
        // only the title view is missing, an empty value falls through to the else branch and sets
        // empty text.
        if (TextUtils.isEmpty(subtotal) && mSubtotalTitle != null && mSubtotalText != null) {
            mSubtotalTitle.setVisibility(View.GONE);
            mSubtotalText.setVisibility(View.GONE);
        } else if (mSubtotalText != null) {
            mSubtotalText.setText(subtotal);
            mSubtotalText.setContentDescription(getString(R.string.demand_subtotal_text) + " " + subtotal);
        }

        // The discount row has no content description, unlike subtotal.
        if (TextUtils.isEmpty(discount) && mDiscountText != null && mDiscountTitle != null) {
            mDiscountText.setVisibility(View.GONE);
            mDiscountTitle.setVisibility(View.GONE);
        } else if (mDiscountText != null) {
            mDiscountText.setText(discount);
        }

        if (TextUtils.isEmpty(counterparty) && mCounterpartyText != null && mCounterpartyTitle != null) {
            mCounterpartyTitle.setVisibility(View.GONE);
            mCounterpartyText.setVisibility(View.GONE);
        } else if (mCounterpartyText != null) {
            mCounterpartyText.setText(counterparty);
        }

        // The cashier name is set even when null, which clears any previous text.
        if (mCashier != null) {
            mCashier.setText(cashier);
        }
    }

    @Override
    public void populatePositions(List<? extends ViewElement> items) {
        mAdapter.updateData(items);
    }

    @Override
    public void populateTotal(@Nullable String total,
                              @Nullable String cash,
                              @Nullable String nonCash,
                              @Nullable String prepaid,
                              @Nullable String advance,
                              @Nullable String debt) {
        // Total, cash, non-cash and prepaid are written whenever their views exist; each gets a
        // spoken label followed by the value.
        if (mDemandTotal != null) {
            mDemandTotal.setText(total);
            mDemandTotal.setContentDescription(getString(R.string.demand_total_text) + " " + total);
        }

        if (mDemandCash != null) {
            mDemandCash.setText(cash);
            mDemandCash.setContentDescription(getString(R.string.demand_cash_text) + " " + cash);
        }

        if (mDemandNonCash != null) {
            mDemandNonCash.setText(nonCash);
            mDemandNonCash.setContentDescription(getString(R.string.demand_noncash_text) + " " + nonCash);
        }

        if (mPrepaidSum != null) {
            mPrepaidSum.setText(prepaid);
            mPrepaidSum.setContentDescription(getString(R.string.demand_prepayment_text) + " " + prepaid);
        }

        // The advance and debt rows are made visible only for a non-null value; a null leaves them
        // as they were, including text from an earlier call.
        if (mAdvanceSum != null && mAdvanceTitle != null && advance != null) {
            mAdvanceTitle.setVisibility(View.VISIBLE);
            mAdvanceSum.setVisibility(View.VISIBLE);
            mAdvanceSum.setText(advance);
            mAdvanceSum.setContentDescription(getString(R.string.demand_advance_text) + " " + advance);
        }

        if (mDebtTitle != null && mDebtSum != null && debt != null) {
            mDebtTitle.setVisibility(View.VISIBLE);
            mDebtSum.setVisibility(View.VISIBLE);
            mDebtSum.setText(debt);
            mDebtSum.setContentDescription(getString(R.string.by_debt) + " " + debt);
        }
    }

    @Override
    public void populateUploadStatus(@Nullable String reason) {
        // A null or empty reason hides the hint. A non-empty reason fills the hint through a
        // format string and shows the remove button, which this method does not hide again later.
        boolean reasonExists = !TextUtils.isEmpty(reason);
        if (reasonExists) {
            mHint.setText(getString(R.string.demand_cannot_be_uploaded_error_format, reason));
            if (mRemoveBtn != null) {
                mRemoveBtn.setVisibility(View.VISIBLE);
            }
        }
        AndroidExtensionsKt.setVisibleOrGone(mHint, reasonExists);
    }

    @Override
    public void openSalesReturnScreen(String operationId) {
        coordinator.openReturn(operationId);
    }

    @Override
    public void showError(String error) {
        // Only the text is set here; setScreenState controls whether the error layout is visible.
        mErrorMessage.setText(error);
    }

    /**
     * Besides swapping the two layouts, this hides the print item in the error state and starts
     * the error animation. The recorded flag later tells showProgressBar which layout to toggle.
     */
    private void setScreenState(boolean isError) {
        mShowError = isError;
        if (mPrintButton != null) {
            mPrintButton.setVisible(!isError);
        }

        if (isError) {
            mMainLayout.setVisibility(View.GONE);
            mErrorLayout.setVisibility(View.VISIBLE);
            mErrorIcon.playAnimation();
        } else {
            mMainLayout.setVisibility(View.VISIBLE);
            mErrorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeState(@Nullable Boolean screenHasError,
                            @Nullable String errorMsg,
                            @Nullable Boolean progressBar) {
        // A null argument leaves that aspect unchanged. The screen state is applied before the
        // progress bar so showProgressBar uses the updated flag: changeState(true, "msg", false)
        // shows the error layout with "msg", then hides the spinner and keeps the error layout
        // visible.
        if (screenHasError != null) {
            setScreenState(screenHasError);
        }
        if (errorMsg != null) {
            showError(errorMsg);
        }
        if (progressBar != null) {
            showProgressBar(progressBar);
        }
    }

    @Override
    public void showProgressBar(boolean show) {
        // The spinner replaces the active layout. With mShowError false, show=true hides the main
        // layout and shows the spinner, and show=false reverses both.
        if (mShowError) {
            AndroidExtensionsKt.setVisibleOrGone(mErrorLayout, !show);
        } else {
            AndroidExtensionsKt.setVisibleOrGone(mMainLayout, !show);
        }

        AndroidExtensionsKt.setVisibleOrGone(mProgressBar, show);
    }

    @Override
    public void showAlertSnackbar(@NonNull String title, @NonNull String message) {
        // The layout is inflated without a parent because the snackbar hosts it.
        View modalView = this.getLayoutInflater().inflate(R.layout.snackbar_error_layout, null);

        TextView tvMessage = modalView.findViewById(R.id.no_barcode);
        TextView tvHeader = modalView.findViewById(R.id.no_header);
        // The header shows the title with trailing spaces, while its content description drops
        // newlines so a screen reader reads it as one line.
        tvHeader.setText(title + "   ");
        tvHeader.setContentDescription(title.replace("\n", ""));
        tvMessage.setText(message);

        // The custom layout is placed in a long-duration snackbar anchored to the fragment root.
        Snackbar mView = CustomLayoutSnackbar.make(mFragment,
                BaseTransientBottomBar.LENGTH_LONG, modalView);
        mView.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {

            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                super.onDismissed(transientBottomBar, event);
            }
        });

        mView.show();
    }

    @Override
    public void populateComment(String comment) {
        // An empty or null comment hides the whole comment block; nothing here shows it again.
        if (TextUtils.isEmpty(comment)) {
            mCommentLl.setVisibility(View.GONE);
        } else {
            mComment.setText(comment);
        }
    }

    @Override
    public void showQrCode(Bitmap qrBitmap) {
        // The QR view may be missing from the layout; when present, it becomes visible only once a
        // bitmap arrives.
        if (mQrImageView == null) return;
        mQrImageView.setImageBitmap(qrBitmap);
        mQrImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRemoveConfirmation() {
        // Confirming dismisses the dialog and then asks the presenter to remove the operation;
        // cancelling only dismisses.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setMessage(R.string.delete_unloaded_operation_confirmation_dialog_text);
        builder.setPositiveButton(R.string.delete_unloaded_operation_confirmation_dialog_positive_button_text, (dialog, which) -> {
            dialog.dismiss();
            mPresenter.onRemoveConfirmationClicked();
        });
        builder.setNegativeButton(R.string.delete_unloaded_operation_confirmation_dialog_negative_button_text, (dialog, which) -> {
            dialog.dismiss();
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void showInProgressDialog() {
        // This is an informational dialog with one OK button that only dismisses it; nothing is
        // reported back to the presenter.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogFormular2);
        builder.setTitle(R.string.demand_viewer_create_return_error_debt_title);
        builder.setMessage(R.string.demand_viewer_create_return_error_debt);
        builder.setPositiveButton(R.string.dialog_ok_button, (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }
}
