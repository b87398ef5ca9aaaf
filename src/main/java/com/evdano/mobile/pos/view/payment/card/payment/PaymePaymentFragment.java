/*
 * Shows the progress of a card payment on the acquiring device and turns taps, dialog answers and
 * activity results into calls on PaymePaymentPresenter. The presenter is built in onCreate from
 * the bundle arguments. It is bound to the activity and subscribed in onCreateView, and
 * unsubscribed in onDestroy. It calls back through the view methods to redraw the screen from a
 * PaymeViewModel, open dialogs for device choice, login, terminal connection and cancel
 * confirmation, request location permission, and start the signing or reversal screens. The host
 * activity, reached through mListener, sets the title, shows the progress dialog and closes the
 * screen.
 */
package com.evdano.mobile.pos.view.payment.card.payment;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.annotation.NonNull;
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
import com.evdano.mobile.pos.common.dialogs.dialogfragments.ListDialog;
import com.evdano.mobile.pos.common.dialogs.dialogfragments.SimpleFragmentDialog;
import com.evdano.mobile.pos.common.widgets.customsnackbar.CustomLayoutSnackbar;
import com.evdano.mobile.pos.view.payment.card.common.BackButtonable;
import com.evdano.mobile.pos.view.payment.card.common.CardPaymentOperation;
import com.evdano.mobile.pos.view.payment.card.common.PaymePaymentActivity;
import com.evdano.mobile.pos.view.payment.card.common.PaymePaymentActivityInterface;
import com.evdano.mobile.pos.view.payment.card.signing.CardSigningActivity;
import com.evdano.mobile.poscore.model.Operation;
import com.evdano.mobile.poscore.model.TransactionExtra;

import java.math.BigDecimal;
import java.util.List;

public class PaymePaymentFragment extends BaseFragment<PaymePaymentActivityInterface> implements PaymePaymentProtocol.PaymePaymentView
        , AcquiringLoginDialog.AuthListener, BackButtonable {
    /**
     * Shared by requestPermission and onRequestPermissionsResult, so both must keep the same
     * value.
     */
    public static final int REQUEST_LOCATION_PERM = 123;

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_INCOME = "income";
    private static final String ARG_CONTACT = "contact";
    private static final String ARG_ACQTYPE = "acqType";

    /**
     * Set only from the arguments in onCreate. They stay null if there are no arguments and are
     * passed to the presenter as they are.
     */
    private BigDecimal mSum;
    private String mContact;
    private PaymePaymentProtocol.PaymePaymentPresenter mPresenter;
    private ImageView ivIconAcquiring;
    private AcquiringType mAcquiringType;
    private LottieAnimationView mAnim;
    private Button mBtnErrorAction;
    private Button mBtnErrorRetry;
    private Button mBtnErrorCancel;
    private View mFragment;

    private TextView mTvInfoSum;
    private TextView mTvInfoMessage;
    private View mErrorLayout;


    public PaymePaymentFragment() {
    }

    @NonNull
    public static PaymePaymentFragment newInstance(BigDecimal sum, @Nullable String contact, AcquiringType type) {

        PaymePaymentFragment fragment = new PaymePaymentFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_INCOME, sum);
        args.putString(ARG_CONTACT, contact);
        args.putSerializable(ARG_ACQTYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps this fragment, its fields and its presenter across
        // configuration changes. onCreate and the presenter setup therefore run once per instance,
        // while onCreateView runs again for every new view.
        setRetainInstance(true);

        if (getArguments() != null) {
            mSum = (BigDecimal) getArguments().getSerializable(ARG_INCOME);
            mContact = getArguments().getString(ARG_CONTACT);
            mAcquiringType = (AcquiringType) getArguments().getSerializable(ARG_ACQTYPE);
        }
        // setPresenter must run first, otherwise mPresenter.onCreate would be called on null.
        setPresenter(new PaymePaymentPresenter(mSum, mContact, mAcquiringType));
        setHasOptionsMenu(false);
        mPresenter.onCreate(this);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == REQUEST_LOCATION_PERM) {
            // Only the first answer, for coarse location, is checked. An empty result array, as
            // when the request is interrupted, counts as refused.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPresenter.onPermissionGranted();
            } else {
                mPresenter.onPermissionNotGranted();
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cancel-card layout is reused. Its error block, three buttons and animation serve
        // every state drawn by populateView.
        mFragment = inflater.inflate(R.layout.fragment_cancel_card_payment, container, false);
        mErrorLayout = mFragment.findViewById(R.id.errorLayout);

        mTvInfoSum = mFragment.findViewById(R.id.mainText);
        mTvInfoMessage = mFragment.findViewById(R.id.errorDsc);

        mBtnErrorAction = mFragment.findViewById(R.id.action);
        mBtnErrorCancel = mFragment.findViewById(R.id.cancelOp);
        mBtnErrorRetry = mFragment.findViewById(R.id.retryOp);

        mAnim = mFragment.findViewById(R.id.imageView2);

        ivIconAcquiring = mFragment.findViewById(R.id.ivIconAqcuiring);
        // Starting icon: PAYME shows a waiting image, and any other type shows the insert-card
        // image. populateView may swap it later.
        int resId = mAcquiringType == AcquiringType.PAYME ?
                R.drawable.ic_payme_wait : R.drawable.ic_galtatra_insert_card;
        ivIconAcquiring.setImageResource(resId);
        // The action button's label comes from the current PaymeAction title. Cancel and retry map
        // to the presenter's cancel and proceed handlers.
        mBtnErrorAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onActionButtonClicked();
            }
        });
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
        // mListener can be null while the fragment is detached, so the title is set only when it
        // is attached.
        if (mListener != null) {
            String title = mAcquiringType == AcquiringType.PAYME
                    ? getString(R.string.title_pay_screen_payme)
                    : getString(R.string.title_pay_screen_galtatra);
            mListener.setActivityTitle(title);
        }
        // Both calls run each time a view is created, while unsubscribe runs only once, in
        // onDestroy. After a rebuild the presenter therefore gets the current activity again.
        mPresenter.withActivity(getActivity());
        mPresenter.subscribe(getContext());

        return mFragment;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 11 is the code openSignatureScreen uses. Result 21 means signed and passes the bytes
        // from "sign_array"; 22 means not signed and passes null; any other result code is
        // ignored.
        switch (requestCode) {
            // signing screen started by openSignatureScreen
            case 11:
                switch (resultCode) {
                    // signed
                    case 21:
                        mPresenter.onUserSigned(data.getByteArrayExtra("sign_array"));
                        break;
                    // not signed
                    case 22:
                        mPresenter.onUserSigned(null);
                        break;
                }
                break;
            // Both outcomes of the reversal screen also close this payment screen. Any other
            // result code leaves it open.
            case PaymePaymentActivity.REQUEST_CARD_CANCEL_PAYMENT:
                if (resultCode == PaymePaymentActivity.RESULT_CARD_CANCEL_PAYMENT_FINISHED) {
                    closeScreen();
                }
                if (resultCode == PaymePaymentActivity.RESULT_CARD_CANCEL_PAYMENT_NOT_FINISHED) {
                    closeScreen();
                }
                break;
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
        // With the instance retained, this runs only on real destruction, not on each view
        // rebuild, so the presenter stays subscribed across rotations.
        mPresenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void setPresenter(PaymePaymentProtocol.PaymePaymentPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showKkmAlertSnackbar(@Nullable String errDesc) {
        showErrorSnackBar(errDesc);
    }

    @Override
    public void showError(String errDesc) {
        showErrorSnackBar(errDesc);
    }

    private void showErrorSnackBar(@Nullable String errDesc) {
        // Nothing is shown while detached. When errDesc is null, the header keeps whatever text
        // the snackbar layout defines.
        if (mListener != null) {
            View parent = mFragment;
            LayoutInflater inflater = getLayoutInflater(null);
            View snackView = inflater.inflate(R.layout.snackbar_kkm_not_connected, null);
            if (errDesc != null) {
                TextView textViewTop = (TextView) snackView.findViewById(R.id.no_header);
                textViewTop.setText(errDesc);
            }
            if (snackView != null) {
                // Anchored to this fragment's root view, with the custom layout, shown for
                // LENGTH_LONG.
                Snackbar snack = CustomLayoutSnackbar.make(parent, Snackbar.LENGTH_LONG,
                        snackView);
                snack.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        super.onDismissed(snackbar, event);
                    }
                });
                snack.show();
            }
        }
    }

    @Override
    public void showProgressBar(boolean needShow) {
        if (mListener != null) {
            if (needShow) {
                mListener.showProgressDialog();
            } else {
                mListener.hideProgressDialog();
            }
        }
    }

    @Override
    public void openSignatureScreen(BigDecimal sum) {
        Intent signingIntent = new Intent(getActivity(), CardSigningActivity.class);
        signingIntent.putExtra("amount", sum);
        startActivityForResult(signingIntent, 11);
    }

    @Override
    public void showCancelPaymentDialog() {

        // The same string is the dialog tag and the name handed back to the listener. Yes
        // dismisses and confirms the cancel with the presenter; No only dismisses.
        String currentFragmentTag = "cancelPaymentTag";
        SimpleFragmentDialog dialog = SimpleFragmentDialog.newInstance("Отменить транзакцию?",
                currentFragmentTag,
                "Да", "Нет", new SimpleFragmentDialog.SimpleFragmentDialogListener() {
                    @Override
                    public void onSimpleFragmentDialogPositiveClick(DialogInterface dialog, String currentFragment) {
                        dialog.dismiss();

                        mPresenter.onCancelPaymentConfirmed();
                    }

                    @Override
                    public void onSimpleFragmentDialogNegativeClick(DialogInterface dialog, String currentFragment) {
                        dialog.dismiss();
                    }
                });
        dialog.show(getChildFragmentManager(), currentFragmentTag);

    }

    @Override
    public void openCancelPaymentScreen(BigDecimal sum, TransactionExtra transactionExtra) {

        // Opens another instance of the host activity in reversal mode, with the contact sent as
        // an empty string. The literal keys must match PaymePaymentActivity's ARG_ constants. Its
        // result comes back to onActivityResult above.
        Intent intent = new Intent(getActivity(), PaymePaymentActivity.class);
        intent.putExtra("income", sum);
        intent.putExtra("contact", "");
        intent.putExtra("transId", transactionExtra);
        intent.putExtra("opcode", CardPaymentOperation.REVERSE_PAYMENT);
        startActivityForResult(intent, PaymePaymentActivity.REQUEST_CARD_CANCEL_PAYMENT);
    }

    @Override
    public void requestPermission() {
        // Both location permissions are asked for in one request, but only the first answer
        // decides the outcome.
        requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION},
                REQUEST_LOCATION_PERM);
    }

    @Override
    public void populateView(PaymeViewModel model) {
        switch (model.getPaymentState()) {
            // The three setup states share one layout: the error block, retry, and an action
            // button labelled by the state, such as SELECT_DEVICE's device-choice label.
            case AUTHORIZE:
            case SELECT_DEVICE:
            case CONNECT_GALTATRA:
                ivIconAcquiring.setVisibility(View.GONE);
                setTitle(model.getTitle());
                showDesc(model.getMessage());
                mBtnErrorAction.setVisibility(View.VISIBLE);
                mBtnErrorRetry.setVisibility(View.VISIBLE);
                mBtnErrorAction.setText(model.getPaymentState().getTitle());
                mErrorLayout.setVisibility(View.VISIBLE);
                mAnim.playAnimation();
                break;
            case ERROR:
                ivIconAcquiring.setVisibility(View.GONE);
                setTitle(model.getTitle());
                showDesc(model.getMessage());
                mBtnErrorAction.setVisibility(View.INVISIBLE);
                mBtnErrorRetry.setVisibility(View.VISIBLE);
                mBtnErrorAction.setText(model.getPaymentState().getTitle());
                mErrorLayout.setVisibility(View.VISIBLE);
                mAnim.playAnimation();
                break;
            case KKT_ERROR:
                ivIconAcquiring.setVisibility(View.GONE);
                setTitle(model.getTitle());
                showDesc(model.getMessage());
                mBtnErrorAction.setVisibility(View.GONE);
                mBtnErrorRetry.setVisibility(View.VISIBLE);
                mErrorLayout.setVisibility(View.VISIBLE);
                mAnim.playAnimation();
                break;
            // Waiting for the card hides the error block. For PAYME the waiting icon set in
            // onCreateView is swapped for the insert-card image.
            case INSERT_CARD:
                mBtnErrorAction.setVisibility(View.GONE);
                setTitle(model.getTitle());
                showDesc(model.getMessage());
                mErrorLayout.setVisibility(View.INVISIBLE);
                mBtnErrorRetry.setVisibility(View.GONE);
                ivIconAcquiring.setVisibility(View.VISIBLE);
                if (mAcquiringType == AcquiringType.PAYME) {
                    ivIconAcquiring.setImageResource(R.drawable.ic_payme_insert_card);
                } else {
                    ivIconAcquiring.setImageResource(R.drawable.ic_galtatra_insert_card);
                }

                break;
            // Like INSERT_CARD, but the icon keeps whichever image was last set.
            case NONE:
                mBtnErrorAction.setVisibility(View.GONE);
                setTitle(model.getTitle());
                showDesc(model.getMessage());
                mErrorLayout.setVisibility(View.INVISIBLE);
                mBtnErrorRetry.setVisibility(View.GONE);
                ivIconAcquiring.setVisibility(View.VISIBLE);

                break;
            // Unlike REJECTION_CHEQUE_ERROR, this case leaves the acquiring icon's visibility as
            // it was. Both cheque errors show cancel and retry.
            case SLIP_CHEQUE_ERROR:
                setTitle(model.getTitle());
                showDesc(model.getMessage());
                mBtnErrorAction.setVisibility(View.GONE);
                mBtnErrorCancel.setVisibility(View.VISIBLE);
                mBtnErrorRetry.setVisibility(View.VISIBLE);
                mErrorLayout.setVisibility(View.VISIBLE);
                mAnim.playAnimation();
                break;
            case REJECTION_CHEQUE_ERROR:
                ivIconAcquiring.setVisibility(View.GONE);
                setTitle(model.getTitle());
                showDesc(model.getMessage());
                mBtnErrorAction.setVisibility(View.GONE);
                mBtnErrorCancel.setVisibility(View.VISIBLE);
                mBtnErrorRetry.setVisibility(View.VISIBLE);
                mErrorLayout.setVisibility(View.VISIBLE);
                mAnim.playAnimation();
                break;
        }


    }

    @Override
    public void openConnectTerminalDialog() {
        // A successful connection resumes the flow. Closing the dialog reports a failed
        // connection. The dialog is shown in the activity's fragment manager, not the child one.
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
        dialog.show(getFragmentManager(), "terminalId");
    }

    private void setTitle(String title) {
        mTvInfoSum.setText(title);
    }

    /**
     * A null or empty message hides the description line rather than leaving a blank gap.
     */
    private void showDesc(@Nullable String message) {
        mTvInfoMessage.setText(message);
        mTvInfoMessage.setVisibility(message != null && message.length()>0
                ? View.VISIBLE
                : View.GONE);
    }

    @Override
    public void showFinishedOperationScreen(BigDecimal sum, Operation operation, boolean chequePrinted) {
        // The host activity sets the finished result, closes this screen and opens the finish
        // screen.
        if (mListener != null) {
            mListener.showFinishedOperationScreen(sum, operation, chequePrinted);
        }
    }

    @Override
    public void openAcquiringLoginDialog() {
        // This fragment is the listener, so the login outcome arrives in onAuthSuccess or
        // onAuthFailed.
        AcquiringLoginDialog dialog = AcquiringLoginDialog.newInstance();
        dialog.setListener(this);
        dialog.show(getFragmentManager(), "acquiring_login_dialog");
    }

    @Override
    public void showAquiringDevices(List<BluetoothDevice> acquiringDevices) {
        // Choosing a device tells the presenter and then dismisses the list. Dismissing without a
        // choice tells the presenter nothing.
        ListDialog dialog = ListDialog.newInstance(acquiringDevices, new ListDialog.ListDialogListener<BluetoothDevice>() {
            @Override
            public void onDialogDismiss(DialogInterface dialog) {
                dialog.dismiss();
            }

            @Override
            public void onDialogSelected(BluetoothDevice data, DialogInterface dialog) {
                mPresenter.onAcquiringDeviceSelected(data);
                dialog.dismiss();
            }
        });
        dialog.show(getChildFragmentManager(), "devices_dialog");
    }

    @Override
    public void onAuthSuccess() {
        // After a successful login the flow continues the same way as the retry button.
        mPresenter.onProceedClicked();
    }

    @Override
    public void onAuthFailed() {

    }

    @Override
    public void onConnectSuccess() {
        mPresenter.onProceedClicked();
    }

    @Override
    public void onBackpressed() {
        mPresenter.onCancelClicked();
    }
}
