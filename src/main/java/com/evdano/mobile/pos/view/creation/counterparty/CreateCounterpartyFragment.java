/*
 * Form screen for a new counterparty. Four input widgets report every edit to the presenter, which
 * keeps the values, and the toolbar add action asks the presenter to save. The presenter drives
 * the view back through showProgressBar, showError, showMessage and closeScreen. The fragment
 * forwards those calls to the host activity through mListener when it is set. The presenter is
 * injected in onCreate, subscribed in onCreateView and unsubscribed in onDestroy.
 */
package com.evdano.mobile.pos.view.creation.counterparty;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.common.helpers.view.AlertSnackbarHelper;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget;
import com.evdano.mobile.pos.view.creation.CreationActivityInterface;
import com.evdano.mobile.pos.view.creation.FieldType;
import com.evdano.mobile.poscore.model.Counterparty;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class CreateCounterpartyFragment extends BaseFragment<CreationActivityInterface> implements CreateCounterpartyFragmentProtocol.CreationView {

    /**
     * Filled by AndroidSupportInjection in onCreate; setPresenter can replace it afterwards.
     */
    @Inject
    CreateCounterpartyFragmentProtocol.CreationPresenter mPresenter;
    private MsInputFieldWidget mFullName;
    private MsInputFieldWidget mEmail;
    private MsInputFieldWidget mPhone;
    private MsInputFieldWidget mCardNum;
    private LinearLayout mHint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first so that mPresenter is set before it is handed to the base class and
        // told about this view.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        setPresenter(mPresenter);
        setHasOptionsMenu(true);
        // Registers this fragment as the presenter's view, which the presenter needs before any of
        // its callbacks can reach the screen.
        mPresenter.onCreate(this);
    }

    @Override
    public void onDestroy() {
        mPresenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_creation_counterparty, container, false);

        // mListener is null-checked wherever it is used; when it is null the title is simply left
        // unchanged.
        if (mListener != null) {
            mListener.setActivityTitle(getString(R.string.new_counterparty));
        }

        mHint = (LinearLayout)v.findViewById(R.id.hint);
        mHint.setEnabled(false);

        mFullName = (MsInputFieldWidget)v.findViewById(R.id.counterparty_create_field_name);
        mEmail = (MsInputFieldWidget)v.findViewById(R.id.counterparty_create_field_email);
        mPhone = (MsInputFieldWidget)v.findViewById(R.id.counterparty_create_field_phone);
        mCardNum = (MsInputFieldWidget)v.findViewById(R.id.counterparty_create_field_card_num);

        // Each watcher tags its edits with a field type, so the presenter stores the text in the
        // matching slot (name, email, phone or card number).
        mFullName.addTextWatcher(new FieldWatcher(FieldType.NAME));
        mEmail.addTextWatcher(new FieldWatcher(FieldType.EMAIL));
        mPhone.addTextWatcher(new FieldWatcher(FieldType.PHONE));
        mCardNum.addTextWatcher(new FieldWatcher(FieldType.CARDNUMBER));

        // Runs on every view creation, so the presenter subscribes again whenever the view is
        // rebuilt.
        mPresenter.subscribe();

        return v;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(CreateCounterpartyFragmentProtocol.CreationPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showError(String errorMsg) {
        // A snackbar needs a view to attach to, so the error is dropped when the fragment is
        // detached, has no view, or the message is null.
        if (isAdded() && errorMsg != null && getView() != null) {
            hideKeyboard();
            AlertSnackbarHelper.createAlertSnackbar(getLayoutInflater(), getView(), errorMsg).show();
        }
    }

    @Override
    public void showProgressBar(boolean visible) {
        if (mListener != null) {
            if (visible) {
                mListener.showProgressDialog();
            } else {
                mListener.hideProgressDialog();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater i) {
        i.inflate(R.menu.menu_addition_view, menu);

        // Clicks on a custom action view do not reach onOptionsItemSelected on their own. This
        // listener forwards them, passing the add item.
        menu.findItem(R.id.action_add).getActionView()
                .setOnClickListener(v -> onOptionsItemSelected(menu.findItem(R.id.action_add)));
        super.onCreateOptionsMenu(menu, i);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem event) {
        // Any item other than add, such as the toolbar's up arrow, closes the screen without
        // saving. The method returns true in both cases, marking the event as consumed.
        if (event.getItemId() != R.id.action_add) {
            backToMainView();
        } else  {
            mPresenter.onAddButtonClicked();
        }
        return true;
    }

    private void backToMainView() {
        if (mListener != null) {
            mListener.closeScreen();
        }
    }

    @Override
    public void showMessage(final String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void closeScreen() {
        if (mListener != null) {
            mListener.closeScreen();
        }
    }

    @Override
    public void closeScreen(Counterparty counterparty) {
        if (mListener != null) {
            mListener.closeScreen(counterparty);
        }
    }

    /**
     * Only afterTextChanged does work: it passes the whole current text of the field, not the
     * changed range, together with this watcher's field type.
     */
    private class FieldWatcher implements TextWatcher {
        private final FieldType type;

        public FieldWatcher(FieldType type) {
            this.type = type;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            mPresenter.onTextChanged(s.toString(), type);
        }
    }


}
