/*
 * Hosts the signature-capture screen. onCreate reads a BigDecimal "amount" extra from the
 * launching intent and hands it to a new SigningFragment, which calls back through
 * SigningFragmentInterface. The fragment ends the flow through one of the two closeScreen
 * overloads. One sets RESULT_SIGNED with the PNG bytes under SIGN_ARRAY, the other sets
 * RESULT_NOT_SIGNED with no data, and both finish the activity.
 */
package com.evdano.mobile.pos.view.payment.card.signing;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseActivity;

import java.math.BigDecimal;

public class CardSigningActivity extends BaseActivity implements SigningFragmentInterface {

    /**
     * A caller starts this screen with REQUEST_SIGN. It should read the SIGN_ARRAY extra only when
     * the result is RESULT_SIGNED, because the unsigned path returns no intent.
     */
    public static final int REQUEST_SIGN = 11;
    public static final int RESULT_SIGNED = 21;
    public static final int RESULT_NOT_SIGNED = 22;
    public static final String SIGN_ARRAY = "sign_array";

    private TextView                        mTitle;
    private SigninProtocol.SigninView       mFragment;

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

        BigDecimal amount = BigDecimal.ZERO;

        // ZERO is kept only when there is no intent. If the intent lacks the "amount" extra,
        // getSerializableExtra returns null and that null is what reaches the fragment.
        if (getIntent () != null) {
            amount = (BigDecimal) getIntent ().getSerializableExtra ("amount");
        }

        // On recreation the fragment manager restores the existing fragment, so a new one is
        // created only on a fresh start.
        if (savedInstanceState == null) {
            mFragment = SigningFragment.newInstance (amount);

            FragmentTransaction transaction =
                    getSupportFragmentManager ().beginTransaction ();
            transaction.setCustomAnimations (
                    R.anim.custom_fade_in , R.anim.custom_fade_out);
            transaction.replace (R.id.content_frame, (Fragment) mFragment);
            transaction.commit ();
        }
    }

    @Override
    public void setActivityTitle (String title) {
        mTitle.setText (title);
    }

    @Override
    public void closeScreen () {
        setResult (RESULT_NOT_SIGNED);
        finish ();
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        // The toolbar back arrow counts as cancelling and reports RESULT_NOT_SIGNED.
        if (item.getItemId () == android.R.id.home) {
            closeScreen ();
            return true;
        }

        return super.onOptionsItemSelected (item);
    }

    @Override
    public void closeScreen (byte[] data) {
        // The bytes travel in a Bundle attached to the result intent. The caller reads them back
        // with getByteArray(SIGN_ARRAY).
        Intent resIntent = new Intent ();

        Bundle bundle = new Bundle ();
        bundle.putByteArray (SIGN_ARRAY, data);
        resIntent.putExtras (bundle);

        setResult (RESULT_SIGNED, resIntent);
        finish ();
    }

}
