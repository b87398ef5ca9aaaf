/*
 * Shows the catalog list for a folder inside a host fragment and acts as the CatalogView that the
 * injected CatalogViewModeDelegate calls to toggle progress, the empty-assortment warning, the
 * create button and the swipe container. The delegate owns the list and swipe setup: it is
 * attached in onViewCreated and detached in onDestroyView. Host callbacks are resolved in onAttach
 * and cleared in onDetach. Item clicks go to the host listeners, while favorite clicks go to the
 * view model.
 */
package com.evdano.mobile.pos.view.main.assortment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.mvibase.BaseFragment
import com.evdano.mobile.pos.common.requireMainActivity
import com.evdano.mobile.pos.databinding.FragmentCatalogBinding
import com.evdano.mobile.pos.view.main.adapters.OnCatalogItemClickListener
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CatalogFragment : BaseFragment<FragmentCatalogBinding>(), CatalogView {
    interface Listener {
        fun assortmentAdded(assortmentId: BaseId)
    }

    interface NavigationListener {
        fun onFolderSelected(id: BaseId)

        fun navigateToCreateProduct()

        fun navigateToRootCatalog()
    }

    @Inject
    lateinit var viewModeDelegate: CatalogViewModeDelegate

    private val viewModel: CatalogViewModel by viewModels()

    private var listener: Listener? = null
    private var navigationListener: NavigationListener? = null
    private var didResume: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent is tried first, then the grandparent, so the fragment works when nested one
        // level deeper; if neither implements the interface the field stays null and every call on
        // it becomes a no-op.
        listener = parentFragment as? Listener ?: parentFragment?.parentFragment as? Listener
        navigationListener = parentFragment as? NavigationListener
                ?: parentFragment?.parentFragment as? NavigationListener
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing both callbacks keeps the fragment from holding the host after it detaches.
        listener = null
        navigationListener = null
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): FragmentCatalogBinding =
            FragmentCatalogBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing this fragment as the view lets the delegate drive the show methods below.
        viewModeDelegate.attach(
                recyclerView = binding.saleProductsList,
                swipeContainer = binding.swipe,
                owner = viewLifecycleOwner,
                viewModel = viewModel,
                clickListener = gridClickListener(),
                view = this
        )

        binding.errorLayout.errorAction.setOnClickListener {
            navigationListener?.navigateToCreateProduct()
        }
    }

    override fun showProgressDialog(showProgress: Boolean) {
        val activity = requireMainActivity()
        if (showProgress) activity.showProgressDialog() else activity.hideProgressDialog()
    }

    override fun showNoAssortment(warningState: CatalogViewModel.ViewData.EmptyAssortmentWarningState) {
        // Only the Shown state carries a message, so every other state hides the whole error
        // layout.
        binding.errorLayout.root.visibility = if (warningState is CatalogViewModel.ViewData.EmptyAssortmentWarningState.Shown) {
            binding.errorLayout.errorText.setText(warningState.message)
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun showCreateProductButton(showButton: Boolean) {
        binding.errorLayout.errorAction.visibility = if (showButton) View.VISIBLE else View.GONE
    }

    override fun showSwipeLayout(showSwipeLayout: Boolean) {
        binding.swipe.visibility = if (showSwipeLayout) View.VISIBLE else View.GONE
    }

    private fun gridClickListener() = object : OnCatalogItemClickListener {
        override fun onFolderClicked(id: BaseId) {
            navigationListener?.onFolderSelected(id)
        }

        override fun onItemClicked(id: BaseId) {
            listener?.assortmentAdded(id)
            // refresh the current adapter after a short delay
            viewLifecycleOwner.lifecycleScope.launch {
                delay(200)
                viewModeDelegate.currentAdapter.refresh()
            }
        }

        override fun onFavoriteClicked(id: BaseId) {
            viewModel.onListItemImageClick(id)
        }
    }

    override fun navigateToRootCatalog() {
        navigationListener?.navigateToRootCatalog()
    }

    override fun onDestroyView() {
        // The delegate is detached before the base class handles the view's destruction.
        viewModeDelegate.detach()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The first resume is skipped because onViewCreated has just attached the delegate, so
        // onResumed runs only on later resumes, such as returning to this screen.
        if (didResume) {
            viewModeDelegate.onResumed()
        }
        didResume = true
    }
}
