/*
 * Shows the screen that reverses a card payment and renders what its presenter pushes. Sum,
 * payment info and acquiring type arrive as Serializable arguments; onCreate injects, builds a
 * CancelPaymentPresenter from them and attaches this view, and onCreateView binds the widgets,
 * hands over the current activity and subscribes. The instance is retained, so the presenter and
 * its state outlive view re-creation while the widget fields are rebound. Buttons, back presses,
 * dialog answers and terminal-connection results go to the presenter, which replies through the
 * view methods here; activity results go to the injected acquiring holder instead.
 */
package com.evdano.mobile.pos.view.payment.card.cancel;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.evdano.mobile.acquiring.AcquiringType;
import com.evdano.mobile.acquiring.common.IAcquiringActivityHolder;
import com.evdano.mobile.domain.CardPaymentInfo;
import com.evdano.mobile.mvibase.BackButtonable;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.common.dialogs.dialogfragments.ConnectTerminalDialog;
import com.evdano.mobile.pos.common.dialogs.dialogfragments.SimpleFragmentDialog;
import com.evdano.mobile.pos.view.payment.card.common.AcquiringPaymentActivityInterface;
import com.evdano.mobile.posui.widgets.CustomLayoutSnackbar;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.math.BigDecimal;

import javax.inject.Inject;

public class CancelPaymentFragement extends BaseFragment<AcquiringPaymentActivityInterface> implements CancelPaymentProtocol.CancelPaymentView, BackButtonable {

    /**
     * Argument keys: newInstance writes and onCreate reads these same three keys, so renaming one
     * means changing both places.
     */
    public static final String ARG_TRANSSUM = "summ";
    public static final String ARG_TRANSINFO = "transactionId";
    private static final String ARG_ACQ_TYPE = "AcqType";
    /**
     * Both fields are filled by injection at the start of onCreate; the builder is used there once
     * to build the presenter, the holder only in onActivityResult.
     */
    @Inject CancelPaymentProtocol.ICancelPaymentPresenterBuilder mPresenterBuilder;
    @Inject
    IAcquiringActivityHolder mAcquiringActivityHolder;
    private CardPaymentInfo mTransactionExtra;
    private BigDecimal mTransactionSum;
    private CancelPaymentProtocol.CancelPaymentPresenter mPresenter;
    private LottieAnimationView mAnim;
    private TextView mMainText;
    private TextView mDescText;
    private Button mRetryButton;
    private Button mCancelButton;
    private ImageView ivIconAcquiring;
    private View mErrorLayout;
    private View mFragment;
    /**
     * Holds the subscriptions started in onActivityResult; clear disposes them but keeps the
     * container usable, which matters because the retained instance can get more results after its
     * view is re-created.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private AcquiringType mAcquiringType;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        compositeDisposable.clear();
    }

    /**
     * Passing null for any of the three values leaves it null in the arguments, and onCreate then
     * builds no presenter.
     */
    public static CancelPaymentFragement newInstance(BigDecimal transactionSum, CardPaymentInfo transactionId, AcquiringType type) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_TRANSSUM, transactionSum);
        args.putSerializable(ARG_TRANSINFO, transactionId);
        args.putSerializable(ARG_ACQ_TYPE, type);
        CancelPaymentFragement cancelPaymentFragement = new CancelPaymentFragement();
        cancelPaymentFragement.setArguments(args);
        return cancelPaymentFragement;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes first, so mPresenterBuilder is already set when the presenter is built
        // below.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        // With the instance retained, onCreate is not run again when the activity is re-created,
        // so the presenter and its stored state are built only once.
        setRetainInstance(true);
        if (getArguments() != null) {
            mTransactionSum = (BigDecimal) getArguments().getSerializable(ARG_TRANSSUM);
            mTransactionExtra = (CardPaymentInfo) getArguments().getSerializable(ARG_TRANSINFO);
            mAcquiringType = (AcquiringType) getArguments().getSerializable(ARG_ACQ_TYPE);
        }
        // The presenter is built and attached only when all three arguments are present; the
        // activity given to the builder here is later replaced through setActivity in
        // onCreateView.
        if (mTransactionSum != null && mTransactionExtra != null && mAcquiringType != null) {
            setPresenter(mPresenterBuilder
                    .setActivity(requireActivity())
                    .setAcquiringType(mAcquiringType)
                    .setSum(mTransactionSum)
                    .setTransactionExtra(mTransactionExtra)
                    .build());
            // onCreate(this) has to run before subscribe in onCreateView, because the presenter
            // stores this view here and subscribe pushes a state to it at once.
            mPresenter.onCreate(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Re-inflated on every onCreateView, so all widget fields below are rebound to the new
        // views each time the retained fragment gets a view.
        mFragment = inflater.inflate(R.layout.fragment_cancel_card_payment, container, false);

        mErrorLayout = mFragment.findViewById(R.id.errorLayout);
        mRetryButton = mFragment.findViewById(R.id.retryOp);
        mCancelButton = mFragment.findViewById(R.id.cancelOp);
        mMainText = mFragment.findViewById(R.id.mainText);
        mDescText = mFragment.findViewById(R.id.errorDsc);
        mAnim = mFragment.findViewById(R.id.imageView2);
        ivIconAcquiring = mFragment.findViewById(R.id.ivIconAqcuiring);

        // The cancel button, like a back press, only asks the presenter, which opens a
        // confirmation dialog; the screen closes only after that dialog is confirmed.
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onCacnelOperationPressed();
            }
        });
        // Retry makes the presenter start the refund again from the original payment info.
        mRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onRetryPressed();
            }
        });

        // The title depends on mAcquiringType: three types have their own strings and any other
        // type gets the unknown title. Nothing is set while no listener is attached.
        if (mListener != null) {
            switch (mAcquiringType) {
                case GALTATRA:
                    mListener.setActivityTitle(getString(R.string.cancel_payment_galtatra));
                    break;
                case PBF:
                    mListener.setActivityTitle(getString(R.string.cancel_payment_unitodi));
                    break;
                case SBER:
                    mListener.setActivityTitle(getString(R.string.cancel_payment_sber));
                    break;
                default:
                    mListener.setActivityTitle(getString(R.string.cancel_payment_unknown));
                    break;
            }
        }

        // On its first subscribe the presenter starts the refund. On a re-created view it only
        // replays its last state, with the re-created activity.
        mPresenter.setActivity(requireActivity());
        mPresenter.subscribe();
        return mFragment;
    }

    /**
     * The presenter is released only when the fragment itself is destroyed; re-creating just the
     * view of the retained fragment does not reach here.
     */
    @Override
    public void onDestroy() {
        mPresenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void setPresenter(CancelPaymentProtocol.CancelPaymentPresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Puts errString into the header of a custom snackbar shown on the current root view; a null
     * errString keeps the layout's own header text, and nothing is shown without a listener.
     */
    @Override
    public void showError(String errString) {
        if (mListener != null) {
            View card = getLayoutInflater().inflate(R.layout.snackbar_kkm_not_connected, null);
            if (errString != null) {
                ((TextView) card.findViewById(R.id.no_header)).setText(errString);
            }
            if (card != null) {
                CustomLayoutSnackbar.make(mFragment, 0, card).show();
            }
        }
    }

    /**
     * The progress dialog belongs to the listener; without one, enable has no effect.
     */
    @Override
    public void showProgressBar(boolean enable) {
        if (mListener != null) {
            if (enable) {
                mListener.showProgressDialog();
            } else {
                mListener.hideProgressDialog();
            }
        }
    }

    @Override
    public void populateView(CancelPaymentVM data) {
        // ERROR and CONNECT_GALTATRA render the same way: error block, retry and cancel are shown and
        // the acquirer icon is hidden. NONE_GALTATRA hides both buttons. Any other state keeps only
        // the cancel button.
        switch (data.state) {
            case ERROR:
                mCancelButton.setVisibility(View.VISIBLE);
                mMainText.setText(data.msg);
                mDescText.setText(data.errorDescription);
                mErrorLayout.setVisibility(View.VISIBLE);
                mRetryButton.setVisibility(View.VISIBLE);
                ivIconAcquiring.setVisibility(View.GONE);
                mAnim.playAnimation();
                break;
            case CONNECT_GALTATRA:
                mCancelButton.setVisibility(View.VISIBLE);
                mMainText.setText(data.msg);
                mDescText.setText(data.errorDescription);
                mErrorLayout.setVisibility(View.VISIBLE);
                mRetryButton.setVisibility(View.VISIBLE);
                ivIconAcquiring.setVisibility(View.GONE);
                mAnim.playAnimation();
                break;
            case NONE_GALTATRA:
                mCancelButton.setVisibility(View.GONE);
                mMainText.setText(data.msg);
                mDescText.setText("");
                mErrorLayout.setVisibility(View.GONE);
                mRetryButton.setVisibility(View.GONE);
                ivIconAcquiring.setVisibility(View.VISIBLE);
                break;
            default:
                mCancelButton.setVisibility(View.VISIBLE);
                mMainText.setText(data.msg);
                mDescText.setText("");
                mErrorLayout.setVisibility(View.GONE);
                mRetryButton.setVisibility(View.GONE);
                ivIconAcquiring.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to the acquiring holder together with the current activity;
        // its completion and errors are both dropped, and the subscription is kept only so
        // onDestroyView can dispose it.
        compositeDisposable.add(mAcquiringActivityHolder.onReceive(requireActivity(), requestCode,resultCode,  data).subscribe(() -> { }, throwable -> { }));
    }

    /**
     * Navigation to the finish screen is left to the listener, which receives the refunded sum.
     */
    @Override
    public void openFinishCancelPaymentScreen(BigDecimal summ) {
        if (mListener != null) {
            mListener.showFinishCancelOperationScreen(summ);
        }
    }

    @Override
    public void openGaltatraCancelDialog() {
        showCancelDialog(getString(R.string.card_payment_galtatra_fatal_error_dialog));
    }

    /**
     * rpnCode comes from the payment info; when present it is formatted into the message,
     * otherwise the variant without it is used.
     */
    @Override
    public void openPaxAndMsposCancelDialog(String rpnCode) {
        if (rpnCode != null) {
            showCancelDialog(getString(R.string.card_payment_pax_and_mspos_fatal_error_dialog_with_rsn, rpnCode));
        } else {
            showCancelDialog(getString(R.string.card_payment_pax_and_mspos_fatal_error_dialog));
        }
    }

    /**
     * Both cancel dialogs share one tag and fixed button titles; only the positive answer reaches
     * the presenter, through onCancelConfirm, while the negative one just dismisses. The dialog
     * goes on the child fragment manager, so it belongs to this fragment.
     */
    private void showCancelDialog(String dialogMessage) {
        String dialogTag = "cancelPaymentTag";
        String confirmButtonTitle = "Ок";
        String cancelButtonTitle = "Назад";
        SimpleFragmentDialog.Companion.newInstance(
                null,
                dialogMessage,
                dialogTag,
                confirmButtonTitle,
                cancelButtonTitle,
                true,
                new SimpleFragmentDialog.SimpleFragmentDialogListener() {
                    @Override
                    public void onSimpleFragmentDialogPositiveClick(DialogInterface dialog, String tag) {
                        dialog.dismiss();
                        mPresenter.onCancelConfirm();
                    }

                    @Override
                    public void onSimpleFragmentDialogNegativeClick(DialogInterface dialog, String tag) {
                        dialog.dismiss();
                    }
                }
        ).show(getChildFragmentManager(), dialogTag);
    }

    @Override
    public void closeScreen() {
        if (mListener != null) {
            mListener.closeScreen();
        }
    }

    /**
     * Used by the presenter on cancel confirmation to close with a result code.
     */
    @Override
    public void closeScreen(int resultCode) {
        if (mListener != null) {
            mListener.closeScreen(resultCode);
        }
    }

    /**
     * Connection results go back to the presenter; unlike the cancel dialog, this one is shown on
     * the parent fragment manager under the tag terminalId.
     */
    @Override
    public void openConnectTerminalDialog() {
        ConnectTerminalDialog connectTerminalDialog = ConnectTerminalDialog.newInstance();
        connectTerminalDialog.setListener(new ConnectTerminalDialog.TerminalDialogCallback() {
            @Override
            public void onConnectSuccess() {
                mPresenter.onConnectTerminalSucces();
            }

            @Override
            public void onConnectFail() {
                mPresenter.onConnectTerminalFail();
            }
        });
        connectTerminalDialog.show(getParentFragmentManager(), "terminalId");
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * The presenter calls this after a terminal connects, and it starts the refund again the same
     * way the retry button does.
     */
    @Override
    public void onConnectSuccess() {
        mPresenter.onRetryPressed();
    }

    /**
     * A back press behaves like the cancel button, so it also ends in the confirmation dialog
     * instead of leaving at once.
     */
    @Override
    public void onBackpressed() {
        mPresenter.onCacnelOperationPressed();
    }
}
