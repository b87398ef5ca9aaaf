/*
 * Runs a marking-scan screen: a ViewPager of child scanner pages kept in step with a selection
 * switch, plus a product card with image, name, stock, price and an added-of-quantity counter.
 * MarkingScanViewModel drives it through two flows that are collected while the view is at least
 * STARTED. A state flow refills the card, and an event flow closes the screen, shows snackbars or
 * resumes scanning. Child pages report confirmed tracking codes back here, and those are forwarded
 * to the view model. Closing publishes a fragment result under one of the companion keys and pops
 * the back stack.
 */
package com.evdano.mobile.pos.view.main.markingScanner

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.mvibase.BaseFragment
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.requireMainActivity
import com.evdano.mobile.pos.databinding.FragmentMarkingScanBinding
import com.evdano.mobile.pos.model.AssortmentDialogSelectedData
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerFragment
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScanViewModel.AssortmentMarkScanUiEvent
import com.evdano.mobile.pos.view.main.markingScanner.adapter.MarkingScannerPagerAdapter
import com.evdano.mobile.posui.ext.hideKeyboard
import com.evdano.mobile.posui.repository.IGlideRepository
import com.evdano.mobile.posui.widgets.CustomLayoutSnackbar
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Implements IMarkingAssortmentConfirmListener so child pages can hand confirmed codes up. The
 * view model chooses the outcome, and this class renders it and navigates.
 */
class MainMarkingScannerFragment : BaseFragment<FragmentMarkingScanBinding>(),
    IMarkingAssortmentConfirmListener {

    /**
     * viewModels() scopes the view model to this fragment, so its state and flows outlive the view
     * that is rebuilt in onViewCreated.
     */
    private val markScanViewModel by viewModels<MarkingScanViewModel>()
    /**
     * Stays null until onViewCreated builds it, so continueScan and the error snackbar use safe
     * calls and do nothing before then.
     */
    private var pagerAdapter: MarkingScannerPagerAdapter? = null

    /**
     * Handed to the pager adapter together with the view model's mode.
     */
    @Inject
    lateinit var fragmentFactory: IMarkingPageFragmentFactory

    @Inject
    lateinit var glideRepository: IGlideRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambda is passed as the back handler, so a system back press goes to the view model,
        // which then picks the close event emitted on uiFlow.
        setOnBackPressedHandler { markScanViewModel.onPressBack() }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation takes the same route as back, and returns true because the actual pop is
        // left to whichever close event follows.
        markScanViewModel.onPressBack()
        return true
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): FragmentMarkingScanBinding =
        FragmentMarkingScanBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireMainActivity().setActivityTitle(getString(R.string.title_marking_scan_dialog))

        // One instance is captured and shared: the adapter places pages in it, and the result
        // observer below searches its fragments.
        val childFragmentManager = childFragmentManager

        pagerAdapter = MarkingScannerPagerAdapter(childFragmentManager, markScanViewModel.mode, fragmentFactory)
        binding.dialogMarkingViewPager.adapter = pagerAdapter

        // The switch and the pager mirror each other: a tap sets the page, and onPageSelected sets
        // the switch, so swiping and tapping both keep them in step.
        binding.dialogMarkingSwitch.setListener { binding.dialogMarkingViewPager.currentItem = it }

        binding.dialogMarkingViewPager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    binding.dialogMarkingSwitch.setSelection(position)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageScrollStateChanged(state: Int) {}
            }
        )

        bindViewModelEvents()
        // The selection comes back on this destination's own back stack entry under the key
        // selectMarkAssortment.
        findNavController().currentBackStackEntry?.let {
            val resultLiveData = it.savedStateHandle.getLiveData<AssortmentDialogSelectedData>("selectMarkAssortment")
            // The key is removed as soon as it is read, so an observer attached again later does
            // not receive the same assortment twice.
            resultLiveData.observe(viewLifecycleOwner) { assortment ->
                it.savedStateHandle.remove<Any>("selectMarkAssortment")
                //todo ищем первый фрагмент которые можно манипулировать, пока что он один манипулируемый, если далее
                //добавят еще то нужно будет иначе это перенести
                for (fragment in childFragmentManager.fragments) {
                    // Only the first CodeScannerFragment child gets the result. If none is
                    // attached, the selection is dropped.
                    if (fragment is CodeScannerFragment) {
                        fragment.onResult(assortment)
                        break
                    }
                }
            }
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun bindViewModelEvents() {

        // Both collectors run on viewLifecycleOwner with flowWithLifecycle, so collection pauses
        // below STARTED and binding is touched only while the view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            // Every state emission refills the whole card from its six fields, and populate hides
            // the rows whose values are null.
            markScanViewModel.uiStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { event ->
                    populate(
                        event.imageHref,
                        event.name,
                        event.stock,
                        event.price,
                        event.added,
                        event.quantity
                    )
                }.collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Maps each one-off event to a screen action. The closeScreen overloads are chosen by
            // argument type: an assortment id sends RESULT_OK with that id, and a Boolean sends
            // the scan outcome. PopulateScreenEvent does nothing here because uiStateFlow fills
            // the card.
            markScanViewModel.uiFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { event ->
                    when (event) {
                        is AssortmentMarkScanUiEvent.SuccessCloseScreenEvent -> closeScreen(event.assortmentId)
                        is AssortmentMarkScanUiEvent.CancelCloseScreenEvent -> closeScreen()
                        is AssortmentMarkScanUiEvent.CloseScreenEvent -> closeScreenWithoutResult()
                        is AssortmentMarkScanUiEvent.OrderCloseScreenEvent -> closeScreen(event.isScanSuccessful)
                        is AssortmentMarkScanUiEvent.PopulateScreenEvent -> Unit
                        is AssortmentMarkScanUiEvent.ErrorEvent -> showError(getString(event.stringId))
                        is AssortmentMarkScanUiEvent.SuccessWithWarningEvent ->
                            showWarningAndClose(event.warning, event.assortmentId)

                        is AssortmentMarkScanUiEvent.ErrorMsgEvent ->
                            showError(error = event.msg, title = event.title)

                        is AssortmentMarkScanUiEvent.IncrementCounterEvent ->
                            incrementCounterField(event.addedCounter, event.currentPositionQuantity)

                        is AssortmentMarkScanUiEvent.ContinueScanEvent -> continueScan()
                    }
                }.collect()
        }
    }

    /**
     * Reapplies every field on each call, so a value that turns null on a later state hides or
     * clears its view instead of leaving stale text.
     */
    internal fun populate(
        imageHref: String?,
        name: String?,
        stock: String?,
        price: String?,
        added: String?,
        quantity: String?
    ) {
        with(binding) {

            dialogMarkingImage.setGlideRepository(glideRepository)
            dialogMarkingImage.setHref(imageHref, name)

            dialogMarkingName.apply {
                text = name
                contentDescription = name
            }

            if (stock != null) {
                dialogMarkingStockValue.text = stock
                dialogMarkingStockValue.visibility = View.VISIBLE
                dialogMarkingStockLabel.visibility = View.VISIBLE
            } else {
                dialogMarkingStockValue.visibility = View.GONE
                dialogMarkingStockLabel.visibility = View.GONE
            }
            // This line sits outside the if, so a null stock also clears the description of the
            // hidden value.
            dialogMarkingStockValue.contentDescription = stock
            dialogMarkingPriceValue.apply {
                text = price
                contentDescription = price
            }

            // Both values are needed. For example, added "2" and quantity "5" are formatted into
            // the label string, which is reused as the content description. If either is null the
            // whole row is hidden.
            if (added != null && quantity != null) {
                dialogMarkingQuantityLabel.visibility = View.VISIBLE
                dialogMarkingQuantityValue.apply {
                    visibility = View.VISIBLE
                    text = getString(R.string.dialog_marking_scan_added_of_label, added, quantity)
                    contentDescription = text
                }
            } else {
                dialogMarkingQuantityLabel.visibility = View.GONE
                dialogMarkingQuantityValue.visibility = View.GONE
            }
        }
    }

    /**
     * The outcome of a confirmation comes back later as an event on uiFlow, not as a return value.
     */
    override fun onMarkingAssortmentConfirmed(trackingCode: FullTrackingCode, rawCode: String) {
        markScanViewModel.onAnyMarkingAssortmentConfirmed(trackingCode, rawCode)
    }

    private fun closeScreen(id: BaseId) {
        view?.hideKeyboard()
        // Acts only while nav_add_marking_assortment is current, so a repeated close event after
        // the pop neither sends a second result nor pops another screen.
        if (findNavController().currentDestination?.id == R.id.nav_add_marking_assortment) {
            val resultCode = Activity.RESULT_OK
            val resultData = bundleOf(
                result to resultCode,
                assortmentId to id
            )
            setFragmentResult(markingScanResult, resultData)
            findNavController().popBackStack()
        }
    }

    private fun closeScreen(successful: Boolean) {
        view?.hideKeyboard()
        if (findNavController().currentDestination?.id == R.id.nav_add_marking_assortment) {
            // true gives RESULT_OK and false gives RESULT_CANCELED. The Boolean is also sent under
            // isScanSuccessful for the receiver.
            val resultCode = if (successful) Activity.RESULT_OK else Activity.RESULT_CANCELED
            val resultData = bundleOf(
                result to resultCode,
                isScanSuccessful to successful
            )
            setFragmentResult(markingScanResult, resultData)
            findNavController().popBackStack()
        }
    }

    internal fun closeScreen() {
        // Delegates with true, so the receiver gets RESULT_OK and isScanSuccessful = true.
        closeScreen(successful = true)
    }

    internal fun closeScreenWithoutResult() {
        // Unlike the closeScreen overloads, this sends an empty bundle under its own key and pops
        // without checking the current destination.
        setFragmentResult(markingScanClosedNoResult, bundleOf())
        findNavController().popBackStack()
    }

    @SuppressLint("StringFormatInvalid")
    internal fun incrementCounterField(addedCounter: Int, currentPositionQuantity: Long) {
        with(binding) {
            dialogMarkingQuantityValue.text = getString(
                R.string.dialog_marking_scan_added_of_label,
                addedCounter.toString(), currentPositionQuantity.toString()
            )
        }
    }

    internal fun showError(error: String, title: String? = null) {

        // The body text is always set, and the header is filled only when a title is passed.
        val sbLayout = layoutInflater.inflate(R.layout.snackbar_layout_white_background, null)
        sbLayout.findViewById<TextView>(R.id.no_label).text = error
        title?.also { sbLayout.findViewById<TextView>(R.id.no_header).text = it }

        CustomLayoutSnackbar.make(binding.root, Snackbar.LENGTH_LONG, sbLayout)
            .apply {
                // onDismissed fires for every dismissal reason, timeout or swipe alike, and
                // scanning is resumed only from there.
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
     * The screen does not close here. When the short snackbar is dismissed, the view model is told
     * the warning for this assortment is done, and its next event decides what follows.
     */
    internal fun showWarningAndClose(warning: String, assortmentId: BaseId) {
        val sbLayout = layoutInflater.inflate(R.layout.snackbar_layout_white_background, null)
        sbLayout.findViewById<TextView>(R.id.no_label).text = warning
        sbLayout.findViewById<TextView>(R.id.no_header).setText(R.string.mrp_warning_title)

        CustomLayoutSnackbar.make(binding.root, Snackbar.LENGTH_SHORT, sbLayout)
            .apply {
                addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        super.onDismissed(transientBottomBar, event)
                        markScanViewModel.onWarningCompleted(assortmentId)
                    }
                })
                show()
            }
    }

    internal fun continueScan() {
        // Makes the same adapter call as the error snackbar's dismissal, triggered here by
        // ContinueScanEvent.
        pagerAdapter?.continueScan()
    }

    fun markingPDAssortmentConfirmed(trackingCode: FullTrackingCode, rawCode: String) {
        // Routes to a different view model method than onMarkingAssortmentConfirmed, which keeps
        // the two confirmation paths apart.
        markScanViewModel.onMarkingPDAssortmentConfirmed(trackingCode, rawCode)
    }

    /**
     * markingScanResult carries result plus either assortmentId or isScanSuccessful, depending on
     * the close overload. markingScanClosedNoResult carries an empty bundle.
     */
    internal companion object {

        const val markingScanClosedNoResult = "MarkingScanClosedNoResult"
        const val markingScanResult = "MarkingScanResult"

        const val result = "result"
        const val assortmentId = "assortmentId"
        const val isScanSuccessful = "isScanSuccessful"

        const val ARG_SCANNER_MODE = "scannerMode"
    }
}
