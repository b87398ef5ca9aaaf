/*
 * Shows the marking codes attached to one sale position and lets the user add or remove them,
 * driving a PositionEditorViewModel shared across the position-edit navigation graph. Clicks
 * become Wish objects sent to that view model. Its codeListViewState is rendered through a model
 * watcher that touches the title, adapter type, image and list only when the relevant field
 * changes. Error and warning side effects become snackbars, and navigation side effects are passed
 * to the injected coordinator. Both side-effect flows are collected only while the view lifecycle
 * is at least RESUMED.
 */
package com.evdano.mobile.pos.view.cheque.editor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.badoo.mvicore.modelWatcher
import com.evdano.mobile.mvibase.BaseMviFragment
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.decorators.SimpleDecorator
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.common.requireMainActivity
import com.evdano.mobile.pos.databinding.FragmentMarkingCodeListBinding
import com.evdano.mobile.pos.view.cheque.editor.PositionEditorViewModel
import com.evdano.mobile.pos.view.cheque.editor.coordinator.ISalePositionCodeListCoordinator
import com.evdano.mobile.pos.view.cheque.editor.data.SideEffect
import com.evdano.mobile.pos.view.cheque.editor.data.Wish
import com.evdano.mobile.pos.view.cheque.editor.showErrorSnackbar
import com.evdano.mobile.pos.view.cheque.editor.showWarningSnackbar
import com.evdano.mobile.pos.view.cheque.editor.viewstate.SalePositionCodeListViewState
import com.evdano.mobile.pos.view.markingcodelist.adapter.MarkingCodeListAdapter
import com.evdano.mobile.posui.repository.IGlideRepository
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SalePositionCodeListFragment : BaseMviFragment<PositionEditorViewModel, SalePositionCodeListViewState, Wish, FragmentMarkingCodeListBinding>() {

  @Inject
  lateinit var codeListAdapter: MarkingCodeListAdapter

  @Inject
  lateinit var coordinator: ISalePositionCodeListCoordinator

  @Inject
  lateinit var glideRepository: IGlideRepository

  override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) =
      FragmentMarkingCodeListBinding.inflate(inflater, container, false)

  /**
   * Scoped to the navigation_position_edit graph, so every fragment in that graph gets the same
   * instance. Its factory is built from that graph's back stack entry, not from this fragment.
   */
  override val viewModel: PositionEditorViewModel by navGraphViewModels(R.id.navigation_position_edit) {
    abstractFactory.get()
        .create(findNavController().getBackStackEntry(R.id.navigation_position_edit))
  }

  /**
   * Handles the per-row trash icon; a null code is dropped here, so only a concrete code is sent.
   * The remove button below instead sends RemoveCode with null.
   */
  val codeListAdapterListener = object : MarkingCodeListAdapter.MarkingCodeListListener {
    override fun onTrashIconClick(trackingCode: FullTrackingCode?) {
      trackingCode?.let {
        viewModel.sendWish(Wish.RemoveCode(it))
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    requireMainActivity().setActivityTitle(getString(R.string.marking_code_list_title))

    // The same pixel size is passed as both decorator spacings.
    val divider = resources.getDimensionPixelSize(R.dimen.code_list_side_padding)

    binding.markingCodeListRv.addItemDecoration(SimpleDecorator(requireContext(), divider, divider))
    binding.markingCodeListRv.adapter = codeListAdapter
    binding.markingCodeListRv.setHasFixedSize(true)

    binding.markingCodeListAddCode.setOnClickListener {
      viewModel.sendWish(Wish.AddCode)
    }

    binding.markingCodeListRemoveCode.setOnClickListener {
      viewModel.sendWish(Wish.RemoveCode(null))
    }

    // The image view is given its repository here because the model watcher later calls setHref on
    // it.
    binding.markingCodeListAssortmentImage.setGlideRepository(glideRepository)

    bindViewModelEvents()
  }

  private fun bindViewModelEvents() {
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.uiFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED).onEach { uiCommand ->
        when (uiCommand) {
          is SideEffect.UiCommand.ErrorEvent -> {
            // When the event carries an mrpPrice, the string resource is formatted with that price
            // after priceFormat; otherwise the resource text is used unformatted.
            val text = uiCommand.mrpPrice
                ?.let { mrpPrice -> getString(uiCommand.text, mrpPrice.priceFormat()) }
                ?: getString(uiCommand.text)
            showErrorSnackbar(text)
          }

          is SideEffect.UiCommand.WarningEvent -> {
            val text = uiCommand.mrpPrice
                ?.let { mrpPrice -> getString(uiCommand.text, mrpPrice.priceFormat()) }
                ?: getString(uiCommand.text)
            showWarningSnackbar(text)
          }
        }
      }.collect()
    }

    viewLifecycleOwner.lifecycleScope.launch {
      // BackAfterDelete and OpenCodeList are deliberately ignored on this screen.
      viewModel.navigationFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED).onEach { navigation ->
        when (navigation) {
          is SideEffect.Navigation.Back -> coordinator.back()
          is SideEffect.Navigation.OpenScanner -> coordinator.openScanner(navigation.assortmentId, navigation.mode)
          is SideEffect.Navigation.BackAfterDelete -> Unit
          is SideEffect.Navigation.OpenCodeList -> Unit
        }
      }.collect()
    }
  }

  override fun observeViewState(): Flow<SalePositionCodeListViewState> = viewModel.codeListViewState

  override fun provideModelWatcher() = modelWatcher<SalePositionCodeListViewState> {
    // Initializing has an empty block, so the views keep their layout defaults until a Ready state
    // arrives.
    objectType<SalePositionCodeListViewState.Initializing> {}

    type<SalePositionCodeListViewState.Ready> {
      SalePositionCodeListViewState.Ready::assortmentName {
        binding.markingCodeListAssortmentTitle.text = it
      }
      SalePositionCodeListViewState.Ready::listViewType { type ->
        codeListAdapter.type = type
      }
      // the image is reloaded only when its href changes
      watch({ it.assortmentName to it.imageHref }, { prev, curr -> prev.second != curr.second }) {
        binding.markingCodeListAssortmentImage.setHref(it.second, it.first)
      }
      // Compares by reference, so the adapter gets a new submission only when the state carries a
      // different list instance, even if its contents are equal.
      watch(SalePositionCodeListViewState.Ready::codeList, { prev, curr -> prev !== curr }) {
        codeListAdapter.submitList(it)
      }
    }
  }
}
