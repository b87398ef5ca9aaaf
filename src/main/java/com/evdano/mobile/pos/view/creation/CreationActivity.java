/*
 * Hosts a creation screen. It reads an EntityType from the "TYPE" intent extra, picks the matching
 * fragment and shows it in the content frame, but only on a fresh start. The hosted fragment calls
 * back through CreationActivityInterface to set the toolbar title or to close the screen. When it
 * closes with a Counterparty, that object goes back to the caller under the "payload" extra with
 * RESULT_OK.
 */
package com.evdano.mobile.pos.view.creation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseActivity;
import com.evdano.mobile.pos.common.ErrorFragment;
import com.evdano.mobile.pos.view.creation.counterparty.CreateCounterpartyFragment;
import com.evdano.mobile.poscore.model.Counterparty;
import com.evdano.mobile.poscore.model.EntityType;

public class CreationActivity extends BaseActivity implements CreationActivityInterface {

    private Fragment mFragment = null;
    private TextView mTitle = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.base_activity);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The action bar is non-null here because the toolbar was installed as the support action
        // bar just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_icon);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mTitle = (TextView) findViewById(R.id.main_field_toolbar_title);

        // On recreation the fragment manager restores the fragment already shown, so the fragment
        // is built and committed only on the first launch. In that case mFragment stays null.
        if (savedInstanceState == null) {

            // The caller must supply the TYPE extra: a null type makes the enum switch in
            // switchFragment throw a NullPointerException.
            EntityType type = (EntityType) getIntent().getSerializableExtra("TYPE");
            switchFragment(type);

            final FragmentManager fm = getSupportFragmentManager();
            final FragmentTransaction ft = fm.beginTransaction();
            ft.setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out);
            ft.replace(R.id.content_frame, mFragment);
            ft.commit();
        }
    }

    /**
     * Only COUNTERPARTY has a real form, and it also hides the toolbar shadow. Every other type
     * gets an ErrorFragment carrying the missing-fragment message.
     */
    private void switchFragment(EntityType entityType) {
        switch (entityType) {
            case COUNTERPARTY:
                findViewById(R.id.toolbar_shadow).setVisibility(View.GONE);
                mFragment = new CreateCounterpartyFragment();
                break;
            default:
                mFragment = ErrorFragment.newInstance(getString(R.string.miss_creation_fragment_error), null);
                break;
        }
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void closeScreen(Counterparty counterparty) {
        Intent intent = new Intent();
        intent.putExtra("payload", counterparty);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setActivityTitle(String title) {
        mTitle.setText(title);
    }
}
