/*
 * Shows the payment-place registration step, with two address inputs and a switch that ties the
 * second address to the first. User edits and switch toggles go to the presenter, which writes the
 * shared registration data and calls back setFields, setRealAddress and setContinueButtonEnabled.
 * The presenter is built and attached in onCreate. subscribe runs only after onCreateView has
 * bound the widgets, so the first setFields call finds them present. Each programmatic update
 * first detaches the watcher or switch listener, so the change is not sent back to the presenter.
 */
package com.evdano.mobile.pos.view.settings.orangebox.paymentplace

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CompoundButton

import androidx.appcompat.widget.SwitchCompat

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget
import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBaseFragment

class KktRegPaymentPlaceFragment : KktRegBaseFragment(), KktRegistrationPaymentPlaceProtocol.KktRegPaymentPlaceView {

    private var paymentPlacePresenter: KktRegistrationPaymentPlaceProtocol.KktRegPaymentPlacePresenter? = null
    private var buttonContinue: Button? = null
    private var inputAddress: MsInputFieldWidget? = null
    private var inputPlace: MsInputFieldWidget? = null
    private var switchAddressMatch: SwitchCompat? = null

    /**
     * One watcher serves both inputs: whichever one changes, it reports the current text of both.
     */
    private val placeTextWatcher = RegistrationPaymentPlaceTextWatcher()
    private val changeListener = CompoundButton.OnCheckedChangeListener { _, newState ->
        paymentPlacePresenter?.onSwitchChanged(newState)
    }

    companion object {
        fun newInstance(): KktRegPaymentPlaceFragment {
            return KktRegPaymentPlaceFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // retainInstance keeps this fragment, and so the presenter it holds, across configuration
        // changes, so onCreate and the presenter's onCreate run once for it.
        retainInstance = true

        paymentPlacePresenter = KktRegPaymentPlacePresenter()
        // The base fragment gets the same presenter object through its own field; the cast assumes
        // the concrete presenter type.
        presenter = paymentPlacePresenter as KktRegPaymentPlacePresenter

        paymentPlacePresenter?.onCreate(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        setHasOptionsMenu(true)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        val view = inflater.inflate(R.layout.fragment_kkt_registration_paymentplace, container, false)

        mListener?.setActivityTitle(getString(R.string.settings_kkt_registration_paymentplace_fragment_title))

        buttonContinue = view.findViewById(R.id.kkt_registration_button_continue)
        buttonContinue?.setOnClickListener { paymentPlacePresenter?.onNextButtonClicked() }

        inputAddress = view.findViewById(R.id.kkt_registration_input_address)
        inputAddress?.addTextWatcher(placeTextWatcher)
        inputPlace = view.findViewById(R.id.kkt_registration_input_place)
        inputPlace?.addTextWatcher(placeTextWatcher)
        switchAddressMatch = view.findViewById(R.id.kkt_registration_paymentplace_switch)
        switchAddressMatch?.setOnCheckedChangeListener(changeListener)

        // Called last so that setFields and setContinueButtonEnabled reach widgets already found
        // above.
        paymentPlacePresenter?.subscribe()

        return view
    }

    override fun setContinueButtonEnabled(enabled: Boolean) {
        buttonContinue?.isEnabled = enabled
    }

    override fun setFields(address: String, realAddress: String, isOn: Boolean) {
        // Without detaching, setText would fire onTextChanged, and the presenter would rewrite the
        // data and call back into this view again.
        inputAddress?.removeTextWatcher(placeTextWatcher)
        inputAddress?.setText(address)
        inputAddress?.addTextWatcher(placeTextWatcher)

        inputPlace?.removeTextWatcher(placeTextWatcher)
        inputPlace?.setText(realAddress)
        // When the switch is on, the place mirrors the address, so it is made read-only.
        inputPlace?.setEditable(!isOn)
        inputPlace?.addTextWatcher(placeTextWatcher)

        // A null listener keeps this isChecked change from reaching onSwitchChanged.
        switchAddressMatch?.setOnCheckedChangeListener(null)
        switchAddressMatch?.isChecked = isOn
        switchAddressMatch?.setOnCheckedChangeListener(changeListener)
    }

    override fun setRealAddress(realAddress: String, isSwitchOn: Boolean) {
        // Reached from the presenter's own onTextChanged while the switch is on; detaching the
        // watcher stops that call from recursing through setText.
        inputPlace?.removeTextWatcher(placeTextWatcher)
        inputPlace?.setText(realAddress)
        inputPlace?.setEditable(!isSwitchOn)
        inputPlace?.addTextWatcher(placeTextWatcher)
    }

    inner class RegistrationPaymentPlaceTextWatcher: TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The inputs are null until onCreateView binds them.
            if (inputAddress != null && inputPlace != null) {
                paymentPlacePresenter?.onTextChanged(inputAddress!!.text!!.toString(), inputPlace!!.text!!.toString())
            }
        }

        override fun afterTextChanged(s: Editable) { }
    }
}
