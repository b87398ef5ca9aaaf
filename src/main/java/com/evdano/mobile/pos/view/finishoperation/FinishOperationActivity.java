/*
 * Shows the end screen of an operation by reading an integer operation code from the launching
 * intent and placing one matching fragment into the content frame. Each case reads its own extras
 * and passes them to a fragment factory. Only the cash payment case also uses the injected cheque
 * repository. Fragments call back through the activity interface to set the toolbar title or to
 * close the screen with a result code that the caller receives.
 */
package com.evdano.mobile.pos.view.finishoperation;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.domain.FiscalApiOutcome;
import com.evdano.mobile.domain.RecentChequeModel;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseActivity;
import com.evdano.mobile.pos.view.finishoperation.cardoperation.FinishCardOperationFragment;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * Hosts whichever end-screen fragment the operation code selects and implements the callbacks
 * those fragments use.
 */
public class FinishOperationActivity extends BaseActivity implements FinishOperationActivityInterface {

    /**
     * Operation codes are compared against the ARG_OPERATION extra. REQUEST_CASH_PAYMENT is 0, the
     * same value as the default read in onCreate, so an intent without that extra takes the cash
     * payment path. REQUEST_CASH_PAYMENT_FINISHED also serves as the result code of
     * openMainScreen().
     */
    public static final int REQUEST_CASH_PAYMENT = 0;
    public static final int REQUEST_CASH_PAYMENT_FINISHED = 10001;
    public static final int REQUEST_SALE_RETURN_FINISHED = 10002;
    public static final int REQUEST_ADVANCE_PAYMENT = 10003;
    public static final int REQUEST_ADVANCE_RETURN_FINISHED = 10004;

    /**
     * Callers must put values of the types cast in onCreate (BigDecimal, RecentChequeModel,
     * FiscalApiOutcome, boolean), or the cast throws ClassCastException.
     */
    public static final String ARG_OPERATION = "operation";
    public static final String ARG_INCOME = "income";
    public static final String ARG_CHANGE = "change";
    public static final String ARG_KKT_CHEQUE_PRINTED = "kkt_cheque_printed";
    public static final String ARG_RECENT_CHEQUE = "recent_cheque";
    public static final String ARG_FISCAL_API_OUTCOME = "fiscal_api_outcome";

    /**
     * Filled by FinishOperationActivity_MembersInjector and read only by resolveFiscalApiOutcome.
     */
    @Inject
    IChequeRepository chequeRepository;

    /**
     * Bound in onCreate before the first setActivityTitle call, which needs it.
     */
    private TextView mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.base_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The built-in title is hidden because the custom TextView shows the title instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        mTitle = findViewById(R.id.main_field_toolbar_title);

        // Default title, which the card fragment replaces in its onCreateView.
        setActivityTitle(getString(R.string.finish_operation_title));

        int operation = 0;
        if (getIntent() != null) {
            operation = getIntent().getIntExtra(ARG_OPERATION, 0);
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out);
        // On recreation the fragment manager restores the fragment already placed, so a new one is
        // added only on first creation.
        if (savedInstanceState == null) {
            // A code that matches no case adds no fragment and leaves the frame empty.
            switch (operation) {
                case REQUEST_CASH_PAYMENT:
                    BigDecimal income = (BigDecimal)getIntent().getSerializableExtra(ARG_INCOME);
                    BigDecimal change = (BigDecimal)getIntent().getSerializableExtra(ARG_CHANGE);
                    boolean isKktChequePrinted = getIntent().getBooleanExtra(ARG_KKT_CHEQUE_PRINTED, false);
                    RecentChequeModel chequeModel = (RecentChequeModel)getIntent().getSerializableExtra(ARG_RECENT_CHEQUE);
                    // Only this case drains the repository's stored outcome.
                    FiscalApiOutcome fiscalApiOutcome = resolveFiscalApiOutcome();

                    // Every case uses the tag "finish", so the hosted fragment has the same tag
                    // whatever the operation.
                    ft.replace(R.id.content_frame,
                            FinishOperationFragment.newInstance(
                                    income,
                                    change,
                                    isKktChequePrinted,
                                    chequeModel,
                                    FinishOperationType.INCOME,
                                    fiscalApiOutcome
                            ), "finish");
                    ft.commit();
                    break;

                case REQUEST_SALE_RETURN_FINISHED:
                    RecentChequeModel recentChequeModel = (RecentChequeModel) getIntent().getSerializableExtra(ARG_RECENT_CHEQUE);
                    // The return path takes the outcome from the intent alone and leaves the
                    // repository's stored outcome untouched.
                    FiscalApiOutcome outcome = (FiscalApiOutcome) getIntent().getSerializableExtra(ARG_FISCAL_API_OUTCOME);
                    ft.replace(R.id.content_frame,
                            FinishOperationFragment.newInstance(
                                    null,
                                    null,
                                    false,
                                    recentChequeModel,
                                    FinishOperationType.INCOME_RETURN,
                                    outcome
                            ), "finish");
                    ft.commit();
                    break;
                // card operation finished
                case 20:
                    // The card fragment receives the ARG_CHANGE amount as its charge.
                    BigDecimal charge = (BigDecimal) getIntent().getSerializableExtra(ARG_CHANGE);
                    ft.replace(R.id.content_frame, FinishCardOperationFragment.newInstance(charge), "finish");
                    ft.commit();
                    break;
                case REQUEST_ADVANCE_PAYMENT:
                    // ARG_INCOME goes first and ARG_CHANGE second, the same order as in the cash
                    // payment case. No fiscal outcome is passed.
                    BigDecimal chargeAmount = (BigDecimal) getIntent().getSerializableExtra(ARG_CHANGE);
                    BigDecimal advanceAmount = (BigDecimal) getIntent().getSerializableExtra(ARG_INCOME);
                    boolean isChequePrinted = getIntent().getBooleanExtra(ARG_KKT_CHEQUE_PRINTED, false);
                    RecentChequeModel advanceChequeModel = (RecentChequeModel)getIntent().getSerializableExtra(ARG_RECENT_CHEQUE);

                    ft.replace(R.id.content_frame,
                            FinishOperationFragment.newInstance(
                                    advanceAmount,
                                    chargeAmount,
                                    isChequePrinted,
                                    advanceChequeModel,
                                    FinishOperationType.ADVANCE,
                                    null
                            ), "finish");
                    ft.commit();
                    break;

                case REQUEST_ADVANCE_RETURN_FINISHED:
                    // Only the cheque is passed. The amounts, the print flag and the outcome are
                    // fixed to null or false.
                    RecentChequeModel returnAdvanceChequeModel = (RecentChequeModel) getIntent().getSerializableExtra(ARG_RECENT_CHEQUE);
                    ft.replace(R.id.content_frame,
                            FinishOperationFragment.newInstance(
                                    null,
                                    null,
                                    false,
                                    returnAdvanceChequeModel,
                                    FinishOperationType.ADVANCE_RETURN,
                                    null
                            ), "finish");
                    ft.commit();
                    break;
            }
        }
    }

    /*
    The outcome passed in the intent wins over the one stored in the repository;
    the stored one is cleared either way.
     */
    private FiscalApiOutcome resolveFiscalApiOutcome() {
        // Example: intent outcome A with stored outcome B returns A. An intent without the extra
        // returns B. In both cases the store is set to null before returning.
        final FiscalApiOutcome outcomeWithImei = (FiscalApiOutcome)getIntent().getSerializableExtra(ARG_FISCAL_API_OUTCOME);
        final FiscalApiOutcome outcome = chequeRepository.getFiscalApiOutcome();

        chequeRepository.setFiscalApiOutcome(null);

        return outcomeWithImei != null ? outcomeWithImei : outcome;
    }

    @Override
    public void openMainScreen() {
        // The caller's onActivityResult receives 10001 as the result code.
        setResult(REQUEST_CASH_PAYMENT_FINISHED);
        finish();
    }

    @Override
    public void openMainScreen(int requestCode) {
        setResult(requestCode);
        finish();
    }

    @Override
    public void setActivityTitle(String title) {
        mTitle.setText(title);
    }

}
