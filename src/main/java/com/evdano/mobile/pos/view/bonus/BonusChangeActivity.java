/*
 * Hosts the bonus editing screen: on first creation it reads the cheque total, bonus balance, any
 * existing bonus representation and transaction type from the launching intent, and places a
 * fragment built from them in the content frame. The fragment later calls back through
 * BonusChangeInterface to set the toolbar title, toggle the toolbar shadow and finish. The
 * activity turns whichever closing call the fragment makes into its activity result. Tablets get a
 * dialog layout that ignores outside touches and a close icon, while phones get a full-screen
 * layout, a back icon and a fade animation.
 */
package com.evdano.mobile.pos.view.bonus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseActivity;
import com.evdano.mobile.pos.model.dto.recalc.TransactionType;
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation;

import java.math.BigDecimal;

public class BonusChangeActivity extends BaseActivity implements BonusChangeInterface {

    public static final String TOTAL_AMOUNT = "TOTAL_AMOUNT";
    public static final String BONUS_BALANCE = "BONUS_BALANCE";
    public static final String BONUS_REPRESENT = "BONUS_REPRESENT";
    public static final String BONUS_REPRESENT_TRANS_TYPE = "BONUS_REPRESENT_TRANS_TYPE";
    private View mToolbarShadow;
    private TextView mTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(isTablet() ? R.layout.base_activity_dailog : R.layout.base_activity);

        if (isTablet()) {
            setFinishOnTouchOutside(false);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(isTablet() ? R.drawable.ic_close_black : R.drawable.ic_back_icon);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbarShadow = findViewById(R.id.toolbar_shadow);
        mTitle = findViewById(R.id.main_field_toolbar_title);

        // On re-creation the fragment manager restores the existing fragment, so adding a new one
        // here would stack a second copy over it; the toolbar setup above still has to run every
        // time.
        if (savedInstanceState != null) {
            return;
        }

        final Intent data = getIntent();

        final BigDecimal bonusBalance;
        final BigDecimal totalAmount;
        final BonusRepresentation bonusRepresentation;
        final TransactionType transactionType;

        // Without an intent the fragment starts from zero amounts, no representation and earning
        // mode.
        if (data == null) {
            bonusBalance = BigDecimal.ZERO;
            totalAmount = BigDecimal.ZERO;
            bonusRepresentation = null;
            transactionType = TransactionType.EARNING;
        } else {
            // Extras are read by the keys declared above; a missing extra yields null for that
            // value.
            bonusBalance = (BigDecimal) data.getSerializableExtra(BONUS_BALANCE);
            totalAmount = (BigDecimal) data.getSerializableExtra(TOTAL_AMOUNT);
            bonusRepresentation = (BonusRepresentation) data.getSerializableExtra(BONUS_REPRESENT);
            transactionType = (TransactionType) data.getSerializableExtra(BONUS_REPRESENT_TRANS_TYPE);
        }

        final BonusChangeFragment bonusChangeFragment = BonusChangeFragmentNongraphKt.newInstance(totalAmount, bonusBalance, bonusRepresentation, transactionType, "");
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!isTablet()) {
            transaction.setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out);
        }
        transaction.replace(R.id.content_frame, bonusChangeFragment,
                "BonusChangeFragment").commit();
    }

    @Override
    public void setActivityTitle(final String activityTitle) {
        mTitle.setText(activityTitle);
    }

    @Override
    public void showShadow(final boolean isShowShadow) {
        // The shadow view may be absent from the layout, in which case requests are ignored.
        if (mToolbarShadow == null) {
            return;
        }
        mToolbarShadow.setVisibility(isShowShadow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void closeScreen(
            final int resultCode,
            final BonusRepresentation bonusRepresentation,
            final TransactionType transactionType
    ) {
        Intent data = new Intent();
        // Results use their own extra keys, not the BONUS_* keys used for input, so callers must
        // read "BonusRepresentation" and "TransactionType".
        data.putExtra("BonusRepresentation", bonusRepresentation);
        data.putExtra("TransactionType", transactionType);
        setResult(resultCode, data);
        finish();
    }

    @Override
    public void closeScreen() {
        // Cancellation carries no data intent.
        setResult(RESULT_CANCELED);
        finish();
    }
}
