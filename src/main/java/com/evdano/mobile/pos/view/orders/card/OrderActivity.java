/*
 * Shows a single order by placing an OrderFragment, built from the "order" reference and "online"
 * flag in the launching intent, into the content frame. A missing or empty reference finishes the
 * screen at once with result code -64 and a "message" extra. Both closeScreen variants set the
 * activity result and finish. The marking scanner opened from here uses request code 5, and any
 * result from it other than RESULT_CANCELED is passed straight back as this screen's result.
 */
package com.evdano.mobile.pos.view.orders.card;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseActivity;
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerActivity;
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerMode;

import kotlin.Unit;

public class OrderActivity extends BaseActivity implements OrderActivityInterface {
    private TextView mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);
        // Back presses first run context.callSuper, then report RESULT_CANCELED; returning
        // Unit.INSTANCE satisfies the Kotlin function type.
        setOnBackPressedHandler(context -> {
            context.callSuper();
            closeScreen(RESULT_CANCELED);
            return Unit.INSTANCE;
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The action bar is non-null here because the toolbar was just installed as the support
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_icon);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mTitle = findViewById(R.id.main_field_toolbar_title);

        String ref = getIntent().getStringExtra("order");
        // The "online" flag defaults to false when the caller omits it.
        boolean isOnline = getIntent().getBooleanExtra("online", false);

        if (ref != null && !ref.isEmpty()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            OrderFragment fragment = OrderFragment.newInstance(ref, isOnline);
            transaction.replace(R.id.content_frame, fragment, "order_list");
            transaction.commit();
        } else {
            // finish only schedules the close, so the toast below still runs.
            closeScreen(-64, "Не удалось открыть заказ");
            Toast.makeText(this, "Не удалось открыть заказ", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setActivityTitle(String title) {
        // mTitle is assigned in onCreate, so this must not be called before then.
        mTitle.setText(title);
    }

    @Override
    public void closeScreen(int resultCode) {
        setResult(resultCode);
        finish();
    }

    @Override
    public void closeScreen(int resultCode, String message) {
        Intent intent = new Intent();
        intent.putExtra("message", message);
        setResult(resultCode, intent);
        finish();
    }

    @Override
    public void showMarkingScannerScreen() {
        MarkingScannerActivity.startActivityForResult(MarkingScannerMode.ORDER, this, 5);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 5 matches showMarkingScannerScreen; a cancelled scan leaves this screen
        // open.
        if (requestCode == 5 && resultCode != RESULT_CANCELED) {
            closeScreen(resultCode);
        }
    }
}
