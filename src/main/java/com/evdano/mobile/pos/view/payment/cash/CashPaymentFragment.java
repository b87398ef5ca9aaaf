/*
 * Shows the cash payment screen: the user enters the amount tendered, the presenter works out and
 * displays the sum to pay and the change, and pressing save asks the presenter to pay. The
 * presenter is built in onCreate from the income, contact and paper-cheque flag read from the
 * arguments. It is subscribed in onCreateView and unsubscribed in onDestroy. Retail processing is
 * started through the host activity, and its result, forwarded back by the activity, reaches
 * onSuccessRetailProcessing here.
 */
package com.evdano.mobile.pos.view.payment.cash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.evdano.mobile.domain.OperationType;
import com.evdano.mobile.domain.RecentChequeModel;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget;
import com.evdano.mobile.posui.ext.ThrottleOnClickListenerKt;
import com.evdano.mobile.posui.widgets.CustomLayoutSnackbar;

import dagger.android.support.AndroidSupportInjection;

import java.math.BigDecimal;

import javax.inject.Inject;

public class CashPaymentFragment extends BaseFragment<CashPaymentActivityInterface>
        implements CashPaymentProtocol.CashPaymentView {
    /**
     * Argument keys. ARG_INCOME is private because only newInstance and onCreate use it.
     */
    public static final String ARG_CONTACT = "contact";
    public static final String ARG_NEED_PAPER_CHECK = "paperCheckNeeded";
    private static final String ARG_INCOME = "income";

    @Inject
    CashPaymentProtocol.CashPaymentPresenterBuilder mBuilder;

    private TextView mTvSumToPay;
    private MsInputFieldWidget mEtSumPayed;
    private TextView mTvChange;

    private View mFragment;

    /**
     * Built from mBuilder in onCreate; setPresenter can replace it afterwards.
     */
    private CashPaymentProtocol.ICashPaymentPresenter mPresenter;

    private BigDecimal mIncome;
    private String mContact;
    /**
     * Boxed, but onCreate fills it from getBoolean, which yields false when the key is absent.
     */
    private Boolean mNeedPaperCheck;

    @Override
    public void onDestroy() {
        // Unsubscribes before super.onDestroy. With a retained instance this runs only when the
        // fragment is finally destroyed, not on rotation.
        mPresenter.unsubscribe();
        super.onDestroy();
    }

    /**
     * needPaperCheck must not be null, because putBoolean unboxes it.
     */
    public static CashPaymentFragment newInstance(BigDecimal income, String contact,
                                                  Boolean needPaperCheck) {
        CashPaymentFragment fragment = new CashPaymentFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_INCOME, income);
        args.putString(ARG_CONTACT, contact);
        args.putBoolean(ARG_NEED_PAPER_CHECK, needPaperCheck);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        setHasOptionsMenu(true);
        // Without arguments, all three fields stay null and the builder receives those nulls.
        if (getArguments() != null) {
            mIncome = (BigDecimal) getArguments().getSerializable(ARG_INCOME);
            mContact = getArguments().getString(ARG_CONTACT);
            mNeedPaperCheck = getArguments().getBoolean(ARG_NEED_PAPER_CHECK);
        }

        // Built once per instance; since the instance is retained, the presenter and its state
        // survive configuration changes.
        mPresenter = mBuilder.setContact(mContact)
                                     .setIncome(mIncome)
                                     .setNeedPaperCheck(mNeedPaperCheck)
                                     .build();
        mPresenter.onCreate(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mFragment = inflater.inflate(R.layout.fragment_cash_payment, container, false);

        if (mListener != null) {
            mListener.setActivityTitle(getString(R.string.cash_payment_title));
        }

        mTvSumToPay = mFragment.findViewById(R.id.cash_payment_sum_to_pay);
        mEtSumPayed = mFragment.findViewById(R.id.cash_payment_sum);
        mTvChange = mFragment.findViewById(R.id.cash_payment_change);

        // Tracks where the cursor should land after each edit. On a pure deletion it stays at the
        // deletion start; otherwise it moves past the inserted text. For example, typing one digit
        // at index 3 gives start 3 and count 1, so the cursor goes to 4, while deleting two
        // characters from index 5 leaves it at 5.
        mEtSumPayed.addTextWatcher(new TextWatcher() {
            int position = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (before > 0 && count == 0) {
                    position = start;
                } else {
                    position = start + count;
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
                mEtSumPayed.setSelection(position);
            }
        });

        // Passes the raw text to the presenter unparsed; the null check skips changes while no
        // presenter is set.
        mEtSumPayed.setTextChangedListener(s -> {
            if (mPresenter != null) {
                mPresenter.onSumChanged(s.toString());
            }
        });

        // Subscribing here rather than in onStart means each newly created view triggers another
        // subscribe, while unsubscribe runs only in onDestroy.
        mPresenter.subscribe();
        return mFragment;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Landscape tablets get menu_done and other devices get menu_position_editor_view. Both
        // must contain action_save with an action view, since the findItem result is dereferenced
        // below.
        int id = isLandscapeTablet() ? R.menu.menu_done : R.menu.menu_position_editor_view;
        inflater.inflate(id, menu);
        // The action view gets its own click listener. It routes through onOptionsItemSelected
        // with the save item, so tapping it behaves like selecting that menu item.
        ThrottleOnClickListenerKt.setThrottleOnClickListener((menu.findItem(R.id.action_save)).getActionView(), view -> {
            onOptionsItemSelected(menu.findItem(R.id.action_save));
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item other than save, home included, closes the screen, and every item is reported
        // as handled.
        if (item.getItemId() == R.id.action_save) {
            mPresenter.onPayClicked();
        } else {
            if (mListener != null) {
                mListener.closeScreen();
            }
        }
        return true;
    }

    @Override
    public CashPaymentProtocol.ICashPaymentPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(CashPaymentProtocol.ICashPaymentPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showKkmAlertSnackbar(@Nullable String errorMsg) {
        // Hides the keyboard first. The message replaces the no_header text only when it is
        // non-null.
        hideKeyboard();
        final int kkmNotConnectedLayout = R.layout.snackbar_kkm_not_connected;
        View customView = getLayoutInflater().inflate(kkmNotConnectedLayout, null);
        if (errorMsg != null) {
            TextView error = customView.findViewById(R.id.no_header);
            error.setText(errorMsg);
        }

        if (customView != null) {
            CustomLayoutSnackbar
                    .make(mFragment, Snackbar.LENGTH_LONG, customView)
                    .show();
        }
    }

    @Override
    public void showProgressBar(boolean showHide) {
        if (mListener != null) {
            if (showHide) {
                mListener.showProgressDialog();
            } else {
                mListener.hideProgressDialog();
            }
        }
    }

    @Override
    public void showSumToPay(String sum) {
        mTvSumToPay.setText(sum);
    }

    @Override
    public void showInsufficientSumError() {
        mEtSumPayed.setError(getString(R.string.error_cash_payment_sum));
    }

    @Override
    public void showRetailProcessingScreen() {
        if (mListener != null) {
            mListener.showRetailOperationScreen();
        }
    }

    @Override
    public void backToChoosePaymentForOtherProcessing() {
        if (mListener != null) {
            mListener.backToChoosePaymentForOtherProcessing();
        }
    }

    @Override
    public void showChange(String string) {
        // A null string hides the change line; any other value, including an empty one, shows it.
        if (string == null) {
            mTvChange.setVisibility(View.GONE);
        } else {
            mTvChange.setText(string);
            mTvChange.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setInputText(String text) {
        mEtSumPayed.setText(text);
    }

    @Override
    public void showFinishedOperationScreen(BigDecimal income, BigDecimal change,
                                            boolean chequePrinted, RecentChequeModel recentChequeModel,
                                            OperationType operationType) {
        if (mListener != null) {
            mListener.showFinishedOperationScreen(income, change, chequePrinted, recentChequeModel, operationType);
        }
    }

    @Override
    public void showError(@NonNull String errorMsg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful retail-processing result is handled, and the activity's other
        // forwarded results are ignored. A RESULT_OK result must carry data, because it is read
        // without a null check; a missing ARG_IS_CHEQUE_PRINTED counts as false.
        if (resultCode == Activity.RESULT_OK && requestCode == CashPaymentActivity.REQUEST_RETAIL_OPERATION) {
            RecentChequeModel recentChequeModel = (RecentChequeModel) data
                    .getSerializableExtra("ARG_RECENT_CHEQUE");
            boolean chequePrinted =
                    data.getBooleanExtra("ARG_IS_CHEQUE_PRINTED", false);
            BigDecimal change = (BigDecimal) data.getSerializableExtra("ARG_CHANGE");
            mPresenter.onSuccessRetailProcessing(change, chequePrinted, recentChequeModel);
        }
    }
}
