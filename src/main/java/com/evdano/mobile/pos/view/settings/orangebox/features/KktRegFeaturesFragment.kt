/*
 * Shows the registration step where the user sets five feature switches and picks an agent type
 * from a single-choice dialog. onCreate builds the features presenter, registers it with the base
 * class and binds this view to it. onCreateView then inflates the layout, wires the listeners and
 * calls subscribe, which pushes the stored values back through setSwitch and updateSpinner. User
 * toggles reach the presenter through one shared listener keyed by switch id, while setSwitch
 * writes state without echoing it back.
 */
package com.evdano.mobile.pos.view.settings.orangebox.features

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.dialogs.dialogfragments.provideDialog
import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBaseFragment

class KktRegFeaturesFragment : KktRegBaseFragment(), KktRegistrationFeaturesProtocol.KktRegFeaturesView {

    private var fragment: View? = null

    private var buttonContinue: Button? = null

    private var workSwitch: SwitchCompat? = null
    private var paySwitch: SwitchCompat? = null
    private var lotterySwitch: SwitchCompat? = null
    private var gamblingSwitch: SwitchCompat? = null
    private var encryptionSwitch: SwitchCompat? = null

    private var spinnerLayout: LinearLayout? = null
    private var spinnerTextView: TextView? = null

    private var featurePresenter: KktRegistrationFeaturesProtocol.KktRegFeaturesPresenter? = null

    /**
     * One listener serves all five switches, and the presenter tells them apart by view id. The
     * ids in the layout, in setSwitch and in the presenter must therefore agree.
     */
    private val onCheckedChangeListener: CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { switch, isChecked ->
            featurePresenter?.onSwitchChanged(switch.id, isChecked)
        }

    companion object {
        fun newInstance(): KktRegFeaturesFragment = KktRegFeaturesFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        featurePresenter = KktRegFeaturesPresenter()
        // The cast satisfies setPresenter's base presenter type. The same instance then also
        // serves back handling in the base fragment.
        setPresenter(featurePresenter as KktRegFeaturesPresenter)

        // Must run before onCreateView: subscribe touches the presenter's lateinit view, which
        // would otherwise throw UninitializedPropertyAccessException.
        featurePresenter?.onCreate(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Enables options-menu callbacks, so the home item reaches the base fragment's
        // onOptionsItemSelected and is routed to back handling.
        setHasOptionsMenu(true)
        fragment = inflater.inflate(R.layout.fragment_kkt_registration_features, container, false)

        mListener?.setActivityTitle(getString(R.string.settings_kkt_registration_features_fragment_title))

        buttonContinue = fragment?.findViewById(R.id.kkt_registration_button_continue)
        buttonContinue?.setOnClickListener {
            featurePresenter?.onNextButtonClicked()
        }

        workSwitch = fragment?.findViewById(R.id.kkt_registration_features_switch_work)
        paySwitch = fragment?.findViewById(R.id.kkt_registration_features_switch_pay)
        lotterySwitch = fragment?.findViewById(R.id.kkt_registration_features_switch_lottery)
        gamblingSwitch = fragment?.findViewById(R.id.kkt_registration_features_switch_gambling)
        encryptionSwitch = fragment?.findViewById(R.id.kkt_registration_features_switch_encryption)

        spinnerLayout = fragment?.findViewById(R.id.kkt_registration_spinner_layout_agent_type)
        spinnerTextView = fragment?.findViewById(R.id.kkt_registration_spinner_layout_agent_type_tv)

        // The listeners go on before subscribe runs. setSwitch detaches them while restoring
        // stored values, so restoring does not write back into the data.
        listOf(workSwitch, paySwitch, lotterySwitch, gamblingSwitch, encryptionSwitch)
            .forEach { it?.setOnCheckedChangeListener(onCheckedChangeListener) }

        spinnerLayout?.setOnClickListener {
            featurePresenter?.onSpinnerClicked()
        }

        // Nothing on this screen disables continue, so it is enabled once here.
        setContinueButtonEnabled(true)

        // Must follow the findViewById calls, because subscribe writes straight into the switches
        // and the spinner text.
        featurePresenter?.subscribe()

        return fragment
    }

    override fun setSwitch(checkedId: Int, isChecked: Boolean) {
        // Unknown ids map to null, so the call is ignored.
        val switch = when(checkedId) {
            R.id.kkt_registration_features_switch_work -> workSwitch
            R.id.kkt_registration_features_switch_pay -> paySwitch
            R.id.kkt_registration_features_switch_lottery -> lotterySwitch
            R.id.kkt_registration_features_switch_gambling -> gamblingSwitch
            R.id.kkt_registration_features_switch_encryption -> encryptionSwitch
            else -> null
        }
        // the listener is detached so that setting the state does not notify the presenter
        switch?.apply {
            setOnCheckedChangeListener(null)
            this.isChecked = isChecked
            setOnCheckedChangeListener(onCheckedChangeListener)
        }
    }

    override fun openSingleChoiceDialog(itemList: List<String>, currentItemId: Int) {
        // If the fragment is detached, context is null and no dialog opens.
        context?.let {
            val title = it.getString(R.string.settings_kkt_registration_agent_type2)
            // The callback gets the chosen label text, not its position; the presenter maps it
            // back to an enum value.
            with(provideDialog(it, title, itemList, currentItemId) { result: String ->
                featurePresenter?.onDialogItemClicked(result)
            }) {
                show()
            }
        }
    }

    override fun updateSpinner(selectedItem: String) {
        spinnerTextView?.text = selectedItem
    }

    override fun setContinueButtonEnabled(enabled: Boolean) {
        buttonContinue?.isEnabled = enabled
    }

}
