/*
 * Shows the screen for choosing a re-registration reason: change organization, change OFD or
 * change fiscal mode. The injected presenter gets this view in onCreate and starts loading device
 * state from onCreateView. It then calls back into showWarning, updateView and showProgressBar.
 * Button clicks and the back press are forwarded to the presenter, so the fragment makes no
 * decisions of its own.
 */
package com.evdano.mobile.pos.view.settings.orangebox.reason

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBaseFragment
import com.evdano.mobile.posui.widgets.WarningHintLayout

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class KktRegReasonFragment : KktRegBaseFragment(), KktRegistrationReasonProtocol.KktRegReasonView {

    companion object {
        fun newInstance() = KktRegReasonFragment()
    }

    @Inject
    lateinit var regPresenter: KktRegistrationReasonProtocol.KktRegReasonPresenter

    private var btnChangeOrganization: Button? = null
    private var btnChangeOfd: Button? = null
    private var btnChangeFiscalMode: Button? = null
    private var tvCount: TextView? = null
    private var warningHintLayout: WarningHintLayout? = null

    override fun getPresenter() = regPresenter

    /**
     * Injection runs here because onAttach comes before onCreate, where regPresenter is first
     * used.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The presenter gets this view before subscribe is called from onCreateView, so its load
        // callbacks have a target.
        regPresenter.onCreate(this)
        setOnBackPressedHandler {
            regPresenter.onBackButtonClicked()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_kkt_registration_reason, container, false)

        mListener?.setActivityTitle(getString(R.string.kkt_reg_reason_fragment_title))

        btnChangeOrganization = view?.findViewById(R.id.kkt_reg_reason_btn_change_organization)
        btnChangeOfd = view?.findViewById(R.id.kkt_reg_reason_btn_change_ofd)
        btnChangeFiscalMode = view?.findViewById(R.id.kkt_reg_reason_btn_change_fiscal_mode)
        tvCount = view?.findViewById(R.id.tvCountRegistration)
        warningHintLayout = view?.findViewById(R.id.kkt_reg_reason_warning_hint_layout)
        // The warning starts hidden and appears only when the presenter calls showWarning with
        // true.
        warningHintLayout?.visibility = View.GONE

        btnChangeOrganization?.setOnClickListener{ regPresenter.onChangeOrganizationClicked() }
        btnChangeOfd?.setOnClickListener { regPresenter.onChangeOfdClicked() }
        btnChangeFiscalMode?.setOnClickListener { regPresenter.onChangeFiscalMode() }

        // Starts loading device state; if the fragment has no context, nothing is loaded.
        context?.let { regPresenter.subscribe(it) }

        return view
    }

    /**
     * Toggles the warning and, on every call, disables all three reason buttons; a null message
     * keeps the text already set.
     */
    override fun showWarning(show: Boolean, errorMessage: String?) {
        warningHintLayout?.visibility = if (show) View.VISIBLE else View.GONE
        errorMessage?.let { warningHintLayout?.setText(it) }

        btnChangeOfd?.isEnabled = false
        btnChangeFiscalMode?.isEnabled = false
        btnChangeOrganization?.isEnabled = false
    }

    /**
     * Hides the OFD button for an autonomous device. The count message is HTML, parsed in legacy
     * mode on API 24 and above and with the older single-argument call below that; a null message
     * leaves the text unchanged.
     */
    override fun updateView(countMessage: String?, isAutonomous: Boolean) {
        btnChangeOfd?.visibility = if (isAutonomous) View.GONE else View.VISIBLE

        countMessage?.let {
            tvCount?.text = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(it)
        }
    }

    /**
     * Maps the presenter's progress flag onto the host's progress dialog, if a listener is
     * attached.
     */
    override fun showProgressBar(show: Boolean) {
        if (show) mListener?.showProgressDialog() else mListener?.hideProgressDialog()
    }
}
