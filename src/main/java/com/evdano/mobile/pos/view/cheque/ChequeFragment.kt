/*
 * Shows a cheque (its positions, total, discount or bonus, and counterparty) and turns user
 * actions into `Wish` objects sent to `ChequeViewModel`. These actions are row clicks,
 * swipe-to-remove, the pay, discount and customer buttons, and the toolbar menu. State comes back
 * through `observeViewState`, and the model watcher updates only the widgets whose part of
 * `ChequeViewState` changed. One-shot side effects arrive on two flows: UI commands become dialogs
 * or snackbars, and navigation events become calls on the injected coordinator. Results from the
 * screens the coordinator opens return through `wireResults` and are passed back in as wishes.
 * Result collection starts in `onCreate` and runs for the fragment's whole life. View-bound
 * collection starts in `onViewCreated` and runs only while the view is resumed.
 */
package com.evdano.mobile.pos.view.cheque

import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.marginTop
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.badoo.mvicore.ModelWatcher
import com.badoo.mvicore.modelWatcher
import com.google.android.material.snackbar.Snackbar
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.mvibase.BaseMviFragment
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.decorators.SimpleDecorator
import com.evdano.mobile.pos.common.dialogs.SimpleDialogButtonListener
import com.evdano.mobile.pos.common.dialogs.provideSimpleDialog
import com.evdano.mobile.pos.common.getDrawableImage
import com.evdano.mobile.pos.common.getItemFrom
import com.evdano.mobile.pos.databinding.FragmentChequeBinding
import com.evdano.mobile.pos.view.cheque.adapters.ChequePositionsAdapter
import com.evdano.mobile.pos.view.cheque.coordinator.BonusChangeResult
import com.evdano.mobile.pos.view.cheque.coordinator.IChequeCoordinator
import com.evdano.mobile.pos.view.cheque.coordinator.CounterpartySelectorResult
import com.evdano.mobile.pos.view.cheque.data.BonusState
import com.evdano.mobile.pos.view.cheque.data.SideEffect
import com.evdano.mobile.pos.view.cheque.data.Wish
import com.evdano.mobile.posui.widgets.CustomLayoutSnackbar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ChequeFragment : BaseMviFragment<ChequeViewModel, ChequeViewState, Wish, FragmentChequeBinding>(),
    NoActivityToolbar {

    /**
     * Scoped to this fragment and created lazily on first access, so the same instance serves
     * every view this fragment creates.
     */
    override val viewModel: ChequeViewModel by viewModels()
    /**
     * Also read by the swipe callback to map a swiped view holder back to its
     * `ChequeViewState.Position`.
     */
    @Inject lateinit var chequeAdapter: ChequePositionsAdapter

    @Inject lateinit var coordinator: IChequeCoordinator

    @Inject lateinit var moduleConfiguration: ModuleConfiguration

    /**
     * Created once per fragment instance rather than per view, so the swipe flag set by the
     * watcher lives on this object; drag directions are 0 and swipes go only to the right.
     */
    private val swipeTouchHelperCallback = SwipeTouchHelperCallback(0, ItemTouchHelper.RIGHT)

    /**
     * Declared `inner` so the callback can reach `chequeAdapter` and `viewModel` of the enclosing
     * fragment.
     */
    inner class SwipeTouchHelperCallback(dragDirs: Int, swipeDirs: Int) :
        ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

        // Starts false, so swiping stays off until the `enableSwipe` state first turns it on.
        var isSwipeable: Boolean = false

        override fun isItemViewSwipeEnabled(): Boolean {
            return isSwipeable
        }

        // Returning false refuses every move; with zero drag directions a drag never starts
        // anyway.
        override fun onMove(
            recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
        ): Boolean {
            return false
        }

        // Only sends the removal wish; the row leaves the list when the view model emits a new
        // `list` that reaches `submitList`. A missing position or id sends nothing.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val position: ChequeViewState.Position? = chequeAdapter.getItemFrom(viewHolder)
            position?.id?.let {
                viewModel.sendWish(Wish.RemovePosition(it))
            }
        }
    }

    /**
     * Launched here rather than in `onViewCreated` so the four result collectors start once per
     * fragment, not once per view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wireResults()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialization code after binding init
        binding.chequeRecyclerView.adapter = chequeAdapter
        // Each view creation makes a new RecyclerView, so adding the decoration here does not
        // stack decorations on one list.
        binding.chequeRecyclerView.addItemDecoration(SimpleDecorator(requireContext()))
        // Keeps the list clear of the customer button panel (tablet) or the pay button (regular layout)
        binding.root.addOnLayoutChangeListener { _, _, top, _, _, _, _, _, _ ->
            binding.chequeRecyclerView.updatePadding(
                bottom = if (isTabletAndLandscape()) binding.root.height - binding.chequeCustomerBtnContainer.top +
                        binding.chequeCustomerBtnContainer.marginTop else 0
            )
            (binding.chequeRecyclerView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Tablet landscape: bottom padding is root height minus the customer panel's top
                // plus its top margin, e.g. 1000 − 880 + 16 = 136, and the margin is 0. Otherwise
                // the padding is 0 and the margin is root height minus the pay delimiter's top,
                // e.g. 1000 − 900 = 100.
                val oldBottomMargin = bottomMargin
                bottomMargin = if (isTabletAndLandscape()) 0 else binding.root.height - binding.payButtonDelimiter.top
                // Editing the layout params in place does not relayout by itself. Requesting
                // layout only on a real change keeps this listener, which runs after every layout,
                // from starting layout passes without end.
                if (bottomMargin != oldBottomMargin)
                    binding.chequeRecyclerView.requestLayout()
            }
        }

        // With clipping off on tablet landscape, rows stay drawn inside the bottom padding while
        // the last row can still scroll clear of the panel; the regular layout uses a margin
        // instead, so clipping stays on.
        binding.chequeRecyclerView.clipToPadding = !isTabletAndLandscape()

        chequeAdapter.clickListener = {
            viewModel.sendWish(Wish.PositionClick(it))
        }

        // The two groups are mutually exclusive; exactly one of them is visible for the current
        // configuration.
        binding.tabletGroup.visibility = if (isTabletAndLandscape()) VISIBLE else GONE
        binding.regularGroup.visibility = if (isTabletAndLandscape()) GONE else VISIBLE

        binding.chequeBtnPay.setOnClickListener {
            viewModel.sendWish(Wish.PayClick)
        }

        binding.chequeDiscountBtn.setOnClickListener {
            viewModel.sendWish(Wish.DiscountClick)
        }

        binding.chequeCustomerBtn.setOnClickListener {
            viewModel.sendWish(Wish.CounterpartyClick)
        }

        ItemTouchHelper(swipeTouchHelperCallback)
            .attachToRecyclerView(binding.chequeRecyclerView)

        // Must run after the view exists because it collects on `viewLifecycleOwner`, which is not
        // available before `onViewCreated`.
        bindViewModelEvents()
    }

    override fun initToolbar() {
        binding.iToolbar.toolbar.apply {
            // The back icon is shown only outside tablet landscape, but the navigation click
            // listener below is set in both cases.
            navigationIcon = if (!isTabletAndLandscape()) requireContext().getDrawableImage(R.drawable.ic_back_icon) else null
            val outValue = TypedValue()
            // Resolving with `resolveRefs = true` gives the string resource id behind the theme
            // attribute, which is then used as the navigation content description.
            requireActivity().theme.resolveAttribute(R.attr.navigateUpString, outValue, true)
            setNavigationContentDescription(outValue.resourceId)
            setTitle(R.string.title_cheque)
            setNavigationOnClickListener { coordinator.back() }

            // The menu must be inflated before its items can be looked up by id below.
            inflateMenu(R.menu.menu_comment_and_delete)

            menu.findItem(R.id.action_comment).setOnMenuItemClickListener {
                viewModel.sendWish(Wish.CommentButtonClick)
                // Returning true marks the click as handled.
                return@setOnMenuItemClickListener true
            }

            menu.findItem(R.id.action_delete).setOnMenuItemClickListener {
                viewModel.sendWish(Wish.DeleteChequeRequestClick)
                return@setOnMenuItemClickListener true
            }
        }
    }

    /**
     * Each result channel gets its own coroutine because `collect` suspends until the scope is
     * cancelled; a second `collect` in the same `launch` would never be reached.
     */
    private fun wireResults() {
        lifecycleScope.launch {
            // `None` is ignored, while `Counterparty` and `Index` map to separate wishes carrying
            // their inner value.
            coordinator.counterpartySelectorResult.observeResult().collect { result ->
                when (result) {
                    is CounterpartySelectorResult.None -> Unit
                    is CounterpartySelectorResult.Counterparty -> sendWish(Wish.CounterpartySelected(result.inner))
                    is CounterpartySelectorResult.Index -> sendWish(Wish.CounterpartyIndexSelected(result.inner))
                }
            }
        }

        lifecycleScope.launch {
            coordinator.bonusChangeResult.observeResult().collect { result: BonusChangeResult ->
                sendWish(Wish.BonusChanged(result.bonusState))
            }
        }

        lifecycleScope.launch {
            // Only a successful validation is forwarded; a failed result produces no wish here.
            coordinator.saleValidationResult.observeResult().collect {
                if (it.isValidationOk) sendWish(Wish.ValidationDone)
            }

        }

        lifecycleScope.launch {
            coordinator.paymentSelectionResult.observeResult().collect {
                sendWish(Wish.PaymentSelectionUpdatedBonus(it.bonusState))
            }
        }
    }

    override fun observeViewState(): Flow<ChequeViewState> = viewModel.chequeUiStateFlow

    /**
     * Each block reacts only when its selected part of the state changes, so unrelated updates do
     * not touch the widgets.
     */
    override fun provideModelWatcher(): ModelWatcher<ChequeViewState> = modelWatcher {
        // Watching the pair refreshes the button text when either the counterparty or the discount
        // kind changes. In bonus mode the template combines the name with the bonus points; a null
        // counterparty clears the text.
        watch({ it.counterparty to (it.discount is ChequeViewState.Discount.Bonus) }) { (counterparty, isBonus) ->
            binding.chequeCustomerBtn.setText(counterparty?.let {
                if (isBonus)
                    getString(
                        R.string.choose_payment_counter_party_button,
                        it.name,
                        it.bonusPoints
                    ) else it.name
            })
        }

        ChequeViewState::discount { discount ->
            when (discount) {
                is ChequeViewState.Discount.Regular -> {
                    // `percent` is compared as text: `"0"` clears the text so the hint shows,
                    // while `"10"` with sum `"50"` gives `"10% • 50"`.
                    binding.chequeDiscountBtn.setText(
                        if (discount.percent != "0") "${discount.percent}% • ${discount.sum}" else null)
                    binding.chequeDiscountBtn.isEnabled = discount.isChangeable
                    binding.chequeDiscountBtn.setHint(getString(R.string.cheque_discount))
                    binding.chequeDiscountBtn.visibility = if (isTabletAndLandscape()) VISIBLE else GONE
                }
                is ChequeViewState.Discount.Bonus -> {
                    // In bonus mode the hint switches to the bonus label, and enablement follows
                    // `isBonusButtonActive` rather than a changeable flag.
                    binding.chequeDiscountBtn.setHint(getString(R.string.cheque_bonus))
                    binding.chequeDiscountBtn.isEnabled = discount.isBonusButtonActive
                    when (discount.bonusState) {
                        BonusState.EARNING -> binding.chequeDiscountBtn.setText(
                            getString(R.string.cheque_earning_points))
                        BonusState.SPENDING -> binding.chequeDiscountBtn.setText(
                            getString(R.string.cheque_spending_points))
                        BonusState.ERROR -> binding.chequeDiscountBtn.setError(
                            getString(R.string.all_no_connection))
                    }
                    // As in the other states, the discount button is visible only on tablet landscape.
                    binding.chequeDiscountBtn.visibility = if (isTabletAndLandscape()) VISIBLE else GONE
                }
                is ChequeViewState.Discount.Prohibited -> {
                    // Prohibited discounts clear the text and disable the button, so the discount
                    // hint is all that is shown.
                    binding.chequeDiscountBtn.setText(null)
                    binding.chequeDiscountBtn.isEnabled = false
                    binding.chequeDiscountBtn.setHint(getString(R.string.cheque_discount))
                    binding.chequeDiscountBtn.visibility = if (isTabletAndLandscape()) VISIBLE else GONE
                }
            }
        }

        // The same formatted total feeds both the label and the content description, so screen
        // readers announce what is displayed.
        ChequeViewState::total { total ->
            binding.chequeBtnPay.text = getString(R.string.pay_total_template, total)
            binding.chequeBtnPay.contentDescription = getString(R.string.pay_total_template, total)
        }

        ChequeViewState::enablePayButton { enablePayButton ->
            binding.chequeBtnPay.isEnabled = enablePayButton
        }

        // `ItemTouchHelper` reads this flag through `isItemViewSwipeEnabled`, so a change applies
        // from the next swipe on.
        ChequeViewState::enableSwipe { swipeable ->
            swipeTouchHelperCallback.isSwipeable = swipeable
        }

        ChequeViewState::enableCounterparty { enable ->
            binding.chequeCustomerBtn.isEnabled = enable
        }

        // The safe call skips the icon update when the menu has no comment item.
        ChequeViewState::isCommentFilled { isCommentFilled ->
            binding.iToolbar.toolbar.menu.findItem(R.id.action_comment)?.setIcon(
                if (isCommentFilled)
                    R.drawable.ic_nonempty_comment_icon
                else
                    R.drawable.ic_empty_comment_icon
            )
        }

        // Exactly one of the list or the empty-basket message is visible; the adapter still
        // receives the list, even when it is empty.
        ChequeViewState::list { list ->
            binding.chequeRecyclerView.visibility = if (list.isNotEmpty()) VISIBLE else GONE
            binding.emptyBasketMessage.visibility = if (list.isEmpty()) VISIBLE else GONE
            chequeAdapter.submitList(list)
        }
    }

    private fun bindViewModelEvents() {
        // Collection stops whenever the view drops below RESUMED and resumes on return; the
        // coroutine is cancelled with the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiCommands
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { command ->
                    when (command) {
                        is SideEffect.UiCommand.DeleteChequeConfirmation -> {
                            // Each of the three outcomes reports a decision: positive sends true,
                            // negative sends false, and dismissing it (possible because it is
                            // cancelable) also sends false.
                            provideSimpleDialog(
                                requireContext(),
                                message = getString(R.string.do_you_want_to_delete_all_goods_from_the_cheque),
                                positiveTitle = getString(R.string.yes_delete),
                                negativeTitle = getString(R.string.cancel),
                                listener = object : SimpleDialogButtonListener {
                                    override fun onPositive(dialogInterface: DialogInterface, which: Int) {
                                        viewModel.sendWish(Wish.DeleteChequeConfirmationClick(true))
                                    }

                                    override fun onNegative(dialogInterface: DialogInterface, which: Int) {
                                        viewModel.sendWish(Wish.DeleteChequeConfirmationClick(false))
                                    }

                                    override fun onDismiss(dialogInterface: DialogInterface) {
                                        viewModel.sendWish(Wish.DeleteChequeConfirmationClick(false))
                                    }
                                }).setCancelable(true).show()
                        }

                        is SideEffect.UiCommand.ErrorEvent -> showError(command.text)

                        is SideEffect.UiCommand.ClickWhileValidationFailedError -> showError(
                            getString(R.string.cannot_sale_did_not_verify_codes_offline_on_cloud)
                        )

                        is SideEffect.UiCommand.DiscountAutocorrectionMessage -> showError(
                            getString(R.string.snackbar_discount_auto_correction)
                        )

                        is SideEffect.UiCommand.PrepaidEditError -> showError(
                            getString(R.string.cheque_error_cannot_change_product)
                        )
                    }
                }.collect()
        }

        // Each navigation event maps to exactly one coordinator call; results from the opened
        // screens come back through `wireResults`.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { event ->
                    when (event) {
                        is SideEffect.NavigationEvent.ValidationPreLoaderScreen -> {
                            coordinator.openSaleValidation()
                        }

                        is SideEffect.NavigationEvent.MarkingCodeErrorScreen -> {
                            coordinator.navigateToMarkingCodeErrorScreen()
                        }

                        is SideEffect.NavigationEvent.PaymentSelectionScreen -> {
                            coordinator.openPaymentSelection(event.bonusState)
                        }

                        is SideEffect.NavigationEvent.BonusScreen -> with(event) {
                            // Inside `with(event)`, `bonus` is the event's own property.
                            coordinator.openBonusChanger(bonus)
                        }

                        is SideEffect.NavigationEvent.DiscountScreen -> {
                            coordinator.openDiscountChanger()
                        }

                        is SideEffect.NavigationEvent.CounterpartySelectorScreen -> {
                            coordinator.openCounterpartySelector(event.index)
                        }

                        is SideEffect.NavigationEvent.CommentScreen -> {
                            coordinator.navigateToCommentScreen(event.comment)
                        }

                        is SideEffect.NavigationEvent.PositionEditorScreen ->
                            coordinator.openPositionEditor(event.assortmentIndex, event.positionIndex)

                        is SideEffect.NavigationEvent.NavigateBack -> {
                            coordinator.back()
                        }
                    }
                }.collect()
        }
    }

    /**
     * A null message falls back to a generic device-interaction failure text, and the barcode line
     * is left empty.
     */
    fun showError(error: String?) {
        showAlertSnackbar(
            error ?: getString(R.string.code_validation_device_interaction_failure),
            ""
        )
    }

    fun showAlertSnackbar(alertText: String, barcodeText: String) {
        // Inflated without a parent, so the layout root's layout attributes are not applied; the
        // snackbar supplies its own container.
        val customView = layoutInflater.inflate(R.layout.snackbar_error_layout, null)

        val barcodeTextView: TextView = customView.findViewById(R.id.no_barcode)
        val alertTextView: TextView = customView.findViewById(R.id.no_header)

        alertTextView.text = alertText
        alertTextView.contentDescription = alertText
        barcodeTextView.text = barcodeText

        // The snackbar is anchored to the fragment root and shown for the long duration.
        val snackbar = CustomLayoutSnackbar.make(binding.root, Snackbar.LENGTH_LONG, customView)
        snackbar.show()
    }

    /**
     * `attachToParent` is false because the fragment framework attaches the returned root itself.
     */
    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentChequeBinding.inflate(inflater, container, false)
}
