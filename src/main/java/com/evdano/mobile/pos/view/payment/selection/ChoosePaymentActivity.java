/*
 * Hosts ChoosePaymentFragment under the tag "choose" and carries out its navigation requests. It
 * launches the cash, card, counterparty, discount, bonus, comment and digital-cheque screens for a
 * result, and the finish-operation screen after closing itself. onActivityResult filters returning
 * results by result code and hands the rest to the fragment found by tag. Back presses and the
 * toolbar arrow also go to the fragment, the arrow only while setInOperation has not marked an
 * operation in progress.
 */
package com.evdano.mobile.pos.view.payment.selection;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseActivity;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.base.BaseDialogActivity;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.base.DialogType;
import com.evdano.mobile.pos.common.parcelable.ChequeData;
import com.evdano.mobile.pos.dictionary.SelectActivity;
import com.evdano.mobile.pos.model.dto.recalc.TransactionType;
import com.evdano.mobile.pos.view.bonus.BonusChangeActivity;
import com.evdano.mobile.pos.view.discount.DiscountChangeActivity;
import com.evdano.mobile.pos.view.finishoperation.FinishOperationActivity;
import com.evdano.mobile.pos.view.payment.card.common.CardPaymentOperation;
import com.evdano.mobile.pos.view.payment.card.common.PaymePaymentActivity;
import com.evdano.mobile.pos.view.payment.cash.CashPaymentActivity;
import com.evdano.mobile.poscore.model.EntityType;
import com.evdano.mobile.poscore.model.Operation;
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation;

import java.math.BigDecimal;

public class ChoosePaymentActivity extends BaseActivity implements ChoosePaymentActivityInterface {

    /**
     * Request codes for screens launched here. Results come back with them so the fragment can
     * tell the screens apart. The cash screen uses 0, the comment editor 0x6F and the
     * digital-cheque screen 0x02, written inline.
     */
    public static final int REQUEST_CODE_CARD_PAY = 0x0A; // 10
    public static final int REQUEST_COUNTERPARTY_SELECTOR = 0x14; // 20
    public static final int REQUEST_DISCOUNT_CHANGE = 0x1E; // 30
    public static final int REQUEST_BONUS_CHANGE = 0x28; // 40

    private ChoosePaymentFragment mFragment;
    private TextView              mTitle;
    /**
     * The fragment sets this through setInOperation. While it is true, the toolbar arrow is
     * consumed without going back.
     */
    private boolean               mInOperation = false;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);

        setContentView (R.layout.base_activity);

        Toolbar toolbar = findViewById (R.id.toolbar);
        setSupportActionBar (toolbar);
        getSupportActionBar ().setDisplayHomeAsUpEnabled (true);
        getSupportActionBar ().setHomeAsUpIndicator (R.drawable.ic_back_icon);
        getSupportActionBar ().setDisplayShowTitleEnabled (false);
        mTitle = findViewById (R.id.toolbarTitle);

        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores it under its tag. Other methods therefore look it up by "choose" instead of
        // relying on mFragment.
        if (savedInstanceState == null) {
            FragmentTransaction transaction =
                    getSupportFragmentManager ().beginTransaction ();
            transaction.setCustomAnimations (
                    R.anim.custom_fade_in , R.anim.custom_fade_out);
            mFragment = new ChoosePaymentFragment ();
            transaction.replace (R.id.content_frame, mFragment, "choose");
            transaction.commit ();
        }
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        // The switch is on resultCode, not requestCode. Results 10001 and 10010 close this
        // activity whichever screen returned. Results 10011 and 10020 are dropped. Any other code,
        // including RESULT_OK and RESULT_CANCELED, goes to the fragment with the original request
        // code. 10001 is also the result this activity sets in showFinishedOperationScreen.
        switch (resultCode) {
            case 10001:
                finish ();
                break;
            case 10010:
                finish ();
                break;
            case 10011:
            case 10020:
                break;
            default:
                Fragment f =
                        getSupportFragmentManager ()
                                .findFragmentByTag ("choose");
                if (f != null) {
                    f.onActivityResult (requestCode, resultCode, data);
                }
                break;
        }
    }

    @Override
    public void showToast (String message) {
        Toast.makeText (this, message, Toast.LENGTH_SHORT).show ();
    }

    @Override
    public void showCashPaymentScreen (BigDecimal value, @Nullable String phone) {
        Intent intent = new Intent (this, CashPaymentActivity.class);
        intent.putExtra ("income", value);
        intent.putExtra ("contact", phone);
        intent.putExtra ("dialog_type", DialogType.CASH_PAYMENT);
        // The cash screen gets the amount under "income" and the optional phone under "contact".
        // Its result returns under request code 0, the same code the finish-operation screen uses.
        startActivityForResult (intent, 0);
    }

    @Override
    public void showCardPaymentScreen (BigDecimal value, @Nullable String mPhone) {
        Intent intent = new Intent (this, PaymePaymentActivity.class);
        intent.putExtra ("income", value);
        intent.putExtra ("contact", mPhone);
        // The card screen gets the same "income" and "contact" extras plus
        // CardPaymentOperation.PAYMENT under "opcode". Its result returns under
        // REQUEST_CODE_CARD_PAY.
        intent.putExtra ("opcode", CardPaymentOperation.PAYMENT);
        startActivityForResult (intent, REQUEST_CODE_CARD_PAY);
    }

    @Override
    public void showFinishedOperationScreen (BigDecimal value, Operation mOperation,
                                             boolean chequePrinted) {
        // Result 10001 is set before finish so this activity's caller receives it. The
        // finish-operation screen is then started from the finishing activity, with the Operation
        // wrapped in ChequeData so it can travel as an extra.
        setResult (10001);
        finish ();
        Intent i = new Intent (this, FinishOperationActivity.class);
        i.putExtra ("charge", value);
        i.putExtra ("chequedata", new ChequeData (mOperation));
        i.putExtra ("kkt_cheque_printed", chequePrinted);
        startActivityForResult (i, 0);
    }

    @Override
    public void showCounterpartySelector (String selected) {
        Intent selectIntent = new Intent (this, SelectActivity.class);
        // The current selection goes along under "selected". The choice returns under
        // REQUEST_COUNTERPARTY_SELECTOR.
        selectIntent.putExtra ("entity", EntityType.COUNTERPARTY);
        selectIntent.putExtra ("selected", selected);
        startActivityForResult (selectIntent, REQUEST_COUNTERPARTY_SELECTOR);
    }

    @Override
    public void setActivityTitle (String title) {
        mTitle.setText (title);
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        if (item.getItemId () == android.R.id.home) {
            // During an operation the arrow press is still reported as handled (true), so it
            // neither navigates back nor reaches the default handling.
            if (!mInOperation) {
                onBackPressed ();
            }
            return true;
        }
        return super.onOptionsItemSelected (item);
    }

    @Override
    public void showDiscountChangeScreen (BigDecimal value) {
        Intent dlg_intent = new Intent (this, DiscountChangeActivity.class);
        startActivityForResult (dlg_intent, REQUEST_DISCOUNT_CHANGE);
    }

    @Override
    public void setInOperation (boolean isBool) {
        mInOperation = isBool;
    }

    @Override
    public void closeScreen () {
        finish ();
    }

    @Override
    public void onBackPressed () {
        // super.onBackPressed is never called here, so leaving the screen is up to the fragment,
        // for example through closeScreen.
        Fragment f = getSupportFragmentManager ().findFragmentByTag ("choose");

        if (f != null && f instanceof ChoosePaymentFragment) {
            ((ChoosePaymentFragment) f).onBackPressed ();
        }
    }

    @Override
    public void openCommentEditor (String old) {
        // The comment editor and the digital-cheque screen both open BaseDialogActivity and are
        // told apart by the "dialog_type" extra. Their results return under 0x6F and 0x02.
        Intent commentIntent = new Intent (this, BaseDialogActivity.class);
        commentIntent.putExtra ("dialog_type", DialogType.COMMENT);
        commentIntent.putExtra ("comment", old);
        startActivityForResult (commentIntent, 0x6F); // 111
    }

    @Override
    public void openDigitalChequeScreen (String oldNumber) {
        Intent commentIntent = new Intent (this, BaseDialogActivity.class);
        commentIntent.putExtra ("dialog_type", DialogType.DIGITAL_CHEQUE);
        commentIntent.putExtra ("contact", oldNumber);
        startActivityForResult (commentIntent, 0x02);
    }

    @Override
    public void openBonusChangeScreen (BigDecimal total, BigDecimal bonusBal,
                                       BonusRepresentation rep, TransactionType ttype) {
        // The bonus screen receives the total, the bonus balance, the representation and the
        // transaction type under upper-case keys. Its result returns under REQUEST_BONUS_CHANGE.
        Intent dlg_intent = new Intent (this, BonusChangeActivity.class);
        dlg_intent.putExtra ("TOTAL_AMOUNT", total);
        dlg_intent.putExtra ("BONUS_BALANCE", bonusBal);
        dlg_intent.putExtra ("BONUS_REPRESENT", rep);
        dlg_intent.putExtra ("BONUS_REPRESENT_TRANS_TYPE", ttype);
        startActivityForResult (dlg_intent, REQUEST_BONUS_CHANGE);
    }
}
