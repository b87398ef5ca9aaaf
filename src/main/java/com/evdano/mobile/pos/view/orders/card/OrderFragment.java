/*
 * Shows one order on screen: its contact card, status badge, comment, position list with totals,
 * and a create-demand button. All data and state changes arrive from the injected presenter
 * through the view callbacks. The lifecycle fixes the call order: injection happens in onAttach,
 * the presenter is bound in onCreate, subscribe runs once the views are found in onCreateView, and
 * unsubscribe runs in onDestroy. The screen switches between a progress bar, the scrollable main
 * view and an error layout, and the create-demand and retry clicks are passed straight to the
 * presenter.
 */
package com.evdano.mobile.pos.view.orders.card;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.evdano.mobile.domain.CounterpartyShort;
import com.evdano.mobile.domain.Position;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.common.RecyclerViewOnClickListener;
import com.evdano.mobile.pos.common.decorators.SimpleDecorator;
import com.evdano.mobile.pos.common.dialogs.dialogfragments.InfoFragmentDialog;
import com.evdano.mobile.pos.common.dialogs.dialogfragments.SimpleFragmentDialog;
import com.evdano.mobile.pos.common.dialogs.dialogfragments.SimpleFragmentDialogKt;
import com.evdano.mobile.pos.common.widgets.customsnackbar.CustomLayoutSnackbar;
import com.evdano.mobile.pos.repository.IGlideRepository;
import com.evdano.mobile.pos.view.cheque.adapters.PositionViewState;
import com.evdano.mobile.pos.view.cheque.adapters.PositionsAdapter;

import dagger.android.support.AndroidSupportInjection;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderFragment extends BaseFragment<OrderActivity> implements OrderFragmentProtocol.OrderView, RecyclerViewOnClickListener<Position> {

    /**
     * Bundle keys under which newInstance stores the order id and the online flag.
     */
    public static final String ARG_ORDER_ID = "order";
    public static final String ARG_IS_ONLINE = "online";

    /**
     * Filled by injection in onAttach, so it is non-null by the time onCreate and onCreateView use
     * it.
     */
    @Inject
    OrderFragmentProtocol.OrderPresenter mPresenter;

    @Inject
    IGlideRepository mGlideRepository;

    /**
     * Created empty in onCreateView and refilled by updatePositions.
     */
    private PositionsAdapter mAdapter;

    private RelativeLayout mContactLayout;
    private RelativeLayout mRelativeLayout;

    private LinearLayout mErrorLayout;
    private LinearLayout mLinearLayout;

    private View mFragment;

    private TextView mTotal;
    private TextView mStatus;
    private TextView mContactCred;
    private TextView mContactEmail;
    private TextView mContactPhone;
    private TextView mComment;
    private TextView mPrepaidText;
    private TextView mShippedText;
    private TextView mErrorMessage;

    private LottieAnimationView mErrorIcon;

    private Button mCreateDemand;

    private NestedScrollView mMainLayout;

    private ProgressBar mProgressBar;

    /**
     * A null id throws NullPointerException here, before any fragment is built; the boolean is
     * autoboxed and stored as a Serializable.
     */
    public static OrderFragment newInstance(String id, boolean isOnline) {
        Objects.requireNonNull(id);

        OrderFragment fragment = new OrderFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARG_ORDER_ID, id);
        args.putSerializable(ARG_IS_ONLINE, isOnline);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the injected fields are set before the rest of
        // the lifecycle reads them.
        AndroidSupportInjection.inject(this);

        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed so that onOptionsItemSelected receives menu and toolbar item clicks.
        setHasOptionsMenu(true);

        // Binds this view to the presenter before subscribe is called later in onCreateView.
        mPresenter.onCreate(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the presenter's work when the fragment is destroyed, after the base class has run
        // its own teardown.
        mPresenter.unsubscribe();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mFragment = inflater.inflate(R.layout.fragment_order, container, false);

        mCreateDemand = mFragment.findViewById(R.id.order_btn_create_demand);
        mStatus = mFragment.findViewById(R.id.order_status);
        mContactLayout = mFragment.findViewById(R.id.contact_layout);
        mContactCred = mFragment.findViewById(R.id.order_contact_cred);
        mContactEmail = mFragment.findViewById(R.id.order_contact_email);
        mContactPhone = mFragment.findViewById(R.id.order_contact_phone);
        mComment = mFragment.findViewById(R.id.order_comment);
        mTotal = mFragment.findViewById(R.id.order_total);
        mRelativeLayout = mFragment.findViewById(R.id.order_status_layout);
        mLinearLayout = mFragment.findViewById(R.id.order_comment_layout);

        RecyclerView rView = mFragment.findViewById(R.id.rView);
        // The list sits inside the NestedScrollView mMainLayout, so it gives up its own scrolling
        // and the outer view scrolls the whole page.
        rView.setNestedScrollingEnabled(false);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        rView.setLayoutManager(layoutManager);
        rView.addItemDecoration(new SimpleDecorator(requireContext()));

        List<PositionViewState> positions = new ArrayList<>();
        mAdapter = new PositionsAdapter(mGlideRepository, positions, this);
        rView.setAdapter(mAdapter);

        mErrorLayout = mFragment.findViewById(R.id.error_layout);
        mMainLayout = mFragment.findViewById(R.id.mainView);

        mErrorMessage = mFragment.findViewById(R.id.errorDsc);
        mErrorIcon = mFragment.findViewById(R.id.imageView2);

        mProgressBar = mFragment.findViewById(R.id.progress);

        mCreateDemand.setOnClickListener(v -> mPresenter.onButtonClicked());
        mFragment.findViewById(R.id.retryOp).setOnClickListener(v -> mPresenter.onRetryButtonPressed());

        // mListener may be null, so every call on it in this class except showScannerScreen checks
        // for null first.
        if (mListener != null) {
            mListener.setActivityTitle("Заказ");
        }

        mPrepaidText = mFragment.findViewById(R.id.order_prepaid);
        mShippedText = mFragment.findViewById(R.id.order_shipped);

        // Runs last, after every field is bound, because presenter callbacks such as
        // updatePositions or changeState write straight into these views.
        mPresenter.subscribe();

        return mFragment;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not just one id, closes the screen, and the event is always reported as
        // consumed.
        backToMainView();

        return true;
    }

    @Override
    public void backToMainView() {
        if (mListener != null) {
            // Closes with result code 0.
            mListener.closeScreen(0);
        }
    }

    @Override
    public void showError(String message) {
        if (mListener != null) {
            mListener.setActivityTitle("Заказ");
        }

        // Shows the error layout with the message; the progress bar's visibility is left as it
        // was.
        setScreenState(true);
        mErrorMessage.setText(message);
    }

    @Override
    public void onItemClicked(int pos) {

    }

    @Override
    public void onItemClicked(Position position, int pos) {

    }

    @Override
    public void showProgressBar(boolean flag) {
        // The progress bar and main layout are shown one at a time; the error layout is not
        // touched here.
        if (flag) {
            mProgressBar.setVisibility(View.VISIBLE);
            mMainLayout.setVisibility(View.GONE);
        } else {
            mProgressBar.setVisibility(View.GONE);
            mMainLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The error animation is replayed each time the error state is entered.
     */
    private void setScreenState(boolean isError) {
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
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void updateCounterpartyInfo(CounterpartyShort counterpartyShort) {
        // A null counterparty hides the whole contact block; an empty email or phone hides only
        // that row, while the name is always set.
        if (counterpartyShort != null) {
            mContactLayout.setVisibility(View.VISIBLE);

            mContactCred.setText(counterpartyShort.getName());

            if (!TextUtils.isEmpty(counterpartyShort.getEmail())) {
                mContactEmail.setVisibility(View.VISIBLE);
                mContactEmail.setText(counterpartyShort.getEmail());
            } else {
                mContactEmail.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(counterpartyShort.getPhone())) {
                mContactPhone.setVisibility(View.VISIBLE);
                mContactPhone.setText(counterpartyShort.getPhone());
            } else {
                mContactPhone.setVisibility(View.GONE);
            }

        } else {
            mContactLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateOrderInfo(String status, int statusColor, String comment, String demandOrderNumber) {
        // The status view's background must be a GradientDrawable or the cast throws
        // ClassCastException; an empty status hides the whole status layout instead.
        if (!TextUtils.isEmpty(status)) {
            mStatus.setText(status);
            ((GradientDrawable) mStatus.getBackground()).setColor(statusColor);
        } else {
            if (mRelativeLayout != null) {
                mRelativeLayout.setVisibility(View.GONE);
            }
        }

        // An empty or null comment hides the comment layout rather than showing a blank field.
        if (!TextUtils.isEmpty(comment)) {
            mComment.setText(comment);
        } else {
            if (mLinearLayout != null) {
                mLinearLayout.setVisibility(View.GONE);
            }
        }

        if (mListener != null) {
            // The number is appended to the title resource with no separator, so a title text
            // "Order " and number "42" give "Order 42".
            mListener.setActivityTitle(getString(R.string.order_detail_title) + demandOrderNumber);
        }
    }

    @Override
    public void updatePositions(List<PositionViewState> positions, String totalVal, String prepaidVal, String shippingVal) {
        // The content descriptions differ in form: the total uses the formatted resource
        // R.string.total with totalVal as argument, while prepaid and shipped join the hint text,
        // a space and the value, e.g. hint plus " " plus "100".
        mAdapter.updateData(positions);
        mTotal.setText(totalVal);
        mTotal.setContentDescription(getString(R.string.total, totalVal));
        mPrepaidText.setText(prepaidVal);
        mPrepaidText.setContentDescription(getString(R.string.order_prepaid_hint) + " " + prepaidVal);
        mShippedText.setText(shippingVal);
        mShippedText.setContentDescription(getString(R.string.order_shipped_hint) + " " + shippingVal);
    }

    @Override
    public void closeScreen() {
        if (mListener != null) {
            // Closes with Activity.RESULT_OK, unlike backToMainView, which passes 0.
            mListener.closeScreen(Activity.RESULT_OK);
        }
    }

    @Override
    public void changeState(Boolean error, String message, Boolean progress) {
        // Each null argument leaves that part of the state unchanged. Progress is applied first,
        // so changeState(true, "x", false) hides the spinner and shows the main view, then
        // setScreenState hides the main view again and shows the error layout with "x".
        if (progress != null) {
            showProgressBar(progress);
        }

        if (error != null) {
            setScreenState(error);
        }

        if (message != null) {
            mErrorMessage.setText(message);
        }
    }

    @Override
    public void closeScreen(String orderId) {

        if (mListener != null) {
            // Passes -64 as the result code together with the order id.
            mListener.closeScreen(-64, orderId);
        }

    }

    @Override
    public void showErrorDialog(String message) {
        // The create-demand button is hidden before the dialog appears, and its OK button only
        // cancels the dialog.
        mCreateDemand.setVisibility(View.GONE);

        InfoFragmentDialog.newInstance(
                message,
                "iDialog",
                getString(android.R.string.ok),
                (dialog, typeId) -> dialog.cancel())
                .show(getParentFragmentManager(), "errDialog");
    }

    @Override
    public void showScannerScreen() {
        mListener.showMarkingScannerScreen();
    }

    @Override
    public void showAlertSnackbar(String header, String description) {
        // Inflated with no parent, so the view is built on its own and handed to the custom
        // snackbar below.
        View customLayout = getLayoutInflater().inflate(R.layout.snackbar_error_layout, null);
        if (customLayout == null) return;
        TextView snackDesc = customLayout.findViewById(R.id.no_barcode);
        TextView snackHeader = customLayout.findViewById(R.id.no_header);

        // A null header or description hides that text view instead of leaving it blank.
        if (header != null) {
            snackHeader.setText(header);
        } else {
            snackHeader.setVisibility(View.GONE);
        }

        if (description != null) {
            snackDesc.setText(description);
        } else {
            snackDesc.setVisibility(View.GONE);
        }

        // Anchored to this fragment's root view and shown for the long duration.
        Snackbar snackbar = CustomLayoutSnackbar.make(mFragment, Snackbar.LENGTH_LONG, customLayout);
        // Add the callback
        snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                super.onDismissed(transientBottomBar, event);
            }
        });

        // Show the Snackbar
        snackbar.show();
    }

    @Override
    public void showNotCreatedAlertDialog() {
        // Shown through the child fragment manager with the not-created title, message and OK
        // text, an empty string and false as the remaining arguments, and a listener whose two
        // click handlers do nothing.
        SimpleFragmentDialogKt.showSync(
                SimpleFragmentDialog.Companion,
                getChildFragmentManager(),
                getString(R.string.order_not_created_pd_title),
                getString(R.string.order_not_created_pd_message),
                getString(R.string.dialog_ok_button),
                "",
                false,
                new SimpleFragmentDialog.SimpleFragmentDialogListener() {
                    @Override
                    public void onSimpleFragmentDialogPositiveClick(DialogInterface dialog, String requestId) {

                    }

                    @Override
                    public void onSimpleFragmentDialogNegativeClick(DialogInterface dialog, String requestId) {

                    }
                });

    }
}
