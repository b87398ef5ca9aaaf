/*
 * Shows the marking codes of one position and lets the user add or remove codes through a scanner,
 * reporting on close whether the list changed. Clicks, back presses and scan results go to
 * CodesListViewModel, and the screen renders what comes back on two flows. uiFlow carries the
 * assortment header, list contents, errors and the adapter row type. navigationFlow carries
 * opening the scanner and closing the screen. On close the fragment publishes a fragment result
 * with a wasChanged flag before navigating up.
 */
package com.evdano.mobile.pos.view.markingcodelist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.mvibase.BaseFragment
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.decorators.SimpleDecorator
import com.evdano.mobile.pos.common.helpers.view.createAlertSnackbar
import com.evdano.mobile.pos.common.requireMainActivity
import com.evdano.mobile.pos.databinding.FragmentMarkingCodeListBinding
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerMode
import com.evdano.mobile.pos.view.markingcodelist.adapter.CodeListViewModel
import com.evdano.mobile.pos.view.markingcodelist.adapter.MarkingCodeListAdapter
import com.evdano.mobile.posui.ext.hideKeyboard
import com.evdano.mobile.posui.repository.IGlideRepository
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Also implements the adapter's listener, so row trash-icon clicks come back to this fragment
 * through onTrashIconClick.
 */
class MarkingCodeListFragment : BaseFragment<FragmentMarkingCodeListBinding>(),
        MarkingCodeListProtocol.MarkingCodeListView, MarkingCodeListAdapter.MarkingCodeListListener {

    @Inject
    lateinit var codeListAdapter: MarkingCodeListAdapter

    @Inject
    lateinit var glideRepository: IGlideRepository

    /**
     * Scoped to this fragment with viewModels(), so the same instance survives configuration
     * changes and view recreation.
     */
    private val codesListViewModel: CodesListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // System back passes false, while onSupportNavigateUp passes true. closeScreenWithResult
        // skips its own navigateUp when the close event has fromSupportNavigateUp set.
        setOnBackPressedHandler {
            codesListViewModel.onBackPressed(false)
        }
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentMarkingCodeListBinding.inflate(inflater, container, false)

    /**
     * Intentionally empty, so progress requests from the view protocol show nothing on this
     * screen.
     */
    override fun showProgressBar(show: Boolean) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireMainActivity().setActivityTitle(getString(R.string.marking_code_list_title))

        // The same padding value is used for both sides of every list item.
        resources.getDimensionPixelSize(R.dimen.code_list_side_padding).let { sidePadding ->
            binding.markingCodeListRv.addItemDecoration(
                SimpleDecorator(requireContext(), sidePadding, sidePadding)
            )
        }

        binding.markingCodeListRv.adapter = codeListAdapter
        // The RecyclerView's own size does not depend on its adapter contents, which lets list
        // updates skip a full relayout.
        binding.markingCodeListRv.setHasFixedSize(true)

        binding.markingCodeListAddCode.setOnClickListener {
            codesListViewModel.onAddCodeClick()
        }
        binding.markingCodeListRemoveCode.setOnClickListener {
            codesListViewModel.onRemoveCodeClick()
        }

        codesListViewModel.subscribe()
        bindViewModelEvents()

        // The scanner reports back under the "MarkingScanResult" key with an int "result". Only
        // RESULT_OK triggers onMarkingCodeScanFinish, so a cancelled scan does not reach the view
        // model.
        setFragmentResultListener("MarkingScanResult") { _, bundle ->
            if(bundle.getInt("result") == Activity.RESULT_OK) {
                codesListViewModel.onMarkingCodeScanFinish()
            }
        }
    }

    private fun bindViewModelEvents() {
        // Runs in the view's lifecycle scope, so collection is cancelled when the view is
        // destroyed. flowWithLifecycle stops collecting below STARTED and restarts when the view
        // returns, so events are never rendered to a stopped view.
        viewLifecycleOwner.lifecycleScope.launch {
            codesListViewModel.uiFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { event ->
                    when (event) {
                        is CodesListViewModel.UiEvent.SetAssortmentEvent -> setAssortmentField(event.name, event.imageHref)
                        is CodesListViewModel.UiEvent.ErrorEvent -> showError(getString(event.stringId))
                        is CodesListViewModel.UiEvent.ErrorMsgEvent -> showError(event.message)
                        is CodesListViewModel.UiEvent.PopulateListEvent -> populateCodeList(event.markingCodeList)
                        is CodesListViewModel.UiEvent.SwitchListToKkmView -> codeListAdapter.type = MarkingCodeListAdapter.ViewType.DEFAULT
                        is CodesListViewModel.UiEvent.SwitchListToChestnyZnakView -> codeListAdapter.type = MarkingCodeListAdapter.ViewType.EXTENDED
                    }
                }
                .collect()

        }

        // Navigation uses a separate coroutine, so navigation events are collected independently
        // of UI events.
        viewLifecycleOwner.lifecycleScope.launch {
            codesListViewModel.navigationFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { event ->
                    when (event) {
                        is CodesListViewModel.NavigationEvent.MarkingScanScreen -> openMarkingScanner(event.scannerMode)
                        is CodesListViewModel.NavigationEvent.CloseScreenEvent -> closeScreenWithResult(event)
                    }
                }
                .collect()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 5 calls onMarkingCodeScanFinish whatever the resultCode is. This differs
        // from the fragment-result path, which requires RESULT_OK.
        when (requestCode) {
            5 -> codesListViewModel.onMarkingCodeScanFinish()
        }
    }

    override fun onTrashIconClick(trackingCode: FullTrackingCode?) {
        // Rows without a tracking code are ignored and never reach the view model.
        if (trackingCode == null) return
        codesListViewModel.onTrashClick(trackingCode)
    }

    override fun setAssortmentField(name: String?, imageHref: String?) {
        binding.markingCodeListAssortmentTitle.setText(name)
        // The repository is set on every call, before setHref hands the image view its href and
        // name.
        binding.markingCodeListAssortmentImage.setGlideRepository(glideRepository)
        binding.markingCodeListAssortmentImage.setHref(imageHref, name)
    }

    override fun populateCodeList(markingCodeList: List<CodeListViewModel>) {
        codeListAdapter.submitList(markingCodeList)
    }

    override fun openMarkingScanner(scannerMode: MarkingScannerMode) {
        // With no assortment id the click does nothing. Otherwise the id, the position's tracking
        // type and the requested scanner mode become the navigation arguments.
        codesListViewModel.getPositionAssortmentId()?.let {
            findNavController().navigate(
                MarkingCodeListFragmentDirections.actionListToMarkScan(
                    it,
                    codesListViewModel.getPositionTrackingType(),
                    scannerMode
                )
            )
        }
    }

    override fun showError(error: String?) {
        // Null messages and a detached fragment are dropped, because both getString and
        // layoutInflater need the fragment to be attached.
        if (error == null || !isAdded) return
        view?.hideKeyboard()
        createAlertSnackbar(
            layoutInflater,
            binding.root,
            error
        ).show()
    }

    private fun closeScreenWithResult(event: CodesListViewModel.NavigationEvent.CloseScreenEvent) {
        // The result is set before any navigation, so the caller can read it once this screen is
        // gone. For toolbar-up closes, only the result is set here.
        setResult(wasChanged = event.wasChanged)
        if(event.fromSupportNavigateUp) return
        binding.root.findNavController().navigateUp()
    }

    override fun onSupportNavigateUp(): Boolean {
        codesListViewModel.onBackPressed(true)
        // Навигация назад перехватывается полностью: закрытие экрана и результат
        // выставляются через ViewModel
        return false
    }

    private fun setResult(wasChanged: Boolean) {
        // The caller listens on MARKING_CODE_LIST_REQUEST_TAG and reads the boolean stored under
        // MARKING_CODE_LIST_WAS_CHANGED_TAG.
        setFragmentResult(
            MARKING_CODE_LIST_REQUEST_TAG,
            bundleOf(MARKING_CODE_LIST_WAS_CHANGED_TAG to wasChanged)
        )
    }

    companion object {
        const val MARKING_CODE_LIST_REQUEST_CODE = 11
        const val MARKING_CODE_LIST_REQUEST_TAG = "MarkingCodeListRequestTag"
        const val MARKING_CODE_LIST_WAS_CHANGED_TAG = "wasChanged"
    }
}
