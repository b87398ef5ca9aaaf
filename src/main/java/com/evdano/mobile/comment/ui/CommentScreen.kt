/*
 * Shows a one-field comment editor and connects it to an MVI view model. Every user action (system
 * back, the app bar's back and confirm buttons, text edits) is sent to the view model as a Wish.
 * The text on screen comes from the view model's collected state, so edits show only once the view
 * model publishes them. Navigation happens only in reaction to side effects from the view model,
 * which are routed to the coordinator. ScreenContent only draws, while CommentScreen owns state
 * collection and routing.
 */
package com.evdano.mobile.comment.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.evdano.comment.api_impl.R
import com.evdano.mobile.comment.navigation.ICommentCoordinator
import com.evdano.mobile.comment.ui.mvi.SideEffect
import com.evdano.mobile.comment.ui.mvi.Wish
import com.evdano.mobile.posui.compose.components.PosAppBar
import com.evdano.mobile.posui.compose.components.input.PosInput
import com.evdano.mobile.posui.compose.getString

/**
 * UI tests use these tags to find the scaffold and the input field.
 */
const val COMMENT_SCREEN_TAG = "COMMENT_SCREEN_TAG"
const val COMMENT_INPUT_TAG = "COMMENT_INPUT_TAG"

@Composable
fun CommentScreen(
    viewModel: CommentViewModel,
    coordinator: ICommentCoordinator
) {
    // collectAsState recomposes on each new view state, so the input shows the view model's
    // comment rather than holding its own.
    val state = viewModel.viewState.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Always enabled, so a system back press becomes the same Back wish as the app bar arrow, and
    // leaving waits for the Back side effect.
    BackHandler(true) {
        viewModel.sendWish(Wish.Back)
    }
    // Side effects are handled only while the screen is at least started
    LaunchedEffect(viewModel, lifecycleOwner) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.observeSideEffects<SideEffect>().collect {
                when (it) {
                    is SideEffect.Back -> coordinator.back()
                    is SideEffect.CloseWishResult -> coordinator.closeWithResult(it.comment)
                }
            }
        }
    }
    ScreenContent(
        state.value.comment,
        { viewModel.sendWish(Wish.Back) },
        { viewModel.sendWish(Wish.Confirm) },
        { comment -> viewModel.sendWish(Wish.ChangeComment(comment)) }
    )
}

@Composable
private fun ScreenContent(
    comment: String,
    onBack: () -> Unit,
    onConfirm: () -> Unit,
    onCommentChange: (comment: String) -> Unit
) {
    Scaffold(
        modifier = Modifier.testTag(COMMENT_SCREEN_TAG),
        topBar = {
            PosAppBar(
                title = getString(R.string.comment_screen_title),
                onNavigationBackClick = onBack,
                onConfirmationClick = onConfirm
            )
        }
    ) { padding ->
        PosInput(
            value = comment,
            onValueChange = onCommentChange,
            modifier = Modifier
                .padding(padding)
                .padding(16.dp)
                .fillMaxSize()
                .testTag(COMMENT_INPUT_TAG)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ScreenContentPreview() {
    // Preview with an empty comment and no-op callbacks.
    ScreenContent(
        "",
        {},
        {},
        {}
    )
}
