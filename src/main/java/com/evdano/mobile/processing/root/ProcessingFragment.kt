/*
 * Hosts the processing flow in a fragment whose whole view is a Compose hierarchy. In onCreate it
 * builds a feature subcomponent from the application and injects the app coordinator. onCreateView
 * then passes that coordinator to ProcessingRootScreen inside PosTheme. Injection must run before
 * onCreateView, because the lateinit coordinator is read when the content is composed.
 */
package com.evdano.mobile.processing.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.mvibase.basefragment.FragmentBaseNoneDagger
import com.evdano.mobile.mvibase.diHolder
import com.evdano.mobile.navigation.IAppCoordinator
import com.evdano.mobile.posui.compose.theme.PosTheme
import com.evdano.mobile.processing.di.FeatureProcessingSubcomponent
import com.evdano.mobile.processing.di.FeatureProcessingSubcomponentProvider
import javax.inject.Inject

class ProcessingFragment : FragmentBaseNoneDagger(), NoActivityToolbar {
    /**
     * Built from the application cast to FeatureProcessingSubcomponentProvider; the cast throws
     * ClassCastException if the application does not implement that interface.
     */
    private val component: FeatureProcessingSubcomponent by diHolder {
        (requireActivity().application as FeatureProcessingSubcomponentProvider)
            .provideProcessing()
            .create()
    }

    @Inject
    lateinit var appCoordinator: IAppCoordinator

    override fun initToolbar() {
        super<NoActivityToolbar>.initToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and before any view exists, so appCoordinator is set by the
        // time onCreateView reads it.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext())
            .apply {
                // Ties disposal to the fragment's view lifecycle, so the composition is released
                // when the view is destroyed, even while the fragment itself stays on the back
                // stack.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    PosTheme {
                        ProcessingRootScreen(appCoordinator)
                    }
                }
            }
    }

}
