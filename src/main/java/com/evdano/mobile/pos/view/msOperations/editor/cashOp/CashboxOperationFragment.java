/*
 * Drives a cash-in or cash-out cashbox operation, chosen by the EntityType passed to newInstance.
 * Text changes in the sum and comment fields and taps on the save action are passed to the
 * injected presenter. The presenter replies through the view methods, which show field errors,
 * progress and a snackbar, close the screen, or open the retail processing screen through the host
 * activity. Because the host activity starts that screen, its result arrives here only through the
 * activity's forwarding, and a successful result is reported back to the presenter.
 */
package com.evdano.mobile.pos.view.msOperations.editor.cashOp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdano.mobile.domain.EntityType;
import com.evdano.mobile.mvibase.BaseFragmentKt;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.view.msOperations.MsOperationDialogActivityInterface;
import com.evdano.mobile.posui.widgets.CustomLayoutSnackbar;
import com.evdano.mobile.posui.widgets.inputfields.PosInputFieldWidget;

import dagger.android.support.AndroidSupportInjection;

import java.util.Objects;

import javax.inject.Inject;

public class CashboxOperationFragment
        extends BaseFragment<MsOperationDialogActivityInterface>
        implements
        CashboxOperationProtocol.CashboxOperationView {

    /**
     * The two request codes tell cash-in results apart from cash-out results in onActivityResult.
     */
    private static final int CASH_IN_REQUEST = 101;
    private static final int CASH_OUT_REQUEST = 102;

    /**
     * Filled in by injection in onCreate and replaceable through setPresenter, so it is
     * package-visible rather than private.
     */
    @Inject
    CashboxOperationProtocol.ICashboxOperationPresenter mPresenter;
    private View mFragment;
    private PosInputFieldWidget mSumm;
    private PosInputFieldWidget mComment;
    /**
     * Read back from the "type" argument in onCreate. Only DRAWER_CASH_IN and DRAWER_CASH_OUT
     * change the screen title.
     */
    private EntityType mType;

    public static CashboxOperationFragment newInstance(final EntityType type) {
        // A null type fails here with NullPointerException instead of reaching the title switch
        // later.
        Objects.requireNonNull(type);

        final CashboxOperationFragment fragment = new CashboxOperationFragment();

        Bundle args = new Bundle();
        args.putSerializable("type", type);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        // Injection runs before super.onCreate, as dagger-android expects, so mPresenter is
        // already set when presenter.onCreate is called below.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);

        // The retained instance keeps mType and the presenter across configuration changes.
        // onCreateView still runs again, which rebuilds the field collectors.
        setRetainInstance(true);

        if (getArguments() != null) {
            mType = (EntityType) getArguments().getSerializable("type");
        }

        setHasOptionsMenu(true);
        mPresenter.onCreate(this);
    }

    /**
     * Does nothing while no listener is attached. For any other entity type the current title is
     * left as it is.
     */
    private void updateActivityTitle() {

        if (mListener == null) {
            return;
        }

        switch (mType) {
            case DRAWER_CASH_IN:
                mListener.setActivityTitle(mContext.getString(R.string.cash_in_screen_title));
                break;
            case DRAWER_CASH_OUT:
                mListener.setActivityTitle(mContext.getString(R.string.cash_out_screen_title));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // For a retained fragment this runs only on final destruction, not on rotation.
        mPresenter.unsubscribe();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        mFragment = inflater.inflate(R.layout.cahbox_operation, container, false);

        updateActivityTitle();

        mComment = mFragment.findViewById(R.id.shift_field_comment);
        mSumm = mFragment.findViewById(R.id.shift_field_summ);
        // The collector follows the view lifecycle, so it stops when the view is destroyed and
        // restarts with the new view. Each value is tagged with its field type so the presenter
        // knows which input changed.
        BaseFragmentKt.launchAndRepeatWithViewLifecycleAndCollectFlow(this, mSumm.getTextChanged(), (text) -> {
            mPresenter.onTextChanged(
                    CashboxOperationFieldType.SUMM,
                    text
            );
            return null;
        });
        BaseFragmentKt.launchAndRepeatWithViewLifecycleAndCollectFlow(this, mComment.getTextChanged(), (text) -> {
            mPresenter.onTextChanged(
                    CashboxOperationFieldType.COMMENT,
                    text
            );
            return null;
        });

        // Subscribing after both collectors are wired means field changes already have a route to
        // the presenter.
        mPresenter.subscribe();

        return mFragment;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // Landscape tablets get menu_done and other devices get menu_position_editor_view. Both
        // menus must contain action_save, because its action view is used without a null check.
        inflater.inflate(isLandscapeTablet() ? R.menu.menu_done : R.menu.menu_position_editor_view, menu);

        final View customActionView = menu.findItem(R.id.action_save).getActionView();

        // A custom action view does not route taps to onOptionsItemSelected by itself, so the tap
        // is forwarded by hand.
        customActionView.setOnClickListener(v -> onOptionsItemSelected(menu.findItem(R.id.action_save)));

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        final int id = item.getItemId();

        // Any item other than save, such as the home button, closes the screen. Save is handed to
        // the presenter, and the event is always reported as consumed.
        if (id != R.id.action_save) {
            if (mListener != null) {
                mListener.closeScreen();
            }
        } else {
            mPresenter.onButtonClicked();
        }

        return true;
    }

    @Override
    protected CashboxOperationProtocol.ICashboxOperationPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(final CashboxOperationProtocol.ICashboxOperationPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showKkmAlertSnackbar(final String message) {

        final View view = getLayoutInflater().inflate(R.layout.snackbar_kkm_not_connected, null);

        // A null message keeps the default text from the snackbar layout.
        if (message != null) {
            ((TextView) view.findViewById(R.id.no_header)).setText(message);
        }

        if (view != null) {
            CustomLayoutSnackbar.make(mFragment, 0, view).show();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with a code other than RESULT_OK are ignored, and so are unknown request codes,
        // leaving the presenter unaware of them.
        switch (requestCode) {
            case CASH_IN_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    getPresenter().onCashInSuccess();
                }
                break;
            case CASH_OUT_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    getPresenter().onCashOutSuccess();
                }
                break;
        }
    }

    @Override
    public void showCashInProcessingScreen() {
        // Without an attached listener the request is silently dropped.
        if (mListener != null) {
            mListener.showRetailProcessingScreen(CASH_IN_REQUEST);
        }
    }

    @Override
    public void showCashOutProcessingScreen() {
        if (mListener != null) {
            mListener.showRetailProcessingScreen(CASH_OUT_REQUEST);
        }
    }

    @Override
    public void showProgressBar(final boolean show) {
        if (mListener != null) {
            // Progress is shown as the host's dialog, not inside this fragment's layout.
            if (show) {
                mListener.showProgressDialog();
            } else {
                mListener.hideProgressDialog();
            }
        }
    }

    @Override
    public void close() {
        if (mListener != null)
            mListener.closeScreen();
    }

    @Override
    public void showSumError(final String error) {
        // Needs the view to exist, since mSumm is assigned only in onCreateView.
        mSumm.setError(error);
    }

    @Override
    public void showCommentError(final String error) {
        mComment.setError(error);
    }

    @Override
    public void setButtonEnabled(final boolean enabled) {

        if (mListener != null) {
            // The value is inverted here. For example, setButtonEnabled(false) calls
            // setInOperation(true), and the host then ignores back presses until the button is
            // enabled again.
            mListener.setInOperation(!enabled);
        }
    }

    @Override
    public void showError(final String message) {

    }

    @Override
    public void showToast(final String message) {

    }
}
