/*
 * Hosts a nested navigation graph of catalog folders and sends user actions to
 * CatalogRootViewModel as wishes. Navigation happens only when the view model emits side effects
 * on navigationFlow: folder moves go to the nested controller, and product creation goes to the
 * outer one. The toolbar and the back handler follow the Ready view state. Folder changes in the
 * nested graph are reported back as wishes, and added assortment is passed on to the parent
 * fragment.
 */
package com.evdano.mobile.pos.view.main.catalogroot

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.badoo.mvicore.modelWatcher
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.mvibase.BaseMviFragment
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.databinding.FragmentCatalogRootBinding
import com.evdano.mobile.pos.view.main.MainSaleFragmentDirections
import com.evdano.mobile.pos.view.main.assortment.CatalogFragment
import com.evdano.mobile.pos.view.main.assortment.CatalogFragmentArgs
import com.evdano.mobile.pos.view.main.assortment.CatalogFragmentDirections
import com.evdano.mobile.pos.view.main.catalogroot.data.SideEffect
import com.evdano.mobile.pos.view.main.catalogroot.data.Wish
import com.evdano.mobile.pos.view.main.catalogroot.viewstate.CatalogRootViewState
import javax.inject.Inject
import kotlinx.coroutines.launch

class CatalogRootFragment : BaseMviFragment<CatalogRootViewModel, CatalogRootViewState, Wish, FragmentCatalogRootBinding>(),
    NoActivityToolbar, CatalogFragment.Listener, CatalogFragment.NavigationListener {

    @Inject
    lateinit var moduleConfiguration: ModuleConfiguration

    override val viewModel by viewModels<CatalogRootViewModel>()

    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.sendWish(Wish.Back)
        }
    }

    private lateinit var navController: NavController
    private lateinit var parentNavController: NavController
    private var listener: CatalogFragment.Listener? = null

    /**
     * Both controllers are assigned before the base onViewCreated runs. initToolbar reads
     * navController, so it must be set before any call to initToolbar.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        parentNavController = findNavController()
        // The nested host's view comes after this fragment's onViewCreated, so its controller is asked of the fragment.
        navController = (childFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

        super.onViewCreated(view, savedInstanceState)

        init()

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun init() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches RESUMED and is cancelled when it drops
            // below, so no navigation is attempted while paused or stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.navigationFlow.collect { navigate ->
                    when (navigate) {
                        is SideEffect.Navigation.Back -> {
                            // Pops the nested back stack only; the outer graph is not affected.
                            navController.navigateUp()
                        }
                        is SideEffect.Navigation.OpenNewFolder -> {
                            val action = CatalogFragmentDirections.actionShowCatalog(navigate.folderId)
                            navController.navigate(action)
                        }
                        is SideEffect.Navigation.OpenRootFolder -> {
                            navController.navigate(CatalogFragmentDirections.actionShowRootCatalog())
                        }
                        is SideEffect.Navigation.OpenCreateProduct -> {
                            // Uses the outer controller, so this destination lies outside the
                            // nested host.
                            parentNavController.navigate(MainSaleFragmentDirections.actionMainCreateProduct(""))
                        }
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment must implement CatalogFragment.Listener, or this cast throws at
        // attach.
        listener = parentFragment as CatalogFragment.Listener
    }

    override fun onDetach() {
        super.onDetach()
        // After detach, assortmentAdded calls become no-ops through the safe call.
        listener = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from the create-product screen.
        viewModel.sendWish(Wish.UpdateFolder)
    }

    override fun provideModelWatcher() = modelWatcher<CatalogRootViewState> {
        // Only Ready states update views; other states leave the toolbar as it is.
        type<CatalogRootViewState.Ready> {
            CatalogRootViewState.Ready::title {
                binding.iToolbar.toolbar.title = it
            }
            CatalogRootViewState.Ready::isToolbarVisible {
                binding.iToolbar.root.visibility = if (it) View.VISIBLE else View.GONE
                onBackPressedCallback.isEnabled = it
            }
        }
    }

    override fun initToolbar() {
        binding.iToolbar.toolbar.setNavigationOnClickListener { viewModel.sendWish(Wish.Back) }
        binding.iToolbar.toolbar.setNavigationIcon(R.drawable.ic_back_icon)
        // Reports each nested destination's folderId to the view model. A destination with null
        // arguments reports a null id.
        navController.addOnDestinationChangedListener { _, _, args ->
            val id = args?.let { CatalogFragmentArgs.fromBundle(it).folderId }
            viewModel.sendWish(Wish.FolderChanged(id))
        }
    }

    override fun assortmentAdded(assortmentId: BaseId) {
        listener?.assortmentAdded(assortmentId)
    }

    /**
     * This only sends a wish. The nested controller moves only when a matching effect is collected
     * in init.
     */
    override fun onFolderSelected(id: BaseId) {
        viewModel.sendWish(Wish.ChangeFolder(id))
    }

    override fun navigateToRootCatalog() {
        sendWish(Wish.OpenRootFolder)
    }

    override fun navigateToCreateProduct() {
        sendWish(Wish.OpenCreateProduct)
    }

    override fun observeViewState() = viewModel.catalogRootViewState

    /**
     * attachToParent is false because the fragment framework attaches the returned view itself.
     */
    override fun inflateLayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentCatalogRootBinding.inflate(inflater, container, false)
}
