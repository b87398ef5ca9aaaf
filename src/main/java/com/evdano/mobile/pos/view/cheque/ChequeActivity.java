/*
 * Hosts the cheque screen: it sets up the toolbar, adds a single cheque fragment under the tag
 * "cheque", and acts as that fragment's navigator by launching the payment, counterparty,
 * position, comment and discount screens. Each screen is started for a result, and every result
 * that comes back is handed to the fragment under that same tag, so the fragment both asks for
 * navigation and handles the outcome.
 */
package com.evdano.mobile.pos.view.cheque;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseActivity;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.base.BaseDialogActivity;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.base.DialogType;
import com.evdano.mobile.pos.dictionary.SelectActivity;
import com.evdano.mobile.pos.view.discount.DiscountChangeActivity;
import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentActivity;
import com.evdano.mobile.poscore.model.EntityType;

import java.math.BigDecimal;

public class ChequeActivity extends BaseActivity implements ChequeActivityInterface{

    /**
     * These request codes let the fragment tell returning results apart once onActivityResult
     * forwards them; the counterparty and discount codes are used below.
     */
    public static final int REQUEST_COUNTERPARTY_SELECTOR = 220;
    public static final int REQUEST_DISCOUNT_CHANGE = 230;
    public static final int REQUEST_BONUS_CHANGE = 240;

    private TextView mTitle;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This tag must match the one used when the fragment is added in onCreate, or the results
        // never reach it.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("cheque");
        if(fragment != null){
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar that was installed as the action bar just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_icon);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mTitle = findViewById(R.id.toolbarTitle);

        FragmentManager mgr = getSupportFragmentManager();
        FragmentTransaction ft = mgr.beginTransaction();
        ft.setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out);

        // The fragment is added only on first creation; on recreation the restored one is kept.
        if (savedInstanceState == null) {
            ChequeFragment cheqView = new ChequeFragment();
            ft.replace(R.id.content_frame, cheqView, "cheque");
            ft.commit();
        }
    }

    @Override
    public void setActivityTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public void openPaymentSelectionScreen() {
        Intent intent = new Intent(this,  ChoosePaymentActivity.class);
        // The cheque screen finishes right after starting payment selection, so the payment screen
        // takes its place instead of sitting on top of it.
        startActivityForResult(intent, 0);
        finish();
    }

    @Override
    public void openCounterpartySelector(String position) {
        Intent intent = new Intent(this, SelectActivity.class);
        intent.putExtra("entity", EntityType.COUNTERPARTY);
        // Passes the current counterparty index, which may be null when the cheque has none.
        intent.putExtra("selected", position);
        startActivityForResult(intent, REQUEST_COUNTERPARTY_SELECTOR);
    }

    @Override
    public void openPositionEditor(int position, String index) {
        Intent intent = new Intent(this, PositionEditorActivity.class);
        // These extra keys are the ones PositionEditorActivity reads back in its onCreate, so
        // renaming one side breaks the hand-off.
        intent.putExtra("assortmentIndex", index);
        intent.putExtra("assortmentPosition", position);
        startActivityForResult(intent, 10);
    }

    @Override
    public void openCommentEditor(String comment) {
        Intent intent = new Intent(this, BaseDialogActivity.class);
        intent.putExtra("dialog_type", DialogType.COMMENT);
        intent.putExtra("comment", comment);
        // The comment editor is the shared dialog activity, which is told which dialog to show
        // through the dialog_type extra.
        startActivityForResult(intent, 111);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void openDiscountChanger(BigDecimal discountSum) {
        Intent intent = new Intent(this, DiscountChangeActivity.class);
        startActivityForResult(intent, REQUEST_DISCOUNT_CHANGE);
    }
}
