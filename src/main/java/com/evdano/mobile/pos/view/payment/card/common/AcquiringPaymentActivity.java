/*
 * Hosts one card operation (payment, sale return or payment reversal) in a single fragment chosen
 * by the intent's opcode, and turns that operation's outcome into an activity result for the
 * caller. onCreate reads amounts, contact, transaction info and flags from the intent extras, asks
 * the acquiring device manager for the device type, and installs the fragment under a fixed tag.
 * Back presses and results of activities started here are passed on to fragments, while the
 * interface callbacks set a result code, finish, and may open the finish-operation screen.
 */
package com.evdano.mobile.pos.view.payment.card.common;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evdano.mobile.acquiring.AcquiringType;
import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager;
import com.evdano.mobile.domain.CardPaymentInfo;
import com.evdano.mobile.domain.Contact;
import com.evdano.mobile.domain.OperationType;
import com.evdano.mobile.domain.RecentChequeModel;
import com.evdano.mobile.mvibase.BackButtonable;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseActivity;
import com.evdano.mobile.pos.common.ErrorFragment;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.base.BaseDialogActivity;
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineInfoData;
import com.evdano.mobile.pos.view.finishoperation.FinishOperationActivity;
import com.evdano.mobile.pos.view.payment.card.cancel.CancelPaymentFragement;
import com.evdano.mobile.pos.view.payment.card.payment.AcquiringPaymentFragment;
import com.evdano.mobile.pos.view.payment.card.salesreturn.CardReturnFragment;

import java.math.BigDecimal;

import javax.inject.Inject;

public class AcquiringPaymentActivity
        extends BaseActivity
        implements AcquiringPaymentActivityInterface {

    /**
     * Each FINISHED result code below equals 10000 plus its request code, e.g. sale return 30
     * pairs with 10030.
     */
    public final static int REQUEST_CARD_PAYMENT = 10;
    public final static int REQUEST_CARD_SALE_RETURN = 30;
    public final static int REQUEST_CARD_CANCEL_PAYMENT = 20;

    public final static int RESULT_CARD_PAYMENT_NOT_FINISHED = 10011;
    /**
     * Set by closeScreenForOtherProcessing, telling the caller the operation still has to be
     * handled elsewhere.
     */
    public final static int RESULT_CARD_PAYMENT_NEED_PROCESSING = 10100;
    public final static int RESULT_CARD_PAYMENT_FINISHED = 10010;
    public final static int RESULT_CARD_SALERETURN_FINISHED = 10030;
    public final static int RESULT_CARD_SALERETURN_NOT_FINISHED = 10031;
    public final static int RESULT_CARD_CANCEL_PAYMENT_FINISHED = 10020;
    public final static int RESULT_CARD_CANCEL_PAYMENT_NOT_FINISHED = 10022;

    private TextView mTitle;
    /**
     * Keys of the extras read in onCreate; ARG_TRANSACTION_EXTRA holds a CardPaymentInfo object,
     * not an id string.
     */
    public final static String ARG_OPCODE = "opcode";
    public static final String ARG_IS_ADVANCE = "argIsAdvance";
    public static final String ARG_ACQ_TYPE = "acqType";
    public static final String ARG_BY_ADVANCE = "ARG_BY_ADVANCE";
    public static final String ARG_CHANGE = "change";
    public static final String ARG_CONTACT = "contact";
    public static final String ARG_INCOME = "income";
    public static final String ARG_RETURN_COMMENT = "comment";
    public static final String ARG_RETURN_OPERATION_INDEX = "operationIndex";
    public static final String ARG_TRANSACTION_EXTRA = "transId";
    /**
     * Filled by AcquiringPaymentActivity_MembersInjector; onCreate reads it only after
     * super.onCreate, so injection must be done by then.
     */
    @Inject
    IAcquiringDeviceManager mAcquiringDeviceManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unlock in onDestroy so the lock spans the activity's lifetime.
        lockScreenOrientation(true);
        setContentView(R.layout.base_activity);
        // Back presses go to every attached fragment implementing BackButtonable; this lambda
        // never calls finish itself.
        setOnBackPressedHandlerJava(() -> {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof BackButtonable) {
                    BackButtonable backButtonable = (BackButtonable) fragment;
                    backButtonable.onBackpressed();
                }
            }
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayShowTitleEnabled(false);

        mTitle = findViewById(R.id.main_field_toolbar_title);
        // These defaults hold only without an intent; with one, every extra except change is
        // overwritten, so a missing extra becomes null or false.
        BigDecimal income = BigDecimal.ZERO;
        BigDecimal byAdvance = BigDecimal.ZERO;
        BigDecimal change = BigDecimal.ZERO;
        CardPaymentOperation opCode = CardPaymentOperation.PAYMENT;
        CardPaymentInfo cardPaymentInfo = null;
        Contact contact = null;
        String saleIndex = null;
        boolean isAdvance = false;
        if (getIntent() != null) {
            income = (BigDecimal) getIntent().getSerializableExtra(ARG_INCOME);
            byAdvance = (BigDecimal) getIntent().getSerializableExtra(ARG_BY_ADVANCE);
            // change keeps BigDecimal.ZERO unless the extra is present, unlike the other amounts.
            if (getIntent().getExtras().containsKey(ARG_CHANGE))
                change = (BigDecimal) getIntent().getSerializableExtra(ARG_CHANGE);
            contact = (Contact) getIntent().getSerializableExtra(ARG_CONTACT);
            cardPaymentInfo = (CardPaymentInfo) getIntent().getSerializableExtra(ARG_TRANSACTION_EXTRA);
            saleIndex = getIntent().getStringExtra(ARG_RETURN_OPERATION_INDEX);
            opCode = (CardPaymentOperation) getIntent().getSerializableExtra(ARG_OPCODE);
            isAdvance = getIntent().getBooleanExtra(ARG_IS_ADVANCE, false);
        }
        BigDecimal paySumma = income;
        BigDecimal prepaymentSum = byAdvance;
        AcquiringType mAcquiringType = mAcquiringDeviceManager.getDeviceType();
        // Only on first creation; after recreation the fragment manager restores the committed
        // fragment, and a replace here would swap it for a fresh one.
        if (savedInstanceState == null) {
            Fragment fragment;
            // Only payment passes prepaymentSum and change, only the return passes saleIndex and
            // isAdvance, and only the reversal passes cardPaymentInfo.
            switch (opCode) {
                case PAYMENT:
                    fragment = AcquiringPaymentFragment.newInstance(paySumma, prepaymentSum, change, contact, mAcquiringType);
                    break;
                case SALE_RETURN:
                    fragment = CardReturnFragment.newInstance(paySumma, saleIndex, contact, isAdvance);
                    break;
                case REVERSE_PAYMENT:
                    fragment = CancelPaymentFragement.newInstance(paySumma, cardPaymentInfo, mAcquiringType);
                    break;
                default:
                    fragment = ErrorFragment.newInstance("Ошибка", "Ошибка");
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out);
            // This tag must match the lookup in onActivityResult, or results stop reaching the
            // fragment.
            transaction.replace(R.id.content_frame, fragment, "acquiring_payment");
            transaction.commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lockScreenOrientation(false);
    }

    @Override
    public void setActivityTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public void showFinishedOperationScreen(BigDecimal change, boolean kktChequePrinted, RecentChequeModel recentCheque, OperationType operationType) {
        // The result is set before finish so the caller receives RESULT_CARD_PAYMENT_FINISHED.
        setResult(RESULT_CARD_PAYMENT_FINISHED);
        finish();

        Intent intent = new Intent(this, FinishOperationActivity.class);
        intent.putExtra("change", change);
        intent.putExtra("kkt_cheque_printed", kktChequePrinted);
        intent.putExtra("recent_cheque", recentCheque);

        // Only advance operations add the operation extra; for other types the finish screen gets
        // none.
        if (operationType == OperationType.ADVANCE) {
            intent.putExtra("operation", 10003);
        }

        startActivityForResult(intent, REQUEST_CARD_PAYMENT);
    }

    @Override
    public void closeScreenForOtherProcessing() {
        setResult(RESULT_CARD_PAYMENT_NEED_PROCESSING);
        finish();
    }

    @Override
    public void showFinishCancelOperationScreen(BigDecimal change) {
        // Same flow as a finished payment, but the finish screen gets operation 20 and no cheque
        // data.
        setResult(RESULT_CARD_CANCEL_PAYMENT_FINISHED);

        finish();
        Intent intent = new Intent(this, FinishOperationActivity.class);
        intent.putExtra("operation", REQUEST_CARD_CANCEL_PAYMENT);
        intent.putExtra("change", change);
        startActivityForResult(intent, REQUEST_CARD_CANCEL_PAYMENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards every result, including request 5 from showKkmAuthDialog, to the tagged
        // operation fragment; nothing happens if it is absent.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("acquiring_payment");
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void closeScreen() {
        // Finishes without setResult, so the caller gets any earlier result or RESULT_CANCELED.
        finish();
    }

    @Override
    public void closeScreen(int cardPaymentNotFinished) {
        setResult(cardPaymentNotFinished);
        finish();
    }

    @Override
    public void showKkmAuthDialog(KktAtolOnlineInfoData data) {
        startActivityForResult(BaseDialogActivity.getAtolOnlineLoginIntent(data), 5);
    }
}
