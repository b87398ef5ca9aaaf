/*
 * Runs the registration-number input screen, passing each edit to an injected presenter and
 * showing whatever the presenter sends back. Calls must follow lifecycle order: injection in
 * onAttach sets the presenter before onCreate hands it this view, and onCreateView finds the
 * widgets before it starts the presenter's data load. The presenter then fills the field with
 * setField and turns the continue button on or off.
 */
package com.evdano.mobile.pos.view.settings.orangebox.number

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget
import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBaseFragment

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class KktRegNumberFragment : KktRegBaseFragment(), KktRegistrationNumberProtocol.KktRegNumberView {

    @Inject lateinit var regNumberPresenter: KktRegistrationNumberProtocol.KktRegNumberPresenter

    private val numberTextWatcher = RegistrationNumberTextWatcher()

    private var fragment: View? = null
    private var inputNumber: MsInputFieldWidget? = null
    private var buttonContinue: Button? = null

    companion object {
        fun newInstance() = KktRegNumberFragment().apply {}
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        regNumberPresenter.onCreate(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        fragment = inflater.inflate(R.layout.fragment_kkt_registration_number, container, false)
        mListener?.setActivityTitle(getString(R.string.settings_kkt_registration_number_fragment_title))

        inputNumber = fragment?.findViewById(R.id.kkt_registration_input_number)
        inputNumber?.addTextWatcher(numberTextWatcher)

        buttonContinue = fragment?.findViewById(R.id.kkt_registration_button_continue)
        buttonContinue?.setOnClickListener { regNumberPresenter.onNextButtonClicked() }

        // This starts only after both widgets are assigned, so that setField and
        // setContinueButtonEnabled from the load callback reach real views. Otherwise the
        // null-safe calls would do nothing.
        regNumberPresenter.subscribe()
        return fragment
    }

    /**
     * The presenter calls this after every edit and after the stored number loads.
     */
    override fun setContinueButtonEnabled(enabled: Boolean) {
        buttonContinue?.isEnabled = enabled
    }

    override fun setField(rnm: String) {
        // Detach the watcher so programmatic text does not trigger presenter callbacks
        inputNumber?.apply {
            removeTextWatcher(numberTextWatcher)
            setText(rnm)
            addTextWatcher(numberTextWatcher)
        }
    }

    /**
     * Only onTextChanged does anything, passing the whole current text and not the changed range.
     * The class is inner so that it can reach regNumberPresenter.
     */
    inner class RegistrationNumberTextWatcher: TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            regNumberPresenter.onTextChanged(s.toString())
        }

    }
}
