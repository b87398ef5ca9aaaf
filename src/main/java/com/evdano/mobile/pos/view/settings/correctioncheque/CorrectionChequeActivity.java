/*
 * Hosts the correction-cheque screen. It sets up a toolbar with a back indicator and a separate
 * title view, and places CorrectionChequeFragment into the content frame. Fragments use the
 * interface methods to set the title and to mark the screen busy. closeScreen finishes the
 * activity only while it is not marked busy.
 */
package com.evdano.mobile.pos.view.settings.correctioncheque;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseActivity;

public class CorrectionChequeActivity extends BaseActivity implements
		CorrectionChequeActivityInterface {

	private boolean mInOperation = false;
	/**
	 * This is a separate title view inside the layout, used because the action bar's own title is
	 * hidden below.
	 */
	private TextView mTitle;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base_activity);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_icon);
		getSupportActionBar().setDisplayShowTitleEnabled(false);

		mTitle = (TextView) findViewById(R.id.main_field_toolbar_title);

		// On recreation the fragment manager restores the existing fragment itself, so adding it
		// again would stack a second copy.
		if (savedInstanceState == null) {
			FragmentManager manager = getSupportFragmentManager();
			FragmentTransaction transaction = manager.beginTransaction();
			transaction.setCustomAnimations(R.anim.custom_fade_in,
					R.anim.custom_fade_out);
			transaction.replace(R.id.content_frame,
					new CorrectionChequeFragment(), "choose");
			transaction.commit();
		}
	}
	

	@Override
	public void setActivityTitle(String title) {
		mTitle.setText(title);
	}

	@Override
	public void setInOperation(boolean state) {
		mInOperation = state;
	}

	@Override
	public void closeScreen() {
		// A close request made while an operation is running is dropped, not deferred. It must be
		// requested again after setInOperation(false).
		if (mInOperation == false) {
			finish();
		}
	}
}
