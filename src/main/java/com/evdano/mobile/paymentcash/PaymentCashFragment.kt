/*
 * Shows nothing but a centred progress indicator while PaymentCashViewModel does the work. The
 * coordinator is injected from a subcomponent that the application supplies, and back presses go
 * to the view model as a wish. Each OpenProcessing side effect that arrives while the view is
 * started makes the coordinator open processing.
 */
package com.evdano.mobile.paymentcash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.mvibase.basefragment.FragmentBaseNoneDagger
import com.evdano.mobile.mvibase.diHolder
import com.evdano.mobile.paymentcash.coordinator.IPaymentCashCoordinator
import com.evdano.mobile.paymentcash.di.FeaturePaymentCashSubcomponent
import com.evdano.mobile.paymentcash.di.FeaturePaymentCashSubcomponentProvider
import com.evdano.mobile.paymentcash.mvi.SideEffect
import com.evdano.mobile.paymentcash.mvi.Wish
import com.evdano.mobile.posui.compose.components.PosProgress
import com.evdano.mobile.posui.compose.theme.PosTheme
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Cash payment without change: the view model stores the amount for processing on start, and the
 * screen then hands over to processing. A progress indicator shows meanwhile.
 */
class PaymentCashFragment : FragmentBaseNoneDagger(), NoActivityToolbar {

    @Inject
    lateinit var coordinator: IPaymentCashCoordinator

    /**
     * The application must implement FeaturePaymentCashSubcomponentProvider; otherwise the cast
     * throws ClassCastException the first time component is read.
     */
    private val component: FeaturePaymentCashSubcomponent by diHolder {
        (requireActivity().application as FeaturePaymentCashSubcomponentProvider)
            .providePaymentCash()
            .create()
    }

    private val viewModel by viewModels<PaymentCashViewModel>()

    override fun initToolbar() {
        super<NoActivityToolbar>.initToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, before onViewCreated starts the collection that calls
        // coordinator.
        component.inject(this)
        setOnBackPressedHandler { viewModel.sendWish(Wish.Back) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the ComposeView detaches, so it lives exactly as long as the view does.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PosTheme {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        PosProgress()
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view drops below STARTED and
            // starts a new one when it returns, so openProcessing is not called while the screen
            // is stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.observeSideEffects<SideEffect>().collect {
                    when (it) {
                        SideEffect.OpenProcessing -> coordinator.openProcessing()
                    }
                }
            }
        }
    }
}
