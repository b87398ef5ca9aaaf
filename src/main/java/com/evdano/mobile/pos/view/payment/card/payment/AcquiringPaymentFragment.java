/*
 * Runs a card payment screen whose text, buttons and icon follow the state the presenter pushes
 * through populateView, while the fragment itself mostly relays clicks and activity results to the
 * presenter. Values packed by newInstance are read in onCreate and handed to the injected builder,
 * which creates the presenter. The presenter is subscribed in onCreateView and unsubscribed in
 * onDestroy. Activity results come back three ways: request 20 from the reverse-payment screen,
 * REQUEST_PRINT_DEMAND from the cheque printing screen, and any other code, which goes to the
 * acquiring activity holder. Closing and progress go through the host listener and are skipped
 * when it is null.
 */
package com.evdano.mobile.pos.view.payment.card.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.evdano.mobile.acquiring.AcquiringType;
import com.evdano.mobile.acquiring.common.IAcquiringActivityHolder;
import com.evdano.mobile.domain.CardPaymentInfo;
import com.evdano.mobile.domain.Contact;
import com.evdano.mobile.domain.OperationType;
import com.evdano.mobile.domain.RecentChequeModel;
import com.evdano.mobile.mvibase.BackButtonable;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.dialogs.dialogfragments.ConnectTerminalDialog;
import com.evdano.mobile.pos.view.payment.card.common.AcquiringPaymentActivity;
import com.evdano.mobile.pos.view.payment.card.common.AcquiringPaymentActivityInterface;
import com.evdano.mobile.pos.view.payment.card.common.CardPaymentOperation;
import com.evdano.mobile.pos.view.payment.kktoperation.RetailProcessingActivity;
import com.evdano.mobile.posui.widgets.CustomLayoutSnackbar;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.math.BigDecimal;

import javax.inject.Inject;

public class AcquiringPaymentFragment extends BaseFragment<AcquiringPaymentActivityInterface> implements AcquiringPaymentProtocol.IView, BackButtonable {

    /**
     * Request code for the cheque printing screen opened by showPrintChequeScreen;
     * onActivityResult sends its outcome to onSuccessPrint or onCancelPrint.
     */
    private static final int REQUEST_PRINT_DEMAND = 123;

    /**
     * Holds the subscriptions made when activity results are forwarded to the acquiring holder.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes the pending holder subscriptions when the view goes away, and the
        // container can still take new ones afterwards.
        compositeDisposable.clear();
    }

    /**
     * The keys here must match the ones read in onCreate. Every value is stored as Serializable,
     * so a null argument is stored and later read back as null.
     */
    public static AcquiringPaymentFragment newInstance(BigDecimal income, BigDecimal paidByAdvance, BigDecimal change, Contact contact, AcquiringType acqType) {
        AcquiringPaymentFragment fragment = new AcquiringPaymentFragment();
        Bundle args = new Bundle();
        args.putSerializable("income", income);
        args.putSerializable("ARG_BY_ADVANCE", paidByAdvance);
        args.putSerializable("change", change);
        args.putSerializable("contact", contact);
        args.putSerializable("acqType", acqType);
        fragment.setArguments(args);
        return fragment;
    }

    private BigDecimal mSum;
    private BigDecimal mSumByAdvance;
    private BigDecimal mChange;
    private Contact mContact;
    private View mFragment;
    private TextView mTvInfoSum;
    private TextView mTvInfoMessage;
    private View mErrorLayout;
    private Button mBtnErrorRetry;
    private Button mBtnErrorCancel;
    private LottieAnimationView mAnim;
    private ImageView ivIconAcquiring;

    /**
     * Created in onCreate through setPresenter; the lifecycle and click handlers below call it
     * without a null check.
     */
    private AcquiringPaymentProtocol.IPresenter mPresenter;

    @Inject
    IAcquiringActivityHolder mAcquiringActivityHolder;

    @Inject
    AcquiringPaymentProtocol.IAcquiringPresenterBuilder presenterBuilder;

    private AcquiringType mAcquiringType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection has to come before presenterBuilder is used below, or the builder field would
        // still be null.
        AndroidSupportInjection.inject(this);

        super.onCreate(savedInstanceState);

        // With a retained instance the fragment and its presenter outlive activity recreation, so
        // onCreate runs once while onCreateView runs again for each new activity.
        setRetainInstance(true);
        // When there are no arguments, all five values stay null and reach the builder as null.
        if (getArguments() != null) {
            mSum = (BigDecimal) getArguments().getSerializable("income");
            mSumByAdvance = (BigDecimal) getArguments().getSerializable("ARG_BY_ADVANCE");
            mChange = (BigDecimal) getArguments().getSerializable("change");
            mContact = (Contact) getArguments().getSerializable("contact");
            mAcquiringType = (AcquiringType) getArguments().getSerializable("acqType");
        }
        // The activity from requireActivity() is given to the presenter here; with a retained
        // instance onCreateView gives it the recreated activity.
        setPresenter(presenterBuilder
                .setSum(mSum).setSumByAdvance(mSumByAdvance).setChange(mChange)
                .setContact(mContact).setAcquiringType(mAcquiringType)
                .setActivity(requireActivity())
                .build());

        setHasOptionsMenu(false);

        // The presenter gets this view before any layout exists; its subscription only starts in
        // onCreateView.
        mPresenter.onCreate(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragment = inflater.inflate(R.layout.fragment_cancel_card_payment, container, false);
        mErrorLayout = mFragment.findViewById(R.id.errorLayout);
        mTvInfoSum = mFragment.findViewById(R.id.mainText);
        mTvInfoMessage = mFragment.findViewById(R.id.errorDsc);
        mBtnErrorCancel = mFragment.findViewById(R.id.cancelOp);
        mBtnErrorRetry = mFragment.findViewById(R.id.retryOp);
        mAnim = mFragment.findViewById(R.id.imageView2);
        ivIconAcquiring = mFragment.findViewById(R.id.ivIconAqcuiring);

        // Default icon, shown until the first populateView call changes it.
        ivIconAcquiring.setImageResource(R.drawable.ic_galtatra_insert_card);

        mBtnErrorCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onCancelClicked();
            }
        });
        mBtnErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onProceedClicked();
            }
        });

        // The title is set only when a host listener is present.
        if (mListener != null) {
            mListener.setActivityTitle(getString(R.string.title_pay_screen_galtatra));
        }

        // Subscribing here pairs with unsubscribe in onDestroy; with a retained instance,
        // onCreateView can run several times while onDestroy runs only once.
        mPresenter.setActivity(requireActivity());
        mPresenter.subscribe();

        return mFragment;
    }

    @Override
    protected AcquiringPaymentProtocol.IPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 20 is the reverse-payment screen started by openCancelPaymentScreen. Only result
        // codes 10020 and 10022 close this screen; any other result leaves it open.
        if (requestCode == 20) {
            if (resultCode == 10020 || resultCode == 10022) {
                closeScreen();
            }
        } else if (requestCode == REQUEST_PRINT_DEMAND) {
            // Success needs both RESULT_OK and an intent. RESULT_OK with null data falls through
            // to the last branch and is reported as a cancel with the generic error text.
            boolean isSuccess = resultCode == Activity.RESULT_OK && data != null;

            if (isSuccess) {
                RecentChequeModel chequeModel = (RecentChequeModel) data.getSerializableExtra("ARG_RECENT_CHEQUE");
                boolean isPrinted = data.getBooleanExtra("ARG_IS_CHEQUE_PRINTED", false);

                getPresenter().onSuccessPrint(isPrinted, chequeModel);
            } else if (data != null) {
                String errorMessage = data.getStringExtra("ARG_PRINT_ERROR");
                // A missing error extra becomes the generic unknown-error text, so onCancelPrint
                // never receives null from this branch.
                if (errorMessage == null) {
                    errorMessage = getString(R.string.unknown_error);
                }

                getPresenter().onCancelPrint(errorMessage);

            } else {
                getPresenter().onCancelPrint(getResources().getString(R.string.unknown_error));
            }
        } else {
            // Any other request code goes to the acquiring holder together with the current
            // activity. Completion does nothing and errors are only printed. The subscription is
            // kept so that onDestroyView can dispose it.
            compositeDisposable.add(mAcquiringActivityHolder.onReceive(
                    requireActivity(),
                    requestCode,
                    resultCode,
                    data
            ).subscribe(() -> { }, Throwable::printStackTrace));
        }
    }

    @Override
    public void closeScreen() {
        if (mListener != null) {
            mListener.closeScreen();
        }
    }

    @Override
    public void onDestroy() {
        // Ends the presenter's subscriptions when the retained fragment is finally destroyed, not
        // on each view teardown.
        mPresenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void setPresenter(AcquiringPaymentProtocol.IPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showKkmAlertSnackbar(String message) {
        showErrorSnackBar(message);
    }

    @Override
    public void showError(String errorMsg) {
        showErrorSnackBar(errorMsg);
    }

    /**
     * Shows the message in a long custom snackbar anchored to the fragment's root view. Nothing is
     * shown when mListener is null, and a null message keeps the layout's own header text.
     */
    private void showErrorSnackBar(String errorMsg) {
        if (mListener != null) {
            LayoutInflater inflater = getLayoutInflater();
            View customView = inflater.inflate(R.layout.snackbar_kkm_not_connected, null);
            if (errorMsg != null) {
                TextView headerError = customView.findViewById(R.id.no_header);
                headerError.setText(errorMsg);
            }
            if (customView != null) {
                Snackbar snackbar = CustomLayoutSnackbar.make(mFragment, Snackbar.LENGTH_LONG, customView);
                snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    @Override
                    public void onDismissed(Snackbar transientBottomBar, int event) {
                        super.onDismissed(transientBottomBar, event);
                    }
                });
                snackbar.show();
            }
        }
    }

    @Override
    public void showProgressBar(boolean isShown) {
        // The host's progress dialog is shown or hidden only when a listener is attached.
        if (mListener != null) {
            if (isShown) {
                mListener.showProgressDialog();
            } else {
                mListener.hideProgressDialog();
            }
        }
    }

    @Override
    public void openCancelPaymentScreen(BigDecimal income, CardPaymentInfo data) {
        // Starts the card payment activity in reverse mode with the amount and the payment info
        // under "transId"; its result comes back as request 20.
        Intent intent = new Intent(getActivity(), AcquiringPaymentActivity.class);
        intent.putExtra("income", income);
        intent.putExtra("transId", data);
        intent.putExtra("opcode", CardPaymentOperation.REVERSE_PAYMENT);
        startActivityForResult(intent, 20);
    }

    @Override
    public void populateView(AcquiringViewModel vm) {
        // Every state starts with the cancel button visible; only NONE_GALTATRA hides it. Icon
        // visibility is not reset here, so SLIP_CHEQUE_ERROR keeps whatever the previous state
        // set. NONE_OTHER and NONE_GALTATRA keep the previous drawable.
        mBtnErrorCancel.setVisibility(View.VISIBLE);
        // Worked case: in ERROR the icon is hidden, retry and the error layout are shown and the
        // animation plays. A later INSERT_CARD hides the error layout and retry and shows the
        // insert-card icon again.
        switch (vm.getPaymentState()) {
            case INSERT_CARD:
                setTitle(vm.getTitle());
                showDesc(vm.getMessage());
                mErrorLayout.setVisibility(View.INVISIBLE);
                mBtnErrorRetry.setVisibility(View.GONE);

                ivIconAcquiring.setVisibility(View.VISIBLE);
                ivIconAcquiring.setImageResource(R.drawable.ic_galtatra_insert_card);
                break;
            case NONE_OTHER:
                setTitle(vm.getTitle());
                showDesc(vm.getMessage());
                mErrorLayout.setVisibility(View.INVISIBLE);
                mBtnErrorRetry.setVisibility(View.GONE);

                ivIconAcquiring.setVisibility(View.VISIBLE);
                break;
            case NONE_GALTATRA:
                setTitle(vm.getTitle());
                showDesc(vm.getMessage());
                mErrorLayout.setVisibility(View.INVISIBLE);
                mBtnErrorRetry.setVisibility(View.GONE);

                ivIconAcquiring.setVisibility(View.VISIBLE);

                mBtnErrorCancel.setVisibility(View.GONE);
                break;
            case CONNECT_GALTATRA:
                ivIconAcquiring.setVisibility(View.GONE);
                setTitle(vm.getTitle());
                showDesc(vm.getMessage());
                mBtnErrorRetry.setVisibility(View.VISIBLE);
                mErrorLayout.setVisibility(View.VISIBLE);
                mAnim.playAnimation();
                break;
            case ERROR:
                ivIconAcquiring.setVisibility(View.GONE);
                setTitle(vm.getTitle());
                showDesc(vm.getMessage());
                mBtnErrorRetry.setVisibility(View.VISIBLE);
                mErrorLayout.setVisibility(View.VISIBLE);
                mAnim.playAnimation();
                break;
            case KKT_ERROR:
                ivIconAcquiring.setVisibility(View.GONE);
                setTitle(vm.getTitle());
                showDesc(vm.getMessage());
                mBtnErrorRetry.setVisibility(View.VISIBLE);
                mErrorLayout.setVisibility(View.VISIBLE);
                mAnim.playAnimation();
                break;
            case SLIP_CHEQUE_ERROR:
                setTitle(vm.getTitle());
                showDesc(vm.getMessage());
                mBtnErrorCancel.setVisibility(View.VISIBLE);
                mBtnErrorRetry.setVisibility(View.VISIBLE);
                mErrorLayout.setVisibility(View.VISIBLE);
                mAnim.playAnimation();
                break;
            case REJECTION_CHEQUE_ERROR:
                ivIconAcquiring.setVisibility(View.GONE);
                setTitle(vm.getTitle());
                showDesc(vm.getMessage());
                mBtnErrorCancel.setVisibility(View.VISIBLE);
                mBtnErrorRetry.setVisibility(View.VISIBLE);
                mErrorLayout.setVisibility(View.VISIBLE);
                mAnim.playAnimation();
                break;
        }
    }

    @Override
    public void openConnectTerminalDialog() {
        // The dialog's outcome goes straight to the presenter: a successful connect calls
        // onConnectSuccess, and closing the dialog calls onConnectFail.
        ConnectTerminalDialog dialog = ConnectTerminalDialog.newInstance();
        dialog.setListener(new ConnectTerminalDialog.TerminalDialogCallback() {
            @Override
            public void onConnectSuccess() {
                mPresenter.onConnectSuccess();
            }

            @Override
            public void onCloseDialog() {
                mPresenter.onConnectFail();
            }
        });
        // Shown through getFragmentManager under the tag "terminalId".
        dialog.show(getFragmentManager(), "terminalId");
    }

    private void setTitle(String title) {
        mTvInfoSum.setText(title);
    }

    private void showDesc(String message) {
        mTvInfoMessage.setText(message);
        // A null or empty message hides the description view instead of leaving a blank line. For
        // example, "" hides it, while "Retry" shows it.
        mTvInfoMessage.setVisibility(message != null && message.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void closeScreen(BigDecimal income, boolean isOperationSuccess, RecentChequeModel recentChequeModel, OperationType operationType) {
        if (mListener != null) {
            mListener.showFinishedOperationScreen(income, isOperationSuccess, recentChequeModel, operationType);
        }
    }

    @Override
    public void closeScreenForProcessing() {
        // Lets the host close this screen for other processing; skipped when there is no listener.
        if (mListener != null) {
            mListener.closeScreenForOtherProcessing();
        }
    }

    @Override
    public void onConnectSuccess() {
        // A successful terminal connection is handled the same way as pressing retry.
        mPresenter.onProceedClicked();
    }

    @Override
    public void onBackpressed() {
        // The back press makes the same presenter call as the cancel button.
        mPresenter.onCancelClicked();
    }

    @Override
    public void showPrintChequeScreen() {
        // The printing outcome returns through onActivityResult under REQUEST_PRINT_DEMAND.
        RetailProcessingActivity.startActivityForResult(this, REQUEST_PRINT_DEMAND);
    }
}
