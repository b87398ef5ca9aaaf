/*
 * Hosts cash payment and is called back by the fragment to show messages, open the
 * retail-processing screen, finish, or move on to the finished-operation screen. Outcomes reach
 * the screen that started it through result codes set before finish: REQUEST_CASH_PAYMENT_FINISHED
 * after a completed payment and REQUEST_CASH_PAYMENT_NEED_PROCESSING when another payment path is
 * needed. Every activity result it receives is forwarded to all attached fragments, which is how
 * CashPaymentFragment sees the retail-processing outcome.
 */
package com.evdano.mobile.pos.view.payment.cash;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.evdano.mobile.domain.OperationType;
import com.evdano.mobile.domain.RecentChequeModel;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.base.BaseDialogActivity;
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineInfoData;
import com.evdano.mobile.pos.view.finishoperation.FinishOperationActivity;
import com.evdano.mobile.pos.view.payment.kktoperation.RetailProcessingActivity;

import java.math.BigDecimal;
import java.util.List;

public final class CashPaymentActivity extends BaseDialogActivity
        implements CashPaymentActivityInterface {

    /**
     * Request code for the retail-processing screen. It is protected rather than private because
     * CashPaymentFragment, in the same package, compares against it.
     */
    protected final static short REQUEST_RETAIL_OPERATION = 10000;

    /**
     * REQUEST_CASH_PAYMENT is the request code for the finished-operation screen; the next two are
     * result codes returned to this activity's caller.
     */
    public static final int REQUEST_CASH_PAYMENT = 0;
    public static final int REQUEST_CASH_PAYMENT_FINISHED = 10001;
    public static final int REQUEST_CASH_PAYMENT_NEED_PROCESSING = 10100;

    @Override
    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showFinishedOperationScreen(BigDecimal income, BigDecimal change,
                                            boolean chequePrinted, RecentChequeModel recentChequeModel,
                                            OperationType operationType) {
        // The result is set and finish requested before the next screen starts. finish only takes
        // effect after this method returns, so the intent below is still launched.
        setResult(REQUEST_CASH_PAYMENT_FINISHED);
        finish();

        Intent intent = new Intent(CashPaymentActivity.this, FinishOperationActivity.class);
        intent.putExtra("income", income);
        intent.putExtra("change", change);
        intent.putExtra("kkt_cheque_printed", chequePrinted);
        intent.putExtra("recent_cheque", recentChequeModel);
        // Only ADVANCE operations add the operation extra; for every other type it is absent.
        if (operationType == OperationType.ADVANCE) {
            intent.putExtra("operation", 10003);
        }
        startActivityForResult(intent, REQUEST_CASH_PAYMENT);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Because every fragment receives every result, each fragment must check the request code
        // itself, as CashPaymentFragment does.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void showKkmAuthDialog(KktAtolOnlineInfoData info) {
        // Starts the login dialog built from info for a result, and that result is then forwarded
        // to the fragments like any other.
        Intent intent = BaseDialogActivity.getAtolOnlineLoginIntent(info);
        startActivityForResult(intent, 5);
    }

    @Override
    public void showRetailOperationScreen() {
        RetailProcessingActivity.startActivityForResult(this, REQUEST_RETAIL_OPERATION);
    }

    @Override
    public void backToChoosePaymentForOtherProcessing() {
        setResult(REQUEST_CASH_PAYMENT_NEED_PROCESSING);
        finish();
    }
}
