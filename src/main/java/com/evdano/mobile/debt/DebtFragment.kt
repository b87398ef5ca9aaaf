/*
 * Hosts the debt screen in a Compose view. In onCreate the fragment builds the debt subcomponent
 * from the application and injects the coordinator. The view then reads the required route from
 * the arguments and passes both to DebtScreen inside PosTheme. Injection has to happen in
 * onCreate, before onCreateView, because the content reads appCoordinator.
 */
package com.evdano.mobile.debt

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.evdano.mobile.debt.di.FeatureDebtSubcomponent
import com.evdano.mobile.debt.di.FeatureDebtSubcomponentProvider
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.mvibase.basefragment.FragmentBaseNoneDagger
import com.evdano.mobile.mvibase.diHolder
import com.evdano.mobile.navigation.IAppCoordinator
import com.evdano.mobile.posui.compose.theme.PosTheme
import javax.inject.Inject

class DebtFragment : FragmentBaseNoneDagger(), NoActivityToolbar {

    @Inject
    lateinit var appCoordinator: IAppCoordinator

    /**
     * The application must implement FeatureDebtSubcomponentProvider, otherwise this cast throws a
     * ClassCastException.
     */
    private val component: FeatureDebtSubcomponent by diHolder {
        requireActivity().application
            .let { it as FeatureDebtSubcomponentProvider }
            .provideDebt()
            .create(this)
    }

    override fun initToolbar() {
        super<NoActivityToolbar>.initToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {

        // From API 33 the typed getSerializable is used; older versions use the deprecated call
        // with a safe cast. A missing or mistyped "route" argument makes !! throw.
        val route: FeatureDebtRoute =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(
                    "route",
                    FeatureDebtRoute::class.java
                )

            } else {
                @Suppress("DEPRECATION")
                arguments?.getSerializable("route") as? FeatureDebtRoute
            })!!

        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the view detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            PosTheme {
                DebtScreen(
                    appCoordinator = appCoordinator,
                    route = route
                )
            }
        }
    }
}
