/*
 * Renders a scrollable list of storybook groups and routes the user's choices through a view
 * model. StoryBookListScreen gets its model from the hosting fragment's factory, collects the
 * model's view state for rendering, and turns the model's side effects into coordinator
 * navigation. Clicks travel the other way: ScreenContent passes them up as callbacks, and they are
 * sent to the model as wishes. The model, not the UI, decides when to emit Back or OpenGroup.
 * StoryBookItem draws one row of the list.
 */
package com.evdano.mobile.storybook.impl.storybook.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.findFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.evdano.feature_storybook.api_impl.R
import com.evdano.mobile.mvibase.basefragment.FragmentBaseNoneDagger
import com.evdano.mobile.posui.compose.components.Delimiter
import com.evdano.mobile.posui.compose.components.PosAppBar
import com.evdano.mobile.posui.compose.storybook.StorybookGroup
import com.evdano.mobile.posui.compose.theme.PosTheme
import com.evdano.mobile.storybook.impl.storybook.list.mvi.SideEffect
import com.evdano.mobile.storybook.impl.storybook.list.mvi.Wish
import com.evdano.mobile.storybook.impl.storybook.navigation.IStoryBookCoordinator

@Composable
fun StoryBookListScreen(
    coordinator: IStoryBookCoordinator,
    // Created through the hosting fragment's injecting factory, scoped to the nav back stack entry
    model: StoryBookListViewModel = run {
        val view = LocalView.current
        // findFragment walks up the view hierarchy. The view must sit inside a
        // FragmentBaseNoneDagger, or the lookup throws. Remembering on the view keeps the lookup
        // from running on every recomposition.
        val fragment = remember(view) { view.findFragment<FragmentBaseNoneDagger>() }
        // The screen has to be a navigation destination here. The cast fails if the current
        // ViewModelStoreOwner is not a NavBackStackEntry.
        val entry = LocalViewModelStoreOwner.current as NavBackStackEntry
        // The factory is built from the back stack entry and its arguments, so the model's scope
        // and inputs come from that destination.
        val factory = fragment.abstractFactory.get().create(entry, entry.arguments)
        viewModel<StoryBookListViewModel>(factory = factory, extras = entry.defaultViewModelCreationExtras)
    },
) {
    val owner: LifecycleOwner = LocalLifecycleOwner.current
    val viewStateFlow = model.viewState
    val state by viewStateFlow.collectAsState()

    // Keying on model and owner restarts the collection whenever either one changes.
    LaunchedEffect(model, owner) {
        // Side effects are collected only while the lifecycle is at least STARTED. Collection is
        // cancelled on stop and starts again on the next start, so navigation never runs while the
        // screen is in the background.
        owner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            // Any emitted value that is not a SideEffect is skipped, and collection goes on.
            model.observeSideEffectsInternal().collect { sideEffect ->
                when (val effect = sideEffect as? SideEffect ?: return@collect) {
                    is SideEffect.Back -> coordinator.back()
                    is SideEffect.OpenGroup -> coordinator.openGroupScreen(effect.group)
                }
            }
        }
    }

    // Remembering on the model keeps the same lambda instance across recompositions, so the
    // content does not see a new callback each time.
    val onBackClick = remember(model) {
        { model.sendWish(Wish.Back) }
    }

    val onGroupClick = remember(model) {
        { sGroup: StorybookGroup -> model.sendWish(Wish.OpenGroup(group = sGroup)) }
    }

    ScreenContent(
        state = state,
        onBackClick = onBackClick,
        onGroupClick = onGroupClick,
    )
}

@Composable
internal fun ScreenContent(
    state: ViewState,
    onBackClick: () -> Unit,
    onGroupClick: (StorybookGroup) -> Unit,
) {
    Scaffold(
        topBar = {
            PosAppBar(
                title = "Storybook",
                onNavigationBackClick = onBackClick,
            )
        }
    ) { contentPadding: PaddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each group in the state becomes one row, in the order of the list.
            state.groups.forEach { group ->
                val title = group.title
                // A null subtitle becomes an empty string, which StoryBookItem shows as a
                // title-only row.
                val description = group.subTitle ?: ""
                // The click lambda is cached per group, keyed on the callback and the group's
                // ordinal.
                val onClick = remember(onGroupClick, group.ordinal) {
                    { onGroupClick(group) }
                }

                StoryBookItem(title = title, subTitle = description, onClick = onClick)
            }
        }
    }
}

@Composable
fun StoryBookItem(title: String, subTitle: String = "", onClick: () -> Unit) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 64.dp)
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An empty subtitle gives one title line. "Item 1" with no subtitle takes the else
            // branch. A non-empty subtitle stacks two texts 8dp apart.
            if (subTitle != "") {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = title,
                        style = PosTheme.types.bodyTextRegular,
                    )

                    Text(
                        text = subTitle,
                        style = PosTheme.types.bodyTextSecondary,
                    )
                }
            } else {
                // Filling the height of a row that is at least 64dp tall keeps the single title
                // inside the row's full height.
                Text(
                    text = title,
                    modifier = Modifier.fillMaxHeight(),
                    textAlign = TextAlign.Center,
                    style = PosTheme.types.bodyTextRegular,
                )
            }

            // The forward arrow is decorative, so a null contentDescription leaves it out of
            // accessibility announcements.
            Image(
                painter = painterResource(id = R.drawable.ic_forward),
                contentDescription = null,
            )
        }

        // A divider is drawn under every item, the last one included.
        Delimiter(modifier = Modifier.fillMaxWidth())
    }
}

@Preview
@Composable
private fun StoryBookScreenPreview() {
    PosTheme {
        // The preview shows a single title-only item with an empty click handler.
        StoryBookItem("Item 1") {}
    }
}
