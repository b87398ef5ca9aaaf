/*
 * Shows one order's card: a status badge, counterparty contacts, a comment, the position list with
 * total, prepaid and shipped sums, and a button that turns the order into a sale. onCreate reads
 * the order id and online flag from the arguments, injects dependencies and builds the presenter
 * through its factory. onCreateView binds every view and only then calls subscribe, so the
 * presenter's first callbacks find all view fields set. From then on the presenter drives the
 * screen through the OrderView callbacks (changeState, updateOrderInfo, updatePositions, dialogs
 * and snackbars), and every screen change goes through the injected coordinator. When the id is
 * missing no presenter is created, and the null checks in onDestroy and onCreateView skip it.
 */
package com.evdano.mobile.orders.view.card;

import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.evdano.mobile.domain.CounterpartyShort;
import com.evdano.mobile.domain.Position;
import com.evdano.mobile.logger.LogLevel;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.mvibase.NoActivityToolbar;
import com.evdano.mobile.mvibase.basefragment.FragmentBaseNoneDagger;
import com.evdano.mobile.orders.IOrdersCoordinator;
import com.evdano.mobile.orders.di.OrderFragmentDiKt;
import com.evdano.mobile.orders.dialogs.dialogfragments.SimpleFragmentDialog;
import com.evdano.mobile.orders.dialogs.dialogfragments.SimpleFragmentDialogKt;
import com.evdano.mobile.orders.view.RecyclerViewOnClickListener;
import com.evdano.mobile.orders.view.adapters.PositionViewState;
import com.evdano.mobile.orders.view.adapters.PositionsAdapter;
import com.evdano.mobile.posui.SimpleDecorator;
import com.evdano.mobile.posui.dialogs.InfoDialogFragment;
import com.evdano.mobile.posui.repository.IGlideRepository;
import com.evdano.mobile.posui.widgets.CustomLayoutSnackbar;
import com.evdano.orders.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements NoActivityToolbar, so the fragment sets up its own toolbar from its layout in
 * initToolbar instead of using one owned by the activity.
 */
public class OrderFragment extends FragmentBaseNoneDagger implements OrderFragmentProtocol.OrderView, RecyclerViewOnClickListener<Position>, NoActivityToolbar {

    private static final String TAG = "OrderFragment";
    /**
     * Assisted factory that combines the runtime order id and online flag with injected
     * dependencies; like the other injected fields it stays null until the inject call in
     * onCreate.
     */
    @Inject
    OrderFragmentPresenter.Factory presenterFactory;
    @Inject
    IGlideRepository mGlideRepository;
    @Inject
    IOrdersCoordinator coordinator;
    @Inject
    IWriteLogUC writeLogUC;
    private View mFragment;
    private Button mCreateDemand;
    /**
     * Stays null when the arguments carry no usable order id; every lifecycle method that touches
     * it checks for that first.
     */
    OrderFragmentProtocol.OrderPresenter mPresenter;
    private PositionsAdapter mAdapter;
    private TextView mStatus;
    private TextView mContactCred;
    private TextView mContactPhone;
    private TextView mContactEmail;
    private RelativeLayout mContactLayout;
    private TextView mComment;
    private TextView mTotal;
    private RelativeLayout mRelativeLayout;
    private LinearLayout mLinearLayout;
    private LinearLayout mErrorLayout;
    private NestedScrollView mMainLayout;
    private TextView mErrorMessage;
    private LottieAnimationView mErrorIcon;
    private ProgressBar mProgressBar;
    private Toolbar mToolbar;
    private TextView mPrepaidText;
    private TextView mShippedText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because the factory, the log use case and the coordinator
        // are all used a few lines below.
        OrderFragmentDiKt.ordersSubcomponent(this).inject(this);

        // requireArguments throws if the fragment was created without an arguments bundle; a
        // missing "orderId" key gives null, which the check below handles.
        String mOrderId = requireArguments().getString("orderId");
        boolean mOnline = requireArguments().getBoolean("isOnline");

        // A null or empty id, for example a bundle with only "isOnline", logs the failure, shows a
        // short toast and leaves through the coordinator without creating a presenter.
        if (mOrderId != null && !mOrderId.isEmpty()) {
            mPresenter = presenterFactory.create(mOrderId, mOnline);
            // The presenter receives this fragment as a BaseView and casts it back to OrderView,
            // so it can call the update methods below.
            mPresenter.onCreate(this);
        } else {
            writeLogUC.execute(LogLevel.INFO, "OrderFragment " + "Не удалось открыть заказ");
            Toast.makeText(requireContext(), "Не удалось открыть заказ", Toast.LENGTH_SHORT).show();
            coordinator.back();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter end its work when the fragment is destroyed; it is skipped when
        // onCreate left no presenter.
        if (mPresenter != null)
            mPresenter.unsubscribe();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        mFragment = inflater.inflate(R.layout.orders_fragment_order, container, false);

        // initToolbar looks up the toolbar inside mFragment, so it has to run after the inflate
        // above.
        initToolbar();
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
        rView.setNestedScrollingEnabled(false);
        rView.setLayoutManager(new LinearLayoutManager(getContext()));
        rView.addItemDecoration(new SimpleDecorator(requireContext()));
        // The adapter starts with an empty list; updatePositions fills it once the presenter has
        // loaded the order, and this fragment is passed as the item click listener.
        mAdapter = new PositionsAdapter(mGlideRepository, new ArrayList<>(), this);
        rView.setAdapter(mAdapter);

        mErrorLayout = mFragment.findViewById(R.id.error_layout);
        mMainLayout = mFragment.findViewById(R.id.mainView);
        mErrorMessage = mFragment.findViewById(R.id.errorDsc);
        mErrorIcon = mFragment.findViewById(R.id.imageView2);
        mProgressBar = mFragment.findViewById(R.id.progress);

        // The button hands off to the presenter, which turns the loaded order into a sale and then
        // picks the scanner or the sale screen.
        mCreateDemand.setOnClickListener(v -> mPresenter.onButtonClicked());
        // Retry always reloads the order from the online source, even when the screen was opened
        // for a local order.
        mFragment.findViewById(R.id.retryOp).setOnClickListener(v -> mPresenter.onRetryButtonPressed());

        mPrepaidText = mFragment.findViewById(R.id.order_prepaid);
        mShippedText = mFragment.findViewById(R.id.order_shipped);

        // subscribe comes last because the presenter's load shows progress through changeState
        // right away, which needs mProgressBar and mMainLayout to be bound.
        if (mPresenter != null)
            mPresenter.subscribe();

        return mFragment;
    }

    @Override
    public void initToolbar() {
        mToolbar = mFragment.findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(com.evdano.mobile.posui.R.drawable.ic_back_icon);
        mToolbar.setNavigationContentDescription(androidx.appcompat.R.string.abc_action_bar_up_description);
        mToolbar.setNavigationOnClickListener(view -> coordinator.back());
        // Generic title shown while loading; updateOrderInfo replaces it with the order detail
        // title plus the order name.
        mToolbar.setTitle("Заказ");
    }

    @Override
    public void backToMainView() {
        coordinator.back();
    }

    @Override
    public void showError(String message) {
        // Goes back to the generic title because the error view has no order to name.
        mToolbar.setTitle("Заказ");
        setScreenState(true);
        mErrorMessage.setText(message);
    }

    @Override
    public void showProgressBar(boolean visible) {
        // Progress and main content are never visible together; the error layout is not changed
        // here.
        if (visible) {
            mProgressBar.setVisibility(View.VISIBLE);
            mMainLayout.setVisibility(View.GONE);
        } else {
            mProgressBar.setVisibility(View.GONE);
            mMainLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches between main content and error layout without touching the progress bar, which is
     * why changeState applies progress first.
     */
    private void setScreenState(boolean hasError) {
        if (hasError) {
            mMainLayout.setVisibility(View.GONE);
            mErrorLayout.setVisibility(View.VISIBLE);
            mErrorIcon.playAnimation();
        } else {
            mMainLayout.setVisibility(View.VISIBLE);
            mErrorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateCounterpartyInfo(CounterpartyShort order) {
        // A null counterparty hides the whole contact block; otherwise the name is always set, and
        // an empty email or phone hides only that line.
        if (order != null) {
            mContactLayout.setVisibility(View.VISIBLE);

            mContactCred.setText(order.getName());

            if (!TextUtils.isEmpty(order.getEmail())) {
                mContactEmail.setVisibility(View.VISIBLE);
                mContactEmail.setText(order.getEmail());
            } else
                mContactEmail.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(order.getPhone())) {
                mContactPhone.setVisibility(View.VISIBLE);
                mContactPhone.setText(order.getPhone());
            } else
                mContactPhone.setVisibility(View.GONE);
        } else {
            mContactLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateOrderInfo(String status, int bgColor, String comment, String orderName) {
        // The badge color is applied only when a status name is present; the cast expects the
        // status view's background to be a GradientDrawable. An empty status hides the whole
        // status row, so the color passed with it is never used.
        if (!TextUtils.isEmpty(status)) {
            mStatus.setText(status);
            GradientDrawable background = (GradientDrawable) mStatus.getBackground();
            background.setColor(bgColor);
        } else {
            if (mRelativeLayout != null)
                mRelativeLayout.setVisibility(View.GONE);
        }

        // An empty comment hides the comment block instead of showing an empty text.
        if (!TextUtils.isEmpty(comment))
            mComment.setText(comment);
        else if (mLinearLayout != null)
            mLinearLayout.setVisibility(View.GONE);

        // The order name is appended directly to the title string, for example a name "42" lands
        // right after the resource text with no separator added here.
        mToolbar.setTitle(getString(R.string.order_detail_title) + orderName);
    }

    @Override
    public void updatePositions(List<PositionViewState> positions, String total, String prepaid, String shipped) {
        // Each sum also gets a content description for screen readers: the total through a format
        // argument, prepaid and shipped as hint text plus a space plus the value.
        mAdapter.updateData(positions);
        mTotal.setText(total);
        mTotal.setContentDescription(getString(R.string.order_total, total));
        mPrepaidText.setText(prepaid);
        mPrepaidText.setContentDescription(getString(R.string.order_prepaid_hint) + " " + prepaid);
        mShippedText.setText(shipped);
        mShippedText.setContentDescription(getString(R.string.order_shipped_hint) + " " + shipped);
    }

    @Override
    public void onItemClicked(int position) {

    }

    @Override
    public void onItemClicked(Position position, int viewId) {

    }

    /**
     * Reached after a sale is created from an order with no trackable positions; the coordinator
     * opens the sale screen.
     */
    @Override
    public void closeScreen() {
        coordinator.openSaleFromOrder();
    }

    /**
     * A null argument leaves that part of the screen unchanged. The order matters: for a failed
     * load (true, null, false) the progress call first hides the bar and shows main content, then
     * the error state hides main content again and shows the error layout with its animation.
     */
    @Override
    public void changeState(Boolean hasError, String errorMsg, Boolean progress) {
        if (progress != null) showProgressBar(progress);
        if (hasError != null) setScreenState(hasError);
        if (errorMsg != null) mErrorMessage.setText(errorMsg);
    }

    @Override
    public void closeScreen(String popupMessage) {
        // Reached when part of the order was out of stock; the coordinator navigates back.
        coordinator.back();
    }

    @Override
    public void showErrorDialog(String msg) {
        // Hiding the create button keeps a blocked order from being turned into a sale from this
        // screen; the message opens in a dialog on the child fragment manager.
        mCreateDemand.setVisibility(View.GONE);
        InfoDialogFragment.Companion.show(getChildFragmentManager(), msg);
    }

    @Override
    public void showScannerScreen() {
        // Used when the created sale has trackable positions, so the marking scanner opens instead
        // of the sale screen.
        coordinator.openMarkingScanner();
    }

    @Override
    public void showAlertSnackbar(String header, String msg) {
        // Inflated with no parent, so the snackbar, not a root view, decides the layout; a null
        // result ends the method without showing anything.
        View snackbarLayout = getLayoutInflater().inflate(R.layout.orders_snackbar_error_layout, null);

        if (snackbarLayout == null) {
            return;
        }

        TextView noBarcode = snackbarLayout.findViewById(R.id.no_barcode);
        TextView noHeader = snackbarLayout.findViewById(R.id.no_header);

        // A null header or message hides its text view, so stock errors from the presenter, which
        // pass a null header, show only the message line.
        if (header != null) {
            noHeader.setText(header);
        } else {
            noHeader.setVisibility(View.GONE);
        }

        if (msg != null) {
            noBarcode.setText(msg);
        } else {
            noBarcode.setVisibility(View.GONE);
        }

        // The custom layout is attached to a long-duration snackbar anchored on this fragment's
        // root view.
        Snackbar snackbar = CustomLayoutSnackbar.make(
                mFragment, BaseTransientBottomBar.LENGTH_LONG, snackbarLayout);
        snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                super.onDismissed(transientBottomBar, event);
            }
        });
        snackbar.show();
    }

    @Override
    public void showNotCreatedAlertDialog() {
        // Shown when sale creation fails with NotCreatedOrderException; it is built on the child
        // fragment manager with a title, a message and the OK button text.
        SimpleFragmentDialogKt.showSync(
                SimpleFragmentDialog.Companion,
                getChildFragmentManager(),
                getString(R.string.order_not_created_pd_title),
                getString(R.string.order_not_created_pd_message),
                getString(R.string.order_dialog_ok_button),
                "",
                false,
                new SimpleFragmentDialog.SimpleFragmentDialogListener() {
                    @Override
                    public void onSimpleFragmentDialogNegativeClick(DialogInterface dialog, String btn) {

                    }

                    @Override
                    public void onSimpleFragmentDialogPositiveClick(DialogInterface dialog, String btn) {

                    }
                }
        );
    }
}
