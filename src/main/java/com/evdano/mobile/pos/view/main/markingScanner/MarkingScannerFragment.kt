/*
 * Shows the marking scan screen: a two-page pager switched by a segmented control, plus product
 * details, driven by events from MarkingScanViewModel. onViewCreated reads the mode from the
 * arguments, builds the pager adapter, keeps switch and pager in step in both directions, then
 * collects two view-model flows while the view is at least STARTED. The state flow refills the
 * product fields; the event flow shows errors and warnings, updates the counter, resumes scanning
 * or closes. Every close goes through the hosting activity cast to MarkingScannerInterface.
 * Snackbars chain their follow-up on dismissal: errors resume scanning, warnings close the screen.
 */
package com.evdano.mobile.pos.view.main.markingScanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.mvibase.BaseFragment
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.databinding.FragmentMarkingScanBinding
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScanViewModel.AssortmentMarkScanUiEvent.CancelCloseScreenEvent
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScanViewModel.AssortmentMarkScanUiEvent.CloseScreenEvent
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScanViewModel.AssortmentMarkScanUiEvent.ContinueScanEvent
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScanViewModel.AssortmentMarkScanUiEvent.ErrorEvent
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScanViewModel.AssortmentMarkScanUiEvent.ErrorMsgEvent
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScanViewModel.AssortmentMarkScanUiEvent.IncrementCounterEvent
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScanViewModel.AssortmentMarkScanUiEvent.OrderCloseScreenEvent
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScanViewModel.AssortmentMarkScanUiEvent.PopulateScreenEvent
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScanViewModel.AssortmentMarkScanUiEvent.SuccessCloseScreenEvent
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScanViewModel.AssortmentMarkScanUiEvent.SuccessWithWarningEvent
import com.evdano.mobile.pos.view.main.markingScanner.adapter.MarkingScannerPagerAdapter
import com.evdano.mobile.posui.repository.IGlideRepository
import com.evdano.mobile.posui.widgets.CustomLayoutSnackbar
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Tag the hosting activity uses to find this fragment when forwarding scanned codes.
 */
const val MARKING_SCANNER_FRAGMENT_TAG = "MarkingScannerFragment"

@Deprecated("Со временем должен быть заменен MainMarkingScannerFragment")
class MarkingScannerFragment :
    BaseFragment<FragmentMarkingScanBinding>(), IMarkingAssortmentConfirmListener {
    /**
     * Created in onViewCreated; while it is null, continueScan and the error snackbar's dismissal
     * callback do nothing.
     */
    private var pagerAdapter: MarkingScannerPagerAdapter? = null
    /**
     * Replaced from the arguments in onViewCreated; the default holds only when there are no
     * arguments.
     */
    private var scannerMode: MarkingScannerMode = MarkingScannerMode.SALES_ADD_CODE

    @Inject
    lateinit var fragmentFactory: IMarkingPageFragmentFactory

    @Inject
    lateinit var glideRepository: IGlideRepository

    /**
     * Scoped to this fragment by viewModels(), so it outlives view recreation and configuration
     * changes of this fragment.
     */
    private val markScanViewModel: MarkingScanViewModel by viewModels()

    companion object {
        @Deprecated("Со временем должен быть заменен MainMarkingScannerFragment")
        fun newInstance(
            id: BaseId,
            trackingType: String,
            scannerMode: MarkingScannerMode
        ): MarkingScannerFragment {
            val fragment = MarkingScannerFragment()
            // Packed with MainMarkingScannerFragmentArgs.toBundle so onViewCreated can read the
            // mode back with fromBundle.
            fragment.arguments = MainMarkingScannerFragmentArgs(
                id,
                trackingType,
                scannerMode
            ).toBundle()
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Only scannerMode is taken from the arguments here.
            scannerMode = MainMarkingScannerFragmentArgs.fromBundle(it).scannerMode
        }
        // Uses childFragmentManager, so the page fragments belong to this fragment rather than to
        // the activity.
        pagerAdapter =
            MarkingScannerPagerAdapter(childFragmentManager, scannerMode, fragmentFactory)

        binding.dialogMarkingViewPager.adapter = pagerAdapter
        // Tapping the switch moves the pager; onPageSelected below does the reverse for swipes, so
        // the two stay in step either way.
        binding.dialogMarkingSwitch.setListener { position ->
            binding.dialogMarkingViewPager.currentItem = position
        }
        binding.dialogMarkingViewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.dialogMarkingSwitch.setSelection(position)
            }

        })

        // Keeps the image view's children from taking focus.
        binding.dialogMarkingImage.descendantFocusability =
            ViewGroup.FOCUS_BLOCK_DESCENDANTS
        bindViewModelEvents()
    }

    private fun bindViewModelEvents() {
        // flowWithLifecycle stops collecting when the view drops below STARTED and restarts when
        // it returns; the view lifecycle scope cancels the job once the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            markScanViewModel.uiStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach {
                    // A null state is skipped, so the fields keep the last values shown.
                    it?.let {event ->
                        populate(
                            event.imageHref,
                            event.name,
                            event.stock,
                            event.price,
                            event.added,
                            event.quantity
                        )
                    }
                }
                .collect()
        }

        // Each event maps to one action; CloseScreenEvent and PopulateScreenEvent deliberately do
        // nothing here.
        viewLifecycleOwner.lifecycleScope.launch {
            markScanViewModel.uiFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach {event ->
                    when(event){
                        is SuccessCloseScreenEvent -> closeScreen(event.assortmentId)
                        is CloseScreenEvent -> Unit
                        is CancelCloseScreenEvent -> closeScreen()
                        is PopulateScreenEvent -> Unit
                        is OrderCloseScreenEvent -> closeScreen(event.isScanSuccessful, event.warning)
                        is ErrorEvent -> showError(getString(event.stringId))
                        is SuccessWithWarningEvent -> showWarningAndClose(event.warning, event.assortmentId)
                        is ErrorMsgEvent -> showError(event.msg, event.title)
                        is IncrementCounterEvent -> incrementCounterField(event.addedCounter, event.currentPositionQuantity)
                        is ContinueScanEvent -> continueScan()
                    }

                }
                .collect()
        }
    }


    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): FragmentMarkingScanBinding {
        return FragmentMarkingScanBinding.inflate(inflater, container, false)
    }

    fun populate(
        imageHref: String?,
        name: String?,
        stock: String?,
        price: String?,
        added: String?,
        quantity: String?
    ) {
        // The image view gets the Glide repository on every populate call, before the href is set.
        binding.dialogMarkingImage.setGlideRepository(glideRepository)
        binding.dialogMarkingImage.setHref(imageHref, name)
        binding.dialogMarkingName.apply {
            text = name
            contentDescription = name
        }
        // A null stock hides both the label and the value. A later call with a stock shows them
        // again.
        if (stock != null) {
            binding.dialogMarkingStockLabel.visibility = View.VISIBLE
            binding.dialogMarkingStockValue.visibility = View.VISIBLE
            binding.dialogMarkingStockValue.text = stock
        } else {
            binding.dialogMarkingStockValue.visibility = View.GONE
            binding.dialogMarkingStockLabel.visibility = View.GONE
        }
        // Set even when stock is null, so a hidden stock row also loses its content description.
        binding.dialogMarkingStockValue.contentDescription = stock

        binding.dialogMarkingPriceValue.apply {
            text = price
            contentDescription = price
        }
        // The quantity row needs both values; for example added "2" and quantity "5" are passed as
        // the two arguments of dialog_marking_scan_added_of_label.
        if (added != null && quantity != null) {
            binding.dialogMarkingQuantityLabel.visibility = View.VISIBLE
            binding.dialogMarkingQuantityValue.visibility = View.VISIBLE
            binding.dialogMarkingQuantityValue.apply {
                text = getString(R.string.dialog_marking_scan_added_of_label, added, quantity)
                contentDescription = text
            }
        } else {
            binding.dialogMarkingQuantityLabel.visibility = View.GONE
            binding.dialogMarkingQuantityValue.visibility = View.GONE
        }
    }


    /**
     * Called by the hosting activity with a code it has already parsed.
     */
    override fun onMarkingAssortmentConfirmed(trackingCode: FullTrackingCode, rawCode: String) {
        markScanViewModel.onMarkingAssortmentConfirmed(trackingCode, rawCode)
    }

    /**
     * PD codes go to their own view-model method rather than onMarkingAssortmentConfirmed.
     */
    fun markingPDAssortmentConfirmed(trackingCode: FullTrackingCode, rawCode: String) {
        markScanViewModel.onMarkingPDAssortmentConfirmed(trackingCode, rawCode)
    }

    fun closeScreen(assortmentId: BaseId) {
        (requireActivity() as MarkingScannerInterface).closeScreen(assortmentId)
    }

    fun closeScreen(isScanSuccessful: Boolean, warning: String?) {
        // Local function so it can be passed as ::closer to showWarningAndClose, which calls it on
        // dismissal.
        fun closer() {
            (requireActivity() as MarkingScannerInterface).closeScreen(isScanSuccessful)
        }
        // showWarningAndClose returns Unit, which is non-null, so the elvis branch runs only when
        // warning is null.
        warning?.let {
            showWarningAndClose(warning, ::closer)
        } ?: closer()
    }

    /**
     * Always reports a successful scan to the activity.
     */
    fun closeScreen() {
        (requireActivity() as MarkingScannerInterface).closeScreen(true)
    }

    /**
     * Changes only the text, not visibility, so a quantity row hidden by populate stays hidden;
     * for example 3 and 10L are passed as the strings "3" and "10".
     */
    fun incrementCounterField(addedCounter: Int, currentPositionQuantity: Long) {
        binding.dialogMarkingQuantityValue.text = getString(
            R.string.dialog_marking_scan_added_of_label,
            addedCounter.toString(),
            currentPositionQuantity.toString()
        )
    }

    /**
     * Without a title the header keeps whatever text the layout defines; however the snackbar is
     * dismissed, scanning resumes.
     */
    fun showError(error: String?, title: String? = null) {
        val view =
            layoutInflater.inflate(R.layout.snackbar_layout_white_background, null)
        view.findViewById<TextView>(R.id.no_label).text = error
        view.findViewById<TextView>(R.id.no_header).apply {
            title?.let {
                text = it
            }
        }
        CustomLayoutSnackbar.make(binding.root, Snackbar.LENGTH_LONG, view).apply {
            addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    pagerAdapter?.continueScan()
                }
            })
            show()
        }

    }

    /**
     * Closes with the assortment id once the warning snackbar is dismissed.
     */
    private fun showWarningAndClose(warning: String, assortmentId: BaseId) {
        showWarningAndClose(warning) {
            closeScreen(assortmentId)
        }
    }

    /**
     * Snackbar calls onDismissed on timeout, swipe or replacement by another snackbar, so closer
     * runs in every case; the header is always mrp_warning_title.
     */
    private fun showWarningAndClose(warning: String, closer: () -> Unit) {
        val view =
            layoutInflater.inflate(R.layout.snackbar_layout_white_background, null).apply {
                findViewById<TextView>(R.id.no_label).text = warning
                findViewById<TextView>(R.id.no_header).apply {
                    text = getString(R.string.mrp_warning_title)
                }
            }
        CustomLayoutSnackbar.make(binding.root, Snackbar.LENGTH_SHORT, view).apply {
            addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    closer()
                }
            })
            show()
        }
    }

    /**
     * Delegates to the pager's scanner page, which does nothing until that page has been created.
     */
    fun continueScan() {
        pagerAdapter?.continueScan()
    }

    /**
     * Kept as a no-op; no progress bar is shown.
     */
    fun showProgressBar(show: Boolean) = Unit
}
