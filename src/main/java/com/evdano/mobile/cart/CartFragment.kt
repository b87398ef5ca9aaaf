/*
 * Hosts the position editor as a Compose screen inside a fragment and wires it to
 * PositonEditorViewModel. Each UI callback becomes a Wish sent to the view model, and viewState
 * drives what PositionEditorScreen draws. Side effects come back through
 * observeSideEffectsInternal, which is collected in two places. The composition's collector turns
 * PositionSaveError into a snackbar, and the view-lifecycle collector turns Close into
 * coordinator.close(). The coordinator is injected in onCreate, before onViewCreated starts the
 * collector that uses it.
 */
package com.evdano.mobile.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evdano.cart.R
import com.evdano.mobile.cart.di.FeatureCartSubcomponent
import com.evdano.mobile.cart.di.FeatureCartSubcomponentProvider
import com.evdano.mobile.cart.editor.PositionEditorScreen
import com.evdano.mobile.cart.editor.PositonEditorViewModel
import com.evdano.mobile.cart.editor.mvi.DiscountType
import com.evdano.mobile.cart.editor.mvi.PositionSaveErrorReason
import com.evdano.mobile.cart.editor.mvi.SideEffect
import com.evdano.mobile.cart.editor.mvi.Wish
import com.evdano.mobile.cart.navigation.ICartCoordinator
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.mvibase.basefragment.FragmentBaseNoneDagger
import com.evdano.mobile.mvibase.diHolder
import com.evdano.mobile.posui.compose.theme.PosTheme
import javax.inject.Inject
import kotlinx.coroutines.launch

class CartFragment : FragmentBaseNoneDagger(), NoActivityToolbar {

    /**
     * Built lazily on first access. The application object must implement
     * FeatureCartSubcomponentProvider, or the cast throws ClassCastException when onCreate first
     * touches the component.
     */
    private val component by diHolder {
        (requireActivity().application as FeatureCartSubcomponentProvider).provideCart().create()
    }

    /**
     * Set by component.inject in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var coordinator: ICartCoordinator

    /**
     * Scoped to this fragment through viewModels, so the same instance survives configuration
     * changes and is shared by the back handler, the Compose callbacks and both side-effect
     * collectors.
     */
    internal val viewModel by viewModels<PositonEditorViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, because the Close collector started there calls
        // coordinator.
        component.inject(this)
        // System back sends the same wish as the toolbar back button, so closing is decided by the
        // view model and reaches the fragment only as a Close side effect.
        setOnBackPressedHandler { viewModel.sendWish(Wish.OnNavigationBackClick) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext())
            .apply {
                // Ties the composition to the fragment's view lifecycle, so it is disposed when
                // the view is destroyed even if the fragment instance stays alive on the back
                // stack.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    PosTheme {
                        // Each new viewState value triggers recomposition of PositionEditorScreen.
                        val state by viewModel.viewState.collectAsState()
                        val context = LocalContext.current
                        val view = LocalView.current
                        // The Unit key starts this collector once per composition and cancels it
                        // only when the composition is disposed. Unlike the collector in
                        // observeSideEffects, it is not paused when the view drops below STARTED.
                        LaunchedEffect(Unit) {
                            viewModel.observeSideEffectsInternal()
                                .collect { sideEffect ->
                                    if (sideEffect is SideEffect.PositionSaveError) {
                                        // The reason selects three things: the header formatter,
                                        // the header string id and the message string id.
                                        val reason = sideEffect.reason
                                        // VAT headers take the required minimum version as a format argument
                                        val getString: (Int) -> (String) = when (reason) {
                                            is PositionSaveErrorReason.UnsupportedVat22 -> ({ res ->
                                                context.getString(
                                                    res,
                                                    reason.requiredMinVersion
                                                )
                                            })
                                            is PositionSaveErrorReason.UnsupportedVat5and7 -> ({ res ->
                                                context.getString(
                                                    res,
                                                    reason.requiredMinVersion
                                                )
                                            })
                                            else -> ({ res -> context.getString(res) })
                                        }
                                        // Only the header goes through the getString lambda, so
                                        // only the two VAT headers receive requiredMinVersion as a
                                        // format argument. The message is always formatted without
                                        // arguments. For UnsupportedVat22 with requiredMinVersion
                                        // v, the header is context.getString(the 22 VAT header id,
                                        // v) and the message is context.getString(the 22 VAT
                                        // message id).
                                        showPositionSaveErrorSnackbar(
                                            view,
                                            getString(
                                                when (reason) {
                                                    // This when is an expression with no else branch, so
                                                    // it compiles only while it covers every
                                                    // PositionSaveErrorReason. Adding a new reason
                                                    // forces updates to this mapping and to the message
                                                    // mapping below. Objects are matched by equality,
                                                    // and reasons carrying data are matched with is.
                                                    PositionSaveErrorReason.Generic -> R.string.position_editor_error_save_position_header
                                                    PositionSaveErrorReason.QuantityRequired -> R.string.position_editor_error_quantity_required_header
                                                    PositionSaveErrorReason.QuantityTooBig -> R.string.position_editor_error_quantity_cannot_go_over_limit_header
                                                    PositionSaveErrorReason.CantSellWithKKt -> R.string.position_editor_error_marking_minion_header
                                                    is PositionSaveErrorReason.OutOfReserve -> R.string.position_editor_error_out_of_reserve_header
                                                    is PositionSaveErrorReason.OutOfStock -> R.string.position_editor_error_out_of_stock_header
                                                    is PositionSaveErrorReason.UnsupportedVat22 -> R.string.position_editor_error_22_vat_not_supported_header
                                                    is PositionSaveErrorReason.UnsupportedVat5and7 -> R.string.position_editor_error_5_7_vat_not_supported_header
                                                }
                                            ),
                                            context.getString(
                                                when (reason) {
                                                    // Mirrors the header mapping case by case. A new
                                                    // reason needs both a header id and a message id,
                                                    // and the two whens must stay in step.
                                                    PositionSaveErrorReason.Generic -> R.string.position_editor_error_save_position_message
                                                    PositionSaveErrorReason.QuantityRequired -> R.string.position_editor_error_quantity_required_message
                                                    PositionSaveErrorReason.QuantityTooBig -> R.string.position_editor_error_quantity_cannot_go_over_limit_message
                                                    PositionSaveErrorReason.CantSellWithKKt -> R.string.position_editor_error_marking_minion_message
                                                    is PositionSaveErrorReason.OutOfReserve -> R.string.position_editor_error_out_of_reserve_message
                                                    is PositionSaveErrorReason.OutOfStock -> R.string.position_editor_error_out_of_stock_message
                                                    is PositionSaveErrorReason.UnsupportedVat22 -> R.string.position_editor_error_22_vat_not_supported_message
                                                    is PositionSaveErrorReason.UnsupportedVat5and7 -> R.string.position_editor_error_5_7_vat_not_supported_message
                                                }
                                            )
                                        )
                                    }
                                }
                        }
                        // Each callback wraps its UI event in a Wish and hands it to the view
                        // model, which owns all editing logic. The discount type callback first
                        // converts the selected value with DiscountType.fromPosition.
                        PositionEditorScreen(
                            state,
                            onNavigationBackClick = { viewModel.sendWish(Wish.OnNavigationBackClick) },
                            onConfirmationClick = {
                                viewModel.sendWish(Wish.ClickConfirm)
                            },
                            onPackSelected = {
                                viewModel.sendWish(Wish.SelectPack(it))
                            },
                            onMoreClicked = {
                                viewModel.sendWish(Wish.OnMorePacksClick)
                            },
                            onQuantityChanged = {
                                viewModel.sendWish(Wish.QuantityChanged(it))
                            },
                            onPriceChanged = {
                            },
                            onDiscountChanged = {
                                viewModel.sendWish(Wish.DiscountChanged(it))
                            },
                            onDiscountTypeSelected = {
                                viewModel.sendWish(
                                    Wish.DiscountTypeChanged(
                                        DiscountType.fromPosition(
                                            it
                                        )
                                    )
                                )
                            },
                            onDeleteClick = { },
                            onPackDialogItemClicked = {
                                viewModel.sendWish(Wish.OnPackDialogItemClick(it))
                            }
                        )
                    }
                }
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreate because viewLifecycleOwner only exists once
        // onCreateView has returned a view.
        observeSideEffects()
    }

    private fun observeSideEffects() {
        // Launched in the view lifecycle's scope, so the collector is cancelled when the view is
        // destroyed and is not duplicated across view recreations.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is active only while the view is at least STARTED. It is cancelled on
            // stop and restarted from a fresh collect call on the next start.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.observeSideEffectsInternal()
                    .collect {
                        // This collector ignores every other side effect. Save errors are handled
                        // by the collector inside the composition.
                        if (it is SideEffect.Close) {
                            coordinator.close()
                        }
                    }
            }
        }
    }
}
