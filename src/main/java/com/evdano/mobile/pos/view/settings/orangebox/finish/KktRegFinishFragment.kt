/*
 * Shows the last screen of the registration flow: the fiscal document's date, number and FPD, a
 * title, main text, tip, an info link and a finish button. The fragment is injected on attach and
 * hands itself to the presenter in onCreate. After inflating the layout it asks the presenter to
 * subscribe, and the presenter then calls back into the view setters below. Every view field is
 * nullable and is written through safe calls, so any callback that arrives before inflation
 * changes nothing on screen.
 */
package com.evdano.mobile.pos.view.settings.orangebox.finish

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.evdano.mobile.components.kkm.model.FiscalDocData
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.common.widgets.link.MsLinkWidget
import com.evdano.mobile.pos.view.settings.orangebox.KktRegistrationActivityInterface
import com.evdano.mobile.pos.view.settings.orangebox.RegFinishScreenState
import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBaseFragment

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class KktRegFinishFragment : KktRegBaseFragment(), KktRegistrationFinishProtocol.KktRegFinishView {

    @Inject
    lateinit var finishPresenter: KktRegistrationFinishProtocol.KktRegFinishPresenter

    private var buttonFinish: Button? = null

    private var tvDocDateTime: TextView? = null
    private var tvDocNumber: TextView? = null
    private var tvDocFPD: TextView? = null
    private var tvMainText: TextView? = null
    private var tvTip: TextView? = null
    private var vInfoLink: MsLinkWidget? = null


    /**
     * Injection here fills finishPresenter before onCreate reads it; reading the lateinit field
     * any earlier would throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finishPresenter.onCreate(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The home-as-up arrow is hidden, so the toolbar offers no way back from this screen.
        setHasOptionsMenu(true)
        val v = inflater.inflate(R.layout.fragment_kkt_registration_finish, container, false)
        mListener?.showDisplayHomeAsUp(false)
        buttonFinish = v.findViewById(R.id.kkt_registration_button_finish)
        buttonFinish?.setOnClickListener { finishPresenter.onFinishButtonClicked() }
        tvMainText = v.findViewById(R.id.kkt_reg_finish_label_main_text)
        tvDocDateTime = v.findViewById(R.id.kkt_reg_finish_label_time)
        tvDocNumber = v.findViewById(R.id.kkt_reg_finish_label_fd_number)
        tvDocFPD = v.findViewById(R.id.kkt_reg_finish_label_fpd)
        tvTip = v.findViewById(R.id.kkt_reg_finish_label_tip)
        vInfoLink = v.findViewById(R.id.kkt_reg_finish_ms_link)
        (finishPresenter as KktRegFinishPresenter).subscribe(context)
        return v
    }

    override fun setContinueButtonEnabled(enabled: Boolean) {
        // Both flags are set so that a disabled button neither reacts to taps nor looks active.
        buttonFinish?.isClickable = enabled
        buttonFinish?.isEnabled = enabled
    }

    override fun updateInfo(fiscalDocData: FiscalDocData) {
        // Day-first date with a 24-hour clock, down to minutes and without seconds.
        val format = "dd.MM.yyyy HH:mm"
        tvDocDateTime?.text = DateFormatter.dateFormat(fiscalDocData.date, format)
        // A null number or FPD passes null to the label, which then shows empty text.
        tvDocNumber?.text = fiscalDocData.number?.toString()
        tvDocFPD?.text = fiscalDocData.fpd?.toString()
    }

    override fun updateTitleAndText(title: String?, mainText: String?, tip: String?) {
        mListener?.setActivityTitle(title)
        tvMainText?.text = mainText
        tvTip?.text = tip
    }

    /**
     * The elvis to Unit keeps this expression-bodied override returning Unit when no listener is
     * attached.
     */
    override fun showMainScreen() = mListener?.showMainScreen() ?: Unit

    override fun hideInfoLink() {
        vInfoLink?.visibility = View.GONE
    }

    override fun setLink(link: String) {
        vInfoLink?.setLink(link)
    }

    companion object {
        /**
         * The screen state is stored as a Serializable argument under the key screen_state_finish,
         * so it is kept when the fragment is recreated.
         */
        fun newInstance(screenState: RegFinishScreenState) = KktRegFinishFragment().apply {
            arguments = Bundle().apply {
                putSerializable("screen_state_finish", screenState)
            }
        }
    }
}
