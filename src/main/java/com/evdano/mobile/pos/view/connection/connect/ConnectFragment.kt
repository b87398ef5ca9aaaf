/*
 * Shows the screen where the user picks a device to connect. Two logo buttons are filled according
 * to the host activity's connection type: ATOL and ATOL Online for a KKT connection, otherwise a
 * single Galtatra acquiring button. Taps record the chosen device type on the host (mListener),
 * then either open the host's connect dialog or hand off to the injected
 * ConnectProtocol.ConnectPresenter. The presenter is bound in onCreate, subscribed in
 * onCreateView, rebound in onActivityCreated and unsubscribed in onDestroy. It drives the view
 * back through showProgressBar and the dialog methods, which delegate to the host, and activity
 * results with request codes 5 and 6 are routed to presenter callbacks.
 */
package com.evdano.mobile.pos.view.connection.connect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BaseFragment
import com.evdano.mobile.pos.common.Presenter
import com.evdano.mobile.pos.databinding.DialogConnectBinding
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineAuthData
import com.evdano.mobile.pos.view.connection.ConnectionActivity
import com.evdano.mobile.posui.ext.ThrottleOnClickListenerImpl
import com.evdano.mobile.posui.ext.setThrottleOnClickListener
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ConnectFragment : BaseFragment<ConnectionActivity>(), ConnectProtocol.ConnectView {
    companion object {
        @JvmStatic
        fun newInstance(): ConnectFragment {
            return ConnectFragment()
        }
    }

    @Inject
    lateinit var connectPresenter: ConnectProtocol.ConnectPresenter
    private lateinit var binding: DialogConnectBinding

    /**
     * Holds the last progress state so onActivityCreated can reapply it after the view is rebuilt;
     * the retained instance keeps this field across configuration changes.
     */
    private var isProgressDialogShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must happen before connectPresenter is read below, since reading a lateinit
        // property before it is set throws.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        connectPresenter.onCreate(this)
        setHasOptionsMenu(true)
        // The retained instance keeps connectPresenter and isProgressDialogShown across
        // configuration changes, and onCreate and onDestroy are not repeated for those changes.
        setRetainInstance(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogConnectBinding.inflate(inflater, container, false)
        // The buttons are set up only when the host reports a connection type; otherwise the
        // inflated layout keeps its defaults.
        mListener?.connectionType?.also {
            onConnectionType()
        }
        connectPresenter.subscribe(context)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The presenter is rebound to this view first; then the saved progress state is reapplied,
        // so a dialog that was showing before recreation appears again.
        connectPresenter.onRecreate(this)
        showProgressBar(isProgressDialogShown)
    }

    private fun onConnectionType() {
        // Any connection type other than KKT_CONNECTION, including a null host, takes the terminal
        // branch.
        if (mListener?.connectionType == ConnectionActivity.ConnectionType.KKT_CONNECTION) {
            mListener?.setActivityTitle(getString(R.string.connect_title_kkt))
            binding.leftTitle.setText(R.string.connect_atol)
            binding.leftButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_logo_atol)
            binding.leftButton.setOnClickListener {
                mListener?.apply {
                    setKkmDeviceType(KkmDeviceType.ATOL)
                    // ATOL is recorded on the host, which then opens its connect dialog with
                    // CONNECT_TYPE, the same path the terminal branch uses for Galtatra.
                    openConnectDialog(ConnectionActivity.ConnectDialogType.CONNECT_TYPE)
                }
            }
            binding.rightTitle.setText(R.string.connect_atol_online)
            binding.rightButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_logo_atol_online)
            binding.rightButton.setThrottleOnClickListener {
                // The device type is stored on the host before the presenter is told about the
                // click.
                mListener?.setKkmDeviceType(KkmDeviceType.ATOL_ONLINE)
                connectPresenter.onAtolOnlineButtonClicked()
            }
            binding.rightButton.setOnClickListener(object : ThrottleOnClickListenerImpl() {
                override fun onThrottleClick(view: View) {
                    mListener?.setKkmDeviceType(KkmDeviceType.ATOL_ONLINE)
                    connectPresenter.onAtolOnlineButtonClicked()
                }
            })
        } else {
            mListener?.setActivityTitle(getString(R.string.connect_title_terminal))
            binding.leftTitle.setText(R.string.connect_galtatra)
            binding.leftButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_logo_galtatra)
            binding.leftButton.setOnClickListener {
                mListener?.apply {
                    setAcquiringDeviceType(AcquiringType.GALTATRA)
                    openConnectDialog(ConnectionActivity.ConnectDialogType.CONNECT_TYPE)
                }
            }
            // Only one acquiring device is offered, so the right-hand title and button are hidden.
            binding.rightTitle.visibility = View.GONE
            binding.rightButton.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // The subscription is ended in onDestroy rather than with the view, so it lasts until the
        // retained fragment is finally destroyed.
        connectPresenter.unsubscribe()
        super.onDestroy()
    }

    override fun getPresenter(): Presenter? {
        return connectPresenter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any selected menu item closes the screen with RESULT_CANCELED and is reported as
        // handled.
        mListener?.closeScreen(Activity.RESULT_CANCELED)
        return true
    }

    override fun showProgressBar(show: Boolean) {
        isProgressDialogShown = show
        if (show) {
            mListener?.showProgressDialog()
        } else {
            mListener?.hideProgressDialog()
        }
    }

    override fun showError(error: String) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are matched on result code first, then on request code. OK with 5 passes the
        // returned auth data on, OK with 6 calls onKktConnectByOnline, and CANCELED with 6 calls
        // onReturnFromAtolOnlineSettings. Every other combination is ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    5 -> {
                        // If the intent, its extras or the auth_data entry is missing, or the
                        // entry has another type, the safe cast yields null, and that null is
                        // still passed to the presenter.
                        val authData = data?.extras?.getSerializable("auth_data")
                        connectPresenter.onKktAuthDataProceed(authData as? KktAtolOnlineAuthData)
                    }
                    6 -> {
                        connectPresenter.onKktConnectByOnline()
                    }
                }
            }
            Activity.RESULT_CANCELED -> {
                when (requestCode) {
                    6 -> {
                        connectPresenter.onReturnFromAtolOnlineSettings()
                    }
                }
            }
        }
    }

    /**
     * These presenter-driven view calls are forwarded to the host activity and do nothing while
     * mListener is null.
     */
    override fun openAtolOnlineLoginDialog(authData: KktAtolOnlineAuthData?) {
        mListener?.openAtolOnlineLoginDialog(authData)
    }

    override fun openAtolOnlineInfoDialog(infoData: KktAtolOnlineAuthData) {
        mListener?.openAtolOnlineInfoDataDialog(infoData)
    }

    override fun closeScreen(resultCode: Int) {
        mListener?.closeScreen(resultCode)
    }
}
