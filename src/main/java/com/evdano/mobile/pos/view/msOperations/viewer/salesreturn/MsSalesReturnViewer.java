/*
 * Shows the details of one sales-return operation in a fragment: a presenter built from the BaseId
 * argument pushes the counterparty and cashier names, the returned positions, totals by payment
 * type, the comment and the upload status into the view through the populate methods. The fragment
 * creates the presenter in onCreate, subscribes it in onCreateView once the positions adapter is
 * attached, and unsubscribes it in onDestroy. Two flags, mShowError and mShowProgressDialog,
 * decide which of the main layout, the error layout and the progress bar is visible. changeState
 * lets the presenter switch among them, and the retry button hands control back to the presenter.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.salesreturn;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.common.RecyclerViewOnClickListener;
import com.evdano.mobile.pos.common.decorators.SimpleDecorator;
import com.evdano.mobile.pos.common.widgets.WarningHintLayout;
import com.evdano.mobile.pos.view.cheque.adapters.PositionsAdapter;
import com.evdano.mobile.pos.view.msOperations.MsOperationActivityInterface;
import com.evdano.mobile.poscore.model.BaseId;
import com.evdano.mobile.poscore.model.Position;
import com.evdano.mobile.poscore.model.SumType;

import java.util.ArrayList;
import java.util.List;

public class MsSalesReturnViewer extends BaseFragment<MsOperationActivityInterface> implements MsSalesReturnProtocol.MsSalesReturnView, RecyclerViewOnClickListener<Position> {
    /**
     * Argument key under which newInstance stores the BaseId and onCreate reads it back.
     */
    private static final String BASE_ID = "baseId";

    private TextView mCounterpartyName;
    private TextView mCashierName;

    private TextView mSaleReturnTotal;
    private TextView mSaleReturnCash;
    private TextView mSaleReturnNoCash;
    private RecyclerView mRecyclerView;
    private LinearLayout mCounterpartyLl;

    private MsSalesReturnProtocol.IMsSalesReturnPresenter mPresenter;
    private PositionsAdapter mAdapter;
    /**
     * Starts true, so the first onActivityCreated shows the progress bar; showProgressBar records
     * the latest value here.
     */
    private boolean mShowProgressDialog = true;
    private LinearLayout mCommentLl;
    private TextView mComment;
    private WarningHintLayout mHint;
    private Button mRetry;
    private LottieAnimationView mErrorIcon;
    private TextView mErrorMessage;
    private LinearLayout mErrorLayout;
    /**
     * Set by setScreenState; tells showProgressBar whether the error layout or the main layout is
     * the one to hide or reveal around the progress bar.
     */
    private boolean mShowError = false;
    private LinearLayout mMainLayout;
    private ProgressBar mProgressBar;
    private View mFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays null when the fragment was created without arguments, and the presenter then
        // receives null.
        BaseId baseId = null;
        if (getArguments() != null) {
            baseId = (BaseId) getArguments().getSerializable(BASE_ID);
        }
        setPresenter(new MsSalesReturnPresenter(baseId));
        // The views are not inflated yet at this point; the presenter is subscribed later, in
        // onCreateView.
        mPresenter.onCreate(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mFragment = inflater.inflate(R.layout.fragment_history_sales_return, container, false);
        mCounterpartyName = mFragment.findViewById(R.id.sales_return_counterparty);
        mCashierName = mFragment.findViewById(R.id.sales_return_cashier_name);
        mSaleReturnTotal = mFragment.findViewById(R.id.sales_return_total);
        mSaleReturnCash = mFragment.findViewById(R.id.sales_return_cash);
        mSaleReturnNoCash = mFragment.findViewById(R.id.sales_return_nonCash);
        mCounterpartyLl = mFragment.findViewById(R.id.ll_salesreturn_counterparty);
        mCommentLl = mFragment.findViewById(R.id.comment_layout);
        mComment = mFragment.findViewById(R.id.comment);
        mHint = mFragment.findViewById(R.id.hint);
        mErrorLayout = mFragment.findViewById(R.id.error_layout);
        mMainLayout = mFragment.findViewById(R.id.history_details_main_sales);
        mErrorMessage = mFragment.findViewById(R.id.errorDsc);
        mErrorIcon = mFragment.findViewById(R.id.imageView2);
        mProgressBar = mFragment.findViewById(R.id.progress);

        mRecyclerView = mFragment.findViewById(R.id.history_sales_return_rView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new SimpleDecorator(getContext(), 0));
        mRecyclerView.setNestedScrollingEnabled(false);
        // The adapter starts with an empty list, and populatePositions later replaces its data;
        // discounts are not shown for returned positions.
        mAdapter = new PositionsAdapter(getContext(), new ArrayList<>(), this);
        mAdapter.showDiscount(false);
        mRecyclerView.setAdapter(mAdapter);
        // Subscribing after the adapter is attached means any populate call the subscription
        // triggers finds the list ready.
        mPresenter.subscribe();
        mRetry = mFragment.findViewById(R.id.retryOp);
        mRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.onRetryButtonPressed();
            }
        });
        return mFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reapplies the last recorded progress state; on first creation this is true, so the main
        // or error layout stays hidden until showProgressBar(false) arrives.
        showProgressBar(mShowProgressDialog);
    }

    @Override
    public void onDestroy() {
        // Pairs with the subscribe in onCreateView.
        mPresenter.unsubscribe();
        super.onDestroy();
    }

    /**
     * Packs the BaseId into the arguments bundle, so it survives fragment recreation and reaches
     * onCreate.
     */
    public static MsSalesReturnViewer newInstance(BaseId baseId) {
        Bundle args = new Bundle();
        args.putSerializable(BASE_ID, baseId);
        MsSalesReturnViewer fragment = new MsSalesReturnViewer();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void closeScreen() {
        // Forwards to the host only when mListener is set; otherwise the request is dropped.
        if (mListener != null) {
            mListener.closeScreen();
        }
    }

    @Override
    public void OnItemClicked(int position) {

    }

    @Override
    public void OnItemClicked(Position item, int position) {

    }

    @Override
    public void showWindowTitle(String title) {
        if (mListener != null) {
            mListener.setActivityTitle(title);
        }
    }

    @Override
    public void populateSubTotal(String counterpartyName, String cashierName) {
        // A null or empty name hides the whole counterparty row instead of showing a blank value.
        if (TextUtils.isEmpty(counterpartyName)) {
            mCounterpartyLl.setVisibility(View.GONE);
        } else {
            mCounterpartyName.setText(counterpartyName);
        }

        mCashierName.setText(cashierName);
    }

    @Override
    public void populatePositions(List<Position> positions) {
        mAdapter.updateData(positions);
    }

    @Override
    public void populateTotal(SumType type, String total, String cash, String nonCash) {
        // Reads views from mFragment, so this is only valid after onCreateView has run.
        TextView tv = mFragment.findViewById(R.id.sales_return_total);
        tv.setText(total);

        LinearLayout ll_cash = mFragment.findViewById(R.id.sales_return_ll_cash);
        LinearLayout ll_no_cash = mFragment.findViewById(R.id.sales_return_ll_nonCash);
        // Each payment type shows only the rows it uses: CASH hides the non-cash row, NOCASH hides
        // the cash row, MIXED fills both, and any other value hides both. A null type throws here,
        // as any switch on a null enum does.
        switch (type) {
            case CASH: {
                mSaleReturnCash.setText(cash);
                ll_no_cash.setVisibility(View.GONE);

                break;
            }
            case NOCASH: {
                mSaleReturnNoCash.setText(nonCash);
                ll_cash.setVisibility(View.GONE);

                break;
            }
            case MIXED: {
                mSaleReturnCash.setText(cash);
                mSaleReturnNoCash.setText(nonCash);

                break;
            }
            default: {
                ll_cash.setVisibility(View.GONE);
                ll_no_cash.setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public void populateUploadStatus(String status) {
        // A non-empty status is shown in the warning hint after a fixed prefix; a null or empty
        // status hides the hint.
        if (!TextUtils.isEmpty(status)) {
            mHint.setText("Операция не выгружена: " + status);
            mHint.setVisibility(View.VISIBLE);
        } else {
            mHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPresenter(MsSalesReturnProtocol.IMsSalesReturnPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showError(String errorMessage) {
        mErrorMessage.setText(errorMessage);
    }

    @Override
    public void showProgressBar(boolean val) {
        // Remembers the value so that onActivityCreated can reapply it.
        mShowProgressDialog = val;
        // Only the layout that matches mShowError is toggled around the progress bar. For example,
        // with mShowError true, passing false reveals the error layout and leaves the main layout
        // as it was.
        if(val){
            if(mShowError){
                mErrorLayout.setVisibility(View.GONE);
            }else {
                mMainLayout.setVisibility(View.GONE);
            }
            mProgressBar.setVisibility(View.VISIBLE);
        }else{
            if(mShowError){
                mErrorLayout.setVisibility(View.VISIBLE);
            }else {
                mMainLayout.setVisibility(View.VISIBLE);
            }
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the main and error layouts and records the choice for showProgressBar; the error icon
     * animation starts only when entering the error state.
     */
    private void setScreenState(boolean isError) {
        mShowError = isError;
        if (isError) {
            mMainLayout.setVisibility(View.GONE);
            mErrorLayout.setVisibility(View.VISIBLE);
            mErrorIcon.playAnimation();
        }else {
            mMainLayout.setVisibility(View.VISIBLE);
            mErrorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeState(@Nullable Boolean isError, @Nullable String message, @Nullable Boolean showProgress) {
        // Each argument is applied only when it is non-null, in the order state, message,
        // progress. For example, changeState(true, message, false) shows the error layout, sets
        // its text, and then hides the progress bar while leaving the error layout visible.
        if(isError != null) {
            setScreenState(isError);
        }
        if(message != null){
            showError(message);
        }

        if(showProgress != null){
            showProgressBar(showProgress);
        }

    }

    @Override
    public void populateComment(String comment) {
        // A null or empty comment hides the whole comment block.
        if (TextUtils.isEmpty(comment)) {
            mCommentLl.setVisibility(View.GONE);
        } else {
            mComment.setText(comment);
        }
    }
}
