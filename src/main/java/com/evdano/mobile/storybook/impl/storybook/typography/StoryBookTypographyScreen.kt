/*
 * Renders a typography catalogue screen. StoryBookTypographyScreen gets its view model, sends back
 * presses to it as Wish.Back, and turns each SideEffect.Back it emits into a coordinator.back()
 * call. It collects the view model's viewState and passes it to ScreenContent. ScreenContent draws
 * nothing until the state is Ready, then shows a lazy list of style-name captions, each followed
 * by sample text drawn in the matching theme style. A preview builds a Ready state by hand.
 */
package com.evdano.mobile.storybook.impl.storybook.typography

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.findFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.evdano.mobile.mvibase.basefragment.FragmentBaseNoneDagger
import com.evdano.mobile.posui.compose.components.PosAppBar
import com.evdano.mobile.posui.compose.theme.PosTheme
import com.evdano.mobile.storybook.impl.storybook.navigation.IStoryBookCoordinator
import com.evdano.mobile.storybook.impl.storybook.typography.model.StoryBookTypographyItem
import com.evdano.mobile.storybook.impl.storybook.typography.model.TextStyles
import com.evdano.mobile.storybook.impl.storybook.typography.mvi.SideEffect
import com.evdano.mobile.storybook.impl.storybook.typography.mvi.Wish
import kotlinx.coroutines.flow.filterIsInstance

@Composable
fun StoryBookTypographyScreen(
    coordinator: IStoryBookCoordinator,
    model: StoryBookTypographyViewModel = run {
        // The view model factory comes from the hosting fragment, scoped to the current back stack entry
        val view = LocalView.current
        // Keyed on the view, so the fragment lookup is not repeated on recomposition; the screen
        // must sit in a view tree hosted by a FragmentBaseNoneDagger.
        val fragment = remember(view) { view.findFragment<FragmentBaseNoneDagger>() }
        // Unchecked cast: composing this outside a navigation destination throws
        // ClassCastException.
        val entry = LocalViewModelStoreOwner.current as NavBackStackEntry
        // Passing the entry's arguments lets the created view model read the destination's
        // navigation arguments.
        val factory = fragment.abstractFactory.get().create(entry, entry.arguments)
        // With the entry as the store owner, the view model is cached per back stack entry, so it
        // survives recomposition and configuration changes.
        viewModel<StoryBookTypographyViewModel>(
            factory = factory,
            extras = entry.defaultViewModelCreationExtras,
        )
    },
) {
    val lifecycle = LocalLifecycleOwner.current
    // Keyed on model and lifecycle owner, so side-effect collection restarts if either is
    // replaced.
    LaunchedEffect(model, lifecycle) {
        // Collection stops when the lifecycle drops below STARTED and resumes on return, so
        // navigation is not triggered while the screen is in the background.
        lifecycle.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            model.observeSideEffectsInternal().filterIsInstance<SideEffect>().collect { se ->
                when (se) {
                    is SideEffect.Back -> coordinator.back()
                }
            }
        }
    }
    // Each new state emitted by the view model triggers a recomposition of ScreenContent.
    val state by model.viewState.collectAsState()
    ScreenContent(
        state = state,
        onBack = { model.sendWish(Wish.Back) },
    )
}

@Composable
private fun ScreenContent(
    state: ViewState,
    onBack: () -> Unit,
) {
    // Any non-Ready state returns before the Scaffold, so even the app bar and its back button are
    // absent until data is ready.
    val ready = (state as? ViewState.Ready)
        ?: return
    Scaffold(
        topBar = {
            PosAppBar(
                title = "Шрифты",
                onNavigationBackClick = onBack,
            )
        },
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues = paddingValues)
                .padding(horizontal = 16.dp),
            contentPadding = PaddingValues(
                top = 20.dp,
                bottom = 12.dp,
            ),
        ) {
            // Every list element becomes its own lazy item, with no keys. The index only controls
            // caption spacing: index 0 gets no top padding, and later captions get 24.dp to
            // separate style groups.
            ready.typographyItems.forEachIndexed { index, styleItem ->
                when (styleItem) {
                    is StoryBookTypographyItem.StyleName -> {
                        item {
                            Text(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        top = if (index == 0) 0.dp else 24.dp,
                                    ),
                                text = styleItem.name,
                                style = PosTheme.types.bodyTextSecondary,
                            )
                        }
                    }

                    is StoryBookTypographyItem.StyleExample -> {
                        item {
                            // Exhaustive when expression mapping the enum to the theme's style, so
                            // adding a TextStyles constant requires a new branch here.
                            val mergedTextStyle = when (styleItem.style) {
                                TextStyles.H1 -> PosTheme.types.h1
                                TextStyles.H2 -> PosTheme.types.h2
                                TextStyles.H3 -> PosTheme.types.h3
                                TextStyles.Title -> PosTheme.types.title
                                TextStyles.BodyTextRegular -> PosTheme.types.bodyTextRegular
                                TextStyles.BodySecondaryStrong -> PosTheme.types.bodySecondaryStrong
                                TextStyles.BodyTextSecondary -> PosTheme.types.bodyTextSecondary
                                TextStyles.BodyTextPrimary -> PosTheme.types.bodyTextPrimary
                                TextStyles.SmallText -> PosTheme.types.smallText
                                TextStyles.InputText -> PosTheme.types.inputText
                                TextStyles.InputLabel -> PosTheme.types.inputLabel
                                TextStyles.InfoText -> PosTheme.types.infoText
                                TextStyles.ButtonText -> PosTheme.types.buttonText
                                TextStyles.ButtonTextXl -> PosTheme.types.buttonTextXL
                            }
                            // Uppercasing happens at render time and uses the invariant locale, so
                            // the stored text keeps its original case.
                            val text = if (styleItem.isCapitalOnly) {
                                styleItem.text.uppercase()
                            } else styleItem.text
                            // The 12.dp top padding spaces each sample from the caption or sample
                            // above it.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 12.dp),
                            ) {
                                Text(
                                    text = text,
                                    style = mergedTextStyle,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun StoryBookScreenPreview() {
    PosTheme {
        // These examples omit isCapitalOnly, so they use its default, and they pair each caption
        // with one sample as the real list does.
        val state = ViewState.Ready(
            typographyItems = listOf(
                StoryBookTypographyItem.StyleName(
                    name = "H1 - 24/32/Bold",
                ),
                StoryBookTypographyItem.StyleExample(
                    style = TextStyles.H1,
                    text = "Проверьте, что в тарифе включена опция маркировки",
                ),
                StoryBookTypographyItem.StyleName(
                    name = "Input Text - 24/32/Regular",
                ),
                StoryBookTypographyItem.StyleExample(
                    style = TextStyles.InputText,
                    text = "Проверьте, что в тарифе включена опция маркировки",
                ),
            )
        )
        // onBack is a no-op because the preview has no view model or coordinator to receive it.
        ScreenContent(
            state = state,
            onBack = {
            },
        )
    }
}
