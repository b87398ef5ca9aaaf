/*
 * Shows a list of unit types for the user to pick from, driven by an MVI view model.
 * UnitListScreen collects the model's view state and draws ScreenContent only while that state is
 * Ready. Item taps, the app bar back arrow and the system back press are all sent to the model as
 * wishes. Side effects from the model are handled only while the lifecycle is at least STARTED:
 * they either navigate back through the coordinator or hand the chosen unit type to it as this
 * screen's result.
 */
package com.evdano.mobile.expencereceipt.listofunits

import androidx.activity.compose.BackHandler
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.fragment.app.findFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.evdano.expensereceipt.api_impl.R
import com.evdano.mobile.expencereceipt.listofunits.mvi.SideEffect
import com.evdano.mobile.expencereceipt.listofunits.mvi.Wish
import com.evdano.mobile.expencereceipt.navigation.IExpenseCoordinator
import com.evdano.mobile.mvibase.basefragment.FragmentBaseDagger
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory
import com.evdano.mobile.posui.compose.components.PosAppBar
import com.evdano.mobile.posui.compose.components.PosList
import com.evdano.mobile.posui.compose.getString

@Composable
internal fun UnitListScreen(
    coordinator: IExpenseCoordinator,
    // By default the view model is built by the hosting dagger fragment's factory for the current back stack entry
    model: UnitListViewModel = run {
        val view = LocalView.current
        // Keyed on the view, so the fragment lookup runs once per view and not on every
        // recomposition.
        val fragment = remember(view) { view.findFragment<FragmentBaseDagger>() }
        // Requires that the current store owner is a navigation back stack entry; any other owner
        // makes this cast throw.
        val entry = LocalViewModelStoreOwner.current as NavBackStackEntry
        val factory = (fragment.abstractFactory.get() as InjectingSavedStateViewModelFactory)
            .create(entry, entry.arguments)
        viewModel<UnitListViewModel>(factory = factory, extras = entry.defaultViewModelCreationExtras)
    },
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val viewState = model.viewState.collectAsState().value
    // Restarts only if the model or lifecycle owner changes. repeatOnLifecycle cancels collection
    // below STARTED and resumes it on return, so effects are not acted on while the screen is
    // stopped.
    LaunchedEffect(model, lifecycleOwner) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            model.observeSideEffects<SideEffect>().collect {
                when (it) {
                    is SideEffect.Back -> coordinator.back()
                    is SideEffect.SetResult -> coordinator.setUnitListScreenResult(it.unitType)
                }
            }
        }
    }
    // System back goes through the model, the same path as the app bar arrow, rather than calling
    // the coordinator directly.
    BackHandler {
        model.sendWish(Wish.Back)
    }
    // Any state other than Ready draws nothing.
    when(viewState) {
        is ViewState.Ready -> {
            ScreenContent(
                list = viewState.unitTypes,
                onUnitSelected = { model.sendWish(Wish.SelectItem(it)) },
                onBack = { model.sendWish(Wish.Back) }
            )
        }
        else -> Unit
    }
}

@Composable
private fun ScreenContent(
    list: List<ViewState.Ready.UnitType>,
    onUnitSelected: (UnitTypeUi) -> Unit,
    onBack: () -> Unit
) {
    Scaffold(
        modifier = Modifier.testTag(UNIT_LIST_SCREEN_TAG),
        topBar = {
            PosAppBar(
                title = getString(R.string.unit_list_title),
                onNavigationBackClick = onBack
            )
        }
    ) {
        PosList(
            list = list.map { it.unitType },
            selectedItem = list.firstOrNull { it.isSelected }!!.unitType,
            getText = { getString(it.titleStringRes) },
            onSelectItem = onUnitSelected,
            modifier = Modifier.testTag(UNIT_LIST_SCREEN_LIST_TAG),
            values = it,
        )
    }
}

@Composable
private fun UnitListScreenPreview() {
    // Sample data marks HOUR as selected, which meets ScreenContent's need for a selected item.
    ScreenContent(
        list = listOf(
            ViewState.Ready.UnitType(UnitTypeUi.KILOGRAM, false),
            ViewState.Ready.UnitType(UnitTypeUi.GRAM, false),
            ViewState.Ready.UnitType(UnitTypeUi.HOUR, true),
            ViewState.Ready.UnitType(UnitTypeUi.LITER, false),
            ViewState.Ready.UnitType(UnitTypeUi.OTHER, false),
        ),
        onUnitSelected = {},
        onBack = {}
    )
}

/**
 * Used with testTag on the Scaffold so UI tests can find the screen.
 */
internal const val UNIT_LIST_SCREEN_TAG = "UNIT_LIST_SCREEN_TAG"

/**
 * Used with testTag on the list so UI tests can find it.
 */
internal const val UNIT_LIST_SCREEN_LIST_TAG = "UNIT_LIST_SCREEN_LIST_TAG"
