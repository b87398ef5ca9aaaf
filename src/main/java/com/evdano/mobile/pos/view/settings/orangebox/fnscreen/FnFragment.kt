/*
 * Runs the screen from which the user confirms closing the fiscal storage of the current device,
 * with two fixed messages, a warning hint and one action button. All decisions are made by the
 * injected presenter. onCreate hands the presenter this view before onCreateView asks it to
 * subscribe. The presenter then shows or hides errors and enables or disables the button through
 * the view methods. A button press asks the presenter for a confirmation dialog, and the dialog's
 * confirm button calls onDialogBtnOkClick.
 */
package com.evdano.mobile.pos.view.settings.orangebox.fnscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBaseFragment
import com.evdano.mobile.posui.widgets.WarningHintLayout
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class FnFragment: KktRegBaseFragment(), FnProtocol.FnView {

    companion object {
        fun newInstance(): FnFragment {
            val fragment = FnFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    @Inject
    lateinit var fnPresenter: FnProtocol.FnPresenter

    private var tvFirstMessage: AppCompatTextView? = null
    private var tvSecondMessage: AppCompatTextView? = null
    private var warningHint: WarningHintLayout? = null
    private var btMainAction: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so fnPresenter is set before anything reads the
        // presenter.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // A retained instance skips onCreate on configuration change, so the presenter is handed
        // this view once per fragment instance.
        retainInstance = true
        presenter.onCreate(this)
        // Back presses are routed to the presenter rather than handled here.
        onBackPressedHandler = { presenter.onBackButtonClicked() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.fragment_kkt_registration_fn, container, false)
        tvFirstMessage = view.findViewById(R.id.kkt_reg_fn_message_first)
        tvSecondMessage = view.findViewById(R.id.kkt_reg_fn_message_second)
        btMainAction = view.findViewById(R.id.kkt_reg_fn_button)
        warningHint = view.findViewById(R.id.kkt_reg_fn_warning_hint)

        // Title, messages and button label are set in code rather than in the layout.
        mListener?.setActivityTitle(mContext.getString(R.string.kkt_reg_fn_close_title))
        tvFirstMessage?.text = mContext.getString(R.string.kkt_reg_fn_close_msg_1)
        tvSecondMessage?.text = mContext.getString(R.string.kkt_reg_fn_close_msg_2)
        btMainAction?.text = mContext.getString(R.string.kkt_reg_fn_close_button_close)
        btMainAction?.setOnClickListener { presenter.onNextButtonClicked() }

        // Called after the view references are assigned, so the first state result can update
        // them.
        presenter.subscribe(context)

        return view
    }

    /**
     * Returns the lateinit injected field, which throws if read before inject has run in onCreate.
     */
    override fun getPresenter(): FnProtocol.FnPresenter {
        return fnPresenter
    }

    override fun hideError() {
        warningHint?.visibility = View.GONE
    }

    override fun showError(error: String?) {
        warningHint?.visibility = View.VISIBLE
        warningHint?.setText(error)
    }

    /**
     * Sets both flags so a disabled button both looks inactive and ignores taps.
     */
    override fun setContinueButtonEnabled(enabled: Boolean) {
        btMainAction?.isClickable = enabled
        btMainAction?.isEnabled = enabled
    }

    /**
     * The dialog is skipped when the fragment has no context. The positive button (cancel label)
     * only dismisses it, while the negative button (ok label) confirms the close.
     */
    override fun showWarningDialog() {
        context?.let {
            AlertDialog.Builder(it)

                    .setMessage(this.getString(R.string.kkt_reg_fn_close_fragment_dialog_message))
                    .setPositiveButton(this.getString(R.string.kkt_reg_fn_close_fragment_dialog_btn_cancel)) { _, _ -> }
                    .setNegativeButton(this.getString(R.string.kkt_reg_fn_close_fragment_dialog_btn_ok)) { _, _ -> presenter.onDialogBtnOkClick() }
                    .show()
        }
    }

    override fun showMainScreen() {
        mListener?.showMainScreen()
    }
}
