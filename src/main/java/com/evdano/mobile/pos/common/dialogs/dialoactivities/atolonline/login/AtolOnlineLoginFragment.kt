/*
 * Shows a login and password form inside a dialog host and passes what the user enters to the
 * injected presenter, then reacts to the presenter's callbacks. onCreateView looks up the widgets
 * and subscribes the presenter, which fills them in straight away. onViewCreated then sets up the
 * title and the progress dialog. The host activity, cast in onAttach, receives cancel and close
 * results, and onDestroyView undoes the orientation lock and the subscription.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.atolonline.login

import android.app.ProgressDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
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
import com.evdano.mobile.pos.databinding.DialogAtolonlineLoginBinding
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineAuthData
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineInfoData
import com.evdano.mobile.pos.view.connection.ScreenLockerInterface

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class AtolOnlineLoginFragment : BaseFragment<BaseDialogInterface>(), AtolOnlineLoginProtocol.AtolOnlineLoginView {

    /**
     * Every view field is nullable and set in onCreateView, so calls that arrive before then do
     * nothing through the safe calls.
     */
    private var loginInputWidget: MsInputFieldWidget? = null
    private var passwordInputWidget: MsInputFieldWidget? = null
    private var toolbar: Toolbar? = null
    private var hintLayout: LinearLayout? = null
    private var errorText: TextView? = null
    private var loginForm: LinearLayout? = null
    /**
     * Null until initProgressDialog runs from onViewCreated, so showProgressBar has no effect
     * before that.
     */
    private var progressDialog: ProgressDialog? = null
    private var title: TextView? = null
    /**
     * Null when the host does not implement ScreenLockerInterface, which makes the lock and unlock
     * calls no-ops.
     */
    private var screenLocker: ScreenLockerInterface? = null
    private var viewBinding: DialogAtolonlineLoginBinding? = null

    @Inject
    lateinit var atolOnlineLoginPresenter: AtolOnlineLoginProtocol.AtolOnlineLoginPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to finish before onCreateView reads the presenter, otherwise the lateinit
        // field throws when it is first accessed.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // A retained instance keeps its injected presenter across configuration changes, and
        // onCreate does not run again for it.
        retainInstance = true
        // Without this flag the options menu callbacks below are never called.
        setHasOptionsMenu(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves the field null instead of throwing when the host lacks the
        // interface.
        screenLocker = context as? ScreenLockerInterface
        mListener = context as? BaseDialogInterface
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_atolonline_login, container, false)?.let { root ->

            hintLayout = root.findViewById<LinearLayout>(R.id.error_hint)
            toolbar = root.findViewById<Toolbar>(R.id.toolbar)
            loginInputWidget = root.findViewById<MsInputFieldWidget>(R.id.login)
            passwordInputWidget = root.findViewById<MsInputFieldWidget>(R.id.pass)
            errorText = root.findViewById<TextView>(R.id.dialog_error_desc)
            loginForm = root.findViewById<LinearLayout>(R.id.login_form)
            title = root.findViewById<TextView>(R.id.title_connection)

            loginInputWidget?.setHint(context?.getString(R.string.login_hint_small))

            // Subscribe only after the widgets are found, because subscribe calls setLogin and
            // setPassword straight away and would otherwise write into null fields.
            context?.let {
                presenter.subscribe(this@AtolOnlineLoginFragment, it)
            }

            // Locked here and released in onDestroyView, so the form is not recreated by rotation
            // while it is shown.
            screenLocker?.lockScreenOrientation()

            root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(
            if (isLandscapeTablet) R.menu.menu_done
            else R.menu.menu_position_editor_view,
            menu
        )

        // An item with a custom action view does not route its clicks to onOptionsItemSelected on
        // its own, so they are forwarded by hand.
        menu.findItem(R.id.action_save)?.actionView?.setOnClickListener {
            onOptionsItemSelected(menu.findItem(R.id.action_save))
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any item other than action_save, including navigation, cancels the screen. Every item is
        // reported as handled.
        if (item.itemId == R.id.action_save) {
            // The raw text, possibly null, goes straight to the presenter, which does all the
            // validation and reports errors back through showError.
            presenter?.tryLogin(
                loginInputWidget?.text?.toString(),
                passwordInputWidget?.text?.toString()
            )
        } else {
            mListener?.cancelScreen()
        }
        return true
    }

    private fun initView() {
        // Hidden at start. showError and onAuthFailed make it visible, and nothing in this class
        // hides it again while the view lives.
        hintLayout?.visibility = View.GONE

        // FROM_HTML_MODE_COMPACT needs API 24. Older versions parse the template with the
        // single-argument fromHtml.
        val titleStr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The link href string is substituted into the title template, and the result is
            // parsed as HTML so the link becomes a span.
            Html.fromHtml(
                getString(
                    R.string.title_enter_atol_online_auth, getString(
                        R.string.atolonline_settings_link_href
                    )
                ),
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            Html.fromHtml(
                getString(
                    R.string.title_enter_atol_online_auth, getString(
                        R.string.atolonline_settings_link_href
                    )
                )
            )
        }

        title?.text = titleStr
        // Without LinkMovementMethod the link span in the title does not respond to taps.
        title?.movementMethod = LinkMovementMethod.getInstance()
        // getDimension already returns pixels, so the size is set in PX units to avoid scaling it
        // a second time.
        title?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_shift_subtitle))
        title?.gravity = Gravity.START

        mListener?.setActivityTitle(getString(R.string.connect_title_atol_online))
        initProgressDialog()
    }

    private fun initProgressDialog() {
        val prgDialog = ProgressDialog(context, R.style.AppTheme_Dark_Dialog)

        with (prgDialog) {
            isIndeterminate = true
            // With no listeners and cancelling turned off, the user cannot close the dialog; only
            // showProgressBar(false) dismisses it.
            setMessage(null)
            setOnCancelListener(null)
            setOnDismissListener(null)
            setCancelable(false)
        }

        progressDialog = prgDialog
    }

    override fun getPresenter(): AtolOnlineLoginProtocol.AtolOnlineLoginPresenter {
        return atolOnlineLoginPresenter
    }

    @Deprecated("Deprecated in Java")
    override fun setPresenter(presenter: AtolOnlineLoginProtocol.AtolOnlineLoginPresenter) {
        atolOnlineLoginPresenter = presenter
    }

    override fun setLogin(login: String) {
        loginInputWidget?.setText(login)
    }

    override fun setPassword(password: String) {
        passwordInputWidget?.setText(password)
    }

    override fun showError(error: String?) {
        hintLayout?.visibility = View.VISIBLE
        errorText?.text = error
    }

    /**
     * The presenter passes the failure's message text here, which is shown in the same error area
     * that showError uses.
     */
    override fun onAuthFailed(login: String) {
        hintLayout?.visibility = View.VISIBLE
        errorText?.text = login
    }

    override fun onAuthSuccess() {
        mListener?.closeScreen()
    }

    override fun showProgressBar(show: Boolean) {
        if (show) {
            progressDialog?.let {
                // show() comes first because the dialog builds its own content on first show,
                // which would replace a layout set earlier.
                it.show()
                it.setContentView(R.layout.progressbar_layout)
            }
        } else {
            // Dismiss only when the dialog is showing, since hiding can be requested without a
            // prior show.
            if (progressDialog?.isShowing == true) {
                progressDialog?.dismiss()
            }
        }
    }

    override fun onActionPerform(kktAtolOnlineAuthData: KktAtolOnlineAuthData) {
        // The credentials go back to the host under the "auth_data" key, and no connection is made
        // from this screen.
        mListener?.closeScreen(kktAtolOnlineAuthData, "auth_data")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        screenLocker?.unlockScreenOrientation()

        // Pairs with subscribe in onCreateView. With a retained instance the same presenter is
        // subscribed again when the view is next created.
        presenter.unsubscribe()
    }

    companion object {
        const val ARG_AUTH_DATA = "arg1"
        const val ARG_INFO_DATA = "arg2"

        @JvmStatic
        fun newInstance(authData: KktAtolOnlineAuthData?, infoData: KktAtolOnlineInfoData?): AtolOnlineLoginFragment {
            val fragment = AtolOnlineLoginFragment()
            val arg = Bundle()
            // Null values are stored as they are, so either argument may be absent.
            arg.putSerializable(ARG_AUTH_DATA, authData)
            arg.putSerializable(ARG_INFO_DATA, infoData)
            fragment.arguments = arg
            return fragment
        }
    }
}
