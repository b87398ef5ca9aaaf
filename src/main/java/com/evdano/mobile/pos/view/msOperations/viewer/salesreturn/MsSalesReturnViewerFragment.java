/*
 * Shows one sales-return operation: header names, comment, positions list, totals by payment kind,
 * upload status and an optional QR code. Dagger fills the presenter, image repository and
 * coordinator in onAttach. onCreate hands this view to the presenter, and onCreateView binds the
 * views, builds an empty positions adapter and then subscribes the presenter, which pushes data
 * back through the populate and show methods. The flags mShowError and mShowProgressDialog
 * together decide which of the main layout, error layout and progress bar is visible. Deleting an
 * unloaded operation sends an unconfirmed request from the button and a confirmed one from the
 * dialog.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.salesreturn;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.evdano.mobile.domain.Position;
import com.evdano.mobile.domain.SumType;
import com.evdano.mobile.mvibase.NoActivityToolbar;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.BaseFragmentInterface;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.common.RecyclerViewOnClickListener;
import com.evdano.mobile.pos.common.decorators.SimpleDecorator;
import com.evdano.mobile.pos.common.dialogs.dialogfragments.SimpleFragmentDialog;
import com.evdano.mobile.pos.view.cheque.adapters.PositionViewState;
import com.evdano.mobile.pos.view.cheque.adapters.PositionsAdapter;
import com.evdano.mobile.posui.repository.IGlideRepository;
import com.evdano.mobile.posui.widgets.WarningHintLayout;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MsSalesReturnViewerFragment extends BaseFragment<BaseFragmentInterface> implements MsSalesReturnProtocol.MsSalesReturnView,
        RecyclerViewOnClickListener<Position>, NoActivityToolbar {
    @Inject
    MsSalesReturnProtocol.IMsSalesReturnPresenter mPresenter;

    private View mFragment;
    private PositionsAdapter mAdapter;
    private TextView mCashierName;
    private TextView mCounterpartyTitle;
    private TextView mCounterpartyName;
    private TextView mSaleReturnCash;
    private TextView mDiscountText;
    private TextView mDiscountTitle;
    private TextView mPrepaidSum;
    @Nullable
    private TextView mSubtotalTitle;
    @Nullable
    private TextView mSubtotalText;
    private TextView mSaleReturnNoCash;
    @Nullable
    private WarningHintLayout mHint;
    @Nullable
    private TextView mCommentTitle;
    @Nullable
    private TextView mComment;
    /**
     * Starts true, so the progress bar covers the screen until the presenter reports otherwise.
     * onActivityCreated reapplies the stored value.
     */
    private boolean mShowProgressDialog = true;
    /**
     * Holds the last state passed to setScreenState. showProgressBar reads it to decide which
     * layout to hide or restore.
     */
    private boolean mShowError = false;
    private ImageView mQrImage;

    @SuppressWarnings("WeakerAccess")
    @Inject
    IGlideRepository mGlideRepository;
    
    @Inject
    IMsSalesReturnCoordinator coordinator;

    private ProgressBar mProgressBar;
    private TextView mErrorMessage;
    private LottieAnimationView mErrorIcon;
    private ConstraintLayout mMainLayout;
    private MaterialToolbar mToolbar;
    private LinearLayout mErrorLayout;
    private Button deleteUnloadedOperationButton;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so mPresenter is set by the time onCreate uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter receives the view here, before subscribe is called in onCreateView.
        mPresenter.onCreate(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragment = inflater.inflate(R.layout.fragment_history_sales_return, container, false);

        mCounterpartyName = mFragment.findViewById(R.id.demand_counterparty);
        mCashierName = mFragment.findViewById(R.id.demand_cashier_name);
        mSaleReturnCash = mFragment.findViewById(R.id.demand_cash);
        mSaleReturnNoCash = mFragment.findViewById(R.id.demand_nonCash);
        mCounterpartyTitle = mFragment.findViewById(R.id.demand_counterparty_title);
        mCommentTitle = mFragment.findViewById(R.id.comment_title);
        mComment = mFragment.findViewById(R.id.comment);
        mHint = mFragment.findViewById(R.id.hint);
        mErrorLayout = mFragment.findViewById(R.id.error_layout);
        mMainLayout = mFragment.findViewById(R.id.history_details_main_sales);
        mErrorMessage = mFragment.findViewById(R.id.errorDsc);
        mErrorIcon = mFragment.findViewById(R.id.imageView2);
        mProgressBar = mFragment.findViewById(R.id.progress);
        mQrImage = mFragment.findViewById(R.id.qr_code_image);
        mSubtotalTitle = mFragment.findViewById(R.id.demand_subtotal_title);
        mSubtotalText = mFragment.findViewById(R.id.demand_subtotal);
        mDiscountText = mFragment.findViewById(R.id.demand_discount_sum);
        mDiscountTitle = mFragment.findViewById(R.id.demand_discount_title);
        mPrepaidSum = mFragment.findViewById(R.id.text_prepaid_sum);

        // initToolbar reads mFragment, so it must run after the inflate above.
        initToolbar();
        RecyclerView positionListRecyclerView = mFragment.findViewById(R.id.history_sales_return_rView);
        positionListRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        positionListRecyclerView.addItemDecoration(new SimpleDecorator(requireContext()));
        positionListRecyclerView.setNestedScrollingEnabled(false);
        // The adapter starts with an empty list. populatePositions later swaps in the presenter's
        // data.
        List<PositionViewState> positionViewStates = new ArrayList<>();
        mAdapter = new PositionsAdapter(mGlideRepository, positionViewStates, this);
        // Positions on this screen are bound without the discount column.
        mAdapter.showDiscount(false);
        positionListRecyclerView.setAdapter(mAdapter);
        // Called only after every view field and the adapter are assigned, so populate calls
        // coming from the presenter find them set.
        mPresenter.subscribe();

        Button retryButton = mFragment.findViewById(R.id.retryOp);
        retryButton.setOnClickListener(view -> mPresenter.onRetryButtonPressed());

        deleteUnloadedOperationButton = mFragment.findViewById(R.id.deleteUnloadedOperationButton);
        // false marks the request as not yet confirmed. The confirmed request comes from the
        // dialog in showDeleteOperationConfirmationDialog.
        deleteUnloadedOperationButton.setOnClickListener(view -> mPresenter.onDeleteUnloadedOperationClick(false));

        return mFragment;
    }

    @Override
    public void initToolbar() {
        mToolbar = mFragment.findViewById(R.id.toolbar);
        NavController navController = NavHostFragment.findNavController(this);
        // Binds the toolbar's navigation button and title to the NavController, so the back icon
        // navigates up.
        NavigationUI.setupWithNavController(mToolbar, navController);

        mToolbar.setNavigationIcon(R.drawable.ic_back_icon);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applies the stored progress state. With the default true, the main layout is hidden and
        // the progress bar shown when the screen first appears.
        showProgressBar(mShowProgressDialog);
    }

    @Override
    public void onDestroy() {
        // Ends the presenter's subscription before the fragment is destroyed.
        mPresenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Row clicks have no effect on this screen. The method exists only to satisfy the listener
     * interface.
     */
    @Override
    public void onItemClicked(int position) {
        //STUB
    }

    @Override
    public void onItemClicked(Position item, int position) {
        //STUB
    }

    @Override
    public void closeScreen() {
        NavController navController = NavHostFragment.findNavController(this);
        // Pops this screen off the navigation back stack.
        navController.popBackStack();
    }

    @Override
    public void operationDeletedCloseScreen() {
        // Leaving after a deletion goes through the coordinator rather than through closeScreen's
        // popBackStack.
        coordinator.operationDeletedCloseScreen();
    }

    @Override
    public void showWindowTitle(String text) {
        mToolbar.setTitle(text);
    }

    @Override
    public void populateSubTotal(String subTotal, String discountTotal, String counterpartyName, String cashierName) {
        // An empty subtotal hides both its title and value. Otherwise the text and an
        // accessibility description are set; for example, "120.00" gives the description of the
        // subtotal label string followed by " 120.00".
        if (TextUtils.isEmpty(subTotal) && mSubtotalTitle != null && mSubtotalText != null) {
            mSubtotalTitle.setVisibility(View.GONE);
            mSubtotalText.setVisibility(View.GONE);
        } else {
            if (mSubtotalText != null) {
                mSubtotalText.setText(subTotal);
                mSubtotalText.setContentDescription(getString(R.string.demand_subtotal_text) + " " + subTotal);
            }
        }

        // The discount row is hidden the same way. A non-empty value only sets the text.
        if (TextUtils.isEmpty(discountTotal) && mDiscountText != null && mDiscountTitle != null) {
            mDiscountText.setVisibility(View.GONE);
            mDiscountTitle.setVisibility(View.GONE);
        } else if (mDiscountText != null) {
            mDiscountText.setText(discountTotal);
        }

        // These views are only ever hidden here and never set back to VISIBLE. A later call with a
        // non-empty name after an empty one sets the text but leaves the views gone.
        if (TextUtils.isEmpty(counterpartyName)) {
            mCounterpartyTitle.setVisibility(View.GONE);
            mCounterpartyName.setVisibility(View.GONE);
        } else {
            mCounterpartyName.setText(counterpartyName);
        }
        mCashierName.setText(cashierName);
    }

    @Override
    public void populatePositions(List<PositionViewState> positionViewStates) {
        mAdapter.updateData(positionViewStates);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void populateTotal(SumType viewType, String totalSum, String cashSum, String nonCashSum, String bonusPayment) {

        // The total views are looked up on each call rather than kept in fields.
        TextView docTotalSum = mFragment.findViewById(R.id.demand_total);
        docTotalSum.setText(totalSum);
        //В зависимости от того тип продажи, отображаются разные суммы

        TextView cashSumTitle = mFragment.findViewById(R.id.title_cash);
        TextView nonCashSumTitle = mFragment.findViewById(R.id.title_nonCash);
        switch (viewType) {
            // QR sets the non-cash sum and hides the cash row, then falls into MIXED, which sets
            // both texts. The net effect is that only the non-cash row is shown, with its sum.
            case QR:
                mSaleReturnNoCash.setText(nonCashSum);
                cashSumTitle.setVisibility(View.GONE);
                mSaleReturnCash.setVisibility(View.GONE);
                // falls through
            case MIXED:
                mSaleReturnCash.setText(cashSum);
                mSaleReturnNoCash.setText(nonCashSum);
                break;
            // NOCASH shows only the non-cash row and CASH shows only the cash row. Any other
            // SumType hides both rows, leaving just the total and the prepaid sum.
            case NOCASH:
                mSaleReturnNoCash.setText(nonCashSum);
                cashSumTitle.setVisibility(View.GONE);
                mSaleReturnCash.setVisibility(View.GONE);
                break;
            case CASH:
                mSaleReturnCash.setText(cashSum);
                nonCashSumTitle.setVisibility(View.GONE);
                mSaleReturnNoCash.setVisibility(View.GONE);
                break;
            default:
                cashSumTitle.setVisibility(View.GONE);
                mSaleReturnCash.setVisibility(View.GONE);
                nonCashSumTitle.setVisibility(View.GONE);
                mSaleReturnNoCash.setVisibility(View.GONE);
                break;
        }

        // The bonus payment is written on every call, whatever the payment type.
        mPrepaidSum.setText(bonusPayment);
    }

    @Override
    public void populateUploadStatus(@Nullable String status) {
        // A non-empty status is formatted into the warning text, and the delete button appears. A
        // null or empty status hides both.
        if (!TextUtils.isEmpty(status)) {
            mHint.setText(getString(R.string.return_cannot_be_uploaded_error_format, status));
            mHint.setVisibility(View.VISIBLE);

            deleteUnloadedOperationButton.setVisibility(View.VISIBLE);
        } else {
            mHint.setVisibility(View.GONE);

            deleteUnloadedOperationButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String mess) {
        mErrorMessage.setText(mess);
    }

    @Override
    public void showProgressBar(boolean isVisible) {
        // The value is stored so that onActivityCreated can reapply it later.
        mShowProgressDialog = isVisible;

        // While loading, this hides whichever layout mShowError marks as current, and it restores
        // that layout when loading ends. For example, with mShowError true, showProgressBar(false)
        // shows the error layout and hides the progress bar.
        if (isVisible) {
            if (mShowError) {
                mErrorLayout.setVisibility(View.GONE);
            } else {
                mMainLayout.setVisibility(View.GONE);
            }
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            if (mShowError) {
                mErrorLayout.setVisibility(View.VISIBLE);
            } else {
                mMainLayout.setVisibility(View.VISIBLE);
            }
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Switches between the main and error layouts. The error icon's animation replays every time
     * the error state is set.
     */
    private void setScreenState(boolean isError) {
        mShowError = isError;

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
    public void changeState(Boolean isError, String mess, Boolean showProgressBar) {
        // Steps run in order: state, then message, then progress, so that showProgressBar sees the
        // new mShowError. For example, changeState(true, "msg", false) leaves the error layout
        // visible with "msg" and hides the progress bar.
        if (isError != null) {
            setScreenState(isError);
        }

        if (mess != null) {
            showError(mess);
        }

        if (showProgressBar != null) {
            showProgressBar(showProgressBar);
        }
    }

    @Override
    public void populateComment(String comment) {
        // These views are only hidden when the comment is empty. A non-empty comment sets the text
        // without changing visibility.
        if (TextUtils.isEmpty(comment)) {
            mCommentTitle.setVisibility(View.GONE);
            mComment.setVisibility(View.GONE);
        } else {
            mComment.setText(comment);
        }
    }

    @Override
    public void showQrCode(Bitmap bitmap) {
        // The QR image becomes visible only when a bitmap arrives.
        mQrImage.setVisibility(View.VISIBLE);
        mQrImage.setImageBitmap(bitmap);
    }

    @Override
    public void showDeleteOperationConfirmationDialog() {
        // A positive click sends the confirmed delete request to the presenter. A negative click
        // only closes the dialog.
        SimpleFragmentDialog dialog = SimpleFragmentDialog.Companion.newInstance(
                null,
                requireContext().getString(R.string.delete_unloaded_operation_confirmation_dialog_text),
                null,
                requireContext().getString(R.string.delete_unloaded_operation_confirmation_dialog_positive_button_text),
                requireContext().getString(R.string.delete_unloaded_operation_confirmation_dialog_negative_button_text),
                false,
                new SimpleFragmentDialog.SimpleFragmentDialogListener() {
                    @Override
                    public void onSimpleFragmentDialogPositiveClick(DialogInterface dialog, String tag) {
                        mPresenter.onDeleteUnloadedOperationClick(true);
                    }

                    @Override
                    public void onSimpleFragmentDialogNegativeClick(DialogInterface dialog, String tag) {
                        // Intentionally left blank
                    }
                }
        );

        // The dialog is shown through the child fragment manager, so it belongs to this fragment,
        // and no tag is given.
        dialog.show(getChildFragmentManager(), null);
    }
}
