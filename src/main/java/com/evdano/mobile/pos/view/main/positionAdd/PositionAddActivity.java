/*
 * Hosts the add-position fragment under a toolbar that has a back arrow and its own title view,
 * and passes the fragment the assortment index and weight flag from the launching intent. System
 * back presses and the toolbar arrow both end in closeScreen, which finishes the activity. The
 * title and snackbar methods implement the PositionAddActivityInterface contract.
 */
package com.evdano.mobile.pos.view.main.positionAdd;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseActivity;

import java.util.Objects;

import kotlin.Unit;

public class PositionAddActivity extends BaseActivity implements PositionAddActivityInterface {

    public static final String ASSORTMENT_INDEX = "assortmentIndex";
    public static final String ASSORTMENT_WEIGHT = "assortmentWeight";

    private TextView mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);
        // The handler runs the default back behaviour first and then finishes the screen.
        setOnBackPressedHandler(backPress -> {
            backPress.callSuper();
            closeScreen();
            return Unit.INSTANCE;
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_icon);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The arrow goes through onBackPressed, so it follows the same path as the system back
        // button.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        mTitle = findViewById(R.id.main_field_toolbar_title);

        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one, so no duplicate is created.
        if (savedInstanceState == null) {
            // A missing index extra throws NullPointerException, while a missing weight extra
            // defaults to true.
            String assortmentIndex = Objects.requireNonNull(getIntent().getStringExtra(ASSORTMENT_INDEX));
            boolean assortmentWeight = getIntent().getBooleanExtra(ASSORTMENT_WEIGHT, true);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.content_frame, PositionAddFragment.newInstance(assortmentIndex, assortmentWeight));
            transaction.commit();
        }
    }

    @Override
    public void setActivityTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void showSnackBar(String msg) {
        showShackbar(msg, findViewById(R.id.content_frame));
    }

}
