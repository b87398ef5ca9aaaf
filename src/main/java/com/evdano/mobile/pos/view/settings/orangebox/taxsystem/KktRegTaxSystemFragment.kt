/*
 * Shows the tax-system step of a registration flow as a radio group with a continue button, and
 * hands every user action to a presenter. onCreate builds the presenter and registers this
 * fragment with it, then onCreateView binds the views and calls subscribe, which may call setField
 * and setContinueButtonEnabled back. A checked radio button is mapped to a KktRegistrationTaxCode
 * and sent to onCheckedClicked. A continue tap goes to onNextButtonClicked.
 */
package com.evdano.mobile.pos.view.settings.orangebox.taxsystem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioGroup
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.model.dto.kktregistration.KktRegistrationTaxCode
import com.evdano.mobile.pos.view.settings.orangebox.KktRegistrationActivityInterface
import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBaseFragment

class KktRegTaxSystemFragment : KktRegBaseFragment(), KktRegistrationTaxSystemProtocol.KktRegTaxSystemView {

    private var buttonContinue: Button? = null
    private var fragment: View? = null
    private var taxSystemGroup: RadioGroup? = null
    private var taxSystemPresenter: KktRegistrationTaxSystemProtocol.KktRegTaxSystemPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment instance survives configuration changes, so onCreate is not run again and
        // the presenter built below keeps its state.
        retainInstance = true

        taxSystemPresenter = KktRegTaxSystemPresenter()
        // The base class's presenter property is set to the same object, cast to the concrete
        // class.
        presenter = taxSystemPresenter as KktRegTaxSystemPresenter
        taxSystemPresenter?.onCreate(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        setHasOptionsMenu(true)

        fragment = inflater.inflate(R.layout.fragment_kkt_registration_tax_system, container, false)

        (mListener as KktRegistrationActivityInterface?)?.setActivityTitle(getString(R.string.settings_kkt_registration_tax_system_fragment_title))

        // The safe-call casts leave the fields null if the layout lacks these ids, and later calls
        // on them then do nothing.
        buttonContinue = fragment?.findViewById(R.id.kkt_registration_button_continue) as Button?
        buttonContinue?.setOnClickListener {
            taxSystemPresenter?.onNextButtonClicked()
        }
        taxSystemGroup = fragment?.findViewById(R.id.kkt_registration_tax_radiogroup) as RadioGroup?
        taxSystemGroup?.setOnCheckedChangeListener(onCheckedChangeListener)

        // This must come after both views are bound; otherwise the presenter's setField and
        // setContinueButtonEnabled would hit null fields and silently do nothing.
        taxSystemPresenter?.subscribe()

        return fragment
    }

    /**
     * Initialized at construction, so it exists before onCreateView uses it. An unmapped id, such
     * as -1 when the group is cleared, yields null and the presenter is not told.
     */
    private val onCheckedChangeListener = RadioGroup.OnCheckedChangeListener { radioGroup, checkedId ->
        val kktRegistrationTaxCode: KktRegistrationTaxCode? = when (checkedId) {
            R.id.kkt_registration_tax_ax_simplified -> KktRegistrationTaxCode.SIMPLIFIED
            R.id.kkt_registration_tax_tax_simplified_with_expense -> KktRegistrationTaxCode.SIMPLIFIED_WITH_EXPENSE
            R.id.kkt_registration_tax_tax_common -> KktRegistrationTaxCode.COMMON
            R.id.kkt_registration_tax_tax_envd -> KktRegistrationTaxCode.ENVD
            R.id.kkt_registration_tax_tax_common_agricultural -> KktRegistrationTaxCode.COMMON_AGRICULTURAL
            R.id.kkt_registration_tax_tax_patent -> KktRegistrationTaxCode.PATENT
            else -> null
        }
        if (kktRegistrationTaxCode != null && taxSystemPresenter != null) {
            taxSystemPresenter?.onCheckedClicked(kktRegistrationTaxCode)
        }
    }

    override fun setField(taxCodeSystem: KktRegistrationTaxCode) {
        // Detach the listener so that checking programmatically doesn't notify the presenter
        taxSystemGroup?.setOnCheckedChangeListener(null)
        // The when has no else, so it must list every enum entry; a new tax code needs a branch
        // here and in the listener's mapping above.
        val id = when (taxCodeSystem) {
            KktRegistrationTaxCode.COMMON -> R.id.kkt_registration_tax_tax_common
            KktRegistrationTaxCode.SIMPLIFIED -> R.id.kkt_registration_tax_ax_simplified
            KktRegistrationTaxCode.SIMPLIFIED_WITH_EXPENSE -> R.id.kkt_registration_tax_tax_simplified_with_expense
            KktRegistrationTaxCode.ENVD -> R.id.kkt_registration_tax_tax_envd
            KktRegistrationTaxCode.COMMON_AGRICULTURAL -> R.id.kkt_registration_tax_tax_common_agricultural
            KktRegistrationTaxCode.PATENT -> R.id.kkt_registration_tax_tax_patent
        }
        taxSystemGroup?.check(id)
        taxSystemGroup?.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    /**
     * Called by the presenter: enabled once a single tax system is chosen, disabled otherwise.
     */
    override fun setContinueButtonEnabled(enabled: Boolean) {
        buttonContinue?.isEnabled = enabled
    }

    companion object {
        fun newInstance(): KktRegTaxSystemFragment {
            return KktRegTaxSystemFragment()
        }
    }
}
