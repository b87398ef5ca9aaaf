/*
 * Shows the storybook Compose screen inside a fragment. onCreate builds the feature subcomponent
 * from the application and injects appCoordinator. onCreateView then renders StoryBookScreen
 * inside PosTheme with that coordinator. The injection has to run before the view is created,
 * because reading the lateinit field earlier would throw.
 */
package com.evdano.mobile.storybook.impl.storybook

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
import com.evdano.mobile.storybook.impl.storybook.di.FeatureStorybookSubcomponent
import com.evdano.mobile.storybook.impl.storybook.di.FeatureStorybookSubcomponentProvider
import javax.inject.Inject

class StoryBookFragment : FragmentBaseNoneDagger(), NoActivityToolbar {

    @Inject
    lateinit var appCoordinator: IAppCoordinator

    /**
     * The application must implement FeatureStorybookSubcomponentProvider, otherwise this cast
     * throws ClassCastException.
     */
    private val component: FeatureStorybookSubcomponent by diHolder {
        (requireActivity().application as FeatureStorybookSubcomponentProvider)
            .provideStorybook()
            .create(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it follows
            // the fragment's view rather than the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                PosTheme {
                    StoryBookScreen(appCoordinator)
                }
            }
        }
    }
}
