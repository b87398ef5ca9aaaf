/*
 * Shows a paged, searchable list of counterparties where the user can pick one, create one, clear
 * the current choice or open a per-row debt menu. User actions become Wish objects sent to the
 * view model. The view model answers through three flows: view state drawn by the model watcher,
 * one-off UI commands, and navigation effects handed to the injected coordinator. Paging data goes
 * from the view model into the adapter, and the adapter's load states and inserted rows are sent
 * back as wishes. A kebab click stores its anchor view before the view model is asked, so the
 * later ShowDebtMenu command has somewhere to place the popup.
 */
package com.evdano.mobile.pos.view.counterparty

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.badoo.mvicore.ModelWatcher
import com.badoo.mvicore.modelWatcher
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.mvibase.BaseMviFragment
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.decorators.SimpleDecorator
import com.evdano.mobile.pos.databinding.FragmentCounterpartySelectorBinding
import com.evdano.mobile.pos.usecase.counterparty.CounterpartyMenuItem
import com.evdano.mobile.pos.usecase.counterparty.CounterpartyMenuItemType
import com.evdano.mobile.pos.view.common.Searchable
import com.evdano.mobile.pos.view.counterparty.adapter.CounterpartyPagingAdapter
import com.evdano.mobile.pos.view.counterparty.coordinator.ICounterpartySelectorCoordinator
import com.evdano.mobile.pos.view.counterparty.data.SideEffect
import com.evdano.mobile.pos.view.counterparty.data.Wish
import com.evdano.mobile.pos.view.counterparty.viewstate.CounterpartySelectorViewState
import com.evdano.mobile.posui.ext.hideKeyboard
import com.evdano.mobile.posui.ext.setThrottleOnClickListener
import com.evdano.mobile.posui.ext.showKeyboard
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Implements Searchable through onSearchTextInput, which the toolbar search field's text watcher
 * calls on every edit.
 */
class CounterpartySelectorFragment :
    BaseMviFragment<CounterpartySelectorViewModel, CounterpartySelectorViewState, Wish, FragmentCounterpartySelectorBinding>(),
    Searchable, NoActivityToolbar {

    override val viewModel: CounterpartySelectorViewModel by viewModels()

    @Inject lateinit var coordinator: ICounterpartySelectorCoordinator
    @Inject lateinit var moduleConfiguration: ModuleConfiguration

    /**
     * Created in initList and dropped in onDestroyView, so the fragment holds no adapter between
     * view destruction and the next onViewCreated; most uses go through safe calls for that
     * reason.
     */
    private var adapter: CounterpartyPagingAdapter? = null
    /**
     * Set by a kebab click and read by showDebtPopup; while it is null a ShowDebtMenu command
     * shows nothing.
     */
    private var pendingPopupAnchor: View? = null

    override fun inflateLayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCounterpartySelectorBinding {
        return FragmentCounterpartySelectorBinding.inflate(inflater, container, false)
    }
    
    override fun observeViewState(): Flow<CounterpartySelectorViewState> {
        return viewModel.counterpartySelectorViewState
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initList runs first so the adapter exists before the command and paging collectors can
        // touch it.
        initList()
        bindViewModelEvents()

        bindNavEvents()

        binding.buttonCreateCounterparty.setThrottleOnClickListener { viewModel.sendWish(Wish.CreateCounterparty) }
        binding.selectedCounterpartyLayout.removeButton.setThrottleOnClickListener { sendWish(Wish.ResetCurrentCounterparty) }

        // With the debt refund toggle on, system back is turned into OnCloseScreen so the view
        // model decides how the screen is left; the callback is bound to viewLifecycleOwner and
        // goes away with the view.
        if (moduleConfiguration.featureToggles.isDebtRefundEnabled) {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                sendWish(Wish.OnCloseScreen)
            }
        }
    }

    private fun bindViewModelEvents() {
        // UI commands are collected only while the view is at least STARTED; flowWithLifecycle
        // cancels collection on stop and restarts it on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .uiFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { command ->
                    when (command) {
                        is SideEffect.UiCommand.ErrorEvent -> {
                            // command.text is a string resource id, resolved here against the
                            // fragment's resources.
                            val errorText = getString(command.text)
                            showErrorDialog(errorText)
                        }
                        is SideEffect.UiCommand.RefreshList -> {
                            // Makes the paging adapter reload its data from the source.
                            adapter?.refresh()
                        }
                        is SideEffect.UiCommand.ShowKeyboardOnSearch -> {
                            binding.iToolbar.toolbarSearch.showKeyboard()
                        }
                        is SideEffect.UiCommand.ShowDebtMenu -> {
                            showDebtPopup(command.counterparty, command.items)
                        }
                        is SideEffect.UiCommand.ShowClearChequeConfirmationDialog -> {
                            showClearChequeConfirmationDialog()
                        }
                    }
                }
                .collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Navigation is collected only while RESUMED, so the coordinator is never driven from
            // a paused screen.
            viewModel.navigationFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach {
                    view?.hideKeyboard()
                    // Нужно закрыть клавиатуру при переходе на любой другой экран

                    when(it) {
                        is SideEffect.Navigation.Back -> {
                            // Back closes with false, while OpenBonusScreen and BackAndToBonuses
                            // are handled the same way and both close with true.
                            coordinator.close(false)
                        }
                        is SideEffect.Navigation.OpenCreationScreen -> {
                            coordinator.openCounterpartyCreationScreen()
                        }
                        is SideEffect.Navigation.OpenBonusScreen -> {
                            coordinator.close(true)
                        }
                        // Matched by equality rather than with is, since BackAndToBonuses is used
                        // as an object here.
                        SideEffect.Navigation.BackAndToBonuses -> {
                            coordinator.close(true)
                        }
                        is SideEffect.Navigation.OpenDebtRefund -> {
                            coordinator.openDebtRefund(it.counterpartyIndex, it.counterpartySyncId)
                        }
                        is SideEffect.Navigation.BackToSale -> {
                            coordinator.backToSale()
                        }
                    }
                }
                .collect()
        }
    }

    private fun bindNavEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected for the whole view lifetime with no lifecycle filter; null results and
            // results with no counterparty are skipped, and anything else becomes a
            // CounterpartyCreated wish.
            coordinator.counterpartyCreationResult.observeResult().collect {
                if (it == null) return@collect

                it.counterparty?.let { counterparty ->
                    sendWish(Wish.CounterpartyCreated(counterparty))
                }
            }
        }
    }

    override fun initToolbar() {
        val toolbar = binding.iToolbar.toolbar

        with(toolbar) {
            inflateMenu(R.menu.menu_addition_search_view)

            // Returns true only for the search, close-search and add items; any other id returns
            // false so the toolbar's default handling still applies.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_search -> { viewModel.sendWish(Wish.OpenSearch) }
                    R.id.action_close_search -> { viewModel.sendWish(Wish.CloseSearch) }
                    R.id.action_add -> { viewModel.sendWish(Wish.CreateCounterparty)}
                    else -> return@setOnMenuItemClickListener false
                }
                return@setOnMenuItemClickListener  true
            }
            // With the toggle on, the navigation icon sends OnCloseScreen as system back does;
            // with it off, setupWithNavController lets the icon navigate up.
            if (moduleConfiguration.featureToggles.isDebtRefundEnabled) {
                setNavigationOnClickListener {
                    sendWish(Wish.OnCloseScreen)
                }
            } else {
                toolbar.setupWithNavController(findNavController())
            }

            // Set after setupWithNavController so this icon replaces the one that setup installs.
            setNavigationIcon(R.drawable.ic_back_icon)
        }

        with(binding.iToolbar.toolbarSearch) {
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Fires on every edit, including the setText("") done when search closes, so
                    // closing search also sends an empty query rather than null.
                    onSearchTextInput(s?.toString())
                }

                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            })
            setHint(R.string.counterparty_search_hint)
            // Results already follow each keystroke, so the search action only hides the keyboard
            // and is consumed by returning true.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard()
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun onSearchTextInput(text: String?) {
        viewModel.searchStringChanged(text)
    }

    private fun initList() {
        adapter = CounterpartyPagingAdapter(
            layoutInflater = layoutInflater,
            moduleConfiguration = moduleConfiguration
        ).also {
            // Passes the clicked id together with the counterparties loaded so far;
            // snapshot().items holds only loaded pages, with placeholders excluded.
            it.setOnItemClick { counterpartySyncId ->
                val cachedList = adapter!!.snapshot().items.map { item -> item.first }
                viewModel.sendWish(Wish.SelectCounterparty(counterpartySyncId, cachedList))
            }
        }

        // Looks up the loaded item whose index equals the clicked id; if no such item is loaded,
        // the click is ignored and no anchor is stored.
        adapter?.setOnKebabClick { counterpartySyncId, anchor ->
            val counterparty = adapter?.snapshot()?.items
                ?.firstOrNull { it.first.index == counterpartySyncId }
                ?.first
            if (counterparty != null) {
                // Stored before the view model is notified so the ShowDebtMenu command it may emit
                // finds the anchor.
                pendingPopupAnchor = anchor
                viewModel.onCounterpartyKebabClick(counterparty)
            }
        }

        val observer = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // On every insertion, the flag in the last loaded item decides the offline
                // warning; for example, after a second page is appended, that page's last row
                // wins.
                val showOfflineWarning = adapter?.snapshot()?.items?.last()?.second!!
                viewModel.sendWish(Wish.ToggleOfflineWarning(showOfflineWarning))
            }
        }

        adapter?.registerAdapterDataObserver(observer)

        with(binding.recycler.rView) {
            this.adapter = this@CounterpartySelectorFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SimpleDecorator(requireContext()))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collected only while RESUMED; submitData suspends until the next PagingData arrives,
            // and pausing cancels it.
            viewModel.observePagingData()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach {
                    adapter?.submitData(it)
                }
                .collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Load states are forwarded with no lifecycle filter, so the view model sees every
            // loading, error and idle change and can derive loadState from them.
            adapter?.loadStateFlow?.onEach {
                sendWish(Wish.PagingCombinedLoadStates(it))
            }?.collect()
        }
    }

    override fun provideModelWatcher(): ModelWatcher<CounterpartySelectorViewState> = modelWatcher {
        type<CounterpartySelectorViewState> {

            // Sits in the builder block rather than in a property callback, so it runs when the
            // watcher is built, not on each new state.
            binding.progressBar?.root?.isGone = true

            CounterpartySelectorViewState::isOfflineWarningShown { shown ->
                binding.warningHintLayout.isVisible = shown
            }

            // Opening search swaps the search icon for the close icon, clears the title and
            // focuses the field; closing it clears the text, which also resets the query through
            // the text watcher.
            CounterpartySelectorViewState::isSearchOpened { isSearchOpened ->
                val toolbarSearch = binding.iToolbar.toolbarSearch
                val toolbar = binding.iToolbar.toolbar
                val searchMenuItem = toolbar.menu?.findItem(R.id.action_search)
                val closeSearchMenuItem = toolbar.menu?.findItem(R.id.action_close_search)

                toolbarSearch.isVisible = isSearchOpened

                searchMenuItem?.isVisible = !isSearchOpened
                closeSearchMenuItem?.isVisible = isSearchOpened

                toolbar.title = if (isSearchOpened) "" else findNavController().currentDestination?.label

                // Фокусировка при открытии окна поиска
                if (isSearchOpened) {
                    toolbarSearch.requestFocusFromTouch()
                } else {
                    toolbarSearch.setText("")
                    view?.hideKeyboard()
                }
            }

            CounterpartySelectorViewState::loadState { loadState ->
                binding.recycler.root.isInvisible = loadState !is CounterpartySelectorViewState.LoadState.Success

                binding.emptyResultText.isVisible = loadState is CounterpartySelectorViewState.LoadState.Error

                // The create button needs both an Error state and the state's own flag; in any
                // other state it and the error text stay hidden.
                binding.buttonCreateCounterparty.isVisible =
                    loadState is CounterpartySelectorViewState.LoadState.Error && loadState.isCreateCounterpartyButtonVisible

                if (loadState is CounterpartySelectorViewState.LoadState.Error) {
                    binding.emptyResultText.text = loadState.errorText
                }
            }

            CounterpartySelectorViewState::discounts { discounts ->
                adapter?.updateDiscounts(discounts)
            }

            CounterpartySelectorViewState::selectedCounterpartyName { counterpartyName ->
                binding.selectedCounterpartyLayout.root.isVisible = counterpartyName != null
                binding.selectedCounterpartyLayout.text.text = counterpartyName
            }

            CounterpartySelectorViewState::isDebtEnabled { isDebtEnabled ->
                adapter?.updateDebtState(isDebtEnabled)
                // The header swaps columns: with debt enabled the email column is hidden and the
                // debt column shown, and the reverse when it is disabled.
                binding.head?.counterpartyEmail?.isVisible = !isDebtEnabled
                binding.head?.counterpartyDebt?.isGone = !isDebtEnabled
            }

            CounterpartySelectorViewState::isKebabMenuVisible { isVisible ->
                adapter?.updateKebabVisibility(isVisible)
                binding.head?.counterpartyKebabSpace?.isVisible = isVisible
            }
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter from the RecyclerView before the field is cleared; the stored
        // anchor is released once the base class has finished.
        binding.recycler.rView.adapter = null
        adapter = null
        super.onDestroyView()
        pendingPopupAnchor = null
    }

    private fun showDebtPopup(counterparty: Counterparty, items: List<CounterpartyMenuItem>) {
        // With no stored anchor, the command is dropped without showing a menu.
        val anchor = pendingPopupAnchor ?: return
        // The anchor stays activated while the popup is open and is reset, along with the stored
        // anchor, on dismiss.
        anchor.isActivated = true
        val popup = PopupMenu(
            requireContext(),
            anchor,
            Gravity.NO_GRAVITY,
            0,
            R.style.Widget_DebtRefund_PopupMenu,
        )
        items.forEachIndexed { index, item ->
            val menuItem = popup.menu.add(Menu.NONE, index, index, getString(item.type.titleRes()))
            menuItem.isEnabled = item.isEnabled
        }
        popup.setOnMenuItemClickListener { menuItem ->
            val item = items[menuItem.itemId]
            viewModel.onCounterpartyDebtMenuItemSelected(item.type, counterparty)
            true
        }
        popup.setOnDismissListener {
            anchor.isActivated = false
            pendingPopupAnchor = null
        }
        popup.show()
    }

    private fun showClearChequeConfirmationDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.clear_cheque_dialog_title)
        builder.setMessage(R.string.clear_cheque_dialog_message)
        // Only the positive button sends OnChequeClearConfirmed; the negative button just
        // dismisses.
        builder.setPositiveButton(R.string.clear_cheque_confirm) { dialog, _ ->
            dialog.dismiss()
            viewModel.sendWish(Wish.OnChequeClearConfirmed)
        }
        builder.setNegativeButton(R.string.clear_cheque_cancel) { dialog, _ ->
            dialog.dismiss()
        }
        builder.create().show()
    }

    @StringRes
    private fun CounterpartyMenuItemType.titleRes(): Int = when (this) {
        CounterpartyMenuItemType.REPAY_DEBT -> R.string.debt_refund_action
    }
}
