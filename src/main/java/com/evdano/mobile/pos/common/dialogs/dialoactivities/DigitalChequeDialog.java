/*
 * Fragment screen that asks for a customer contact for a digital cheque and hands it back through
 * the attached BaseDialogInterface listener. newInstance puts an initial contact into the
 * arguments, onCreate reads it and onCreateView prefills the input with it. Saving passes the
 * entered text to closeScreen when it is empty or passes Utils.validateContact. Otherwise an
 * inline error replaces the hint until the user deletes a character.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.common.Utils;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.base.BaseDialogInterface;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget;

public class DigitalChequeDialog extends BaseFragment<BaseDialogInterface> {

    private View mFragment;
    private MsInputFieldWidget mEtContact;
    private TextView mContactHint;

    public static final String ARG_CONTACT = "contact";
    private String mContact;

    public static DigitalChequeDialog newInstance(String contact){
        Bundle arguments = new Bundle();
        arguments.putString(ARG_CONTACT, contact);
        DigitalChequeDialog digitalChequeDialog = new DigitalChequeDialog();
        digitalChequeDialog.setArguments(arguments);
        return digitalChequeDialog;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is retained across configuration changes, so mContact read here keeps its
        // value when the view is rebuilt.
        setRetainInstance(true);
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            mContact = getArguments().getString(ARG_CONTACT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mFragment = inflater.inflate(R.layout.fragment_digital_cheque, container, false);

        if (mListener != null) {
            mListener.setActivityTitle(getResources().getString(R.string.dialog_digital_cheque_title));
        }

        mEtContact = (MsInputFieldWidget) mFragment.findViewById(R.id.contact_input);
        mEtContact.setTextWatcher(new TextWatcher() {
            // Holds the text length seen before each edit so afterTextChanged can spot a deletion.
            // Going from "abc" to "ab" compares 2 with 3 and clears the error, while typing or a
            // same-length replacement leaves it.
            int length;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                length = charSequence.length();
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() < length) {
                    toggleContactError(false);
                }
            }
        });
        mContactHint = (TextView) mFragment.findViewById(R.id.contact_hint);

        if (mContact != null) {
            mEtContact.setText(mContact);
        }
        return mFragment;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(isTablet() ? R.menu.menu_position_editor_view_dialog : R.menu.menu_position_editor_view, menu);

        MenuItem item = menu.findItem(R.id.action_save);

        // Clicks on a menu item's custom action view do not reach onOptionsItemSelected by
        // themselves, so the click is forwarded there.
        item.getActionView().setOnClickListener(v -> onOptionsItemSelected(menu.findItem(R.id.action_save)));

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save:
                // An empty contact is accepted and closes with the empty text. With no listener
                // attached, even valid input falls through to the error branch.
                if ((TextUtils.isEmpty(mEtContact.getText()) || Utils.validateContact(mEtContact.getText()))
                        && mListener != null) {
                    mListener.closeScreen(mEtContact.getText());
                    break;
                }
                toggleContactError(true);
                break;
            // Any other item closes the screen without returning a contact.
            default:
                if (mListener != null) {
                    mListener.closeScreen();
                }
                break;
        }

        // Every item is reported as handled.
        return true;
    }

    /**
     * Error and hint never show together: setting the error hides the hint, and clearing it shows
     * the hint again.
     */
    private void toggleContactError(boolean error) {
        if (error) {
            mEtContact.setError("Пример: +79221234567 или customer@mail.ru");
            mContactHint.setVisibility(View.GONE);
        } else {
            mEtContact.setError(null);
            mContactHint.setVisibility(View.VISIBLE);
        }
    }
}
