/*
 * Hosts the position editor. On first creation it reads the assortment index and position from the
 * launching intent and hands them to a new PositionEditorFragment. Closing by the back key, the
 * toolbar arrow or the fragment's own request hides the keyboard and finishes the activity.
 */
package com.evdano.mobile.pos.view.cheque;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseActivity;

public class PositionEditorActivity extends BaseActivity implements PositionEditorActivityInterface {

    private TextView mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_icon);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The toolbar arrow goes through onBackPressed, so it follows the same close path as the
        // back key.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        mTitle = findViewById(R.id.toolbarTitle);

        String assortmentIndex = null;
        // The defaults of null and 0 are used when the activity has no intent.
        int assortmentPosition = 0;
        // Extras are read and the fragment is added only on first creation; after recreation the
        // restored fragment is kept.
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                assortmentIndex = getIntent().getStringExtra("assortmentIndex");
                assortmentPosition = getIntent().getIntExtra("assortmentPosition", 0);
            }

            FragmentManager mgr = getSupportFragmentManager();
            FragmentTransaction ft = mgr.beginTransaction();
            ft.setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out);

            Fragment cheqView = PositionEditorFragment.newInstance(assortmentIndex, assortmentPosition);
            ft.replace(R.id.content_frame, cheqView);
            ft.commit();
        }
    }

    @Override
    public void setActivityTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public void closeScreen() {
        hideKeyboard();
        finish();
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, closeScreen hides the keyboard and finishes the
        // activity.
        super.onBackPressed();
        closeScreen();
    }
}
