package com.evdano.mobile.pos

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.Insets
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.navigation.NavigationView
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.debt.DebtFragment
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.help.OpenFeatureHelp
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.mvibase.BaseDialogFragment
import com.evdano.mobile.mvibase.BaseFragment
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory
import com.evdano.mobile.navigation.IAppCoordinator
import com.evdano.mobile.orders.OpenFeatureOrders
import com.evdano.mobile.pos.common.BaseActivity
import com.evdano.mobile.pos.common.bluetoothPermissions
import com.evdano.mobile.pos.common.checkBluetoothConnectPermissions
import com.evdano.mobile.pos.common.dpToPixels
import com.evdano.mobile.pos.common.dialogs.SimpleDialogButtonListener
import com.evdano.mobile.pos.common.dialogs.provideSimpleDialog
import com.evdano.mobile.pos.common.dialogs.dialoactivities.base.BaseDialogActivity
import com.evdano.mobile.pos.common.dialogs.dialoactivities.base.DialogType
import com.evdano.mobile.pos.common.print.manager.HtmlPrintManager
import com.evdano.mobile.pos.common.print.manager.PdfReceiptPrinter
import com.evdano.mobile.pos.common.trackCurrentFragment
import com.evdano.mobile.pos.databinding.ActivityMainBinding
import com.evdano.mobile.pos.databinding.MainPopupLayoutBinding
import com.evdano.mobile.pos.view.CashierViewModel
import com.evdano.mobile.pos.view.advancedetails.AdvanceDetailsFragment
import com.evdano.mobile.pos.view.advancerefunddetails.AdvanceRefundDetailsFragment
import com.evdano.mobile.pos.view.common.Searchable
import com.evdano.mobile.pos.view.limitreached.LimitReachedActivity
import com.evdano.mobile.pos.view.login.LoginActivity
import com.evdano.mobile.pos.view.main.MainViewModel
import com.evdano.mobile.pos.view.main.OnCashierSelectListener
import com.evdano.mobile.pos.view.main.PopupCashierAdapter
import com.evdano.mobile.pos.view.msOperations.viewer.cashInOut.MsCashInOutViewerFragment
import com.evdano.mobile.pos.view.msOperations.viewer.demand.MsDemandViewerFragment
import com.evdano.mobile.pos.view.msOperations.viewer.salesreturn.MsSalesReturnViewerFragment
import com.evdano.mobile.pos.view.settings.SettingsFragment
import com.evdano.mobile.pos.view.settings.SettingsFragment2
import com.evdano.mobile.pos.view.settings.correctioncheque.CorrectionChequeActivity
import com.evdano.mobile.posui.ext.hideKeyboard
import com.evdano.mobile.posui.ext.showKeyboard
import com.evdano.mobile.posui.repository.IGlideRepository
import dagger.Lazy
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

class MainActivity : BaseActivity(),
    MainActivityInterface,
    OnCashierSelectListener,
    NavigationView.OnNavigationItemSelectedListener {

    private lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var appCoordinator: IAppCoordinator

    @Inject
    lateinit var writeLogUC: IWriteLogUC

    @Inject
    lateinit var moduleConfiguration: ModuleConfiguration

    @Inject
    lateinit var htmlPrintManager: HtmlPrintManager

    @Inject
    lateinit var pdfReceiptPrinter: PdfReceiptPrinter

    @Inject
    lateinit var glideRepository: IGlideRepository

    @Inject
    lateinit var abstractFactory: Lazy<InjectingSavedStateViewModelFactory>
    /**
     * Each read builds a new factory from the lazily injected InjectingSavedStateViewModelFactory
     * bound to this activity, and the viewModels() delegate below uses it to create MainViewModel.
     */
    override val defaultViewModelProviderFactory: AbstractSavedStateViewModelFactory
        get() = abstractFactory.get().create(this)

    internal val viewModel: MainViewModel by viewModels()
    /**
     * Assigned in handleMenu, which onCreate must call before setupActionBarWithNavController and
     * before any up navigation; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    internal lateinit var navController: NavController

    internal var toolbarTitle: TextView? = null
    private var mCashierLayout: View? = null
    private var toolbarProgress: ProgressBar? = null
    private var toolbarSearch: EditText? = null
    private lateinit var toolbar: Toolbar
    private var drawerSelector: ImageView? = null
    private var drawerRetailName: TextView? = null
    private var drawerCashierName: TextView? = null
    private var drawerCashierAvatar: ImageView? = null
    private lateinit var popupMenu: PopupWindow
    /**
     * Created in initPopupMenu early in onCreate, so updateCashiers and onSelect rely on onCreate
     * having run.
     */
    private lateinit var popupAdapter: PopupCashierAdapter

    private var mMenu: Menu? = null
    private var searchableListener: Searchable? = null
    /**
     * Survives recreation through onSaveInstanceState and onCreate under the same "searchHint"
     * key; it is applied to the search field only when the search action is tapped.
     */
    private var searchHint = ""

    private lateinit var reauthLauncher: ActivityResultLauncher<Intent>
    internal lateinit var orderMarkingScannerLauncher: ActivityResultLauncher<Intent>

    // used to hide keyboard on some transitions
    private val historyChildren = setOf(
        MsDemandViewerFragment::class,
        MsCashInOutViewerFragment::class,
        MsSalesReturnViewerFragment::class,
        AdvanceDetailsFragment::class,
        AdvanceRefundDetailsFragment::class,
        DebtFragment::class,
    )
    /**
     * Set by the fragment tracker in setupActivityUiHiding to whether the tracked fragment's class
     * is in historyChildren, and read by the destination listener to decide whether returning to
     * history keeps the search text.
     */
    private var nextNavigationIsFromHistoryChild = false

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any configuration change that reaches this callback rebuilds the activity, so layout and
        // resource values such as R.bool.isLandscape are read again for the new configuration.
        recreate()
    }

    override fun edgeToEdgeRootView(): View? = null

    @SuppressLint("ImplicitSamInstance")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Results of the reauth dialog started by showReauthDialog are passed to every child
        // fragment of the first fragment under REAUTH_REQUEST_CODE, so each fragment has to filter
        // on that code itself.
        reauthLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            supportFragmentManager.fragments.first().childFragmentManager.fragments.forEach { fragment ->
                fragment.onActivityResult(REAUTH_REQUEST_CODE, result.resultCode, result.data)
            }
        }

        // After the order marking scanner returns RESULT_OK, the sale or check screen opens on top
        // of the orders destination; any other result code is ignored.
        orderMarkingScannerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                openSaleFromOrder()
            }
        }

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setEdgeToEdgeInsets()
        initPopupMenu()
        // Back closes an open start drawer first; otherwise the activity finishes instead of
        // popping the navigation back stack.
        setOnBackPressedHandlerJava {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                finish()
            }
        }

        if (savedInstanceState != null) {
            searchHint = savedInstanceState.getString("searchHint") ?: ""
        }

        toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        showNavigationIcon()

        supportActionBar?.setDisplayShowTitleEnabled(false)

        toolbarTitle = findViewById(R.id.main_field_toolbar_title)
        // Needs binding to be inflated, because the tracker toggles binding.contentPane.appbar for
        // each tracked fragment.
        setupActivityUiHiding()

        val drawerListener = object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // Hides the soft keyboard as soon as the drawer starts sliding, so the keyboard of
                // a focused field such as the toolbar search does not stay over the drawer.
                if (currentFocus != null) {
                    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                }
                super.onDrawerSlide(drawerView, slideOffset)
            }
        }

        binding.drawerLayout.addDrawerListener(drawerListener)

        binding.navView.itemIconTintList = null
        //region drawer menu configuration
        //configure cashier info
        val navigationHeaderView = binding.navView.getHeaderView(0)
        drawerRetailName = navigationHeaderView.findViewById(R.id.retailstore_name)
        drawerCashierName = navigationHeaderView.findViewById(R.id.cashier_name)
        mCashierLayout = navigationHeaderView.findViewById(R.id.cashier)
        drawerCashierAvatar = navigationHeaderView.findViewById(R.id.cashier_avatar)
        drawerSelector = navigationHeaderView.findViewById(R.id.selector)
        // Starts visible; populateMenuHeader later turns it INVISIBLE when the view model reports
        // that the cashier cannot be changed.
        drawerSelector?.visibility = View.VISIBLE
        mCashierLayout?.setOnClickListener {
            // The cashier popup opens only when the view model allows a cashier change at the
            // moment of the tap.
            if (viewModel.isCashierChangeAvailable()) onHeaderClick()
        }

        toolbarProgress = findViewById(R.id.main_view_progress_bar)
        toolbarSearch = findViewById(R.id.main_field_toolbar_search)

        toolbarSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Every edit passes the full current text to the registered Searchable; with no
                // listener registered the text is dropped.
                searchableListener?.onSearchTextInput(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        navController = findNavController(R.id.nav_host_fragment_content)
        // Installs the drawer listener matching the toggle before the search listener below, so
        // both NavController listeners run in that order on every destination change.
        setNavigationDrawerDestinationListener()
        navController.addOnDestinationChangedListener { controller, destination, _ ->
            val childrenIds = listOf(
                R.id.nav_demand_viewer,
                R.id.nav_cash_in_out_viewer,
                R.id.nav_sale_return_viewer,
                R.id.nav_advance_details,
                R.id.nav_advance_refund_details,
                R.id.nav_debt_fragment,
            )
            // True only when a detail screen is opened straight from history, for example history
            // to nav_debt_fragment, where the previous entry is nav_history and the destination is
            // in childrenIds.
            val currentFragmentIsChild = controller.previousBackStackEntry?.destination?.id == R.id.nav_history
                    && childrenIds.contains(destination.id)
            // Since && binds tighter than ||, the search text is kept and only the keyboard is
            // hidden either when history is reached from a history child or when a history child
            // is opened from history; any other destination clears and closes the search.
            if (destination.id == R.id.nav_history && nextNavigationIsFromHistoryChild || currentFragmentIsChild) {
                toolbarSearch?.hideKeyboard()
            } else {
                closeSearch()
            }
            // displayName is the resource name of the destination id, so substringAfter("/") keeps
            // only the part after the slash, such as nav_history.
            Logger.i("navigation", "destination = ${destination.displayName.substringAfter("/")} (via navController)", null, true)
        }

        // Must run before setupActionBarWithNavController below, because it assigns
        // appBarConfiguration with the top-level destination set for the inflated menu.
        handleMenu()
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.


        setupActionBarWithNavController(navController, appBarConfiguration)
        NavigationUI.setupWithNavController(binding.navView, navController)
        // Replaces the item listener that the previous line installed, so help and orders items go
        // to the coordinator, then this activity's onNavigationItemSelected, and only then
        // destination navigation.
        binding.navView.setupWithNavController(navController, this) { item ->
            if (item.itemId == R.id.nav_help) {
                appCoordinator.send(OpenFeatureHelp)
                true
            } else if (item.itemId == R.id.nav_orders) {
                appCoordinator.send(OpenFeatureOrders)
                true
            } else false
        }
        //endregion

        bindViewModelEvents()
        checkBluetoothPermissions()

        // repeatOnLifecycle cancels both child collectors when the activity stops and launches
        // them again on each start, so they run side by side only while it is STARTED.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectNavigationEvents() }
                launch { collectPendingPdfSessions() }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only Closed session states pass the filter, and each one calls showError with a
                // fixed message.
                viewModel.manager.session.filter {
                    it is CashRegisterSessionState.Closed
                }.collect {
                    showError("Смена ККТ закрыта. Для дальнейшей работы откройте смену.")
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Declared inside the repeat block, so the last message resets on every restart;
                // within one run a null emission reuses the last non-null message, for example
                // "timeout" then null calls showError twice with "timeout".
                var connectionErrorMessage: String? = null
                viewModel.manager.connectionChannel.collect {
                    if (it != null) connectionErrorMessage = it
                    if (connectionErrorMessage != null) {
                        showError("Ошибка соединения с ККТ.\n$connectionErrorMessage")
                    }
                }
            }
        }
    }

    fun hideNavigationIcon() {
        binding.contentPane.toolbar.navigationIcon = null
    }

    fun showNavigationIcon() {
        binding.contentPane.toolbar.setNavigationIcon(R.drawable.ic_back_icon)
    }

    fun showError(error: String) {
    }

    private fun setEdgeToEdgeInsets() {
        // The listener is set on the drawer layout, so one insets pass pads both the content pane
        // and the navigation view.
        ViewCompat.setOnApplyWindowInsetsListener(binding.drawerLayout) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val cutouts = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
            // Insets.max takes the larger value per side, for example system bar top 24 and cutout
            // top 40 give a top of 40.
            val bars = Insets.max(systemBars, cutouts)

            applyInsetsToMainContent(insets = getInsetsForMainContent(insets, bars))
            applyInsetsToDrawerMenu(insets = bars)

            // do not consume the insets so they can be applied to child views
            insets
        }
    }

    /**
     * On API 29 and lower the keyboard inset is merged per side, for example a bottom navigation
     * bar of 48 and an ime bottom of 300 pad the content by 300; newer levels use the bars alone.
     */
    private fun getInsetsForMainContent(insets: WindowInsetsCompat, baseInsets: Insets): Insets {
        // Up to API level 29 the ime insets are also applied to the main content.
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            Insets.max(baseInsets, imeInsets)
        } else baseInsets
    }

    private fun applyInsetsToMainContent(insets: Insets) {
        binding.contentPane.root.updatePadding(
            left = insets.left,
            top = insets.top,
            right = insets.right,
            bottom = insets.bottom,
        )
    }

    private fun applyInsetsToDrawerMenu(insets: Insets) {
        // The right padding stays 0 because the drawer opens from the start edge and the right
        // inset falls on the content side.
        binding.navView.updatePadding(
            left = insets.left,
            top = insets.top,
            right = 0,
            bottom = insets.bottom,
        )

        // widen the menu by the left inset
        binding.navView.updateLayoutParams<ViewGroup.LayoutParams> {
            // For example navigation_width 300 px with a left inset of 40 px gives a 340 px
            // drawer, so the menu keeps its full width beside a left cutout or bar.
            width = resources.getDimensionPixelSize(R.dimen.navigation_width) + insets.left
        }
        binding.navView.requestLayout()
    }

    /**
     * The same toggle picks the menu and the AppBarConfiguration in handleMenu, so both choices
     * stay paired with one listener class and its DRAWER_DESTINATIONS.
     */
    private fun setNavigationDrawerDestinationListener() {
        if (moduleConfiguration.featureToggles.isPiotDiagnosticsEnabled) {
            with(navController) {
                addOnDestinationChangedListener(
                    NavigationDrawerDestinationListener2(
                        binding.drawerLayout
                    )
                )
            }
        } else {
            with(navController) {
                addOnDestinationChangedListener(
                    NavigationDrawerDestinationListener(
                        binding.drawerLayout
                    )
                )
            }
        }
    }

    private fun handleMenu() {
        // Clearing first keeps a menu inflated earlier from being merged with the one inflated
        // below.
        binding.navView.menu.clear()
        if (moduleConfiguration.featureToggles.isPiotDiagnosticsEnabled) {
            binding.navView.inflateMenu(R.menu.activity_main_drawer2)
            appBarConfiguration = AppBarConfiguration(
                NavigationDrawerDestinationListener2.DRAWER_DESTINATIONS,
                binding.drawerLayout
            )
        } else {
            binding.navView.inflateMenu(R.menu.activity_main_drawer)
            appBarConfiguration = AppBarConfiguration(
                NavigationDrawerDestinationListener.DRAWER_DESTINATIONS,
                binding.drawerLayout
            )
        }
    }

    /**
     * Drawer navigation reuses an existing top copy, pops back to the graph's start destination
     * without removing it while saving the popped state, and restores state saved earlier for the
     * target.
     */
    internal fun drawerNavOptions(): NavOptions {
        return NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(true)
            .setPopUpTo(
                navController.graph.findStartDestination().id,
                false, true
            )
            .build()
    }

    private fun initPopupMenu() {
        val popupLayoutBinding = MainPopupLayoutBinding.inflate(
            layoutInflater, binding.root, false
        )
        // The activity is passed as OnCashierSelectListener, so tapping a row calls onSelect.
        popupAdapter = PopupCashierAdapter(glideRepository, this)
        popupLayoutBinding.rvItems.adapter = popupAdapter
        // A WRAP_CONTENT popup sized to its list; focus, outside touch and elevation are set each
        // time onHeaderClick shows it.
        popupMenu = PopupWindow(popupLayoutBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setupActivityUiHiding() {
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content)
            .let { it as NavHostFragment }
            .trackCurrentFragment {
                val noActivityToolbar = it is NoActivityToolbar
                // Fragments implementing NoActivityToolbar hide the activity app bar, and it shows
                // again for any other fragment.
                binding.contentPane.appbar.isGone = noActivityToolbar

                nextNavigationIsFromHistoryChild = historyChildren.contains(it::class)
            }.useUntilContainerDies()
    }

    private fun onHeaderClick() {
        // The header stays highlighted while the popup is open; the dismiss listener set below
        // removes the highlight.
        mCashierLayout?.setBackgroundResource(R.drawable.main_header_select_background)
        popupMenu.elevation = dpToPixels(this, 4).toFloat()
        popupMenu.isOutsideTouchable = true
        popupMenu.isFocusable = true
        // Anchored below the cashier block and shifted 16 dp to the right, with no vertical
        // offset.
        popupMenu.showAsDropDown(mCashierLayout, dpToPixels(this, 16), 0)

        popupMenu.setOnDismissListener {
            mCashierLayout?.background = null
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        when {
            // Only the start drawer is checked; otherwise the default back handling applies.
            binding.drawerLayout.isDrawerOpen(GravityCompat.START) -> {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
            else -> super.onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content)


        // The top child fragment of the navigation host gets the first chance to handle up as one
        // of three base fragment types tried in turn; returning false here means a fragment took
        // the event.
        val fragment = supportFragmentManager.fragments.first().childFragmentManager.fragments.first() as? BaseFragment<*>
        if(fragment?.onSupportNavigateUp() == true) {
            return false
        } else {
            val fragment = supportFragmentManager.fragments.first().childFragmentManager.fragments.first() as? BaseDialogFragment<*>
            if(fragment?.onSupportNavigateUp() == true) {
                return false
            } else {
                val fragment = supportFragmentManager.fragments.first().childFragmentManager.fragments.first() as? com.evdano.mobile.pos.common.BaseFragment<*>
                return if(fragment?.onSupportNavigateUp() == true) {
                    false
                }else {
                    // With the drawer layout in appBarConfiguration, up on a top-level drawer
                    // destination opens the drawer; elsewhere it pops the back stack, and the
                    // superclass is tried when navigateUp returns false.
                    navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
                }
            }
        }
    }

    /**
     * Both flows are collected only while the activity is at least STARTED, so events emitted
     * while it is stopped are not handled then.
     */
    private fun bindViewModelEvents() {
        lifecycleScope.launch {
            viewModel.navigationFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .onEach { handleNavigationEvent(event = it) }.collect()
        }
        lifecycleScope.launch {
            viewModel.uiStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .onEach { handleViewState(state = it) }.collect()
        }
    }

    override fun openLoginScreen() {
        val intent = Intent(this, LoginActivity::class.java).apply {
            putExtra("type", "initial")
            // Clearing the task and starting a new one leaves the login screen as the only
            // activity, and finish closes this one at once.
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }
        startActivity(intent)
        finish()
    }

    internal fun openSaleFromOrder() {
        // Pops back to nav_orders while keeping it, so going back from the opened screen returns
        // to the orders list.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.nav_orders, false)
            .build()

        // Landscape tablets go to the sale destination and other layouts to the check destination.
        if (isLandscapeTablet()) {
            navController.navigate(R.id.action_open_sale, null, navOptions)
        } else {
            navController.navigate(R.id.action_open_check, null, navOptions)
        }
    }

    internal fun openLimitReachedScreen(limitReachedTypeToText: String) {
        LimitReachedActivity.startActivity(this, limitReachedTypeToText)
    }

    internal fun updateCashiers(cashiers: List<CashierViewModel>) {
        popupAdapter.submitList(cashiers)
    }

    override fun onSelect(item: CashierViewModel) {
        // The popup is dismissed first, so its dismiss listener clears the header highlight; then
        // only the cashier name goes to the view model.
        popupMenu.dismiss()
        viewModel.onCashierSelected(item.name)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Keeps the menu for switchSearchToolbar without inflating anything; returning true lets
        // the menu be shown, and its items can come from other menu inflation reported through
        // onMenuInflated.
        mMenu = menu
        return true
    }

    private fun closeSearch() {
        toolbarSearch?.setText("")
        switchSearchToolbar(false, mMenu)
        toolbarSearch?.hideKeyboard()
    }

    private fun switchSearchToolbar(switchOn: Boolean, menu: Menu?) {
        // Before a menu exists nothing changes, so closeSearch then only clears the text and hides
        // the keyboard.
        if (menu == null) return
        val searchOption: MenuItem? = menu.findItem(R.id.action_search)
        val closeSearchOption: MenuItem? = menu.findItem(R.id.action_close_search)
        // The title and the search field swap places, and the search and close-search actions swap
        // with them.
        toolbarTitle?.isGone = switchOn
        toolbarSearch?.isVisible = switchOn

        searchOption?.isVisible = !switchOn
        closeSearchOption?.isVisible = switchOn
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        when (item.itemId) {
            R.id.action_search -> {
                toolbarSearch?.hint = searchHint
                switchSearchToolbar(true, mMenu)
                toolbarSearch?.showKeyboard()
            }

            R.id.action_close_search -> closeSearch()
        }
        // Returning false lets other handlers, such as fragments, also receive the item.
        return false
    }

    fun onConnectionResult(resultCode: Int, data: Intent?) {
        when (resultCode) {
            RESULT_CASH_FAILED -> {
            }
            RESULT_FAILED -> {
                // A RESULT_FAILED result needs a non-null intent; a null or empty message shows no
                // snackbar.
                val error = data!!.getStringExtra(KEY_MESSAGE)
                if (!TextUtils.isEmpty(error)) {
                    showShackbar(error, binding.drawerLayout)
                }
            }
        }
    }

    override fun setActivityTitle(title: String) {
        viewModel.setToolbarTitle(title)
    }

    override fun invalidateMenu() {
        viewModel.onSettingsUpdated()
    }

    override fun showToolbarProgress(show: Boolean) {
        toolbarProgress?.isVisible = show
    }

    override fun openCashboxOperationScreen(type: EntityType) {
        when (type) {
            // Only cash-in and cash-out open a dialog activity; any other type is logged with the
            // class name as tag.
            EntityType.DRAWER_CASH_IN -> {
                startActivity(BaseDialogActivity.getCashInIntent())
            }
            EntityType.DRAWER_CASH_OUT -> {
                startActivity(BaseDialogActivity.getCashOutIntent())
            }
            else -> {
                val wtf = javaClass.simpleName
                Logger.wtf(wtf, "unknown cashbox operation type: $type")
            }
        }
    }

    override fun openCorrectionChequeScreen() {
        startActivity(Intent(this, CorrectionChequeActivity::class.java))
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Returns false after the exit item, so the drawer handler in onCreate still tries to
            // navigate with this item.
            R.id.nav_exit -> viewModel.onExitMenuSelected()
        }
        return false
    }

    internal fun toggleOrdersMenuVisibility(isVisible: Boolean) {
        val menu: Menu = binding.navView.menu
        menu.findItem(R.id.nav_orders)?.isVisible = isVisible
    }

    internal fun populateMenuHeader(retailStoreName: String, cashierName: String, photoLink: String?) {
        drawerRetailName?.text = retailStoreName
        drawerCashierName?.text = cashierName
        val selectorVisible = viewModel.isCashierChangeAvailable()
        val selector: ImageView? = binding.navView.findViewById(R.id.selector)
        // INVISIBLE rather than GONE keeps the selector's space, so the header layout does not
        // shift when cashier change is unavailable.
        selector?.visibility = if (selectorVisible) View.VISIBLE else View.INVISIBLE

        val avatar = drawerCashierAvatar ?: return
        // Any non-empty link loads a circle-cropped photo through the repository's Glide URL; null
        // or empty shows the placeholder.
        if (!photoLink.isNullOrEmpty()) {
            Glide.with(this)
                .load(glideRepository.provideGlideUrl(photoLink))
                .apply(RequestOptions.circleCropTransform())
                .into(avatar)
        } else avatar.setImageResource(R.drawable.ic_avatar_placeholder)
    }

    fun setSearchableListener(listener: Searchable, hint: String) {
        searchableListener = listener
        searchHint = hint
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("searchHint", searchHint)
        super.onSaveInstanceState(outState)
    }

    override fun onMenuClicked() {
        binding.drawerLayout.open()
    }

    override fun onMenuInflated(menu: Menu) {
        // Keeps search mode on after a menu is inflated if the field still holds text.
        switchSearchToolbar(!TextUtils.isEmpty(toolbarSearch?.text), menu)
    }

    override fun showReauthDialog() {
        reauthLauncher.launch(BaseDialogActivity.getReauthDialogIntent())
    }

    override fun onAssortmentListFind(barcode: String) {
        val intent = Intent(this, BaseDialogActivity::class.java)
        intent.putExtra("dialog_type", DialogType.ASSORTMENT_LIST)
        intent.putExtra("barcode", barcode)
        // The result arrives in onActivityResult, which passes results only to a settings
        // fragment.
        startActivityForResult(intent, BaseDialogActivity.REQUEST_ASSORTMENT_LIST)
    }

    internal fun onFiscalTypeChanged(msg: String?) {
        // A null or empty message shows no dialog; both buttons only close it.
        if (msg?.isNotEmpty() == true) {
            val buttonText = getString(R.string.dialog_ok_button)
            provideSimpleDialog(this, null, msg, buttonText, null, object : SimpleDialogButtonListener {
                override fun onPositive(dialogInterface: DialogInterface, which: Int) {
                    // Do nothing
                }

                override fun onNegative(dialogInterface: DialogInterface, which: Int) {
                    // Do nothing
                }
            }).create().show()
        }
    }

    fun requestProgress(show: Boolean) {
        viewModel.requestProgress(show)
    }

    internal fun showIconStatus(isStateOk: Boolean) {
    }

    private fun checkBluetoothPermissions() {
        val permissionStatus = checkBluetoothConnectPermissions()
        viewModel.onInitialBluetoothPermissions(permissionStatus)
    }

    override fun onDestroy() {
        super.onDestroy()
        val avatar = drawerCashierAvatar
        // The pending avatar load is cleared only when the repository reports that this activity
        // is still a valid Glide context.
        if (avatar != null && glideRepository.isValidContextForGlide(this)) {
            Glide.with(this)
                .clear(avatar)
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The permission list has to equal bluetoothPermissions element by element in the same
        // order; any other request goes to the superclass.
        if (requestCode == BLUETOOTH_PERMISSIONS_REQUEST && permissions.toList() == bluetoothPermissions) {
            val permissionsGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            viewModel.onBluetoothPermissionsGranted(permissionsGranted)
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val mainFragment = supportFragmentManager.fragments.first()
        // The toggle decides which settings fragment class gets every activity result, matching
        // the menu inflated in handleMenu; if no such fragment is present the result is dropped.
        if (moduleConfiguration.featureToggles.isPiotDiagnosticsEnabled) {
            mainFragment.childFragmentManager
                .fragments
                .find { it is SettingsFragment2 }
                ?.onActivityResult(requestCode, resultCode, data)
        } else {
            mainFragment.childFragmentManager
                .fragments
                .find { it is SettingsFragment }
                ?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * RESULT_CASH_FAILED and RESULT_FAILED are the result codes onConnectionResult checks,
     * KEY_MESSAGE is the extra holding its error text, and REAUTH_REQUEST_CODE tags the reauth
     * results passed to fragments.
     */
    companion object {
        private const val DEMAND_REQUEST = 101
        const val RESULT_CASH_FAILED = -3
        const val RESULT_FAILED = -64
        private const val REGISTER_KKT_REQUEST = 100
        const val KEY_MESSAGE = "message"
        const val REAUTH_REQUEST_CODE = 320

        private const val BLUETOOTH_PERMISSIONS_REQUEST = 22167
    }
}

/**
 * Drawer items go to [handler] first, then to [listener]; an item neither takes navigates to its
 * destination and closes the drawer, as NavigationUI.setupWithNavController does.
 */
private fun NavigationView.setupWithNavController(
    navController: NavController,
    listener: NavigationView.OnNavigationItemSelectedListener,
    handler: (MenuItem) -> Boolean
) {
    // The handler, the listener and destination navigation are tried in that order, and a later
    // one runs only when every earlier one returns false.
    setNavigationItemSelectedListener { item ->
        val handled = handler(item) || listener.onNavigationItemSelected(item) ||
                NavigationUI.onNavDestinationSelected(item, navController)
        // The drawer closes only after a handled item, and only when the view's direct parent is a
        // DrawerLayout.
        if (handled) (parent as? DrawerLayout)?.closeDrawer(this)
        handled
    }
}

/**
 * The value comes from a boolean resource chosen by configuration qualifiers, which is why the
 * activity recreates itself on configuration changes.
 */
fun Activity.isLandscape(): Boolean = resources.getBoolean(R.bool.isLandscape)
/**
 * False when the fragment is detached or its activity is not a BaseActivity.
 */
fun Fragment.isLandscapeTablet() = ((activity as? BaseActivity)?.isLandscapeTablet() == true)
