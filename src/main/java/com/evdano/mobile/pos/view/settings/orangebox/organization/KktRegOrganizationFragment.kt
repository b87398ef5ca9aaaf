/*
 * Shows the organization step of KKT registration: an INN field, an organization name field and a
 * continue button, all driven by KktRegOrganizationPresenter. onCreate builds and attaches the
 * presenter. onCreateView finds the widgets, then calls subscribe so the presenter can prefill the
 * fields and set the button state. After that, each edit in either field sends both texts to the
 * presenter, which answers through setContinueButtonEnabled.
 */
package com.evdano.mobile.pos.view.settings.orangebox.organization

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget
import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBaseFragment

class KktRegOrganizationFragment : KktRegBaseFragment(),
        KktRegistrationOrganizationProtocol.KktRegOrganizationView {

    private var inputInn: MsInputFieldWidget? = null
    private var inputOrganization: MsInputFieldWidget? = null
    private var buttonContinue: Button? = null
    /**
     * One watcher instance is shared by both fields, so setFields can detach and reattach exactly
     * the object that was added.
     */
    private val textWatcher = RegistrationOrganizationTextWatcher()

    private var organizationPresenter: KktRegistrationOrganizationProtocol.KktRegOrganizationPresenter? = null

    companion object {
        fun newInstance(): KktRegOrganizationFragment {
            return KktRegOrganizationFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment, and so the presenter built below, across configuration changes
        // instead of creating a new pair.
        retainInstance = true
        organizationPresenter = KktRegOrganizationPresenter()
        // The same instance is also stored in the base class's presenter field, so both references
        // point at one presenter.
        presenter = organizationPresenter as KktRegOrganizationPresenter
        organizationPresenter?.onCreate(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)

        val view = inflater.inflate(R.layout.fragment_kkt_registration_organization, container, false)
        mListener?.setActivityTitle(getString(R.string.settings_kkt_registration_organization_fragment_title))

        buttonContinue = view.findViewById(R.id.kkt_registration_button_continue)
        buttonContinue?.setOnClickListener {
            organizationPresenter?.onNextButtonClicked()
        }

        inputInn = view.findViewById(R.id.kkt_registration_input_inn)
        inputInn?.addTextWatcher(textWatcher)

        inputOrganization = view.findViewById(R.id.kkt_registration_input_organization)
        inputOrganization?.addTextWatcher(textWatcher)

        // Must come after the widgets are looked up: subscribe calls setFields and
        // setContinueButtonEnabled, whose null-safe calls would do nothing if the fields were
        // still null.
        organizationPresenter?.subscribe()

        return view
    }

    inner class RegistrationOrganizationTextWatcher : TextWatcher {

        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        /**
         * Fires for edits in either field and always reports both current texts, so the presenter
         * sees the full pair; e.g. typing into the INN field while the name is empty sends the new
         * INN and "".
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (inputInn != null && inputOrganization != null) {
                organizationPresenter?.onTextChanged(inputInn!!.text!!.toString(), inputOrganization!!.text!!.toString())
            }
        }
    }

    // The watcher is detached while filling the fields so the presenter isn't notified of programmatic changes
    override fun setFields(inn: String, organizationName: String) {
        inputInn?.apply {
            removeTextWatcher(textWatcher)
            setText(inn)
            addTextWatcher(textWatcher)
        }

        inputOrganization?.apply {
            removeTextWatcher(textWatcher)
            setText(organizationName)
            addTextWatcher(textWatcher)
        }
    }

    /**
     * The presenter calls this after every check, passing true only when both values are
     * non-empty.
     */
    override fun setContinueButtonEnabled(enabled: Boolean) {
        buttonContinue?.isEnabled = enabled
    }
}
