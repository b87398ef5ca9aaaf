/*
 * Runs the sale screen. It builds a three-tab pager of child pages, sends input from the toolbar,
 * search box, buttons and tabs to SaleViewModel2, and renders the view model's navigation,
 * UI-event, state and progress flows through handler objects. It also offers the display methods
 * those handlers and the coordinator result collectors call back into: snackbars, dialogs,
 * pay-button and overflow-menu updates. The injected pager adapter also serves as the scanner
 * container, so closing most snackbars resumes scanning. Coordinator results are wired in onCreate
 * for the fragment's whole life, while the view flows are bound in onViewCreated to the view's
 * lifecycle.
 */
package com.evdano.mobile.pos.view.main.sale

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.mvibase.BaseFragment
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.common.requireMainActivity
import com.evdano.mobile.pos.common.widgets.customtab.CustomTabLayout
import com.google.android.material.tabs.TabLayout
import com.evdano.mobile.pos.databinding.FragmentSaleBinding
import com.evdano.mobile.pos.model.AssortmentDialogSelectedData
import com.evdano.mobile.pos.view.common.Searchable
import com.evdano.mobile.pos.view.main.assortment.CatalogFragment
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerContainer
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerFragment
import com.evdano.mobile.pos.view.main.sale.coordinator.ISaleFragmentCoordinator
import com.evdano.mobile.pos.view.main.sale.coordinator.MarkingScannerResult
import com.evdano.mobile.pos.view.main.sale.coordinator.ValidationResult
import com.evdano.mobile.pos.view.notification.NotificationsPager
import com.evdano.mobile.posui.ext.hideKeyboard
import com.evdano.mobile.posui.repository.IGlideRepository
import com.evdano.mobile.posui.widgets.CustomLayoutSnackbar
import com.evdano.mobile.posui.widgets.msimage.MsImageWidget
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Implements SaleFragmentInterface and CatalogFragment.Listener so that child pages can report
 * additions and cancellations, which are handed straight to the view model.
 */
class SaleFragment : BaseFragment<FragmentSaleBinding>(), SaleFragmentInterface, CatalogFragment.Listener {

    companion object {
        /**
         * Tab positions match indexes into icons and mIconsContentDescription. Position 0 is the
         * assortment tab. Only positions 1 and 2 trigger a view-model call when selected.
         */
        private const val SCANNER_TAB_POSITION = 1
        private const val SEARCH_TAB_POSITION = 2
        /**
         * Public so that UI tests can find the notifications pager by this tag.
         */
        const val SALE_FRAGMENT_NOTIFICATIONS_PAGER_TEST_TAG: String = "SaleFragmentNotificationsPager"

    }

    /**
     * Becomes the pager's adapter and, through codeScannerContainer, the target of continueScan
     * calls.
     */
    @Inject
    lateinit var pagerAdapter: FragmentStatePagerAdapter

    @Inject
    lateinit var moduleConfiguration: ModuleConfiguration

    @Inject
    lateinit var salePageFactory: ISalePageFragmentFactory

    @Inject
    lateinit var glideRepository: IGlideRepository

    /**
     * Its three result streams are collected in wireResults.
     */
    @Inject lateinit var coordinator: ISaleFragmentCoordinator

    /**
     * Null when the adapter does not implement CodeScannerContainer, in which case the
     * continueScan calls on snackbar dismissal are skipped.
     */
    private val codeScannerContainer get() = pagerAdapter as? CodeScannerContainer

    /**
     * Scoped to this fragment, so it survives view recreation along with the state it holds.
     */
    internal val viewModel: SaleViewModel2 by viewModels()

    /**
     * Read by tab index in onViewCreated, so it needs at least as many entries as the adapter has
     * pages, or the lookup throws.
     */
    private val icons = intArrayOf(
        R.drawable.ic_tab_assortemt_icon,
        R.drawable.ic_barcode,
        R.drawable.ic_tab_search_assortment
    )

    /**
     * Parallel to icons: entry n is the accessibility description for tab n.
     */
    private val mIconsContentDescription = arrayOf(
        "sales_tab_assortment", "sales_tab_scan", "sales_tab_search"
    )
    /**
     * Both colours stay 0 until onCreate, where a context is first guaranteed. The tab listener
     * reads them later.
     */
    private var colorTabSelected = 0
    private var colorTabUnselected = 0

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): FragmentSaleBinding {
        return FragmentSaleBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        colorTabSelected = ContextCompat.getColor(requireContext(), R.color.saleTabSelectedIconColor)
        colorTabUnselected = ContextCompat.getColor(requireContext(), R.color.saleTabUnselectedIconColor)
        // Started on the fragment's own lifecycleScope rather than the view's, so these collectors
        // run once per fragment instance and keep going while the view is destroyed and recreated.
        wireResults()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The menu button is handled by the host activity, not the view model.
        binding.menuButton.setOnClickListener{ requireMainActivity().onMenuClicked()}
        // Shared by both create-product buttons. The view model is notified first, then the
        // keyboard is hidden from the root view, then the coordinator starts product creation.
        val toCreateProduct = { rootView: View ->
            viewModel.onCreateProductClick()
            rootView.hideKeyboard()
            coordinator.createProduct()
        }
        binding.addition.setOnClickListener { toCreateProduct(view) }
        // addButton, basketButton and searchBox are nullable bindings, present only in some layout
        // variants, so their setup is skipped when absent.
        binding.addButton?.setOnClickListener { toCreateProduct(view) }
        binding.basketButton?.setOnClickListener { viewModel.onBasketClick() }

        binding.searchBox?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                // Broadcasts the text to every child fragment that implements Searchable, passing
                // null through unchanged. The isAdded check keeps childFragmentManager from being
                // queried while the fragment is detached.
                override fun afterTextChanged(s: Editable?) {
                    if (isAdded) {
                        val triggerLoad = fun(fragment: Fragment) {
                            (fragment as? Searchable)?.onSearchTextInput(s?.toString())
                        }

                        childFragmentManager.fragments.forEach { triggerLoad(it) }
                    }
                }
            }
        )

        binding.pager.let {
            // Up to four pages on each side of the current one stay created. This keeps the pages
            // in childFragmentManager, where the search broadcast and the scanner lookup below
            // look for them.
            it.offscreenPageLimit = 4
            it.adapter = pagerAdapter
        }
        binding.tabs.let {
            // setupWithViewPager rebuilds the tabs from the adapter's pages, so icons and
            // descriptions must be set after this call.
            it.setupWithViewPager(binding.pager)
            repeat(it.tabCount) { index ->
                it.getTabAt(index)?.let { tab ->
                    tab.setIcon(icons[index])
                    tab.contentDescription = mIconsContentDescription[index]
                }
            }

            it.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {}
                // SRC_IN keeps the icon's shape but replaces its colour with the selected tint.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    when (tab.position) {
                        SCANNER_TAB_POSITION -> viewModel.onScannerTabSelected()
                        SEARCH_TAB_POSITION -> viewModel.onSearchTabSelected()
                    }
                    tab.icon?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        colorTabSelected, BlendModeCompat.SRC_IN
                    )
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.icon?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        colorTabUnselected, BlendModeCompat.SRC_IN
                    )
                }
            })
            // The listener does not fire for the tab already selected when it is added, so the
            // initial tab is tinted here. The other tabs keep their drawable's own colour until
            // they are first deselected.
            it.getTabAt(it.selectedTabPosition)?.icon?.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(colorTabSelected, BlendModeCompat.SRC_IN)
        }

        // When isTabletAndLandscape() is true, the pay and create buttons are hidden, though their
        // click listeners are still attached below.
        if (isTabletAndLandscape()) {
            binding.saleBtnPay.visibility = View.GONE
            binding.addition.visibility = View.GONE
        }

        binding.saleBtnPay.setOnClickListener { viewModel.onPayButtonClicked() }

        // Bound after the views are configured, so handlers always render into initialised views.
        bindViewModelEvents()

        // LiveData replays its last value to new observers. Removing the entry right after reading
        // means a recreated view does not hand the same selection to the scanner twice.
        findNavController().currentBackStackEntry?.apply {
            // Hands the assortment chosen in the marking dialog over to the scanner page
            savedStateHandle.getLiveData<AssortmentDialogSelectedData>("selectMarkAssortment")
                .observe(viewLifecycleOwner) { data ->
                    savedStateHandle.remove<AssortmentDialogSelectedData>("selectMarkAssortment")

                    (childFragmentManager.fragments.firstOrNull { it is CodeScannerFragment } as CodeScannerFragment)
                        .onResult(data)
                }
        }

        binding.toolbar.apply {
            // Returning true marks the click as consumed. The item id comes from the list last
            // given to updateOverflowMenu.
            setOnMenuItemClickListener { item ->
                viewModel.onOverflowMenuClick(item.itemId)
                true
            }
            overflowIcon = AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_more
            )
        }

        // Called after every listener and collector is registered.
        viewModel.onViewCreated()
    }

    /**
     * Each flow runs in its own coroutine on the view's lifecycleScope. flowWithLifecycle at
     * STARTED pauses collection while the view is stopped and resumes it on start. A fresh handler
     * wrapping this fragment handles each item.
     */
    private fun bindViewModelEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getNavigationFlow()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { NavigationEventHandler(this@SaleFragment)(it) }
                .collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { UiEventHandler(this@SaleFragment)(it) }
                .collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { ViewDataHandler(this@SaleFragment)(it) }
                .collect()
        }

        // The composition is disposed with the view tree's lifecycle, so it does not outlive the
        // binding.
        binding.notificationsPagerComposeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsState without an initial value requires uiStateFlow to be a StateFlow,
                // so the current state is read at once.
                val state by viewModel.uiStateFlow.collectAsState()
                // An empty notification list composes nothing, which removes the pager from the
                // screen.
                if (state.notifications.isNotEmpty()) {
                    com.evdano.mobile.posui.compose.theme.PosTheme {
                        NotificationsPager(
                            state.notifications,
                            onPrimaryButtonClick = PrimaryButtonClickHandler(viewModel),
                            onSecondaryButtonClick = SecondaryButtonClickHandler(viewModel),
                            modifier = Modifier
                                .padding(top = 12.dp)
                                .testTag(SALE_FRAGMENT_NOTIFICATIONS_PAGER_TEST_TAG)
                        )

                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getProgressFlow()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { ProgressBarHandler(this@SaleFragment)(it) }
                .collect()
        }
    }

    /**
     * Shows a short warning snackbar and reports the assortment to the view model once the
     * snackbar is dismissed for any reason (timeout, swipe or replacement). A null warning leaves
     * the label empty.
     */
    fun showAssortmentAddedWithWarning(assortment: Assortment, warning: String?) {

        val customView: View = layoutInflater.inflate(R.layout.snackbar_layout_white_background, null)
        customView.apply {
            findViewById<TextView>(R.id.no_label).let {
                it.text = warning
            }
            findViewById<TextView>(R.id.no_header).let {
                it.setText(R.string.mrp_warning_title)
            }
        }
        CustomLayoutSnackbar.make(binding.root, Snackbar.LENGTH_SHORT, customView).apply{
            addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    viewModel.onWarningCompleted(assortment)
                }
            })
        }.show()
    }

    /**
     * Each coordinator result stream is collected by a collector object that wraps this fragment
     * and calls its public display methods.
     */
    private fun wireResults() {
        lifecycleScope.launch {
            coordinator.observeMarkingAssortmentScanResults.observeResult()
                .collect(MarkingResultCollector(this@SaleFragment))
        }
        lifecycleScope.launch {
            coordinator.getSaleValidationPreloaderResult().observeResult()
                .collect(ValidationOkCollector(this@SaleFragment))
        }
        lifecycleScope.launch {
            coordinator.getRateResult().observeResult()
                .collect(RateShownCollector(this@SaleFragment))
        }
    }

    /**
     * Tracking-code additions go to the view model together with the raw scanned string.
     */
    override fun markingAssortmentAdded(assortment: Assortment, trackingCode: FullTrackingCode, rawCode: String) {
        viewModel.addMarkingAssortment(assortment, trackingCode, rawCode)
    }

    override fun assortmentAdded(assortmentId: BaseId) {
        viewModel.onAssortmentClicked(assortmentId)
    }

    /**
     * A weighted barcode arrives with its parsed quantity in count.
     */
    override fun assortmentAdded(assortment: Assortment, count: BigDecimal, position : Int) {
        viewModel.onWeightBarcodeAssortmentClicked(assortment, count)
    }

    override fun assortmentAddingCanceled(assortment: Assortment) {
        viewModel.onAssortmentAddingCanceled(assortment)
    }

    override fun openLoginScreen() {
    }

    override fun showReauthDialog() {
    }

    override fun setActivityTitle(title: String) {
    }

    /**
     * Same as markingAssortmentAdded, but routed to the view model's separate PD path.
     */
    override fun markingPDAssortmentAdded(assortment: Assortment, trackingCode: FullTrackingCode, rawCode: String) {
        viewModel.addMarkingPDAssortment(assortment, trackingCode, rawCode)
    }

    /**
     * Both create buttons follow one flag. addButton may be missing in this layout.
     */
    fun hideCreateProductButton(hide: Boolean) {
        binding.addition.visibility = if (!hide) View.VISIBLE else View.GONE
        binding.addButton?.visibility = if (hide) View.GONE else View.VISIBLE
    }

    /**
     * toPay is inserted into the pay_total_template string. Enabling is decided separately by the
     * caller.
     */
    fun updateButton(toPay: String?, isEnabled: Boolean) {
        binding.saleBtnPay.text = getString(R.string.pay_total_template, toPay)
        binding.saleBtnPay.isEnabled = isEnabled
    }

    /**
     * The menu is cleared and rebuilt each call. With every item in group 0 and order 0, items
     * appear in list order.
     */
    fun updateOverflowMenu(overflowMenuItems: List<SaleViewModel2.ViewData.OverflowMenuItem>) {
        binding.toolbar.menu.clear()
        overflowMenuItems.forEach {
            binding.toolbar.menu.add(0, it.id, 0, it.stringResId)
        }
    }

    /**
     * Long error snackbar. When title is null, the header keeps the text from the layout.
     * Dismissal resumes scanning.
     */
    fun showError(error: String, title: String? = null) {
        val customView: View = layoutInflater.inflate(R.layout.snackbar_layout_white_background, null)

        customView.findViewById<TextView>(R.id.no_label).let {
            it.text = error
        }
        customView.findViewById<TextView>(R.id.no_header).let {
            if (title != null) {
                it.text = title
            }
        }

        CustomLayoutSnackbar.make(binding.root, BaseTransientBottomBar.LENGTH_LONG, customView).apply {
            addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    codeScannerContainer?.continueScan()
                }
            })
        }.show()
    }

    /**
     * Confirms an added assortment with its name, image and price. The price type comes from the
     * view model's database settings and falls back to an empty string when the settings or the
     * price type are null.
     */
    fun showCustomSnackbarAssortmentAdded(assortment: Assortment, isPD: Boolean) {
        val customView: View ? = layoutInflater.inflate(R.layout.snackbar_assortment_single_result, null)

        if (customView != null) {
            val snackbar = CustomLayoutSnackbar.make(binding.root, BaseTransientBottomBar.LENGTH_LONG, customView).apply {
                addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        super.onDismissed(transientBottomBar, event)
                        codeScannerContainer?.continueScan()
                    }
                })
            }

            // These casts assume snackbar_assortment_single_result contains these ids with these
            // view types, or they throw.
            val imageView = customView.findViewById(R.id.one_image_container) as MsImageWidget
            val nameTextView = customView.findViewById(R.id.one_name) as TextView
            val priceTextView = customView.findViewById(R.id.one_price) as TextView

            nameTextView.text = assortment.name
            priceTextView.text = (assortment.getPrice(viewModel.getDbSettings()?.priceType.orEmpty())).priceFormat()

            imageView.setGlideRepository(glideRepository)
            imageView.setHref(assortment.image?.href, assortment.name)

            val cancelBtn = customView.findViewById(R.id.one_btn_cancel) as AppCompatButton

            cancelBtn.isEnabled = true
            // For PD additions the cancel button is hidden, so the addition cannot be undone from
            // here.
            cancelBtn.visibility = if (isPD) View.GONE else View.VISIBLE
            // Cancelling reports the assortment, then disables the button so that a second tap
            // before the snackbar closes cannot cancel twice. Dismissing the snackbar then resumes
            // scanning through its callback.
            cancelBtn.setOnClickListener {
                assortmentAddingCanceled(assortment)
                cancelBtn.isEnabled = false
                snackbar.dismiss()
            }

            snackbar.show()
        }
    }

    /**
     * Not cancelable, so only OK closes it. No action follows.
     */
    fun showDialog(text: String?) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(text)
            .setPositiveButton(android.R.string.ok) { _, _ ->
            }.setCancelable(false)
            .show()
    }

    /**
     * The settings button routes through the view model. The OK button only closes the dialog.
     */
    fun showDialogWithSettings(text: String?) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(text)
            .setPositiveButton(R.string.chestny_local_module_go_to_settings) { _, _ ->
                viewModel.onGoToSettingNonMenuClick()
            }
            .setNegativeButton(android.R.string.ok) { _, _ ->
            }.setCancelable(false)
            .show()
    }

    /**
     * Progress is shown by the host activity. showProgressDialog and hideProgressDialog both route
     * here.
     */
    fun showProgressBar(show: Boolean) {
        requireMainActivity().requestProgress(show)
    }

    override fun showProgressDialog() {
        showProgressBar(true)
    }

    override fun hideProgressDialog() {
        showProgressBar(false)
    }

    /**
     * The body text is placed in the layout's barcode view, under the given header. Dismissal
     * resumes scanning.
     */
    fun showAlertSnackbar(header: String, text: String) {
        val customView: View ? = layoutInflater.inflate(R.layout.snackbar_error_layout, null)
        customView?.let {
            val barcodeTextView = it.findViewById(R.id.no_barcode) as TextView
            val headerTextView = it.findViewById(R.id.no_header) as TextView

            headerTextView.text = header
            barcodeTextView.text = text

            CustomLayoutSnackbar.make(binding.root, BaseTransientBottomBar.LENGTH_LONG, it).apply {
                addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        super.onDismissed(transientBottomBar, event)
                        codeScannerContainer?.continueScan()
                    }
                })
            }.show()
        }
    }

    /**
     * A scanned id goes into the view model's marking flow.
     */
    fun processCode(id: BaseId) {
        viewModel.markingAssortmentAddedViaScanner(id)
    }

    /**
     * The positive button dismisses before confirming, while the negative button notifies before
     * dismissing. The dialog stays cancelable, so back or an outside tap closes it without calling
     * either view-model method.
     */
    fun showClearChequeConfirmationDialog() {
        AlertDialog.Builder(requireContext()).apply {
            setMessage(R.string.main_sale_create_advance_clearing_cheque_dialog_message)
            setPositiveButton(R.string.main_sale_create_advance_clearing_cheque_dialog_positive_button) { di, _ ->
                di.dismiss()
                viewModel.onCreateAdvanceClearingChequeConfirmed()
            }
            setNegativeButton(R.string.main_sale_create_advance_clearing_cheque_dialog_negative_button) { di, _ ->
                viewModel.onCreateAdvanceClearingChequeCancelled()
                di.dismiss()
            }
        }.create()
            .show()
    }
}
