/*
 * Shows the registration parameters as a list of label/value rows, with change and register
 * buttons and a print menu item whose clicks go to an injected presenter. The presenter is bound
 * to this view in onCreate and subscribed in onCreateView after the views are found. It answers
 * through updateAdapter, showError/hideError, the hide methods and updateScreenState. The print
 * icon's visibility is also kept in a field, so a hide request made before the options menu exists
 * still applies when the menu is inflated.
 */
package com.evdano.mobile.pos.view.settings.orangebox.parameters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.settings.orangebox.RegScreenState
import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBaseFragment
import com.evdano.mobile.pos.view.settings.orangebox.parameters.viewmodel.ParameterModel
import com.evdano.mobile.posui.widgets.WarningHintLayout
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ParametersFragment : KktRegBaseFragment(), ParametersProtocol.ParametersView {

    @Inject
    lateinit var parametersPresenter: ParametersProtocol.ParametersPresenter
    private val parametersAdapter: ParametersAdapter = ParametersAdapter()
    private var parametersRecyclerView: RecyclerView? = null
    private var layoutManager: LinearLayoutManager? = null
    private var menuItemPrint: MenuItem? = null
    private var isPrintIconVisible: Boolean = true
    private var buttonChangeParameters: Button? = null
    private var buttonReg: Button? = null
    private var warningView: WarningHintLayout? = null

    override fun getPresenter(): ParametersProtocol.ParametersPresenter = parametersPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because parametersPresenter is lateinit and is used a few lines
        // below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The fragment object, with its presenter and adapter, survives configuration changes, but
        // onCreateView still runs again and rebuilds the views.
        retainInstance = true
        parametersPresenter.onCreate(this)
        val presenter = getPresenter()
        onBackPressedHandler = {
            presenter.onBackButtonClicked()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_kkt_registration_parameters, container, false)
        setHasOptionsMenu(true)

        // This default title can later be replaced by updateScreenState for the registration
        // states.
        mListener?.setActivityTitle(mContext.getString(R.string.settings_kkt_registration_parameters_title))
        warningView = view.findViewById(R.id.kkt_reg_parameters_warning_hint)
        parametersRecyclerView = view.findViewById(R.id.kkt_reg_parameters_list)
        layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        parametersRecyclerView?.layoutManager = layoutManager
        parametersRecyclerView?.adapter = parametersAdapter
        buttonChangeParameters = view.findViewById(R.id.kkt_reg_parameters_change_button)
        buttonChangeParameters?.setOnClickListener { parametersPresenter.onChangeButtonClicked() }
        buttonReg = view.findViewById(R.id.kkt_reg_parameters_register_button)
        buttonReg?.setOnClickListener { parametersPresenter.onNextButtonClicked() }
        // Subscribing last means presenter callbacks find the views and click listeners already
        // set. It runs on every onCreateView, including after a retained-instance recreation.
        parametersPresenter.subscribe()

        return view
    }

    override fun updateAdapter(parametersList: List<ParameterModel>) {
        // The prefetch count follows the list size, so a list of 7 parameters allows up to 7 items
        // to be prefetched.
        layoutManager?.initialPrefetchItemCount = parametersList.size
        parametersRecyclerView?.setLayoutManager(layoutManager)
        // Tells the RecyclerView that changes to the adapter's contents do not change its own
        // size.
        parametersRecyclerView?.setHasFixedSize(true)
        parametersAdapter.updateParamsList(parametersList)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_finish_view, menu)
        menuItemPrint = menu.findItem(R.id.action_print)
        // Uses the stored flag so that an earlier hidePrintButton call still hides the item.
        menuItemPrint?.isVisible = isPrintIconVisible
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the print item is handled here. Every item, print included, still goes to super,
        // and super's result is returned.
        if (item.itemId == R.id.action_print) {
            parametersPresenter.onPrintClicked()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun hideError() {
        warningView?.visibility = View.GONE
    }

    /**
     * A null error still makes the hint visible, just with the null passed on as its text.
     */
    override fun showError(error: String?) {
        warningView?.visibility = View.VISIBLE
        warningView?.setText(error)
    }

    override fun hidePrintButton() {
        // The flag is needed because menuItemPrint stays null until onCreateOptionsMenu runs.
        isPrintIconVisible = false
        menuItemPrint?.isVisible = false
    }

    override fun hideChangeButtom() {
        buttonChangeParameters?.visibility = View.GONE
    }

    /**
     * Both finish states show only the register button and differ only in its label. Correction
     * start shows only the change button. Any other state leaves the buttons and the title
     * untouched, because titleId stays null.
     */
    override fun updateScreenState(screenState: RegScreenState) {
        var titleId: String? = null
        when (screenState) {
            RegScreenState.REGISTRATION_FINISH -> {
                buttonChangeParameters?.visibility = View.GONE
                buttonReg?.visibility = View.VISIBLE
                buttonReg?.text = context?.getString(R.string.settings_kkt_registration_parameters_register)
                titleId = getString(R.string.settings_kkt_reg_parameters_register_title)
            }
            RegScreenState.CORRECT_REGISTRATION_FINISH -> {
                buttonChangeParameters?.visibility = View.GONE
                buttonReg?.visibility = View.VISIBLE
                buttonReg?.text = context?.getString(R.string.kkt_reg_parameters_correct_register)
                titleId = getString(R.string.settings_kkt_reg_parameters_register_title)
            }
            RegScreenState.CORRECT_REGISTRATION_START -> {
                buttonReg?.visibility = View.GONE
                buttonChangeParameters?.visibility = View.VISIBLE
                titleId = getString(R.string.settings_kkt_reg_parameters_register_reregistration_title)
            }
            else -> {
            }
        }
        if (titleId != null) {
            mListener?.setActivityTitle(titleId)
        }
    }


    companion object {

        /**
         * Puts the state into the arguments bundle as a Serializable under "screen_state", so it
         * is kept when the fragment is recreated.
         */
        fun newInstance(screenState: RegScreenState): ParametersFragment {
            val fragment = ParametersFragment()
            val args = Bundle()
            args.putSerializable("screen_state", screenState)
            fragment.arguments = args
            return fragment
        }
    }
}
