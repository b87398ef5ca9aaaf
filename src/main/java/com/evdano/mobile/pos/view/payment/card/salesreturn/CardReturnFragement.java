/*
 * Shows the card refund screen. It reads the sum, operation index, comment and acquiring type from
 * its arguments, builds a CardReturnPresenter from them, and forwards every button press and
 * dialog result to that presenter. The presenter drives the screen back through populateView,
 * which sets the error layout, buttons, card icon and animation for each state. It also drives the
 * title, progress, snackbar and close calls, which go to the hosting listener. The presenter is
 * created in onCreate, given the activity and subscribed at the end of onCreateView, and
 * unsubscribed in onDestroy.
 */
package com.evdano.mobile.pos.view.payment.card.salesreturn;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.evdano.mobile.acquiring.AcquiringType;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.common.dialogs.dialogfragments.AcquiringLoginDialog;
import com.evdano.mobile.pos.common.dialogs.dialogfragments.ConnectTerminalDialog;
import com.evdano.mobile.pos.common.widgets.customsnackbar.CustomLayoutSnackbar;
import com.evdano.mobile.pos.view.payment.card.cancel.CancelPaymentVM;
import com.evdano.mobile.pos.view.payment.card.common.PaymePaymentActivityInterface;

import java.math.BigDecimal;

public class CardReturnFragement extends BaseFragment<PaymePaymentActivityInterface> implements CardReturnProtocol.CardReturnView, AcquiringLoginDialog.AuthListener {

    /**
     * These are argument keys. ARG_TRANSSUM and ARG_ACQ_TYPE hold Serializable values that
     * onCreate casts back to BigDecimal and AcquiringType.
     */
    public static final String ARG_TRANSSUM = "summ";
    public static final String ARG_OP_INDEX = "opindex";
    public static final String ARG_TRANSID = "transactionId";
    public static final String ARG_COMMENT = "comment";
    public static final String ARG_ACQ_TYPE = "acq_type";


    private BigDecimal mTransactionSum;
    private String mIndex;
    private AcquiringType mAcquiringType;

    private View mFragment;
    private View mErrorLayout;
    private Button mRetryButton;
    private Button mCancelButton;
    private Button mActionButton;
    private ImageView ivIconAcquiring;
    private TextView mDescText;
    private TextView mMainText;
    private LottieAnimationView mAnim;
    private Button mSkipPaymeButton;

    private CardReturnProtocol.CardReturnPresenter mPresenter;


    /**
     * Packs the values into the arguments Bundle rather than into fields, so the platform can
     * rebuild the fragment with them after recreation. A null acquiringType later shows the
     * non-PAYME icon.
     */
    public static CardReturnFragement newInstance(BigDecimal price, String comment, String index, AcquiringType acquiringType) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_TRANSSUM, price);
        arguments.putString(ARG_OP_INDEX, index);
        arguments.putString(ARG_COMMENT, comment);
        arguments.putSerializable(ARG_ACQ_TYPE, acquiringType);
        CardReturnFragement fragment = new CardReturnFragement();
        fragment.setArguments(arguments);
        return fragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so onCreate runs once and the
        // presenter built below survives rotation.
        setRetainInstance(true);

        // Stays null, like the fields, when no arguments were set, and the presenter then receives
        // nulls.
        String comment = null;
        if(getArguments() != null) {
            mTransactionSum = (BigDecimal) getArguments().getSerializable(ARG_TRANSSUM);
            mIndex = getArguments().getString(ARG_OP_INDEX);
            comment = getArguments().getString(ARG_COMMENT);
            mAcquiringType = (AcquiringType) getArguments().getSerializable(ARG_ACQ_TYPE);
        }


        // setPresenter must come first, because mPresenter.onCreate is called on the field it
        // fills.
        setPresenter(new CardReturnPresenter(mIndex, mTransactionSum, comment, mAcquiringType));
        mPresenter.onCreate(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mFragment = inflater.inflate(R.layout.fragment_card_return, container, false);
        mErrorLayout = mFragment.findViewById(R.id.errorLayout);
        mRetryButton = mFragment.findViewById(R.id.retryOp);
        mCancelButton = mFragment.findViewById(R.id.cancelOp);
        mActionButton = mFragment.findViewById(R.id.action);
        mMainText = mFragment.findViewById(R.id.mainText);
        mDescText = mFragment.findViewById(R.id.errorDsc);
        mSkipPaymeButton = mFragment.findViewById(R.id.cardBypass);
        mAnim = mFragment.findViewById(R.id.imageView2);

        // Each button only forwards its press to the presenter; no widget is changed here.
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.onCancelPressed();
            }
        });

        mSkipPaymeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.onPaymeBypassPressed();
            }
        });

        mRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.onRetryPressed();
            }
        });

        mActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.onActionPressed();
            }
        });

        ivIconAcquiring = (ImageView) mFragment.findViewById(R.id.ivIconAqcuiring);
        // Any type other than PAYME, including null, shows the Galtatra card icon.
        int iconId = mAcquiringType == AcquiringType.PAYME ?
                R.drawable.ic_payme_insert_card : R.drawable.ic_galtatra_insert_card;
        ivIconAcquiring.setImageResource(iconId);

        // Kept last so that every widget populateView touches, including ivIconAcquiring, is
        // assigned before the presenter receives the activity and context.
        mPresenter.withActivity(getActivity());
        mPresenter.subscribe(getContext());

        return mFragment;
    }


    @Override
    public void onDestroy() {
        // Runs before the superclass teardown. With setRetainInstance this happens only on final
        // destruction, not on rotation.
        mPresenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void setPresenter(CardReturnProtocol.CardReturnPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showTitle(String title) {
        // mListener may be null while the fragment is detached, and the title is then dropped.
        if(mListener != null) {
            mListener.setActivityTitle(title);
        }
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showProgressBar(boolean visible) {
        // Without a listener, both showing and hiding the progress dialog are skipped.
        if(mListener != null) {
            if (visible) {
                mListener.showProgressDialog();
            } else {
                mListener.hideProgressDialog();
            }
        }
    }

    @Override
    public void populateView(CancelPaymentVM vm) {

        // A state with no case here leaves every widget as the previous call set it, since the
        // switch has no default.
        switch (vm.state) {

            // AUTHORIZE and CONNECT_GALTATRA render the same way: the action button is labelled with
            // the state's title, and retry and bypass are offered.
            case AUTHORIZE: {
                mMainText.setText(vm.msg);
                mDescText.setText(vm.errorDescription);
                mErrorLayout.setVisibility(View.VISIBLE);
                mActionButton.setVisibility(View.VISIBLE);
                mActionButton.setText(vm.state.getTitle());
                mRetryButton.setVisibility(View.VISIBLE);
                mSkipPaymeButton.setVisibility(View.VISIBLE);
                ivIconAcquiring.setVisibility(View.GONE);
                mAnim.playAnimation();
                break;
            }

            case CONNECT_GALTATRA: {
                mMainText.setText(vm.msg);
                mDescText.setText(vm.errorDescription);
                mErrorLayout.setVisibility(View.VISIBLE);
                mActionButton.setVisibility(View.VISIBLE);
                mActionButton.setText(vm.state.getTitle());
                mRetryButton.setVisibility(View.VISIBLE);
                mSkipPaymeButton.setVisibility(View.VISIBLE);
                ivIconAcquiring.setVisibility(View.GONE);
                mAnim.playAnimation();
                break;
            }

            // The failure states offer only retry: the action and bypass buttons are hidden.
            case KKT_ERROR:
            case ERROR:
            case REJECTION_CHEQUE_ERROR: {
                mMainText.setText(vm.msg);
                mDescText.setText(vm.errorDescription);
                mErrorLayout.setVisibility(View.VISIBLE);
                mActionButton.setVisibility(View.GONE);

                mRetryButton.setVisibility(View.VISIBLE);
                mSkipPaymeButton.setVisibility(View.GONE);
                ivIconAcquiring.setVisibility(View.GONE);
                mAnim.playAnimation();
                break;
            }

            // This is the idle state. It hides the error layout and all buttons and shows the
            // insert-card icon chosen in onCreateView. Unlike the other cases, it starts no
            // animation.
            case NONE: {

                mMainText.setText(vm.msg);
                mDescText.setText(vm.errorDescription);
                mErrorLayout.setVisibility(View.GONE);
                mActionButton.setVisibility(View.GONE);
                mRetryButton.setVisibility(View.GONE);
                mSkipPaymeButton.setVisibility(View.GONE);
                ivIconAcquiring.setVisibility(View.VISIBLE);
                break;
            }
        }

    }


    /**
     * The login dialog opened by openAcquiringLoginDialog reports here. A successful login repeats
     * the operation through the same presenter call as the retry button.
     */
    @Override
    public void onAuthSuccess() {
        mPresenter.onRetryPressed();
    }

    @Override
    public void onAuthFailed() {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void showKkmAlertSnackbar(@Nullable String msg) {
        if (mListener != null) {
            // Inflated with no parent, so the whole view is handed to CustomLayoutSnackbar. A null
            // msg keeps the header text the layout defines.
            View fullView = getLayoutInflater(null).inflate(R.layout.snackbar_kkm_not_connected, null);

            if (msg != null) {
                ((TextView) fullView.findViewById(R.id.no_header)).setText(msg);
            }

            if (fullView != null) {
                // Anchored to the fragment's root view from onCreateView.
                Snackbar snackBar = CustomLayoutSnackbar.make(mFragment, 0, fullView);

                snackBar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    @Override
                    public void onDismissed(Snackbar transientBottomBar, int event) {
                        super.onDismissed(transientBottomBar, event);
                    }
                });

                snackBar.show();
            }
        }
    }


    @Override
    public void openAcquiringLoginDialog() {
        AcquiringLoginDialog dialog = AcquiringLoginDialog.newInstance();
        // Registers this fragment as AuthListener, so onAuthSuccess and onAuthFailed receive the
        // outcome.
        dialog.setListener(this);
        dialog.show(getFragmentManager(), "acquiring_login_dialog");
    }

    @Override
    public void closeScreen() {
        // The two close calls differ only in the code passed to the listener, 10030 here and 10031
        // in closeScreenWithFail, so the host can tell the exits apart.
        if(mListener != null) mListener.closeScreen(10030);
    }

    @Override
    public void closeScreenWithFail() {
        if(mListener != null) mListener.closeScreen(10031);
    }

    @Override
    public void openConnectTerminalDialog() {
        ConnectTerminalDialog dialog = ConnectTerminalDialog.newInstance();
        // A terminal connected through this dialog is reported as an Galtatra connection. This is
        // separate from onConnectSuccess below, which retries the operation.
        dialog.setListener(new ConnectTerminalDialog.TerminalDialogCallback() {
            @Override
            public void onConnectSuccess() {
                mPresenter.onGaltatraConnectSuccess();
            }
        });
        dialog.show(getFragmentManager(), "terminalId");
    }

    @Override
    public void onConnectSuccess() {
        mPresenter.onRetryPressed();
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }
}
