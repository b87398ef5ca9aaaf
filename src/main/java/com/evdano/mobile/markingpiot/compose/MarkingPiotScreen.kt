/*
 * Hosts the diagnostics screen for a view model: it renders the collected view state, turns back
 * presses and button taps into wishes sent to the view model, and handles the side effects that
 * come back, navigating back through the coordinator or copying text to the clipboard with a
 * confirmation snackbar.
 */
package com.evdano.mobile.markingpiot.compose

import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.material.snackbar.Snackbar
import com.evdano.markingpiot.R
import com.evdano.mobile.markingpiot.PiotDiagnosticsViewModel
import com.evdano.mobile.markingpiot.mvi.SideEffect
import com.evdano.mobile.markingpiot.mvi.Wish
import com.evdano.mobile.markingpiot.navigation.IMarkingPiotCoordinator

@Composable
internal fun MarkingPiotScreen(
    viewModel: PiotDiagnosticsViewModel,
    coordinator: IMarkingPiotCoordinator,
) {
    val state = viewModel.viewState.collectAsState()
    val lifeOwner = LocalLifecycleOwner.current
    val clipboardManager = LocalClipboardManager.current
    val view = LocalView.current

    // The back press is always intercepted. Navigation happens only once the view model answers
    // with SideEffect.Back.
    BackHandler(true) {
        viewModel.sendWish(Wish.Back)
    }

    // Keyed on viewModel and lifeOwner, so the collection restarts if either changes.
    // repeatOnLifecycle stops collecting below STARTED.
    LaunchedEffect(viewModel, lifeOwner) {
        lifeOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.observeSideEffectsInternal().collect {
                // Only items that are SideEffect instances are handled.
                if (it is SideEffect) {
                    when (it) {
                        is SideEffect.Back -> coordinator.back()
                        is SideEffect.CopyToClipboard -> {
                            clipboardManager.setText(AnnotatedString(it.text))
                            // The snackbar is anchored to the view hosting this composition.
                            Snackbar.make(
                                view,
                                R.string.diagnostic_piot_esp_chestny_local_toast_copy_complated,
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }

    // None of these callbacks act directly; each only sends a wish.
    PiotDiagnosticsScreen(
        state = state.value,
        onNavigationBackClick = { viewModel.sendWish(Wish.Back) },
        onCopyButtonClick = { viewModel.sendWish(Wish.Copy) },
        onDiagnosticButtonClick = { viewModel.sendWish(Wish.Diagnostic) },
    )
}
