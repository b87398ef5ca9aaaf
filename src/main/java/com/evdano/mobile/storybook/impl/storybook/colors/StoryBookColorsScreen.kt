/*
 * Shows the storybook colors screen and wires it to its view model. While the lifecycle is at
 * least STARTED, side effects from the model pass through SideEffectCollector, which turns
 * SideEffect.Back into coordinator.back(). The view state is read as Compose state, and
 * ScreenContent draws it as group headers and color swatches. The app bar's back button only sends
 * Wish.Back to the model. Navigation happens when a side effect comes back through the collector.
 */
package com.evdano.mobile.storybook.impl.storybook.colors

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.evdano.mobile.mvibase.di.daggerViewModel
import com.evdano.mobile.posui.compose.components.PosAppBar
import com.evdano.mobile.posui.compose.theme.PosTheme
import com.evdano.mobile.storybook.impl.storybook.colors.model.StoryBookColorItem
import com.evdano.mobile.storybook.impl.storybook.colors.mvi.SideEffect
import com.evdano.mobile.storybook.impl.storybook.colors.mvi.Wish
import com.evdano.mobile.storybook.impl.storybook.navigation.IStoryBookCoordinator

@Composable
fun StoryBookColorsScreen(
    coordinator: IStoryBookCoordinator,
    model: StoryBookColorsViewModel = daggerViewModel(),
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect is keyed on model and lifecycleOwner, so a change to either cancels the running
    // collection and starts a new one. repeatOnLifecycle cancels the collection when the lifecycle
    // drops below STARTED and relaunches it on return, so side effects are not handled while the
    // screen is in the background.
    LaunchedEffect(model, lifecycleOwner) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            model.observeSideEffects<SideEffect>()
                .collect(SideEffectCollector(coordinator))
        }
    }
    // collectAsState subscribes to the model's state flow and recomposes the screen with each new
    // value; .value takes the current snapshot for this composition.
    val viewState = model.viewState.collectAsState().value
    // The screen owns no navigation logic: the back click becomes a wish, and any resulting
    // navigation comes back as a side effect handled above.
    ScreenContent(viewState) { model.sendWish(Wish.Back) }
}

@Composable
private fun ScreenContent(state: ViewState, onClickBack: () -> Unit) {
    // Any state other than Ready renders nothing at all, not even the app bar, so the user has no
    // back button until the state becomes Ready.
    if (state !is ViewState.Ready) return

    Scaffold(
        topBar = {
            PosAppBar(title = "Цвета", onNavigationBackClick = onClickBack)
        },
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(start = 16.dp, end = 16.dp),
            contentPadding = PaddingValues(top = 20.dp, bottom = 14.dp),
        ) {
            // Each list entry becomes its own lazy item, so headers and swatches scroll as
            // separate rows. index counts positions in the whole list, not within a group.
            state.colors.forEachIndexed { index, colorsItem ->
                when (colorsItem) {
                    is StoryBookColorItem.Group -> {
                        item {
                            // The 24dp gap separates a header from the previous group. Only the
                            // entry at index 0 gets no gap: a Group at index 0 sits flush at the
                            // top, while a Group at index 3 gets 24dp above it.
                            Text(
                                text = colorsItem.name,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = if (index == 0) 0.dp else 24.dp),
                                style = PosTheme.types.bodyTextSecondary,
                            )
                        }
                    }
                    is StoryBookColorItem.ColorExample -> {
                        item {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 12.dp)
                            ) {
                                // The swatch is a 20dp square filled with the item's color and 4dp
                                // rounded corners. When isBorderNeeded is true, a 1dp grey border
                                // with the same shape is drawn over the fill. Otherwise then()
                                // receives the empty Modifier and the chain is left unchanged.
                                Box(
                                    modifier = Modifier
                                        .size(20.dp)
                                        .background(
                                            colorsItem.color,
                                            RoundedCornerShape(4.dp),
                                        )
                                        .then(
                                            if (colorsItem.isBorderNeeded) Modifier
                                                .border(
                                                    1.dp,
                                                    Color(0xFFA8A8A8),
                                                    RoundedCornerShape(4.dp),
                                                )
                                            else Modifier
                                        ),
                                )
                                // This fixed 12dp gap keeps each name aligned at the same
                                // horizontal offset after the swatch.
                                Spacer(Modifier.width(12.dp))
                                Text(
                                    text = colorsItem.name,
                                    style = PosTheme.types.bodyTextSecondary,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The preview calls ScreenContent directly with a fixed Ready state and a no-op back handler, so
 * it needs no view model or coordinator. It shows one header and two swatches, the second with a
 * border.
 */
@Preview(showBackground = true)
@Composable
private fun StoryBookScreenPreview() {
    PosTheme {
        ScreenContent(
            state = ViewState.Ready(
                colors = listOf(
                    StoryBookColorItem.Group(name = "Цвета интерфейса"),
                    StoryBookColorItem.ColorExample(
                        name = "actionV1",
                        color = PosTheme.colors.primaryAction,
                        isBorderNeeded = false
                    ),
                    StoryBookColorItem.ColorExample(
                        name = "actionV2",
                        color = PosTheme.colors.primaryActionActive,
                        isBorderNeeded = true
                    )
                )
            ),
            onClickBack = {}
        )
    }
}
