/*
 * Hosts a Compose screen fed by the view model's state. Taps and the back button become wishes
 * sent to the view model, and its side effects become coordinator calls that open a link or go
 * back. The DI component is built from the fragment arguments on first use and injects the
 * fragment in onCreate, before the view is made or side effects are collected.
 */
package com.evdano.mobile.requireupdate.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.mvibase.basefragment.FragmentBaseNoneDagger
import com.evdano.mobile.mvibase.diHolder
import com.evdano.mobile.posui.compose.theme.PosTheme
import com.evdano.mobile.requireupdate.OpenRequireUpdate
import com.evdano.mobile.requireupdate.di.FeatureRequireUpdateSubcomponent
import com.evdano.mobile.requireupdate.di.FeatureRequireUpdateSubcomponentProvider
import com.evdano.mobile.requireupdate.navigation.IRequireUpdateCoordinator
import com.evdano.mobile.requireupdate.navigation.RequireUpdateCoordinator
import com.evdano.mobile.requireupdate.screen.mvi.SideEffect
import com.evdano.mobile.requireupdate.screen.mvi.Wish
import com.evdano.mobile.requireupdate.ui.RequireUpdateScreen
import kotlinx.coroutines.launch

/**
 * The screen that asks to update the app. Its reason and whether it may be closed come from the
 * arguments that OpenRequireUpdate sets.
 */
class RequireUpdateFragment : FragmentBaseNoneDagger(), NoActivityToolbar {

    /**
     * Built on first access. The application must implement the provider interface, and
     * requireArguments throws when no arguments were set. A missing reason becomes an empty
     * string, and a missing canClose flag reads as false.
     */
    private val component: FeatureRequireUpdateSubcomponent by diHolder {
        val args = requireArguments()
        (requireActivity().application as FeatureRequireUpdateSubcomponentProvider)
            .provideRequireUpdate()
            .create(
                RequireUpdateParams(
                    reason = args.getString(OpenRequireUpdate.ARG_REQUIRE_UPDATE_REASON_STRING).orEmpty(),
                    canClose = args.getBoolean(OpenRequireUpdate.ARG_REQUIRE_UPDATE_CAN_CLOSE_BOOLEAN),
                )
            )
    }

    /**
     * Scoped to this fragment and kept across configuration changes.
     */
    private val viewModel by viewModels<RequireUpdateViewModel>()

    private val coordinator: IRequireUpdateCoordinator = RequireUpdateCoordinator(this)

    override fun initToolbar() {
        // Takes the version of initToolbar that NoActivityToolbar supplies.
        super<NoActivityToolbar>.initToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first access to component builds it here.
        component.inject(this)
        // Back is a close click: the actor ignores it when closing is not allowed.
        setOnBackPressedHandler { viewModel.sendWish(Wish.ClickClose) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view's lifecycle owner is destroyed, so it
            // lives as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            val viewState = viewModel.viewState
            setContent {
                // collectAsState recomposes the screen on each new state the flow emits.
                val state by viewState.collectAsState()
                PosTheme {
                    RequireUpdateScreen(
                        state = state,
                        onCloseClick = { viewModel.sendWish(Wish.ClickClose) },
                        onUpdateClick = { viewModel.sendWish(Wish.ClickUpdate) },
                        onStoreClick = { viewModel.sendWish(Wish.ClickStore(it.link, it.store)) },
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Side effects are collected only while the view is at least started; the collection
            // is cancelled on stop and started again on the next start.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.observeSideEffects<SideEffect>().collect {
                    when (it) {
                        is SideEffect.OpenLink -> coordinator.openUrl(it.link)
                        SideEffect.Close -> coordinator.back()
                    }
                }
            }
        }
    }
}
