/*
 * Shows the OFD parameters step of KKT registration as a passive view driven by a presenter. The
 * fragment creates the presenter once in onCreate, binds the layout widgets in onCreateView and
 * then calls subscribe. User actions go to the presenter: the continue button, the OFD picker and
 * every text edit. The presenter pushes state back through setOfdTitle, setFields,
 * setContinueButtonEnabled and openSelectOfdDialog. A single shared text watcher reports edits to
 * the presenter, and setFields detaches it while it writes values so that those writes are not
 * echoed back.
 */
package com.evdano.mobile.pos.view.settings.orangebox.ofdparameters

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.dialogs.dialogfragments.provideDialog
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget
import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBaseFragment

class KktRegOfdParametersFragment : KktRegBaseFragment(),
    KktRegistrationOfdParametersProtocol.KktRegOfdParametersView {

    /**
     * One instance is shared by all inputs, so setFields can remove and re-add the same reference
     * on each widget.
     */
    private val textWatcher: TextWatcher = RegistrationOfdParametersTextWatcher()

    /**
     * Root of the inflated layout; every widget lookup below goes through it.
     */
    private var fragment: View? = null

    private var parametersPresenter: KktRegistrationOfdParametersProtocol.KktRegOfdParametersPresenter? = null

    private var spinnerOfd: View? = null
    private var spinnerOfdTitle: TextView? = null
    private var inputOfdName: MsInputFieldWidget? = null
    private var inputInn: MsInputFieldWidget? = null
    private var inputServer: MsInputFieldWidget? = null
    private var inputPort: MsInputFieldWidget? = null
    private var inputEmail: MsInputFieldWidget? = null

    private var buttonContinue: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the instance retained, onCreate is not repeated on configuration changes, so the
        // same presenter survives while onCreateView rebinds fresh widgets to it.
        retainInstance = true

        parametersPresenter = KktRegOfdParametersPresenter()
        // The same object is also stored in the base class field; the cast cannot fail because the
        // instance was created on the line above.
        presenter = parametersPresenter as KktRegOfdParametersPresenter
        // The presenter gets this view before any widget exists, and the null-safe widget fields
        // absorb any calls it makes this early.
        parametersPresenter?.onCreate(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        setHasOptionsMenu(true)
        // Resizes the window when the soft keyboard opens instead of letting the keyboard cover
        // the form.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        fragment = inflater.inflate(
            R.layout.fragment_kkt_registration_ofd_parameters, container, false
        )

        mListener?.setActivityTitle(getString(R.string.settings_kkt_registration_ofd_parameters_fragment_title))

        buttonContinue = fragment?.findViewById(R.id.kkt_registration_button_continue)
        buttonContinue?.setOnClickListener {
            parametersPresenter?.onNextButtonClicked()
        }

        spinnerOfd = fragment?.findViewById(R.id.kkt_registration_spinner_ofd)
        spinnerOfd?.setOnClickListener {
            parametersPresenter?.onSelectOfdClicked()
        }

        spinnerOfdTitle = fragment?.findViewById(R.id.kkt_registration_spinner_ofd_title)
        inputOfdName = fragment?.findViewById(R.id.kkt_registration_input_ofd_name)
        inputInn?.addTextWatcher(textWatcher)
        inputInn = fragment?.findViewById(R.id.kkt_registration_input_inn)
        inputInn?.addTextWatcher(textWatcher)
        inputServer = fragment?.findViewById(R.id.kkt_registration_input_server)
        inputServer?.addTextWatcher(textWatcher)
        inputPort = fragment?.findViewById(R.id.kkt_registration_input_port)
        inputPort?.addTextWatcher(textWatcher)
        inputEmail = fragment?.findViewById(R.id.kkt_registration_input_email)
        inputEmail?.addTextWatcher(textWatcher)

        // Runs only after every widget is bound, so the state the presenter pushes lands on real
        // views.
        parametersPresenter?.subscribe()

        return fragment
    }

    /**
     * currentItemId marks the preselected entry, and the chosen value is handed back to the
     * presenter unchanged.
     */
    override fun openSelectOfdDialog(ofdList: List<String>, currentItemId: Int) {
        context?.run {
            provideDialog(
                this,
                getString(R.string.settings_kkt_registration_ofd_field_hint),
                ofdList,
                currentItemId,
                {
                    parametersPresenter?.onOfdSelected(it)
                }
            ).show()
        }
    }

    override fun setOfdTitle(ofdName: String) {
        spinnerOfdTitle?.text = ofdName
    }

    /**
     * Each assignment is wrapped in remove and add so that filling fields from code does not fire
     * onTextChanged and send the same values back to the presenter. This is also where
     * inputOfdName gets the watcher.
     */
    override fun setFields(ofdName: String, inn: String, server: String, port: String, email: String) {
        inputOfdName?.removeTextWatcher(textWatcher)
        inputOfdName?.text = ofdName
        inputOfdName?.addTextWatcher(textWatcher)
        inputInn?.removeTextWatcher(textWatcher)
        inputInn?.text = inn
        inputInn?.addTextWatcher(textWatcher)
        inputServer?.removeTextWatcher(textWatcher)
        inputServer?.text = server
        inputServer?.addTextWatcher(textWatcher)
        inputPort?.removeTextWatcher(textWatcher)
        inputPort?.text = port
        inputPort?.addTextWatcher(textWatcher)
        inputEmail?.removeTextWatcher(textWatcher)
        inputEmail?.text = email
        inputEmail?.addTextWatcher(textWatcher)
    }

    override fun setContinueButtonEnabled(enabled: Boolean) {
        buttonContinue?.isEnabled = enabled
    }

    companion object {
        fun newInstance() = KktRegOfdParametersFragment()
    }

    private inner class RegistrationOfdParametersTextWatcher : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        /**
         * The presenter receives a full snapshot of all five fields on each keystroke, not just
         * the edited one. For example, typing "8" into an otherwise empty port field sends ("",
         * "", "", "8", "").
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Edits that happen before all five widgets are bound are dropped, so no partial
            // snapshot is sent.
            if (inputOfdName == null || inputInn == null || inputServer == null
                || inputPort == null || inputEmail == null) {
                return
            }

            // A null widget text becomes an empty string, so the presenter never receives null.
            parametersPresenter?.onTextChanged(
                inputOfdName?.text?.toString() ?: "",
                inputInn?.text?.toString() ?: "",
                inputServer?.text?.toString() ?: "",
                inputPort?.text?.toString() ?: "",
                inputEmail?.text?.toString() ?: ""
            )
        }

    }

}
