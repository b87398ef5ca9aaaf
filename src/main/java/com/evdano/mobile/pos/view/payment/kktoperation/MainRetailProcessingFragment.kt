/*
 * Shows the progress, error and retry screen for a retail processing operation. A view model built
 * by an injected factory supplies it. View state arrives on uiStateFlow and is drawn by render.
 * Navigation events from navigationFlow close the screen and send a fragment result under either
 * the fixed processing key or a key carried by a bonus-recalculation event. Button taps, back
 * presses and returns from other activities go back into the view model, so the screen's decisions
 * stay there and the fragment only draws and routes.
 */
package com.evdano.mobile.pos.view.payment.kktoperation

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.mvibase.BaseFragment
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.dialogs.SimpleDialogButtonListener
import com.evdano.mobile.pos.common.dialogs.provideSimpleDialog
import com.evdano.mobile.pos.common.requireMainActivity
import com.evdano.mobile.pos.databinding.FragmentRetailProcessingBinding
import com.evdano.mobile.pos.view.payment.kktoperation.viewmodel.BonusesRecalcProcessingViewModel
import com.evdano.mobile.pos.view.payment.kktoperation.viewmodel.RetailProcessingModelFactory
import com.evdano.mobile.pos.view.payment.kktoperation.viewmodel.RetailProcessingViewModel
import com.evdano.mobile.posui.ext.ThrottleOnClickListenerImpl
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.launch

class MainRetailProcessingFragment : BaseFragment<FragmentRetailProcessingBinding>() {

    /**
     * Resolved through the overridden defaultViewModelProviderFactory, so the injected factory
     * must be set before this is first read.
     */
    private val viewModel: RetailProcessingViewModel by viewModels { defaultViewModelProviderFactory }
    private lateinit var presenter: RetailProcessingProtocol.Presenter
    @Inject
    lateinit var customFactory: Lazy<RetailProcessingModelFactory>

    /**
     * Calls create(this) each time the getter is read; the Lazy wrapper only delays getting the
     * factory itself.
     */
    override val defaultViewModelProviderFactory: AbstractSavedStateViewModelFactory
        get() = customFactory.get().create(this)

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): FragmentRetailProcessingBinding {
        return FragmentRetailProcessingBinding.inflate(inflater, container, false)
    }

    /**
     * Posts to the UI thread, so collectors or other callers on any thread may call it. Later
     * steps override earlier ones within one pass, so the Validate branch wins over the general
     * visibility set above it.
     */
    fun render(viewState: ViewState) {
        activity?.runOnUiThread {
            binding.tvRetailProcessingStatus.text = viewState.description
            binding.tvRetailProcessingMessage.text = viewState.errorMessage
            setVisibleError(viewState.showError)

            val buttonRetailProcessingNew = binding.buttonRetailProcessingNew
            // A null text leaves the button's previous label in place.
            viewState.proceedButtonText?.let {
                buttonRetailProcessingNew.text = it
            }
            buttonRetailProcessingNew.visibility = if (viewState.showProceedButton) View.VISIBLE else View.GONE

            binding.titleDelimiter.isVisible = viewState is ViewState.BonusRecalculation
            if (viewState is ViewState.BonusRecalculation) {
                requireMainActivity().hideNavigationIcon()
            }

            // For Validate, every action button is hidden and only the loader is shown, even if
            // setVisibleError made the retry and cancel buttons visible above.
            if (viewState is ViewState.Validate) {
                requireMainActivity().setActivityTitle(getString(R.string.retail_processing_processing_title))
                binding.tvRetailProcessingMessage.text = viewState.errorMessage
                binding.tvRetailProcessingStatus.isVisible = false
                binding.loaderRetailProcessing.isVisible = true
                binding.buttonRetailProcessingRetry.isVisible = false
                binding.buttonRetailProcessingCancel.isVisible = false
                binding.buttonRetailProcessingNew.isVisible = false
                (activity as AppCompatActivity)
                        .supportActionBar
                        ?.setHomeAsUpIndicator(R.drawable.svg_close)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back is not handled here; the view model answers through navigationFlow, which may or
        // may not close the screen.
        setOnBackPressedHandler {
            viewModel.onBackClick()
        }
    }

    /**
     * Returns true so the toolbar up action is treated as consumed, with the view model choosing
     * what follows.
     */
    override fun onSupportNavigateUp(): Boolean {
        viewModel.onBackClick()
        return true
    }

    /**
     * Does nothing when the fragment has no context. Both buttons forward to the presenter rather
     * than the view model, and dismissing the dialog without a button does nothing.
     */
    fun showWarningDialog(title: String?, description: String, positiveTitle: String, negativeTitle: String?) {
        context?.let {
            provideSimpleDialog(it,
                    title,
                    description,
                    positiveTitle,
                    negativeTitle,
                    object : SimpleDialogButtonListener {
                        override fun onNegative(dialogInterface: DialogInterface, which: Int) {
                            presenter.onWarningDialogNegativeClick()
                        }

                        override fun onPositive(dialogInterface: DialogInterface, which: Int) {
                            presenter.onWarningDialogPositiveClick()
                        }

                        override fun onDismiss(dialogInterface: DialogInterface) {}
                    }).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModelEvents()
        // Throttled listeners guard against repeated taps sending duplicate retry, cancel or
        // proceed calls to the view model.
        binding.buttonRetailProcessingRetry.setOnClickListener(object: ThrottleOnClickListenerImpl() {
            override fun onThrottleClick(view: View) {
                viewModel.onRepeatClick()
            }
        })
        binding.buttonRetailProcessingCancel.setOnClickListener(object: ThrottleOnClickListenerImpl() {
            override fun onThrottleClick(view: View) {
                viewModel.onCancelClick()
            }
        })
        binding.buttonRetailProcessingNew.setOnClickListener(object: ThrottleOnClickListenerImpl() {
            override fun onThrottleClick(view: View) {
                viewModel.onProceedWithoutWaitingClick()
            }
        })
        // This is the default title; a later Validate state replaces it with the processing title.
        val mainActivity = requireMainActivity()
        val str: String = getString(R.string.main_retail_processing_title)
        mainActivity.setActivityTitle(str)
    }

    private fun bindViewModelEvents() {
        // Each flow has its own coroutine so a slow navigation action cannot block rendering.
        // flowWithLifecycle stops collection below STARTED and resumes it when the view starts
        // again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    render(it)
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // The order of the branches matters only if these event types share a
                    // hierarchy, since the first matching branch runs.
                    when (it) {
                        is RetailProcessingViewModel.CloseScreenWithSuccess -> closeScreen(true)
                        is RetailProcessingViewModel.CloseScreenWithError -> closeScreen(false)
                        is RetailProcessingViewModel.CloseScreen -> findNavController().navigateUp()
                        is BonusesRecalcProcessingViewModel.CloseScreenWithBonusesRecalcResult -> {
                            // The request key comes from the event, so the caller that opened this
                            // screen decides which listener receives the recalculation result.
                            setFragmentResult(
                                it.requestKey,
                                bundleOf(BONUSES_RECALC_RESULT_KEY to it.recalcResult)
                            )
                            findNavController().popBackStack()
                        }
                    }
                }
        }
    }

    /**
     * Error panel, cancel and retry share one visibility, so they always appear and disappear
     * together.
     */
    private fun setErrorVisibility(value: Int) {
        binding.errorRetailProcessing.root.visibility = value
        binding.buttonRetailProcessingCancel.visibility = value
        binding.buttonRetailProcessingRetry.visibility = value
    }

    /**
     * The loader is the inverse of the error group: showing an error hides the loader, and
     * clearing it shows the loader again.
     */
    private fun setVisibleError(visible: Boolean) {
        setErrorVisibility(if (visible) View.VISIBLE else View.GONE)
        binding.loaderRetailProcessing.visibility = if (visible) View.GONE else View.VISIBLE
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request codes 5 or 6 that come back with RESULT_OK prompt a reconnect attempt; any
        // other result is ignored.
        if ((requestCode == 5 || requestCode == 6) && resultCode == Activity.RESULT_OK) {
            viewModel.onOnlineKKtReconnect()
        }
    }

    // The result value is null when processing did not succeed
    private fun closeScreen(wasSuccessful: Boolean) {
        // For example, success puts Activity.RESULT_OK (-1) under PROCESSING_RESULT_KEY, while
        // failure puts null under the same key, so listeners must check for null.
        val bundle: Bundle = bundleOf(PROCESSING_RESULT_KEY to if (wasSuccessful) Activity.RESULT_OK else null)
        setFragmentResult(PROCESSING_REQUEST_KEY, bundle)
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restores the navigation icon that the BonusRecalculation state hides, so it returns once
        // this view is gone.
        requireMainActivity().showNavigationIcon()
    }

    fun showError(error: String?) {}

    fun showProgressBar(show: Boolean) {}

    companion object {

        /**
         * Callers listen for the result under PROCESSING_REQUEST_KEY. They read processingResult
         * from it, or bonusesRecalcResult from the bundle sent under the event's own request key.
         */
        const val PROCESSING_REQUEST_KEY = "mainProcessingRequestKey"
        const val PROCESSING_RESULT_KEY = "processingResult"
        const val BONUSES_RECALC_RESULT_KEY = "bonusesRecalcResult"
    }
}
