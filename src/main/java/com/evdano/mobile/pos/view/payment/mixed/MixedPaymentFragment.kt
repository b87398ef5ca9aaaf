/*
 * Mixed-payment dialog screen that sends user actions to the view model as Wish values and draws
 * each ViewState through a model watcher, which runs a field's block only when that field changes.
 * onViewCreated starts separate lifecycle-bound collectors for the input texts, one-off UI
 * commands, navigation and the coordinator's kkt result. The flag
 * shouldAnimatePaymentTypesExpanding is shared by the watcher, expandPaymentTypes and the
 * save/restore callbacks. Together they play the expand transition only once, even when the
 * fragment is recreated.
 */
package com.evdano.mobile.pos.view.payment.mixed

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.transition.TransitionManager
import com.badoo.mvicore.ModelWatcher
import com.badoo.mvicore.modelWatcher
import com.google.android.material.snackbar.Snackbar
import com.evdano.mobile.mvibase.BaseMviDialogFragment
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.databinding.FragmentMixedPaymentBinding
import com.evdano.mobile.pos.view.payment.mixed.coordinator.IMixedPaymentCoordinator
import com.evdano.mobile.pos.view.payment.mixed.feature.ViewState
import com.evdano.mobile.pos.view.payment.mixed.feature.Wish
import com.evdano.mobile.posui.ext.setThrottleOnClickListener
import com.evdano.mobile.posui.widgets.CustomLayoutSnackbar
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MixedPaymentFragment : BaseMviDialogFragment<MixedPaymentViewModel, ViewState, Wish, FragmentMixedPaymentBinding>(),
    NoActivityToolbar {

    companion object {
        private const val TAG = "MixedPaymentFragment"

        /**
         * Bundle key for the animation flag, built from TAG, so it reads
         * "MixedPaymentFragmentShouldAnimatePaymentTypesExpanding".
         */
        private const val SHOULD_ANIMATE_PAYMENT_TYPES_EXPANDING = "${TAG}ShouldAnimatePaymentTypesExpanding"
    }

    @Inject
    lateinit var coordinator: IMixedPaymentCoordinator

    public override val viewModel: MixedPaymentViewModel by viewModels()

    override fun observeViewState(): Flow<ViewState> {
        return viewModel.viewState
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses become a wish, so the view model decides what leaving the screen means.
        setOnBackPressedHandler { sendWish(Wish.Back) }
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): FragmentMixedPaymentBinding {
        return FragmentMixedPaymentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each collector gets its own launch because a collect call suspends until its flow
        // completes, so collectors put in one block would never reach the later ones.
        launchAndRepeatWithViewLifecycle { collectCashText() }
        launchAndRepeatWithViewLifecycle { collectCardText() }
        launchAndRepeatWithViewLifecycle { collectByAdvanceText() }
        launchAndRepeatWithViewLifecycle { viewModel.uiFlow.collect(UiCommandCollector(this)) }
        launchAndRepeatWithViewLifecycle { collectNavigation() }
        launchAndRepeatWithViewLifecycle { coordinator.kktResult.observeResult().collect(KktResultCollector(this)) }

        binding.expandPaymentTypesButton.setThrottleOnClickListener { sendWish(Wish.ExpandPaymentTypes) }
    }

    override fun initToolbar() {
        val iToolbar = binding.iToolbar

        with(iToolbar.toolbar) {
            setupWithNavController(findNavController())
            setNavigationOnClickListener { sendWish(Wish.Back) }
            // Title comes from the current navigation destination's label; it is null when there
            // is no current destination.
            title = findNavController().currentDestination?.label
            setNavigationIcon(
                if (isLandscapeTablet()) R.drawable.ic_close_black else R.drawable.ic_back_icon
            )
            inflateMenu(R.menu.menu_position_editor_view)
            // The throttled listener is set on the action view rather than the menu item, and the
            // safe call skips wiring when the item has no action view.
            menu.findItem(R.id.action_save).actionView?.setThrottleOnClickListener { sendWish(Wish.Confirm) }
        }
    }

    /**
     * Starts true so the first expansion animates; cleared once it has animated and carried across
     * recreation by the bundle.
     */
    private var shouldAnimatePaymentTypesExpanding = true

    override fun provideModelWatcher(): ModelWatcher<ViewState> {
        return modelWatcher {
            type<ViewState> {
                // Red signals the highlighted remainder; otherwise the colour is resolved from
                // resources against the current context.
                watch(ViewState::isSumLeftHighlighted) {
                    binding.mixedPaymentAmountLeftTitle.setTextColor(
                        if (it) Color.RED else ContextCompat.getColor(requireContext(), R.color.black)
                    )
                }
                watch(ViewState::total) {
                    binding.mixedPaymentTotalTitle.text = getString(R.string.pay_total_template, it.priceFormat())
                }
                watch(ViewState::leftAmount) {
                    binding.mixedPaymentAmountLeftTitle.text = getString(R.string.mixed_payment_to_pay_left, it.priceFormat())
                }
                watch(ViewState::changeAmount) {
                    binding.mixedPaymentChangeTitle.text = getString(R.string.change_template, it.priceFormat())
                }
                watch(ViewState::cardErrorText) {
                    binding.mixedPaymentCardEdit.setError(it)
                }
                watch(ViewState::byAdvanceErrorText) {
                    binding.mixedPaymentByAdvanceEdit.setError(it)
                }
                watch(ViewState::isChangeVisible) {
                    binding.mixedPaymentChangeTitle.isVisible = it
                }
                watch(ViewState::isPaymentByAdvanceEnabled) {
                    binding.mixedPaymentByAdvanceEdit.isEnabled = it
                }
                // First expansion with the flag set clears the flag and animates; every other
                // value just mirrors the state. For example, false then true animates, but after
                // rotation the restored flag is false, so true only sets visibility.
                watch(ViewState::isPaymentTypesExpanded) {
                    if (it && shouldAnimatePaymentTypesExpanding) {
                        shouldAnimatePaymentTypesExpanding = false
                        expandPaymentTypes()
                    } else {
                        binding.mixedPaymentByAdvanceEdit.isVisible = it
                    }
                }
                watch(ViewState::isExpandPaymentTypesButtonVisible) {
                    binding.expandPaymentTypesButton.isVisible = it
                }
            }
        }
    }

    /**
     * beginDelayedTransition animates the visibility changes made right after it inside the
     * constraint layout; the button is hidden because its job is done.
     */
    private fun expandPaymentTypes() {
        with(binding) {
            TransitionManager.beginDelayedTransition(constraint)
            mixedPaymentByAdvanceEdit.isVisible = true
            expandPaymentTypesButton.isVisible = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the flag keeps a recreated fragment from replaying an animation that already ran.
        outState.putBoolean(SHOULD_ANIMATE_PAYMENT_TYPES_EXPANDING, shouldAnimatePaymentTypesExpanding)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // On first creation there is no bundle, so the flag keeps its default of true.
        savedInstanceState ?: return
        shouldAnimatePaymentTypesExpanding = savedInstanceState.getBoolean(SHOULD_ANIMATE_PAYMENT_TYPES_EXPANDING)
    }

    fun showAlertSnackbar(message: String?) {
        val inflater = layoutInflater
        // Inflated with a null parent because the snackbar hosts the view itself.
        val layout: View? = inflater.inflate(R.layout.snackbar_kkm_not_connected, null)

        // A null message leaves the layout's own text in the no_header view.
        message?.let {
            layout!!.findViewById<TextView>(R.id.no_header).text = message
        }
        if (layout != null) CustomLayoutSnackbar.make(binding.root, Snackbar.LENGTH_LONG, layout).show()
    }
}
