/*
 * Presents the shift-closing form and forwards everything to the injected presenter: field edits
 * go to onTextChanged and Done goes to onCloseShiftClicked. The presenter drives the view back
 * through populateView, the progress and error calls and the two processing-screen calls. Those
 * calls ask the host to run cash-out or shift close with their own request codes. The results come
 * back in onActivityResult and return to the presenter, and any other code is passed to the
 * acquiring holder. A reconciliation error opens a child dialog whose chosen action returns as a
 * fragment result. The presenter is created with the fragment and unsubscribed in onDestroy, not
 * with the view.
 */
package com.evdano.mobile.pos.view.shift.shiftswitch.shiftclosing;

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

import com.evdano.mobile.acquiring.common.IAcquiringActivityHolder;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.databinding.FragmentShiftClosingBinding;
import com.evdano.mobile.pos.view.payment.kktoperation.RetailProcessingActivity;
import com.evdano.mobile.pos.view.shift.shiftswitch.ShiftSwitchActivityInterface;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Shift-closing screen shown by ShiftSwitchActivity: the shift's cash, the sum to withdraw and the
 * sum left in the cashbox. Done reconciles the acquiring terminal, withdraws the cash and closes
 * the shift on the KKT.
 */
public class ShiftClosingFragment
        extends BaseFragment<ShiftSwitchActivityInterface>
        implements ShiftClosingProtocol.ShiftClosingView {

    /**
     * ShiftSwitchActivity hands the results of RetailProcessingActivity to its first fragment; any
     * other result belongs to the terminal's reconciliation.
     */
    private static final int CASH_OUT_REQUEST = 301;
    /**
     * Must stay distinct from CASH_OUT_REQUEST, because onActivityResult tells the two flows apart
     * by code alone; a code matching neither goes to the acquiring holder.
     */
    private static final int SHIFT_CLOSE_REQUEST = 302;

    @Inject
    IAcquiringActivityHolder mAcquiringActivityHolder;
    private ShiftClosingProtocol.ShiftClosingPresenter mPresenter;
    private FragmentShiftClosingBinding binding;
    /**
     * Holds the acquiring subscriptions made in onActivityResult. clear() disposes them when the
     * view goes but leaves the container usable for the retained fragment's next view.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * True while populateView writes the fields, so that the presenter can tell its own text from
     * the cashier's.
     */
    private boolean isPopulating = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must come first: setPresenter is an @Inject method, so mPresenter stays null
        // until this returns and the presenter call below depends on it.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Retained across configuration changes, so the presenter outlives the activity; the view
        // is still rebuilt, and onCreateView subscribes the presenter again each time.
        setRetainInstance(true);
        setHasOptionsMenu(true);
        mPresenter.onCreate(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShiftClosingBinding.inflate(inflater, container, false);
        // mListener can be null when no host is attached; every host call in this class is guarded
        // the same way.
        if (mListener != null) {
            mListener.setActivityTitle(getString(R.string.shift_closing_screen_title));
        }
        // The third argument is false for text written inside populateView and true for the
        // cashier's edits. For example, a CHANGE_ALL update writes both fields while the flag is
        // set.
        binding.shiftFieldSummToPay.setTextChangedListener(text ->
                mPresenter.onTextChanged(ShiftClosingAction.CHANGE_SUM_TO_PAY, text.toString(), !isPopulating));
        binding.shiftFieldSummLeft.setTextChangedListener(text ->
                mPresenter.onTextChanged(ShiftClosingAction.CHANGE_SUM_LEFT, text.toString(), !isPopulating));
        // Tied to the view lifecycle, so the listener is registered again with each new view and
        // removed when it is destroyed. The dialog is shown on the same child manager, which is
        // where its result arrives.
        getChildFragmentManager().setFragmentResultListener(
                ReconciliationErrorDialogFragment.REQUEST_KEY,
                getViewLifecycleOwner(),
                (requestKey, result) -> onReconciliationErrorAction(result.getString(ReconciliationErrorDialogFragment.RESULT_ACTION))
        );
        // Runs after binding and both listeners are set, so presenter output can already reach
        // populateView.
        mPresenter.subscribe();
        return binding.getRoot();
    }

    /**
     * Any action other than retry or close-without-reconciliation counts as cancel, including null
     * when the result lacks the key.
     */
    private void onReconciliationErrorAction(String action) {
        if (ReconciliationErrorDialogFragment.ACTION_RETRY.equals(action)) {
            mPresenter.onReconciliationErrorRetryClicked(requireActivity());
        } else if (ReconciliationErrorDialogFragment.ACTION_CLOSE_WITHOUT.equals(action)) {
            mPresenter.onReconciliationErrorCloseWithoutReconciliationClicked();
        } else {
            mPresenter.onReconciliationErrorCancelClicked();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes acquiring subscriptions still running when the view goes; the presenter stays
        // subscribed until onDestroy.
        compositeDisposable.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.unsubscribe();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_done, menu);
        // An item with a custom action view does not reach onOptionsItemSelected by itself, so its
        // click is forwarded by hand.
        View customActionView = menu.findItem(R.id.action_save).getActionView();
        if (customActionView != null) {
            customActionView.setOnClickListener(v -> onOptionsItemSelected(menu.findItem(R.id.action_save)));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Done starts closing, and every other item, up included, closes the screen; each item is
        // reported as handled.
        if (item.getItemId() == R.id.action_save) {
            mPresenter.onCloseShiftClicked(requireActivity());
        } else {
            close();
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CASH_OUT_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    mPresenter.onCashOutSuccess();
                } else {
                    // data may be null on a failed or cancelled result, and the presenter then
                    // gets a null error text.
                    mPresenter.onCashOutFailed(data == null ? null : data.getStringExtra(RetailProcessingActivity.ARG_ERROR));
                }
                break;
            case SHIFT_CLOSE_REQUEST:
                // A failed closing leaves the screen open, so the cashier can try again.
                if (resultCode == Activity.RESULT_OK) {
                    mPresenter.onShiftClosed();
                }
                break;
            default:
                // The acquiring holder's completion is ignored, and its errors are only printed.
                compositeDisposable.add(mAcquiringActivityHolder.onReceive(requireActivity(), requestCode, resultCode, data)
                        .subscribe(() -> { }, Throwable::printStackTrace));
                break;
        }
    }

    @Override
    protected ShiftClosingProtocol.ShiftClosingPresenter getPresenter() {
        return mPresenter;
    }

    @Inject
    @Override
    public void setPresenter(ShiftClosingProtocol.ShiftClosingPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void populateView(ShiftClosingViewModel model) {
        // The flag covers the whole switch. For CHANGE_BOTH_INPUT both fields are written, and
        // both text listeners report the change as not from the cashier.
        isPopulating = true;
        switch (model.getAction()) {
            case CHANGE_ALL:
                // Only CHANGE_ALL refreshes the cash line, joining the in-cashbox label and the
                // amount with a space.
                binding.currentCash.setText(getString(R.string.in_cashbox) + " " + model.getOperCash());
                binding.shiftFieldSummToPay.setText(model.getSumToPay());
                binding.shiftFieldSummLeft.setText(model.getSumLeft());
                break;
            case CHANGE_BOTH_INPUT:
                binding.shiftFieldSummToPay.setText(model.getSumToPay());
                binding.shiftFieldSummLeft.setText(model.getSumLeft());
                break;
            case CHANGE_SUM_TO_PAY:
                binding.shiftFieldSummToPay.setText(model.getSumToPay());
                break;
            case CHANGE_SUM_LEFT:
                binding.shiftFieldSummLeft.setText(model.getSumLeft());
                break;
            // The error actions set only the field error and leave its text as is, and unknown
            // actions change nothing.
            case SHOW_SUM_TO_PAY_ERROR:
                binding.shiftFieldSummToPay.setError(model.getPayError());
                break;
            case SHOW_SUM_LEFT_ERROR:
                binding.shiftFieldSummLeft.setError(model.getLeftError());
                break;
            default:
                break;
        }
        isPopulating = false;
    }

    @Override
    public void showReconciliationProcessingDialog() {
        // The reconciliation spinner reuses the host's progress dialog.
        showProgressBar(true);
    }

    @Override
    public void hideReconciliationProcessingDialog() {
        showProgressBar(false);
    }

    @Override
    public void showReconciliationErrorScreen(String errorMessage) {
        // Shown on the child manager so that its answer reaches the listener registered in
        // onCreateView.
        ReconciliationErrorDialogFragment.Companion.newInstance(errorMessage)
                .show(getChildFragmentManager(), ReconciliationErrorDialogFragment.TAG);
    }

    @Override
    public void showShiftCashOutProcessingScreen() {
        if (mListener != null) {
            mListener.showRetailProcessingScreen(CASH_OUT_REQUEST);
        }
    }

    @Override
    public void showShiftCloseProcessingScreen() {
        if (mListener != null) {
            mListener.showRetailProcessingScreen(SHIFT_CLOSE_REQUEST);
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
