/*
 * Shows the help screen and forwards its button taps to an injected presenter, which answers
 * through the view methods to show the version, dialogs, progress or toasts, or to navigate. The
 * fragment is injected in onCreate from a subcomponent held per navigation graph and then attaches
 * itself to the presenter. It subscribes the presenter when its view is built and unsubscribes it
 * when the view is destroyed. Navigation leaves this screen only through the coordinator or the
 * browser.
 */
package com.evdano.mobile.help

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.evdano.help.BuildConfig
import com.evdano.help.R
import com.evdano.help.databinding.FragmentFeatureHelpBinding
import com.evdano.mobile.help.HelpFragmentProtocol.HelpFragmentPresenter
import com.evdano.mobile.help.HelpFragmentProtocol.HelpFragmentView
import com.evdano.mobile.help.di.FeatureHelpSubcomponent
import com.evdano.mobile.help.di.FeatureHelpSubcomponentProvider
import com.evdano.mobile.mvibase.navGraphDiHolder
import com.evdano.mobile.mvibase.basefragment.FragmentBaseNoneDagger
import com.evdano.mobile.pos.common.openBrowser
import com.evdano.mobile.posui.dialogs.InfoDialogFragment
import com.evdano.mobile.posui.progress.BlockingProgressDialogFragment

import javax.inject.Inject

class HelpFragment : FragmentBaseNoneDagger(), HelpFragmentView, View.OnClickListener {

    /**
     * Built lazily by the application's subcomponent factory and held by navGraphDiHolder under
     * the help graph id; the cast throws if the application does not implement
     * FeatureHelpSubcomponentProvider.
     */
    private val component: FeatureHelpSubcomponent by navGraphDiHolder(R.id.navigation_help) {
        (requireActivity().application as FeatureHelpSubcomponentProvider)
            .provideHelp()
            .create()
    }

    @Inject
    lateinit var presenter: HelpFragmentPresenter
    @Inject
    lateinit var coordinator: IHelpCoordinator
    /**
     * Non-null only between onCreateView and onDestroyView; showVersion uses a safe call, so a
     * callback that arrives after the view is gone does nothing.
     */
    private var binding: FragmentFeatureHelpBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before presenter.onCreate, because presenter is a lateinit field that stays
        // unset until injection.
        component.inject(this)
        presenter.onCreate(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFeatureHelpBinding.inflate(inflater, container, false).apply {
            buttonManual.setOnClickListener(this@HelpFragment)
            helpChatBtn.setOnClickListener(this@HelpFragment)
            helpSendLogs.setOnClickListener(this@HelpFragment)
            // The feature toggles long press and the storybook are wired only in debug builds; in
            // release builds those views get no listeners.
            if (BuildConfig.DEBUG) {
                toggleFeatures.setOnLongClickListener {
                    coordinator.openFeatureToggles()
                    true
                }
                storyBook.setOnClickListener {
                    coordinator.openStoryBook()
                }
            }
        }

        // Paired with unsubscribe in onDestroyView; onRecreate runs after binding is assigned, so
        // an immediate callback such as showVersion can reach the views.
        presenter.subscribe(requireActivity())
        presenter.onRecreate(this@HelpFragment)

        return binding!!.root
    }

    override fun onDestroyView() {
        // Hides any blocking progress dialog that is still showing so it does not outlive the
        // view; the presenter is unsubscribed before the binding is cleared.
        BlockingProgressDialogFragment.hide(childFragmentManager)
        presenter.unsubscribe()
        binding = null
        super.onDestroyView()
    }

    /**
     * Dispatches by view id for the three buttons registered in onCreateView; any other id is
     * ignored.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.button_manual) {
            presenter.onManualLinkClicked()
        } else if (view.id == R.id.help_chat_btn) {
            presenter.onHelpChatClicked()
        } else if (view.id == R.id.help_send_logs) {
            presenter.onSendLogClicked()
        }
    }

    override fun openManual() {
        requireContext().openBrowser(Uri.parse(getString(R.string.help_how_to_start_link)))
    }

    override fun openSupportChat() {
        coordinator.openSupportChat()
    }

    override fun showError(error: String) {
    }

    override fun showVersion(version: String) {
        binding?.appVersion?.text = getString(R.string.help_app_version_label, version)
    }

    override fun showInformationDialog(msg: String) {
        InfoDialogFragment.show(childFragmentManager, msg)
    }

    override fun showToast(error: String) {
        Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
    }

    override fun showProgressBar(show: Boolean) {
        if (show) BlockingProgressDialogFragment.show(childFragmentManager)
        else BlockingProgressDialogFragment.hide(childFragmentManager)
    }

    override fun showReauthDialog() {
        coordinator.openReauthDialog()
    }
}
