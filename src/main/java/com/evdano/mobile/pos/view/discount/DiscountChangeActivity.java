/*
 * Hosts the discount editing screen. It picks a dialog-style layout on landscape tablets and a
 * full-screen one otherwise, sets up the toolbar, and on first creation adds a
 * DiscountChangeFragment under a fixed tag. The fragment reports back through setActivityTitle and
 * closeScreen. Back presses are routed to the fragment found by that tag, so its presenter decides
 * what happens.
 */
package com.evdano.mobile.pos.view.discount;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseActivity;

public class DiscountChangeActivity extends BaseActivity implements DiscountChangeInterface {

    private TextView mTitle;

    private DiscountChangeProtocol.DiscountChangeView mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(isLandscapeTablet() ? R.layout.base_activity_dailog : R.layout.base_activity);

        setOnBackPressedHandlerJava(() -> {
            // The tag must match the one used in the transaction below; if no
            // DiscountChangeFragment is found, the back press does nothing.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("DiscountChangeFragment");
            if (fragment instanceof DiscountChangeFragment) {
                ((DiscountChangeFragment) fragment).onBackPressed();
            }
        });

        if (isLandscapeTablet()) {
            // On a landscape tablet the screen looks like a dialog, and touches outside it must
            // not close it.
            setFinishOnTouchOutside(false);
        }

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(isLandscapeTablet() ? R.drawable.ic_cross_icon_with_background : R.drawable.ic_close_black);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mTitle = findViewById(R.id.main_field_toolbar_title);

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores it, and mFragment stays null in the new activity instance.
        if (savedInstanceState == null) {
            mFragment = DiscountChangeFragment.newInstance();

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out);
            fragmentTransaction.replace(R.id.content_frame, (DiscountChangeFragment) mFragment, "DiscountChangeFragment");
            fragmentTransaction.commit();
        }
    }

    @Override
    public void setActivityTitle(String title) {
        // mTitle is set in onCreate, so this must not be called before the layout is in place.
        mTitle.setText(title);
    }

    @Override
    public void closeScreen() {
        hideKeyboard();
        setResult(30);
        finish();
    }
}
