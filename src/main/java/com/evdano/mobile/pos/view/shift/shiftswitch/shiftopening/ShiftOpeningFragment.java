/*
 * Binds the shift-opening layout to its presenter and carries the presenter's requests to the host
 * activity. Typed sums and Done clicks go to the presenter. When it asks for the KKT to open the
 * shift or take the deposit, the fragment has the host start the processing screen under a request
 * code, and the result comes back through onActivityResult to the matching presenter callback. The
 * presenter is given the view in onCreate, subscribed once the layout is inflated and unsubscribed
 * in onDestroy.
 */
package com.evdano.mobile.pos.view.shift.shiftswitch.shiftopening;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.evdano.mobile.mvibase.BaseFragmentKt;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.databinding.FragmentShiftOpeningBinding;
import com.evdano.mobile.pos.view.payment.kktoperation.RetailProcessingActivity;
import com.evdano.mobile.pos.view.shift.shiftswitch.ShiftSwitchActivityInterface;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Shift-opening screen shown by ShiftSwitchActivity: the cash now in the cashbox and the sum the
 * cashier deposits on opening. Done opens the shift on the KKT, then deposits a positive sum.
 */
public class ShiftOpeningFragment
        extends BaseFragment<ShiftSwitchActivityInterface>
        implements ShiftOpeningProtocol.ShiftOpeningView {

    /**
     * ShiftSwitchActivity hands the results of RetailProcessingActivity to its first fragment.
     */
    private static final int SHIFT_OPEN_REQUEST = 201;
    /**
     * Differs from SHIFT_OPEN_REQUEST so that onActivityResult can tell a deposit result from an
     * opening result.
     */
    private static final int CASH_IN_REQUEST = 202;

    private ShiftOpeningProtocol.ShifOpeningPresenter mPresenter;
    /**
     * Set in onCreateView; the show methods read it, so the presenter may call them only after the
     * layout is inflated.
     */
    private FragmentShiftOpeningBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter comes through the injected setter, so it is set before onCreate below.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        // A retained fragment keeps its instance, and so its presenter and that presenter's state,
        // across configuration changes; onCreate then does not run again.
        setRetainInstance(true);
        // Without this, onCreateOptionsMenu is not called and the Done action never appears.
        setHasOptionsMenu(true);
        mPresenter.onCreate(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShiftOpeningBinding.inflate(inflater, container, false);
        // Each use of mListener is null-checked, so with no host set the calls do nothing instead
        // of failing.
        if (mListener != null) {
            mListener.setActivityTitle(getString(R.string.shift_opening_screen_title));
        }
        // Every text the sum field emits goes to the presenter; the lambda returns null in place
        // of Unit because it is written in Java.
        BaseFragmentKt.launchAndRepeatWithViewLifecycleAndCollectFlow(this, binding.shiftFieldSumm.getTextChanged(), (text) -> {
            mPresenter.onTextChanged(text);
            return null;
        });
        // Comes after binding is set, so any view call the presenter makes on subscribing finds
        // the layout.
        mPresenter.subscribe();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.unsubscribe();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_done, menu);
        // A menu item with its own action view does not deliver clicks to onOptionsItemSelected,
        // so the click is passed there by hand.
        View customActionView = menu.findItem(R.id.action_save).getActionView();
        if (customActionView != null) {
            customActionView.setOnClickListener(v -> onOptionsItemSelected(menu.findItem(R.id.action_save)));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            mPresenter.onPayClicked();
        } else {
            // Any item other than Done closes the screen, and true marks every item as handled.
            close();
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SHIFT_OPEN_REQUEST:
                // A failed opening leaves the screen open, so the cashier can try again.
                if (resultCode == Activity.RESULT_OK) {
                    mPresenter.onShiftOpened();
                }
                break;
            case CASH_IN_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    mPresenter.onCashInSuccess();
                } else {
                    // The processing screen may return no intent; then the presenter gets a null
                    // error text.
                    mPresenter.onCashInFailed(data == null ? null : data.getStringExtra(RetailProcessingActivity.ARG_ERROR));
                }
                break;
        }
    }

    @Override
    protected ShiftOpeningProtocol.ShifOpeningPresenter getPresenter() {
        return mPresenter;
    }

    @Inject
    @Override
    public void setPresenter(ShiftOpeningProtocol.ShifOpeningPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showCashbox(String cashbox) {
        binding.currentCash.setText(getString(R.string.in_cashbox) + " " + cashbox);
    }

    @Override
    public void showSum(String sum) {
        // The typed text stays as it is; the sum is only shown when the field is still empty.
        if (binding.shiftFieldSumm.getText().isEmpty()) {
            binding.shiftFieldSumm.setText(sum);
        }
    }

    @Override
    public void showSumError(String error) {
        binding.shiftFieldSumm.setError(error);
    }

    @Override
    public void showShiftOpenProcessingScreen() {
        if (mListener != null) {
            // The host starts the processing screen under this code, and its result returns to
            // onActivityResult above.
            mListener.showRetailProcessingScreen(SHIFT_OPEN_REQUEST);
        }
    }

    @Override
    public void showCashInProcessingScreen() {
        if (mListener != null) {
            mListener.showRetailProcessingScreen(CASH_IN_REQUEST);
        }
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void close() {
        if (mListener != null) {
            mListener.closeScreen();
        }
    }

    @Override
    public void close(int resultCode, String errorMessage) {
        if (mListener != null) {
            mListener.closeScreen(resultCode, errorMessage);
        }
    }

    @Override
    public void showError(String error) {
        if (mListener != null) {
            mListener.showErrorDialog(error);
        }
    }

    @Override
    public void showProgressBar(boolean isLoading) {
        if (mListener == null) {
            return;
        }
        if (isLoading) {
            mListener.showProgressDialog();
        } else {
            mListener.hideProgressDialog();
        }
    }
}
