/*
 * Renders a storybook catalog page for one group of UI components. The screen composable binds a
 * view model's state and side effects to a navigation coordinator, and a stateless content
 * function lays out each component's title followed by its state entries in one lazy list. A back
 * tap is sent to the model as a Wish, while coordinator.back() is called here only when a Back
 * side effect arrives, so navigation always passes through the model. Side effects are collected
 * only while the lifecycle is at least STARTED. Nothing is drawn until the state is Ready, and the
 * list width depends on whether the device is a tablet.
 */
package com.evdano.mobile.storybook.impl.storybook.group

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.evdano.mobile.mvibase.di.daggerViewModel
import com.evdano.mobile.posui.compose.components.PosAppBar
import com.evdano.mobile.posui.compose.components.buttons.PosSecondaryButton
import com.evdano.mobile.posui.compose.components.buttons.TotalButton
import com.evdano.mobile.posui.compose.isTablet
import com.evdano.mobile.posui.compose.storybook.StorybookComponent
import com.evdano.mobile.posui.compose.storybook.StorybookState
import com.evdano.mobile.posui.compose.theme.PosPalette
import com.evdano.mobile.posui.compose.theme.PosTheme
import com.evdano.mobile.storybook.impl.storybook.group.mvi.SideEffect
import com.evdano.mobile.storybook.impl.storybook.group.mvi.Wish
import com.evdano.mobile.storybook.impl.storybook.navigation.IStoryBookCoordinator

@Composable
fun StoryBookGroupScreen(
    coordinator: IStoryBookCoordinator,
    model: StoryBookGroupViewModel = daggerViewModel(),
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the model and the lifecycle owner, so collection restarts if either changes.
    // repeatOnLifecycle cancels the inner block when the lifecycle drops below STARTED and starts
    // a fresh collection when it returns, so no effect is handled while the screen is stopped.
    LaunchedEffect(model, lifecycleOwner) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Back is the only side effect handled here, and it calls the coordinator's back().
            model.observeSideEffects<SideEffect>().collect { sideEffect ->
                when (sideEffect) {
                    is SideEffect.Back -> coordinator.back()
                }
            }
        }
    }
    // Each new view state from the model causes recomposition with the latest value.
    val state by model.viewState.collectAsState()
    // The lambda is remembered per model, so recomposition keeps passing the same callback
    // instance instead of creating a new one each time.
    val onBack: () -> Unit = remember(model) {
        {
            model.sendWish(Wish.Back)
        }
    }

    ScreenContent(
        state = state,
        onBack = onBack,
    )
}

@Composable
private fun ScreenContent(
    state: ViewState,
    onBack: () -> Unit,
) {
    // Any state other than Ready renders nothing at all, not even the app bar or scaffold.
    if(state !is ViewState.Ready)
        return

    Scaffold(
        topBar = {
            PosAppBar(
                title = state.title,
                onNavigationBackClick = onBack,
            )
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopCenter,
        ) {
            // The parent Box aligns content TopCenter, which centers the list when it is narrower
            // than the screen, as on tablets.
            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight()
                    .catalogContentWidth(),
                contentPadding = PaddingValues(top = 20.dp, bottom = 24.dp),
            ) {
                // Flattens the components into one item sequence: a title item keyed by component
                // name, then one item per state keyed by state id. Lazy list keys must be unique
                // across the whole list, so a repeated name or id, or a state id equal to a
                // component name, fails at runtime. The preview has 3 components with 2, 1 and 1
                // states, giving 3 + 4 = 7 items.
                state.components.forEachIndexed { componentIndex, component ->
                    item(key = component.componentName) {
                        // The first title gets no top padding because the list's 20dp content
                        // padding already spaces it. Every later title gets 32dp to separate it
                        // from the previous component's states.
                        ComponentTitle(
                            title = component.componentName,
                            modifier = Modifier.padding(top = if (componentIndex == 0) 0.dp else 32.dp),
                        )
                    }
                    // This lambda parameter shadows the outer view state, so inside this block
                    // state refers to a StorybookState.
                    component.states.forEach { state ->
                        item(key = state.id) {
                            ComponentStateItem(state)
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun Modifier.catalogContentWidth(): Modifier {
    // On tablets the list has a fixed 336dp width. On phones it fills the width minus 12dp on each
    // side.
    return if (isTablet()) {
        width(TABLET_CONTENT_WIDTH)
    } else {
        fillMaxWidth().padding(horizontal = PHONE_CONTENT_SIDE_PADDING)
    }
}

@Composable
private fun ComponentTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    // The theme's h3 style is kept, but its font size and line height are replaced with the shared
    // 16sp/20sp label values, which the state labels also use.
    Text(
        modifier = modifier.fillMaxWidth(),
        text = title,
        style = PosTheme.types.h3.copy(
            fontSize = LABEL_FONT_SIZE,
            lineHeight = LABEL_LINE_HEIGHT,
        ),
    )
}

@Composable
private fun ComponentStateItem(
    state: StorybookState,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each state label uses the infoText style in violet with the same label size as component
        // titles, and the state's content sits 8dp below it.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            text = state.stateName,
            style = PosTheme.types.infoText.copy(
                color = PosPalette.violet,
                fontSize = LABEL_FONT_SIZE,
                lineHeight = LABEL_LINE_HEIGHT,
            ),
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The outer box spans the full width, while this inner box has no size modifier and
            // wraps its content. As a result, the dashed outline follows the content's own bounds
            // rather than the row width.
            Box(
                modifier = if (state.showBounds) {
                    Modifier.dashedBounds(PosPalette.violet)
                } else {
                    Modifier
                },
                contentAlignment = Alignment.TopStart,
            ) {
                state.content()
            }
        }
    }
}

private val TABLET_CONTENT_WIDTH = 336.dp

private val PHONE_CONTENT_SIDE_PADDING = 12.dp

private val CONTENT_CORNER_RADIUS = 3.dp

private val LABEL_FONT_SIZE = 16.sp

private val LABEL_LINE_HEIGHT = 20.sp

/**
 * Dash and gap are stored as plain dp counts and converted to pixels at draw time, so the pattern
 * is 8dp on and 8dp off at any density.
 */
private const val DASH_LENGTH_DP = 8

private const val DASH_GAP_DP = 8

/**
 * Draws behind the content, so the outline lies under it. A stroke is centered on its path, so the
 * rect is inset by half the stroke and shrunk by the full stroke to keep the line inside the
 * bounds. At density 2, the stroke is 2px and the inset is 1px, so a 100x40px box gets a 98x38px
 * rect at (1,1) whose stroke spans pixels 0 to 100.
 */
private fun Modifier.dashedBounds(color: Color): Modifier = drawBehind {
    val strokeWidth = 1.dp.toPx()
    val inset = strokeWidth / 2
    drawRoundRect(
        color = color,
        topLeft = Offset(inset, inset),
        size = Size(
            width = size.width - strokeWidth,
            height = size.height - strokeWidth,
        ),
        cornerRadius = CornerRadius(CONTENT_CORNER_RADIUS.toPx()),
        style = Stroke(
            width = strokeWidth,
            pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(
                    DASH_LENGTH_DP.dp.toPx(),
                    DASH_GAP_DP.dp.toPx(),
                ),
            ),
        ),
    )
}

/**
 * Feeds ScreenContent a Ready state directly, without a view model or coordinator. It shows three
 * components with 2, 1 and 1 states, and the last one has showBounds on and empty content.
 */
@Composable
@Preview(showBackground = true)
private fun StoryBookGroupScreenPreview() {
    PosTheme {
        ScreenContent(
            state = ViewState.Ready(
                title = "Кнопки",
                components = listOf(
                    StorybookComponent(
                        componentName = "Total Button",
                        states = listOf(
                            StorybookState(
                                id = "total/default",
                                stateName = "Default",
                                showBounds = false,
                            ) {
                                TotalButton(
                                    onClick = {},
                                    title = "Текст на кнопке",
                                    modifier = Modifier.fillMaxWidth(),
                                )
                            },
                            StorybookState(
                                id = "total/disabled",
                                stateName = "Disabled",
                                showBounds = false,
                            ) {
                                TotalButton(
                                    onClick = {},
                                    title = "Текст на кнопке",
                                    modifier = Modifier.fillMaxWidth(),
                                    enabled = false,
                                )
                            },
                        ),
                    ),
                    StorybookComponent(
                        componentName = "Secondary Button",
                        states = listOf(
                            StorybookState(
                                id = "secondary/default",
                                stateName = "Default",
                                showBounds = false,
                            ) {
                                PosSecondaryButton(
                                    onClick = {},
                                    text = "Текст на кнопке",
                                    modifier = Modifier.fillMaxWidth(),
                                )
                            },
                        ),
                    ),
                    StorybookComponent(
                        componentName = "Ghost Button",
                        states = listOf(
                            StorybookState(
                                id = "ghost/default",
                                stateName = "Default",
                                showBounds = true,
                            ) {},
                        ),
                    ),
                ),
            ),
            onBack = {},
        )
    }
}
