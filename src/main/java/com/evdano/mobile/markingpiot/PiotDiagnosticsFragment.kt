/*
 * Hosts the diagnostics screen as a Compose view inside a fragment. The fragment builds its
 * feature subcomponent from the application and injects the coordinator in onCreate. It then hands
 * both the view model and the coordinator to MarkingPiotScreen, wrapped in PosTheme.
 */
package com.evdano.mobile.markingpiot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels

import com.evdano.mobile.markingpiot.compose.MarkingPiotScreen
import com.evdano.mobile.markingpiot.di.FeatureMarkingPiotSubcomponent
import com.evdano.mobile.markingpiot.di.FeatureMarkingPiotSubcomponentProvider
import com.evdano.mobile.markingpiot.navigation.IMarkingPiotCoordinator
import com.evdano.mobile.mvibase.diHolder
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.mvibase.basefragment.FragmentBaseNoneDagger
import com.evdano.mobile.posui.compose.theme.PosTheme

import javax.inject.Inject

class PiotDiagnosticsFragment : FragmentBaseNoneDagger(), NoActivityToolbar {

    private val viewModel: PiotDiagnosticsViewModel by viewModels()

    @Inject
    lateinit var coordinator: IMarkingPiotCoordinator

    /**
     * The application must implement FeatureMarkingPiotSubcomponentProvider, otherwise this cast
     * throws ClassCastException.
     */
    private val component: FeatureMarkingPiotSubcomponent by diHolder {
        val app = requireActivity().application
        (app as FeatureMarkingPiotSubcomponentProvider).provideMarkingPiot().create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before onCreateView, so coordinator is already set when the composition
        // reads it.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, rather
            // than when the view detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PosTheme {
                    MarkingPiotScreen(
                        viewModel,
                        coordinator
                    )
                }
            }
        }
    }
}
