/*
 * Hosts one card-operation fragment, picked by the opcode in the launching intent: payment,
 * reversal or sale return. Each fragment gets the sum, the extras for its operation and the
 * acquiring device type read from AcquiringDeviceManager. Fragments call back through
 * PaymePaymentActivityInterface to set the toolbar title, close the screen with or without a
 * result code, or move on to FinishOperationActivity. Back presses go to attached fragments that
 * implement BackButtonable, not to the default handler. The ARG_, REQUEST_ and RESULT_ constants
 * are the contract callers use to launch this screen and read its outcome.
 */
package com.evdano.mobile.pos.view.payment.card.common;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;

import com.evdano.mobile.acquiring.AcquiringDeviceManager;
import com.evdano.mobile.acquiring.AcquiringType;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseActivity;
import com.evdano.mobile.pos.common.ErrorFragment;
import com.evdano.mobile.pos.common.parcelable.ChequeData;
import com.evdano.mobile.pos.view.finishoperation.FinishOperationActivity;
import com.evdano.mobile.pos.view.payment.card.cancel.CancelPaymentFragement;
import com.evdano.mobile.pos.view.payment.card.payment.PaymePaymentFragment;
import com.evdano.mobile.pos.view.payment.card.salesreturn.CardReturnFragement;
import com.evdano.mobile.poscore.model.Operation;
import com.evdano.mobile.poscore.model.TransactionExtra;

import java.math.BigDecimal;
import java.util.List;

public class PaymePaymentActivity extends BaseActivity implements PaymePaymentActivityInterface {

    /**
     * Intent extra keys read in onCreate. PaymePaymentFragment.openCancelPaymentScreen writes
     * "income", "contact", "transId" and "opcode" as literal strings, so renaming one of those
     * here breaks that launch.
     */
    public static final String ARG_TRANSACTION_EXTRA = "transId";
    public static final String ARG_CONTACT = "contact";
    public static final String ARG_INCOME = "income";
    public static final String ARG_RETURN_OPERATION_INDEX = "operationIndex";
    public static final String ARG_RETURN_COMMENT = "comment";
    public static final String ARG_OPCODE = "opcode";
    public static final String ARG_ACQ_TYPE = "acqType";
    /**
     * Request codes for startActivityForResult. REQUEST_CARD_CANCEL_PAYMENT is also matched in
     * PaymePaymentFragment.onActivityResult.
     */
    public static final int REQUEST_CARD_PAYMENT = 10;
    public static final int REQUEST_CARD_CANCEL_PAYMENT = 20;
    public static final int REQUEST_CARD_SALE_RETURN = 30;

    public static final int REQUEST_SIGNATURE_SCREEN = 50;

    /**
     * Result codes set just before finish() so the launching screen can tell whether the operation
     * completed.
     */
    public static final int RESULT_CARD_PAYMENT_FINISHED = 10010;
    public static final int RESULT_CARD_PAYMENT_NOT_FINISHED = 10011;

    public static final int RESULT_CARD_CANCEL_PAYMENT_FINISHED = 10020;
    public static final int RESULT_CARD_CANCEL_PAYMENT_NOT_FINISHED = 10022;

    public static final int RESULT_CARD_SALERETURN_FINISHED = 10030;
    public static final int RESULT_CARD_SALERETURN_NOT_FINISHED = 10031;
    private TextView mTitle;

    @Override
    public void onBackPressed() {
        // super is not called, so the back key does only what the BackButtonable fragments do.
        // With no such fragment attached, pressing back leaves the screen open.
        List<androidx.fragment.app.Fragment> fragments = getSupportFragmentManager().getFragments();
        for (androidx.fragment.app.Fragment curFrag :
                fragments) {
            if (curFrag instanceof BackButtonable) {
                ((BackButtonable) curFrag).onBackpressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mTitle = (TextView)findViewById(R.id.toolbarTitle);

        // Defaults used only when there is no intent. An extra missing from an existing intent
        // comes back as null instead.
        BigDecimal sum = BigDecimal.ZERO;
        String contact = null;
        TransactionExtra transactionExtra = null;
        String returnOperationIndex = null;
        String comment = null;
        CardPaymentOperation currOp = CardPaymentOperation.PAYMENT;
        if (getIntent() != null) {
            sum = (BigDecimal) getIntent().getSerializableExtra(ARG_INCOME);
            contact = getIntent().getStringExtra(ARG_CONTACT);
            transactionExtra = (TransactionExtra) getIntent().getSerializableExtra(ARG_TRANSACTION_EXTRA);
            returnOperationIndex = getIntent().getStringExtra(ARG_RETURN_OPERATION_INDEX);
            comment = getIntent().getStringExtra(ARG_RETURN_COMMENT);
            currOp = (CardPaymentOperation) getIntent().getSerializableExtra(ARG_OPCODE);
        }
        // Read once here and handed to whichever fragment is built below.
        AcquiringType acquiringType = AcquiringDeviceManager.getInstance().getDeviceType();

        // The fragment is created only on first launch. After recreation the fragment manager
        // restores the existing one, and adding another would stack a second copy.
        if (savedInstanceState == null) {

            Fragment fragment;

            switch (currOp) {
                case PAYMENT:
                    fragment = PaymePaymentFragment.newInstance(sum, contact, acquiringType);
                    break;
                case REVERSE_PAYMENT:
                    fragment = CancelPaymentFragement.newInstance(sum, transactionExtra, acquiringType);
                    break;
                case SALE_RETURN:
                    fragment = CardReturnFragement.newInstance(sum, comment, returnOperationIndex, acquiringType);
                    break;
                // Any opcode value not listed above gets a generic error fragment.
                default:
                    fragment = ErrorFragment.newInstance("Ошибка", "Ошибка");
                    break;
            }

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out);
            // replace keeps a single fragment in content_frame, under the "payme_payment" tag.
            transaction.replace(R.id.content_frame, fragment, "payme_payment");
            transaction.commit();
        }
    }

    @Override
    public void setActivityTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public void showFinishedOperationScreen(BigDecimal sum, Operation operation, boolean chequePrinted) {
        // The result code is set before finish() so the caller reads RESULT_CARD_PAYMENT_FINISHED.
        // The finish screen then receives cheque data built from the operation, the charged sum
        // and the cheque-printed flag.
        setResult(RESULT_CARD_PAYMENT_FINISHED);
        finish();
        Intent intent = new Intent(PaymePaymentActivity.this, FinishOperationActivity.class);
        intent.putExtra("chequedata", new ChequeData(operation));
        intent.putExtra("charge", sum);
        intent.putExtra("kkt_cheque_printed",chequePrinted);
        startActivityForResult(intent, REQUEST_CARD_PAYMENT);
    }

    @Override
    public void openSignatureScreen() {

    }

    @Override
    public void showFinishCancelOperationScreen(BigDecimal sum) {

        // Same order as for a finished payment. FinishOperationActivity gets the cancel request
        // code under "operation" instead of cheque data.
        setResult(RESULT_CARD_CANCEL_PAYMENT_FINISHED);
        finish();
        Intent intent = new Intent(PaymePaymentActivity.this, FinishOperationActivity.class);
        intent.putExtra("operation", REQUEST_CARD_CANCEL_PAYMENT);
        intent.putExtra("charge", sum);
        startActivityForResult(intent, REQUEST_CARD_CANCEL_PAYMENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void closeScreen(int resultCode) {
        // Lets a fragment pass a specific outcome, for example
        // RESULT_CARD_CANCEL_PAYMENT_NOT_FINISHED, back to whoever launched this screen.
        setResult(resultCode);
        finish();
    }
}
