/*
 * Displays a demand document inside a navigation graph: its positions in a list, the subtotal,
 * discount, counterparty, cashier, payment totals, comment, upload status and a QR image, plus an
 * error screen with a retry button and a loading spinner. Injection happens in onAttach, and
 * onCreateView inflates the layout and caches every view. onViewCreated then subscribes the
 * presenter, which pushes data back through the populate and changeState callbacks until
 * onDestroyView unsubscribes it. Print, create-return and retry clicks go to the presenter, while
 * leaving the screen or opening a return is handed to the coordinator. The mShowError flag, set
 * only by setScreenState, decides which layout the spinner hides.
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
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.base.NoActivityToolbar;
import com.evdano.mobile.pos.common.AndroidExtensionsKt;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.BaseFragmentInterface;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.common.RecyclerViewOnClickListener;
import com.evdano.mobile.pos.common.decorators.SimpleDecorator;
import com.evdano.mobile.pos.common.widgets.WarningHintLayout;
import com.evdano.mobile.pos.common.widgets.customsnackbar.CustomLayoutSnackbar;
import com.evdano.mobile.pos.repository.IGlideRepository;
import com.evdano.mobile.pos.view.common.viewelements.ViewElement;
import com.evdano.mobile.pos.view.msOperations.viewer.demand.adapters.MsDemandAdapter;
import com.evdano.mobile.pos.view.msOperations.viewer.demand.viewmodels.MsDemandPositionVM;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MsDemandViewerInGraphFragment extends BaseFragment<BaseFragmentInterface>
        implements MsDemandViewProtocol.MsDemandView, RecyclerViewOnClickListener<MsDemandPositionVM>,
        NoActivityToolbar {

    /**
     * Receives every user action and drives every populate callback; it is set in onAttach, before
     * any view exists.
     */
    @Inject
    MsDemandViewProtocol.MsDemandViewerPresenter mPresenter;

    /**
     * Root view from onCreateView; setupToolbar looks views up in it and the alert snackbar
     * anchors to it, so both need onCreateView to have run first.
     */
    private View mFragment;
    private MsDemandAdapter mAdapter;

    private TextView mSubtotalText;
    private TextView mSubtotalTitle;
    private TextView mDiscountTitle;
    private TextView mDiscountText;
    private TextView mCounterpartyTitle;
    private TextView mCounterpartyText;
    private TextView mDemandTotal;
    private TextView mDemandCash;
    private TextView mDemandNonCash;
    private TextView mPrepaidSum;
    private TextView mCashier;
    private WarningHintLayout mHint;

    private TextView mComment;
    private LinearLayout mCommentLl;
    private LinearLayout mErrorLayout;
    private LinearLayout mMainLayout;
    private MaterialToolbar mToolbar;
    private TextView mErrorMessage;
    private LottieAnimationView mErrorIcon;
    private ProgressBar mProgressBar;
    /**
     * Print action from the toolbar menu; setScreenState hides it while the error screen is shown.
     */
    private MenuItem mPrintButton;
    private ImageView mQrImageView;
    /**
     * True while the error layout is the active screen; showProgressBar reads it to decide whether
     * loading hides the error layout or the main layout.
     */
    private boolean mShowError = false;
    @Inject
    IMsDemandViewerCoordinator coordinator;
    @Inject
    IGlideRepository mGlideRepository;

    public MsDemandViewerInGraphFragment() {}

    //****************************************************************************************************//
    // Activity and fragment lifecycle methods

    @Override
    public void onAttach(Context context) {
        // Fields are injected before super.onAttach, so the presenter, coordinator and repository
        // already exist when later lifecycle callbacks use them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragment = inflater.inflate(R.layout.fragment_history_details_in_graph, container, false);
        // The title is set only when a listener is present; otherwise this step is skipped.
        if (mListener != null) mListener.setActivityTitle(getString(R.string.title_main_sale));

        // Must come after mFragment is assigned, because setupToolbar finds the toolbar inside it.
        setupToolbar();
        AppCompatButton createRefund = mFragment.findViewById(R.id.history_details_btn_moneyback);
        mHint = mFragment.findViewById(R.id.hint);
        mCommentLl = mFragment.findViewById(R.id.comment_layout);
        mComment = mFragment.findViewById(R.id.comment);
        RecyclerView rv = mFragment.findViewById(R.id.history_details_rView);
        mErrorLayout = mFragment.findViewById(R.id.error_layout);
        mMainLayout = mFragment.findViewById(R.id.history_details_main_demand);
        mErrorMessage = mFragment.findViewById(R.id.errorDsc);
        mErrorIcon = mFragment.findViewById(R.id.imageView2);
        mProgressBar = mFragment.findViewById(R.id.progress);

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.addItemDecoration(new SimpleDecorator(requireContext()));
        rv.setNestedScrollingEnabled(false);

        // The adapter starts with an empty list and gets its rows later from populatePositions;
        // this fragment is passed as the row click listener.
        mAdapter = new MsDemandAdapter(mGlideRepository, new ArrayList<>(), this);
        rv.setAdapter(mAdapter);

        createRefund.setOnClickListener(v -> mPresenter.onCreateReturnClicked());

        Button mRetryOp = mFragment.findViewById(R.id.retryOp);
        mRetryOp.setOnClickListener(v -> mPresenter.onRetryButtonPressed());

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
        mCashier = mFragment.findViewById(R.id.demand_cashier_name);
        mQrImageView = mFragment.findViewById(R.id.qr_code_image);
        setHasOptionsMenu(true);

        return mFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subscribing only after the view is created means the presenter's first populate calls
        // find the cached views already assigned.
        mPresenter.subscribe(this);
    }

    private void setupToolbar() {
        mToolbar = mFragment.findViewById(R.id.toolbar);
        mToolbar.inflateMenu(R.menu.menu_msdemand_view);
        mPrintButton = mToolbar.getMenu().findItem(R.id.action_print);
        // Only the print item is consumed; any other id returns false, so the click is left
        // unhandled here.
        mToolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_print:
                    mPresenter.onPrintCheckClicked();
                    return true;
                default:
                    return false;
            }
        });

        NavController navController = NavHostFragment.findNavController(this);
        // Links the toolbar's navigation button to the NavController; the custom back icon is set
        // afterwards because linking installs its own navigation icon.
        NavigationUI.setupWithNavController(mToolbar, navController);

        mToolbar.setNavigationIcon(R.drawable.ic_back_icon);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribes once the view is torn down, so the presenter stops pushing data to views
        // that are being released.
        mPresenter.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    //****************************************************************************************************//
    // Implementation of MsDemandViewProtocol.MsDemandView methods

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void closeScreen() {
        coordinator.closeScreen(false);
    }

    @Override
    public void openSalesReturnScreen(String id) {
        coordinator.openReturn(id);
    }

    @Override
    public void showError(String error) {
        mErrorMessage.setText(error);
    }

    @Override
    public void changeState(Boolean isError, String message, Boolean isLoading) {
        if (isError != null)
            setScreenState(isError);
        if (message != null)
            showError(message);
        if (isLoading != null) {
            showProgressBar(isLoading);
        }
    }

    @Override
    public void showProgressBar(boolean show) {
        if (mShowError)
            AndroidExtensionsKt.setVisibleOrGone(mErrorLayout, !show);
        else
            AndroidExtensionsKt.setVisibleOrGone(mMainLayout, !show);
        AndroidExtensionsKt.setVisibleOrGone(mProgressBar, show);
    }

    @Override
    public void showAlertSnackbar(String text, String linkText) {
        LayoutInflater inflater = getLayoutInflater();
        View customSnackView = inflater.inflate(R.layout.snackbar_error_layout, null);
        TextView no_barcode = customSnackView.findViewById(R.id.no_barcode);
        TextView no_header = customSnackView.findViewById(R.id.no_header);
        String headerText = text.replace("\n", "");
        text += "   ";
        no_header.setText(text);
        no_header.setContentDescription(headerText);
        no_barcode.setText(linkText);

        final Snackbar snackbar = CustomLayoutSnackbar.make(mFragment, 0, customSnackView);

        snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                super.onDismissed(transientBottomBar, event);
            }
        });
        snackbar.show();
    }

    @Override
    public void showQrCode(Bitmap bitmap) {
        // Returns without effect if the view has not been created yet.
        if (mQrImageView == null)
            return;

        mQrImageView.setImageBitmap(bitmap);
        mQrImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWindowTitle(String str) {
        if (mListener == null)
            return;

        mListener.setActivityTitle(str);
    }

    @Override
    public void populateSubTotal(String subtotal, String discount, String counterparty, String cashier) {
        if (TextUtils.isEmpty(subtotal) && mSubtotalTitle != null && mSubtotalText != null) {
            mSubtotalTitle.setVisibility(View.GONE);
            mSubtotalText.setVisibility(View.GONE);
        } else if (mSubtotalText != null) {
            mSubtotalText.setText(subtotal);
            mSubtotalText.setContentDescription(getString(R.string.demand_subtotal_text) + " " + subtotal);
        }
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

        if (mCashier != null) mCashier.setText(cashier);
    }

    @Override
    public void populatePositions(List<? extends ViewElement> positions) {
        mAdapter.updateData(positions);
    }

    @Override
    public void populateTotal(String total, String cash, String nonCash, String prepayment) {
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
            mPrepaidSum.setText(prepayment);
            mPrepaidSum.setContentDescription(getString(R.string.demand_prepayment_text) + " " + prepayment);
        }
    }

    @Override
    public void populateUploadStatus(String status) {
        // A non-empty status means the operation was not uploaded: the hint shows a fixed prefix
        // followed by the status and becomes visible. A null or empty status hides the hint
        // without changing its text.
        boolean isNotUploaded = !TextUtils.isEmpty(status);
        if (isNotUploaded)
            mHint.setText("\u041e\u043f\u0435\u0440\u0430\u0446\u0438\u044f \u043d\u0435 \u0432\u044b\u0433\u0440\u0443\u0436\u0435\u043d\u0430: " + status);

        AndroidExtensionsKt.setVisibleOrGone(mHint, isNotUploaded);
    }

    @Override
    public void populateComment(String comment) {
        if (TextUtils.isEmpty(comment))
            mCommentLl.setVisibility(View.GONE);
        else
            mComment.setText(comment);
    }

    @Override
    public void onItemClicked(MsDemandPositionVM item, int position) {

    }

    @Override
    public void onItemClicked(int position) {

    }

    /**
     * Stores the mode in mShowError, hides the print action on the error screen, swaps the two
     * layouts and starts the error animation only when switching to the error screen.
     */
    private void setScreenState(boolean useErrorScreen) {
        mShowError = useErrorScreen;
        if (mPrintButton != null) mPrintButton.setVisible(!useErrorScreen);

        if (useErrorScreen) {
            mMainLayout.setVisibility(View.GONE);
            mErrorLayout.setVisibility(View.VISIBLE);
            mErrorIcon.playAnimation();
        } else {
            mMainLayout.setVisibility(View.VISIBLE);
            mErrorLayout.setVisibility(View.GONE);
        }
    }

}
