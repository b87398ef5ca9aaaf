/*
 * Renders a dialog where the user chooses between earning and spending bonuses, driven by an MVI
 * view model. User input (toolbar back and save, dialog cancel, taps on the earn and spend
 * buttons, and a declined confirmation) becomes Wish values passed to sendWish. Rendering is split
 * by state type in a ModelWatcher, and navigation side effects are forwarded to the injected
 * coordinator. Every flow collector runs in the view lifecycle scope and only while the view is
 * resumed. Each radio-button state sets the check mark and animates the elevation of the matching
 * button.
 */
package com.evdano.mobile.pos.view.bonus

import android.animation.ValueAnimator
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.badoo.mvicore.ModelWatcher
import com.evdano.mobile.mvibase.BaseMviDialogFragment
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.widgets.MultistateTextView
import com.evdano.mobile.pos.databinding.FragmentBonusesBinding
import com.evdano.mobile.pos.view.bonus.coordinator.IBonusesCoordinator
import com.evdano.mobile.pos.view.bonus.data.SideEffect
import com.evdano.mobile.pos.view.bonus.data.Wish
import com.evdano.mobile.pos.view.bonus.feature.BonusesViewState
import com.evdano.mobile.pos.view.bonus.feature.RadioButtonState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BonusesFragment : BaseMviDialogFragment<BonusesViewModel, BonusesViewState, Wish, FragmentBonusesBinding>(), NoActivityToolbar {

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): FragmentBonusesBinding {
        return FragmentBonusesBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * Length in milliseconds of each button elevation animation.
         */
        private const val buttonAnimationDuration = 250L
    }

    /**
     * Read in initToolbar to choose the navigation icon, so it must be injected before the toolbar
     * is set up.
     */
    @Inject
    lateinit var args: BonusChangeArgs

    /**
     * Handles navigation and supplies the result of the spend confirmation screen.
     */
    @Inject
    lateinit var coordinator: IBonusesCoordinator

    override val viewModel: BonusesViewModel by viewModels()

    override fun observeViewState(): Flow<BonusesViewState> = viewModel.bonusesViewState

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViewModelEvents()

        //Back keyevent listener
        dialog?.setOnCancelListener {
            sendWish(Wish.Back)
        }

        setOnClickListeners()

        wireResults()
    }


    override fun initToolbar() {
        with(binding.iToolbar.toolbar) {
            setupWithNavController(findNavController())
            this.setTitle(getString(R.string.bonus_title))
            // A close icon is shown when the args ask for it or on a landscape tablet; otherwise a
            // back arrow is shown.
            setNavigationIcon(
                if (args.isAppIconCross || isLandscapeTablet()) R.drawable.ic_close_black else R.drawable.ic_back_icon
            )
            // This replaces the navigation click handler installed by setupWithNavController, so
            // up presses go through the view model as Back instead of going straight to the nav
            // controller.
            setNavigationOnClickListener {
                sendWish(Wish.Back)
            }
            inflateMenu(R.menu.menu_done)
            // The listener is attached to the item's action view, so it does nothing if the save
            // item has no action view.
            menu.findItem(R.id.action_save).actionView?.setOnClickListener {
                sendWish(Wish.Save)
            }
        }
    }

    private fun setOnClickListeners() {
        binding.earningBtn.setOnClickListener {
            sendWish(Wish.SwitchToEarn)
        }

        binding.spendingBtn.setOnClickListener {
            sendWish(Wish.SwitchToSpend)
        }
    }

    private fun wireResults() {

        // Only a result with exitWithoutConfirmation set causes a reaction, which tells the view
        // model that the confirmation was declined; any other result is ignored here.
        viewLifecycleOwner.lifecycleScope.launch {
            coordinator.bonusSpendConfirmationResult
                .observeResult()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { result ->
                    if (result.exitWithoutConfirmation) sendWish(Wish.ConfirmationDeclined)
                }
                .collect()
        }
    }

    private fun bindViewModelEvents() {

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { _: SideEffect.UiCommand -> }
                .collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Maps each navigation side effect to a coordinator call: a confirmation request opens
            // the confirmation screen, and Back navigates up.
            viewModel.navigationFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { navigationEvent: SideEffect.Navigation ->
                    when (navigationEvent) {
                        is SideEffect.Navigation.NavigateToConfirmationFragment -> coordinator.navigateToConfirmationScreen()
                        is SideEffect.Navigation.Back -> coordinator.navigateUp()
                    }
                }
                .collect()
        }
    }

    override fun provideModelWatcher(): ModelWatcher<BonusesViewState> = ModelWatcher.Builder<BonusesViewState>().run {

        // While initializing, the error banner is hidden and all five value views show loading. A
        // DISABLED button state leaves that button as it is.
        objectType<BonusesViewState.Initializing> {
            binding.recalcErrorLayout.visibility = View.GONE
            binding.spendingValueTv.setState(MultistateTextView.State.Loading)
            binding.earningValueTv.setState(MultistateTextView.State.Loading)
            binding.availableTv.setState(MultistateTextView.State.Loading)
            binding.earnedTv.setState(MultistateTextView.State.Loading)
            binding.sumTv.setState(MultistateTextView.State.Loading)
            binding.sumTitleTv.text = it.sumTitle

            when (it.earnBonusesState) {
                RadioButtonState.SELECTED -> setEarningButtonChecked(true)
                RadioButtonState.UN_SELECTED -> setEarningButtonChecked(false)
                RadioButtonState.DISABLED -> {}
            }
            when (it.spendBonusesState) {
                RadioButtonState.SELECTED -> setSpendingButtonChecked(true)
                RadioButtonState.UN_SELECTED -> setSpendingButtonChecked(false)
                RadioButtonState.DISABLED -> {}
            }
        }

        objectType<BonusesViewState.Ready> {
            // The warning banner is visible only when warningState is Show, and it shows that
            // state's message.
            if (it.warningState is BonusesViewState.WarningState.Show) {
                binding.recalcErrorLayout.visibility = View.VISIBLE
                binding.recalcErrorLayout.setText(it.warningState.message)
            } else {
                binding.recalcErrorLayout.visibility = View.GONE
            }
            binding.spendingValueTv.setState(MultistateTextView.State.Ready(it.bonusValueToSpend))
            binding.earningValueTv.setState(MultistateTextView.State.Ready(it.bonusValueToEarn))
            binding.availableTv.setState(MultistateTextView.State.Ready(it.bonusAvailable))
            binding.earnedTv.setState(MultistateTextView.State.Ready(it.bonusAccumulated))
            binding.sumTitleTv.text = it.sumTitle
            binding.sumTv.setState(MultistateTextView.State.Ready(it.totalSum))
            binding.sumNoDiscountTv.text = it.totalSumNoDisc
            // The strike-through flag is added with a bitwise or, so applying it on every render
            // keeps the other paint flags and stays set.
            binding.sumNoDiscountTv.paintFlags = (binding.sumNoDiscountTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)

            when (it.earnBonusesState) {
                RadioButtonState.SELECTED -> setEarningButtonChecked(true)
                RadioButtonState.UN_SELECTED -> setEarningButtonChecked(false)
                RadioButtonState.DISABLED -> {}
            }

            // The undiscounted sum is visible only when earning is UN_SELECTED; SELECTED and
            // DISABLED both hide it.
            binding.sumNoDiscountTv.visibility = if (it.earnBonusesState == RadioButtonState.UN_SELECTED) View.VISIBLE else View.GONE

            when (it.spendBonusesState) {
                RadioButtonState.SELECTED -> setSpendingButtonChecked(true)
                RadioButtonState.UN_SELECTED -> setSpendingButtonChecked(false)
                // Only the Ready state reacts to a disabled spend option. Initializing and Error
                // ignore DISABLED.
                RadioButtonState.DISABLED -> {
                    disableSpend()
                }
            }

            binding.extraInfoTv.text = it.extraInfo
        }

        // On error, the banner shows the message, the bonus values are cleared, and the sum falls
        // back to the total without discount. sumNoDiscountTv keeps whatever it last showed.
        objectType<BonusesViewState.Error> {
            binding.recalcErrorLayout.visibility = View.VISIBLE
            binding.spendingValueTv.setState(MultistateTextView.State.Empty)
            binding.earningValueTv.setState(MultistateTextView.State.Empty)
            binding.availableTv.setState(MultistateTextView.State.Empty)
            binding.earnedTv.setState(MultistateTextView.State.Empty)
            binding.sumTv.setState(MultistateTextView.State.Ready(it.totalSumNoDisc))
            binding.recalcErrorLayout.setText(it.message)

            when (it.earnBonusesState) {
                RadioButtonState.SELECTED -> setEarningButtonChecked(true)
                RadioButtonState.UN_SELECTED -> setEarningButtonChecked(false)
                RadioButtonState.DISABLED -> {}
            }
            when (it.spendBonusesState) {
                RadioButtonState.SELECTED -> setSpendingButtonChecked(true)
                RadioButtonState.UN_SELECTED -> setSpendingButtonChecked(false)
                RadioButtonState.DISABLED -> {}
            }
        }

        build()
    }

    /**
     * Makes both buttons flat and unclickable and forces earning to be checked. Nothing in this
     * class sets isClickable back to true, so once this runs both buttons stay locked for the life
     * of the view.
     */
    private fun disableSpend() {
        binding.spendingBtn.elevation = 0f
        binding.spendingBtn.isClickable = false
        binding.spendingRadioBtn.isChecked = false
        binding.spendingValueTv.isEnabled = false
        binding.earningBtn.elevation = 0f
        binding.earningBtn.isClickable = false
        binding.earningRadioBtn.isChecked = true
    }

    // A checked button lies flat, an unchecked one is raised.
    private fun setEarningButtonChecked(checked: Boolean) {
        binding.earningRadioBtn.isChecked = checked
        val anim = ValueAnimator.ofFloat(
            0f,
            resources.getDimension(R.dimen.bonuses_elevation)
        ).apply {
            duration = buttonAnimationDuration
        }
        anim.addUpdateListener {
            // The cast holds because ofFloat produces Float animated values.
            binding.earningBtn.elevation = it.animatedValue as Float
        }
        // reverse on an animator that has not started runs from the bonuses_elevation value down
        // to 0, and start runs from 0 up to it. For example, with a 4dp dimension, checking a
        // raised button animates 4 to 0 over 250 ms. A button whose elevation is already in the
        // target state starts no animation. A checked button caught partway up, at 2 for example,
        // jumps to 4 and then drops to 0.
        if (checked && binding.earningBtn.elevation > 0) {
            anim.reverse()
        } else if (!checked && binding.earningBtn.elevation == 0f) {
            anim.start()
        }
    }

    /**
     * Works the same way as setEarningButtonChecked, but for the spending radio button and its
     * container.
     */
    private fun setSpendingButtonChecked(checked: Boolean) {
        binding.spendingRadioBtn.isChecked = checked
        val anim = ValueAnimator.ofFloat(
            0f,
            resources.getDimension(R.dimen.bonuses_elevation)
        ).apply {
            duration = buttonAnimationDuration
        }
        anim.addUpdateListener {
            binding.spendingBtn.elevation = it.animatedValue as Float
        }
        // The same elevation tests as for earning: a checked button is lowered only if it is
        // raised, and an unchecked button is raised only if its elevation is exactly 0.
        if (checked && binding.spendingBtn.elevation > 0) {
            anim.reverse()
        } else if (!checked && binding.spendingBtn.elevation == 0f){
            anim.start()
        }
    }
}
