/*
 * Shows a discount input with totals and forwards user actions to a DiscountChangePresenter, which
 * pushes values back through the DiscountChangeView methods. The presenter is injected through
 * setPresenter at the start of onCreate and then given the view. It is subscribed when the views
 * are built and unsubscribed in onDestroy. Typing and the percent/absolute toggle go to the
 * presenter. Every keystroke sets mBlockMenuFlag, and the save action is ignored until
 * blockSaveButton(false) clears it.
 */
package com.evdano.mobile.pos.view.discount;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputDiscountFieldWidget;

import dagger.android.support.AndroidSupportInjection;

import java.math.BigDecimal;

import javax.inject.Inject;

public class DiscountChangeFragment extends BaseFragment<DiscountChangeInterface> implements DiscountChangeProtocol.DiscountChangeView{

    private DiscountChangeProtocol.DiscountChangePresenter mPresenter;

    private MsInputDiscountFieldWidget mDiscount;
    private TextView mTotalWithDiscount;
    private TextView mTotal;
    private TextView mSubTotal;
    private TextView mDiscountPositions;

    /**
     * True only while showDiscount writes into the field, so the text listener can tell
     * programmatic changes from user input and not send them back to the presenter.
     */
    private boolean isDiscountShowing = false;
    private boolean mBlockMenuFlag = false;
    private View mFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first so that mPresenter is set before it is used a few lines below.
        AndroidSupportInjection.inject(this);

        super.onCreate(savedInstanceState);
        // A retained fragment, and with it the presenter, outlives configuration changes, while
        // onCreateView runs again and builds new views.
        setRetainInstance(true);
        setHasOptionsMenu(true);
        mPresenter.onCreate(this);
    }

    @Override
    public void onDestroy() {
        mPresenter.unsubscribe();
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mFragment = inflater.inflate(R.layout.fragment_discount_change, container, false);
        if (mListener != null) {
            mListener.setActivityTitle(getString(R.string.discount_change_title));
        }

        mDiscount = (MsInputDiscountFieldWidget) mFragment.findViewById(R.id.discount_field_discount);
        mTotalWithDiscount = (TextView) mFragment.findViewById(R.id.total_after);
        mTotal = (TextView) mFragment.findViewById(R.id.total_before);
        mDiscountPositions = (TextView) mFragment.findViewById(R.id.discount_positions);
        mSubTotal = (TextView) mFragment.findViewById(R.id.sub_total);
        // A default cap of 100 with precision 3 holds until the presenter sends its own limits
        // through updateFilter.
        mDiscount.setMaxVal(100d, 3);
        mDiscount.setError(null);
        mPresenter.subscribe();

        // Every change blocks saving first. Only user edits, not text written by showDiscount,
        // reach the presenter, as the raw string.
        mDiscount.setTextChangedListener(s -> {
            blockSaveButton(true);
            if (!isDiscountShowing) {
                mPresenter.onDiscountChanged(s.toString());
            }
        });

        mDiscount.setDiscountButtonListener(state -> mPresenter.onToggleStateChanged(state));

        return mFragment;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_done, menu);

        MenuItem item = menu.findItem(R.id.action_save);
        // The custom action view takes the clicks itself, so this listener routes them into the
        // save path by hand and drops them while saving is blocked.
        item.getActionView().setOnClickListener(v -> { if (!mBlockMenuFlag) onOptionsItemSelected(menu.findItem(R.id.action_save)); });

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save:
                mPresenter.onSaveClicked();
                break;

            // Any other item, such as the home-as-up close icon, closes the screen without asking
            // the presenter.
            default:
                if (mListener != null) {
                    mListener.closeScreen();
                }
                break;
        }
        return true;
    }

    @Override
    @Inject
    public void setPresenter(DiscountChangeProtocol.DiscountChangePresenter presenter) { this.mPresenter = presenter; }

    @Override
    protected DiscountChangeProtocol.DiscountChangePresenter getPresenter() { return mPresenter; }

    public static DiscountChangeProtocol.DiscountChangeView newInstance() {
        return new DiscountChangeFragment();
    }

    @Override
    public void closeScreen() {
        if (mListener != null) {
            mListener.closeScreen();
        }
    }

    @Override
    public void updateFilter(BigDecimal maxDiscountVal, int precision) {
        mDiscount.setMaxVal(maxDiscountVal.doubleValue(), precision);
    }

    @Override
    public void showDiscount(String value, boolean isEditable) {
        // A false isEditable disables the field and its input type; nothing in this method
        // re-enables it on a later call.
        if (!isEditable)  {
            mDiscount.setEnabled(false);
            mDiscount.setInputType("none");
        }

        isDiscountShowing = true;
        if (value != null) {
            // An editable zero written as 0, 0.00 or 0,00 is shown as an empty field. Example:
            // showDiscount("0,00", true) empties the field, while showDiscount("0,00", false)
            // shows 0,00.
            if (isEditable && (value.equals("0") || value.equals("0.00") || value.equals("0,00"))) {
                mDiscount.setText("");
            } else {
                mDiscount.setText(value);
            }
        } else {
            mDiscount.setText("");
        }
        isDiscountShowing = false;
    }

    @Override
    public void blockSaveButton(boolean block) {
        Log.d("discFragment", "discount correction ui block = " + block);
        mBlockMenuFlag = block;
    }

    @Override
    public void showDiscountError(String error) {
        mDiscount.setError(error);
    }

    @Override
    public void showTotal(String total, String toPay, String discount, String subTotal) {
        // Each value fills a format string: total goes to the view total_before, subTotal to
        // total_after, toPay to sub_total and discount to discount_positions.
        mTotal.setText(getString(R.string.discount_change_total_without_discount, total));
        mTotalWithDiscount.setText(getString(R.string.discount_change_total, subTotal));
        mSubTotal.setText(getString(R.string.discount_change_subtotal, toPay));
        mDiscountPositions.setText(getString(R.string.discount_change_discount_positions, discount));
    }

    @Override
    public void showInfoSnackbar(String todate, String value) {
        // On landscape tablets the snackbar is anchored to host_for_snackbar inside the layout,
        // elsewhere to the root view. The message is the two strings joined with no separator.
        Snackbar.make(isLandscapeTablet() ? mFragment.findViewById(R.id.host_for_snackbar) : mFragment,
                todate + value,
                Snackbar.LENGTH_LONG
        ).show();
    }

    public void onBackPressed() {
        mPresenter.onBackPressed();
    }

    @Override
    public void setDiscountType(boolean isPercent) {
        MsInputDiscountFieldWidget.Mode mode = isPercent ? MsInputDiscountFieldWidget.Mode.PERCENT : MsInputDiscountFieldWidget.Mode.ABSOLUTE;
        mDiscount.setDiscountMode(mode);
    }

    @Override
    public void showError(String s) { }

    @Override
    public void showProgressBar(boolean isShow) { }
}
