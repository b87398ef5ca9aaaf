/*
 * Hosts a form of four input fields (inn, email, group code, address) inside a dialog activity and
 * forwards them to the injected presenter. Lifecycle order matters: onCreate injects and binds the
 * presenter, onCreateView looks up the widgets, onViewCreated hides the error hint, builds the
 * progress dialog and subscribes the presenter with the context, and onStop unsubscribes it. The
 * save menu action reads the current field texts and passes them to the presenter. The presenter
 * calls back into setInfoData, showError, showProgressBar, onAuthFailed or onAuthSuccess. Closing
 * the screen and setting the title go through the hosting activity as BaseDialogInterface.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.atolonline.settings

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BaseFragment
import com.evdano.mobile.pos.common.dialogs.dialoactivities.base.BaseDialogInterface
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineAuthData
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineInfoData

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class AtolOnlineSettingsFragment : BaseFragment<BaseDialogInterface>(), AtolOnlineProtocol.AtolOnlineView {

    /**
     * Injected in onCreate; every presenter call goes through getPresenter, so this must be set
     * before onCreate calls presenter.onCreate.
     */
    @Inject
    lateinit var mPresenter: AtolOnlineProtocol.AtolOnlinePresenter
    private var progressDialog: ProgressDialog? = null

    private var innInputWidget: MsInputFieldWidget? = null
    private var emailInputWidget: MsInputFieldWidget? = null
    private var groupCodeInputWidget: MsInputFieldWidget? = null
    private var addressInputWidget: MsInputFieldWidget? = null
    private var toolbar: Toolbar? = null
    private var contentForm: LinearLayout? = null
    private var errorHintLayout: LinearLayout? = null
    private var errorText: TextView? = null

    companion object {
        const val ARG_INFO_DATA = "arg1"
        const val ARG_AUTH_DATA = "arg2"
        @JvmStatic
        fun newInstance(authData: KktAtolOnlineAuthData) =
                AtolOnlineSettingsFragment().apply {
                    // The auth data is serialized into the arguments bundle, so it survives
                    // fragment recreation.
                    arguments = Bundle().apply {
                        putSerializable(ARG_AUTH_DATA, authData)
                    }
                }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host does not implement BaseDialogInterface, which turns every
        // mListener?. call below into a no-op.
        mListener = if (context is BaseDialogInterface) {
            context
        } else {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before presenter is read two lines later;
        // reversing that order would read an uninitialized lateinit property.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        // The fragment instance and its presenter survive configuration changes, while the views
        // are looked up again in each onCreateView.
        retainInstance = true
        setHasOptionsMenu(true)
        presenter.onCreate(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_atolonline_settings, container, false)
        if (isLandscapeTablet()) {
            mListener?.expandByHeight()
        }
        errorHintLayout = view.findViewById(R.id.error_hint)
        errorText = view.findViewById(R.id.dialog_error_desc)
        toolbar = view.findViewById(R.id.toolbar)
        innInputWidget = view.findViewById(R.id.inn_field)
        emailInputWidget = view.findViewById(R.id.email_field)
        groupCodeInputWidget = view.findViewById(R.id.group_code_field)
        addressInputWidget = view.findViewById(R.id.address_field)
        contentForm = view.findViewById(R.id.content_form)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The presenter gets the context only here, after the widgets exist, so a setInfoData call
        // made from subscribe can fill them.
        presenter.subscribe(requireContext())
    }

    private fun initView() {
        errorHintLayout?.visibility = View.GONE
        mListener?.setActivityTitle(getString(R.string.connect_title_atol_online))
        initProgressDialog()
    }

    private fun initProgressDialog() {
        // It is non-cancelable and has no listeners, so it closes only through
        // showProgressBar(false).
        progressDialog = ProgressDialog(context, R.style.AppTheme_Dark_Dialog).apply {
            isIndeterminate = true
            setMessage(null)
            setOnCancelListener(null)
            setOnDismissListener(null)
            setCancelable(false)
        }
    }

    override fun setInfoData(infoData: KktAtolOnlineInfoData) {
        innInputWidget?.setText(infoData.inn)
        emailInputWidget?.setText(infoData.email)
        groupCodeInputWidget?.setText(infoData.groupCode)
        addressInputWidget?.setText(infoData.address)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // findItem below may return null for either menu, which the safe calls tolerate.
        inflater.inflate(if (isLandscapeTablet()) R.menu.menu_done else R.menu.menu_position_editor_view, menu)

        // A custom action view consumes its own clicks without triggering onOptionsItemSelected,
        // so the click is forwarded manually.
        menu.findItem(R.id.action_save)?.actionView?.setOnClickListener {
            onOptionsItemSelected(menu.findItem(R.id.action_save))
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                // A missing widget or text reaches the presenter as null and is left to its
                // validation.
                presenter.onActionPerform(
                        innInputWidget?.getText()?.toString(),
                        emailInputWidget?.getText()?.toString(),
                        groupCodeInputWidget?.getText()?.toString(),
                        addressInputWidget?.getText()?.toString()
                )
            }
            else -> {
                // Any item other than save closes the screen without saving.
                mListener?.closeScreen()
            }
        }
        return true
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the subscribe call made in onViewCreated.
        presenter.unsubscribe()
    }

    override fun setPresenter(presenter: AtolOnlineProtocol.AtolOnlinePresenter) {
        this.mPresenter = presenter
    }

    override fun getPresenter(): AtolOnlineProtocol.AtolOnlinePresenter = mPresenter

    override fun showError(error: String?) {
        // The error hint stays visible until the view is recreated, because only initView hides
        // it; onAuthFailed renders the same way.
        errorHintLayout?.visibility = View.VISIBLE
        errorText?.text = error
    }

    override fun showProgressBar(show: Boolean) {
        progressDialog?.let { dialog ->
            if (show) {
                dialog.show()
                // The content is replaced after show(), so progressbar_layout overrides the layout
                // the ProgressDialog builds when it is first shown.
                dialog.setContentView(R.layout.progressbar_layout)
            } else {
                // Dismissing only while showing lets a second hide request pass harmlessly.
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
    }

    override fun closeScreen() {
        // Triggered by the presenter, this cancels through the host, whereas onAuthSuccess uses
        // the host's closeScreen.
        mListener?.cancelScreen()
    }

    override fun onAuthFailed(error: String) {
        errorHintLayout?.visibility = View.VISIBLE
        errorText?.text = error
    }

    override fun onAuthSuccess() {
        mListener?.let {
            it.closeScreen()
        }
    }
}
