/*
 * Shows a form for choosing the contact for a digital cheque (phone, e-mail or none) and acts as a
 * passive view for DigitalChequePresenter. User actions are forwarded to the presenter: the radio
 * selection, the paper-check switch, contact text edits and the save action. The presenter pushes
 * state back through the setter methods. It is attached in onCreate, subscribed once the view
 * exists and unsubscribed in onDestroyView, and the binding-backed setters need a view, which
 * exists between onViewCreated and onDestroyView. On success the presenter calls
 * closeScreen(Contact), which hands the contact to the host activity under ARG_CONTACT.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.digitalcheque;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evdano.mobile.domain.Contact;
import com.evdano.mobile.domain.ContactType;
import com.evdano.mobile.mvibase.BaseFragment;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.base.BaseDialogInterface;
import com.evdano.mobile.pos.databinding.FragmentDigitalChequeBinding;
import com.evdano.mobile.pos.model.cheque.DigitalChequeData;

import javax.inject.Inject;

public class DigitalChequeDialog extends BaseFragment<FragmentDigitalChequeBinding> implements
        DigitalChequeProtocol.DigitalChequeView {

    /**
     * Used both as the argument key for DigitalChequeData in newInstance and as the label passed
     * with the chosen Contact in closeScreen.
     */
    public static final String ARG_CONTACT = "arg_contact";

    @Inject
    DigitalChequeProtocol.DigitalChequePresenter mPresenter;

    @Override
    protected FragmentDigitalChequeBinding inflateLayout(LayoutInflater inflater, ViewGroup container) {
        return FragmentDigitalChequeBinding.inflate(inflater, container, false);
    }

    /**
     * The data is stored as a Parcelable argument, so it is restored with the fragment after
     * recreation.
     */
    public static DigitalChequeDialog newInstance(DigitalChequeData data) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_CONTACT, data);
        DigitalChequeDialog fragment = new DigitalChequeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true);
        // The presenter gets the view before the layout exists, so any calls it makes to
        // binding-backed setters are valid only after onViewCreated.
        mPresenter.onCreate(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((BaseDialogInterface)requireActivity()).setActivityTitle(getResources().getString(R.string.dialog_digital_cheque_title));

        // Maps each radio id to a ContactType; any other id is ignored.
        getBinding().switchGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.contact_btn_phone:
                    mPresenter.onSwitchChanged(ContactType.PHONE);
                    break;
                case R.id.contact_btn_email:
                    mPresenter.onSwitchChanged(ContactType.EMAIL);
                    break;
                case R.id.contact_btn_none:
                    mPresenter.onSwitchChanged(ContactType.NONE);
                    break;
            }
        });

        // Reports every on/off change of the paper-check switch, including changes made by
        // toggleElectronicContract.
        getBinding().sPaperCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mPresenter.onCheckSwitchChanged(isChecked);
        });

        // Comes after the listeners are set, so any state the presenter pushes here, for example
        // through setContactSelection, also fires those listeners back into the presenter.
        mPresenter.subscribe(getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with subscribe in onViewCreated and stops updates while no view exists.
        mPresenter.unsubscribe();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Tablet landscape uses menu_done; both menus must contain action_save, because the next
        // line looks it up and dereferences its action view.
        inflater.inflate(isTabletAndLandscape() ? R.menu.menu_done : R.menu.menu_position_editor_view, menu);
        // Clicks on an item's action view do not reach onOptionsItemSelected by themselves, so
        // they are routed there by hand.
        menu.findItem(R.id.action_save).getActionView().setOnClickListener(v -> {
            onOptionsItemSelected(menu.findItem(R.id.action_save));
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than save closes the screen through the no-argument closeScreen, so no
        // contact is returned.
        if (item.getItemId() == R.id.action_save) {
            mPresenter.onActionSave();
        } else {
            ((BaseDialogInterface)requireActivity()).closeScreen();
        }
        // Returns true for every item, so the event is consumed here.
        return true;
    }

    @Override
    public void showProgressBar(boolean isLoad) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void toggleContactError(boolean error) {
        // Switches the hint, the title and the field background between error and normal styles
        // together; the title's normal colour differs from the hint's.
        if (error) {
            getBinding().inputFieldHint.setTextColor(ContextCompat.getColor(requireContext(), R.color.ms_button_error_color));
            getBinding().contactInput.setBackground(getResources().getDrawable(R.drawable.cornered_input_layout_error_background));
            getBinding().inputFieldTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.ms_button_error_color));
        } else {
            getBinding().inputFieldHint.setTextColor(ContextCompat.getColor(requireContext(), R.color.cool_gray));
            getBinding().contactInput.setBackground(getResources().getDrawable(R.drawable.cornered_input_layout_background));
            getBinding().inputFieldTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey));
        }
    }

    @Override
    public void setContactFieldVisibility(boolean disabled) {
        // A value of true makes the contact field visible, and false removes it from layout with
        // GONE.
        if (disabled) {
            getBinding().inputFieldLayout.setVisibility(View.VISIBLE);
        } else {
            getBinding().inputFieldLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setNoneButtonVisibility(boolean noSendVisibility) {
        // This only removes the None button and never adds it back. removeViewInLayout does not
        // request a new layout, which is why the group is invalidated.
        if (!noSendVisibility) {
            getBinding().switchGroup.removeViewInLayout(getBinding().contactBtnNone);
            getBinding().switchGroup.invalidate();
        }
    }

    @Override
    public void setContactHint(String hint) {
        getBinding().inputFieldHint.setText(hint);
    }

    @Override
    public void setInputFieldTitle(String title) {
        getBinding().inputFieldTitle.setText(title);
    }

    @Override
    public void setContactSelection(ContactType contactType) {
        // Checking a button fires the group listener unless that button is already checked, so
        // this also reports the type to the presenter via onSwitchChanged.
        switch (contactType) {
            case PHONE:
                getBinding().contactBtnPhone.setChecked(true);
                break;
            case EMAIL:
                getBinding().contactBtnEmail.setChecked(true);
                break;
            case NONE:
                getBinding().contactBtnNone.setChecked(true);
                break;
        }
    }

    /**
     * Forwards only the final text after each edit; the other two callbacks do nothing.
     */
    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            mPresenter.onContactChanged(s.toString());
        }
    };

    @Override
    public void setContactText(String contactData) {
        // The watcher is detached while the text is set, so presenter-driven updates do not echo
        // back as onContactChanged. Because it is attached only here, typing reaches the presenter
        // only after the first call.
        getBinding().contactInput.removeTextChangedListener(mTextWatcher);
        getBinding().contactInput.setText(contactData);
        // Moves the cursor to the end, for example to index 3 for "123"; this is skipped for null,
        // which setText shows as an empty field.
        if (contactData != null) {
            getBinding().contactInput.setSelection(contactData.length());
        }
        getBinding().contactInput.addTextChangedListener(mTextWatcher);
    }

    @Override
    public void setInputType(ContactType contactType) {
        // Any other type, including NONE, leaves the current input type unchanged.
        if (contactType == ContactType.EMAIL) {
            getBinding().contactInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else if (contactType == ContactType.PHONE) {
            getBinding().contactInput.setInputType(InputType.TYPE_CLASS_PHONE);
        }
    }

    @Override
    public void closeScreen(Contact contact) {
        // Does nothing when the fragment is detached, where requireActivity would throw.
        if (getActivity() != null) {
            ((BaseDialogInterface)requireActivity()).closeScreen(contact, ARG_CONTACT);
        }
    }

    @Override
    public void setCheckLayoutVisibility(boolean isShow) {
        // A value of true shows gSwitch, and false hides it and frees its space.
        getBinding().gSwitch.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void toggleElectronicContract(boolean isShow) {
        // Setting the switch fires its listener only when the state actually changes, so a new
        // value also reaches the presenter through onCheckSwitchChanged.
        getBinding().sPaperCheck.setChecked(isShow);
    }
}
