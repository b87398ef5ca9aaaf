/*
 * Hosts the full-screen scanner and reports back to its caller. A picked barcode is returned as
 * the "barcode" extra with RESULT_OK, while the close icon or any menu item gives RESULT_CANCELED.
 * On first creation it builds the fragment with a ScannerPresenter and registers itself as
 * listener. After recreation it finds the retained fragment and registers again, since the old
 * listener refers to the destroyed activity.
 */
package com.evdano.mobile.pos.view.scanner;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseActivity;

public class ScannerActivity extends BaseActivity implements ScannerActivityInterface {
    private TextView mTitle = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // This view must be bound before setActivityTitle, which writes straight into it.
        mTitle = findViewById(R.id.toolbarTitle);
        setActivityTitle("Сканирование штрихкода");

        // A null state means a fresh start. Otherwise the fragment manager already holds the
        // retained fragment, and only its listener needs updating.
        if (savedInstanceState == null) {
            FullscreenCodeScannerFragment codeScannerFragment = new FullscreenCodeScannerFragment();
            codeScannerFragment.setPresenter(new ScannerPresenter());
            codeScannerFragment.setListener(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out);
            transaction.replace(R.id.content_frame, codeScannerFragment);
            transaction.commit();
        } else if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            // Only the first fragment is checked; if it is not the scanner, no listener is set.
            Fragment fragment = getSupportFragmentManager().getFragments().get(0);
            if (fragment instanceof FullscreenCodeScannerFragment) {
                ((FullscreenCodeScannerFragment) fragment).setListener(this);
            }
        }
    }

    @Override
    public void setActivityTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public void closeScreen() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void closeScreen(String barcode) {
        Intent intent = new Intent();
        intent.putExtra("barcode", barcode);
        setResult(RESULT_OK, intent);

        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        closeScreen();
        return true;
    }
}
