/*
 * Runs the card sales-return screen, showing the operation's progress and error states and passing
 * user taps and activity results to an injected presenter. Dagger injects the presenter and
 * acquiring holder at the start of onCreate, and only then does the presenter receive the host
 * activity and this view. The presenter is subscribed in onStart and unsubscribed in onDestroy,
 * and because the instance is retained, the same presenter outlives view recreation. The presenter
 * drives the UI back through populateView, the title and progress methods, the icon setter and the
 * two cheque-printing screens. Their results return through onActivityResult as success or failure
 * calls chosen by request code.
 */
package com.evdano.mobile.pos.view.payment.card.salesreturn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.snackbar.Snackbar;
import com.evdano.mobile.acquiring.common.IAcquiringActivityHolder;
import com.evdano.mobile.domain.Contact;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.view.payment.card.cancel.CancelPaymentVM;
import com.evdano.mobile.pos.view.payment.card.common.AcquiringPaymentActivityInterface;
import com.evdano.mobile.pos.view.payment.kktoperation.RetailProcessingActivity;
import com.evdano.mobile.posui.widgets.CustomLayoutSnackbar;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.math.BigDecimal;

import javax.inject.Inject;

public class CardReturnFragment extends BaseFragment<AcquiringPaymentActivityInterface>
        implements CardReturnProtocol.CardReturnView {

    /**
     * Bundle key under which newInstance stores the single serialized arguments object.
     */
    public static final String ARGUMENTS = "arguments";
    /**
     * Request codes for the two printing screens. onActivityResult routes by these values and
     * hands every other code to the acquiring holder, so an acquiring request using 2001 or 2002
     * would be taken for a print result.
     */
    public static final int REQUEST_SLIP_CHEQUE = 2001;
    public static final int REQUEST_REJECTION_CHEQUE = 2002;

    /**
     * Holds acquiring-result subscriptions. clear() in onDestroyView disposes them but leaves the
     * container usable for later views of this retained fragment.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Set by the members injector during AndroidSupportInjection.inject, so it is null until
     * onCreate has run.
     */
    @Inject
    CardReturnProtocol.ICardReturnPresenter mPresenter;

    @Inject
    IAcquiringActivityHolder mAcquiringActivityHolder;

    private View mFragment;
    private View mErrorLayout;
    private LottieAnimationView mAnim;
    private Button mRetryButton;
    private Button mCancelButton;
    private TextView mMainText;
    private TextView mDescText;
    private Button mSkipPaymeButton;
    private ImageView ivIconAcquiring;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the view-scoped acquiring subscriptions end here; the presenter subscription ends
        // in onDestroy.
        compositeDisposable.clear();
    }

    /**
     * Packs all four values into one CardReturnProtocol.Arguments stored under ARGUMENTS, rather
     * than into separate bundle entries.
     */
    public static CardReturnFragment newInstance(BigDecimal income,
                                                 String type,
                                                 Contact contact,
                                                 boolean paperCheckNeeded) {
        CardReturnFragment cardReturnFragment = new CardReturnFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(CardReturnFragment.ARGUMENTS, new CardReturnProtocol.Arguments(income,
                type,
                contact,
                paperCheckNeeded));
        cardReturnFragment.setArguments(arguments);
        return cardReturnFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate and the presenter calls below, because
        // mPresenter is null until it runs.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the presenter and its state across configuration changes;
        // only the views are rebuilt.
        setRetainInstance(true);
        // The presenter gets the activity before onCreate(this). onCreateView sets it again
        // because a retained fragment can be attached to a new activity after recreation.
        mPresenter.setActivity(requireActivity());
        mPresenter.onCreate(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mPresenter.setActivity(requireActivity());
        mFragment = inflater.inflate(R.layout.fragment_card_return, container, false);
        mErrorLayout = mFragment.findViewById(R.id.errorLayout);
        mRetryButton = mFragment.findViewById(R.id.retryOp);
        mCancelButton = mFragment.findViewById(R.id.cancelOp);
        mMainText = mFragment.findViewById(R.id.mainText);
        mDescText = mFragment.findViewById(R.id.errorDsc);
        mSkipPaymeButton = mFragment.findViewById(R.id.cardBypass);
        mAnim = mFragment.findViewById(R.id.imageView2);

        // Both buttons only delegate to the presenter, which decides the next state.
        mCancelButton.setOnClickListener(view -> mPresenter.onCancelPressed());
        mRetryButton.setOnClickListener(view -> mPresenter.onRetryPressed());
        ivIconAcquiring = mFragment.findViewById(R.id.ivIconAqcuiring);

        return mFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribes on every start, while the matching unsubscribe happens only in onDestroy, not
        // in onStop.
        mPresenter.subscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.unsubscribe();
    }

    @Override
    public void showTitle(String title) {
        // Does nothing while mListener is null, so a title pushed at that time is dropped.
        if (mListener != null) {
            mListener.setActivityTitle(title);
        }
    }

    @Override
    public void showProgressBar(boolean showHide) {
        // Progress requests that arrive while mListener is null are ignored rather than queued.
        if (mListener == null) {
            return;
        }

        if (showHide) {
            mListener.showProgressDialog();
        } else {
            mListener.hideProgressDialog();
        }
    }

    @Override
    public void populateView(CancelPaymentVM paymentVM) {
        // Cancel is visible by default and only NONE_GALTATRA hides it. States not listed below leave
        // the other views as they were.
        mCancelButton.setVisibility(View.VISIBLE);

        // For example, KKT_ERROR puts msg and errorDescription in the error layout, shows Retry,
        // hides the skip button and acquiring icon, and plays the animation. NONE_GALTATRA shows
        // the acquiring icon with no error layout, Retry or Cancel.
        switch (paymentVM.state) {
            case CONNECT_GALTATRA:
            case ERROR:
            case KKT_ERROR:
            case SLIP_CHEQUE_ERROR:
            case REJECTION_CHEQUE_ERROR:
                mMainText.setText(paymentVM.msg);
                mDescText.setText(paymentVM.errorDescription);
                mErrorLayout.setVisibility(View.VISIBLE);
                mRetryButton.setVisibility(View.VISIBLE);
                mSkipPaymeButton.setVisibility(View.GONE);
                ivIconAcquiring.setVisibility(View.GONE);
                mAnim.playAnimation();
                break;
            case NONE_GALTATRA:
                mCancelButton.setVisibility(View.GONE);
                mMainText.setText(paymentVM.msg);
                mDescText.setText(paymentVM.errorDescription);
                mErrorLayout.setVisibility(View.GONE);
                mRetryButton.setVisibility(View.GONE);
                mSkipPaymeButton.setVisibility(View.GONE);
                ivIconAcquiring.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Inflates the snackbar layout with a null parent and sets the no_header text only when a
     * message is given. The snackbar is anchored to this fragment's root view, and nothing is
     * shown while mListener is null.
     */
    @Override
    public void showKkmAlertSnackbar(@Nullable String errorMsg) {
        final int kkmNotConnectedLayout = R.layout.snackbar_kkm_not_connected;
        if (mListener != null) {
            View customView = getLayoutInflater().inflate(kkmNotConnectedLayout, null);
            if (customView != null) {
                if (errorMsg != null) {
                    TextView error = customView.findViewById(R.id.no_header);
                    error.setText(errorMsg);
                }
                Snackbar snackbar =
                        CustomLayoutSnackbar.make(mFragment, Snackbar.LENGTH_LONG, customView);
                snackbar.addCallback(
                        new Snackbar.Callback() {
                            @Override
                            public void onDismissed(Snackbar snackbar, int event) {
                                super.onDismissed(snackbar, event);
                            }
                        });
                snackbar.show();
            }
        }
    }

    /**
     * closeScreen and closeScreenWithFail differ only in the code they pass to the host's
     * closeScreen.
     */
    @Override
    public void closeScreen() {
        if (mListener != null) {
            mListener.closeScreen(10030);
        }
    }

    @Override
    public void closeScreenWithFail() {
        if (mListener != null) {
            mListener.closeScreen(10031);
        }
    }

    @Override
    public void onConnectSuccess() {
        // A successful connection is handled exactly like a Retry press.
        mPresenter.onRetryPressed();
    }

    @Override
    protected CardReturnProtocol.ICardReturnPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode,
                                 @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The error text defaults to the unknown_error string and is replaced by the ARG_ERROR
        // extra when the result carries one. Only the two print-failure calls use it.
        String error = requireContext().getString(R.string.unknown_error);
        if (data != null) {
            String extra = data.getStringExtra("ARG_ERROR");
            if (extra != null) {
                error = extra;
            }
        }

        switch (requestCode) {
            case REQUEST_SLIP_CHEQUE:
                // Any result code other than RESULT_OK, including a cancel, counts as a slip print
                // failure.
                if (resultCode == Activity.RESULT_OK) {
                    mPresenter.onSlipPrintSuccess();
                } else {
                    mPresenter.onSlipPrintFail(error);
                }
                break;
            case REQUEST_REJECTION_CHEQUE:
                // Same rule as above: only RESULT_OK counts as a successful rejection print.
                if (resultCode == Activity.RESULT_OK) {
                    mPresenter.onRejectionPrintSuccess();
                } else {
                    mPresenter.onRejectionPrintFail(error);
                }
                break;
            default:
                // Any other request code is treated as an acquiring result. Its stream is
                // subscribed with an error callback that only prints, and kept in
                // compositeDisposable until the view is destroyed.
                compositeDisposable.add(mAcquiringActivityHolder
                        .onReceive(requireActivity(), requestCode, resultCode, data)
                        .subscribe(() -> { }, Throwable::printStackTrace));
                break;
        }
    }

    @Override
    public void showError(@NonNull String errorMsg) {

    }

    @Override
    public void openSlipProcessingScreen() {
        // Passes this fragment and the request code that onActivityResult checks to route the slip
        // print result.
        RetailProcessingActivity.startActivityForResult(this, REQUEST_SLIP_CHEQUE);
    }

    @Override
    public void openRejectionProcessingScreen() {
        // Uses the rejection request code so the result reaches the rejection success and failure
        // calls.
        RetailProcessingActivity.startActivityForResult(this, REQUEST_REJECTION_CHEQUE);
    }

    @Override
    public void setAcquiringIcon(@NonNull CardReturnProtocol.AcquiringIconType iconType) {
        int imgRes;
        // Any enum value other than the two listed throws IllegalStateException, so a new
        // AcquiringIconType needs a case here.
        switch (iconType) {
            case PAX_INPASS:
                imgRes = R.drawable.ic_pax_isert_card;
                break;
            case OTHER:
                imgRes = R.drawable.ic_galtatra_insert_card;
                break;
            default:
                throw new IllegalStateException("impossible branch");
        }
        ivIconAcquiring.setImageResource(imgRes);
    }
}
