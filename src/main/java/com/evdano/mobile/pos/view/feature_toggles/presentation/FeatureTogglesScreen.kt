/*
 * Renders a three-tab screen for viewing and switching named boolean toggles held in a
 * FeatureTogglesState, and forwards every change back to the caller. FeatureTogglesScreen owns
 * only the selected tab index and hands one of three toggle/group list pairs, with the matching
 * callbacks, to TogglesScreen. TogglesScreen lays out an optional notice card, one card per loose
 * toggle and one card per group, and ToggleWithDescription draws a single toggle in each of those
 * places. Nothing here changes the state itself: every switch flip, group header tap, save or
 * reset goes out through a lambda, so the screen only updates when the caller passes a new state.
 */
package com.evdano.mobile.pos.view.feature_toggles.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.feature_toggles.presentation.FeatureTogglesState.FeatureGroup
import com.evdano.mobile.pos.view.feature_toggles.presentation.FeatureTogglesState.FeatureToggle
import com.evdano.mobile.posui.compose.ComposeDimensions
import com.evdano.mobile.posui.compose.getString
import com.evdano.mobile.posui.compose.components.PosAppBar
import com.evdano.mobile.posui.compose.components.TitledSwitchRow
import com.evdano.mobile.posui.compose.components.ToolbarActions
import com.evdano.mobile.posui.compose.theme.PosPalette
import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * Stateless apart from the tab index: every user action is reported through the lambdas, each
 * identified by the toggle or group name, and the UI changes only when a new state comes back.
 * Toggle callbacks get the name and the new switch value, and group callbacks get the group name.
 */
@Composable
fun FeatureTogglesScreen(
    onNavigationBackClick: () -> Unit,
    onSaveButtonClick: () -> Unit,
    onResetButtonClick: () -> Unit,
    onFeatureToggle: (String, Boolean) -> Unit,
    onDebugToggle: (String, Boolean) -> Unit,
    onRegionToggle: (String, Boolean) -> Unit,
    onFeatureGroupClick: (String) -> Unit,
    onDebugGroupClick: (String) -> Unit,
    onRegionalGroupClick: (String) -> Unit,
    state: FeatureTogglesState,
) {

    // Index of the selected tab, from 0 to 2, matching both the tabs list and the when branches
    // below. Plain remember keeps it across recompositions but not once this composable leaves the
    // composition, so the screen opens again on tab 0.
    var tab by remember { mutableStateOf(0) }

    Scaffold(
            topBar = {
                PosAppBar(
                        title = getString(R.string.feature_toggles_setting_title),
                        onNavigationBackClick = onNavigationBackClick,
                        actions = ToolbarActions(
                                listOfNotNull(
                                        if (tab == 0) {
                                            // The reset action exists only on tab 0. On the other
                                            // tabs this branch yields null and listOfNotNull drops
                                            // it, so the toolbar shows just the save icon.
                                            ToolbarActions.Action(
                                                    iconRes = R.drawable.ic_delete,
                                                    tint = PosPalette.black,
                                                    onClick = onResetButtonClick
                                            )
                                        } else null,
                                        ToolbarActions.Action(
                                                iconRes = R.drawable.ic_check_black,
                                                tint = if (state.isSaveButtonEnabled())
                                                    PosTheme.colors.primaryAction else PosPalette.black,
                                                onClick = { if (state.isSaveButtonEnabled()) onSaveButtonClick() }
                                        )
                                )
                        )
                )
            },
            content = { paddingValues ->
                Column(modifier = Modifier.fillMaxWidth()) {
                    // The order here must match the when branches: index 0 is feature toggles, 1
                    // is debug toggles, 2 is regional toggles. A new label without a new branch
                    // would show an empty body, because the when has no else.
                    val tabs = listOf("Фичи", "Моки", "Регионы")
                    // Selecting a tab only writes the local index. The body below recomposes on
                    // that write, and the state is not touched.
                    TabRow(
                            selectedTabIndex = tab,
                            backgroundColor = PosTheme.colors.background,
                    ) {
                        tabs.forEachIndexed { index, text ->
                            Tab(
                                    selected = tab == index,
                                    onClick = {
                                        tab = index
                                    },
                                    text = { Text(text = text) }
                            )
                        }
                    }

                    // Each branch reuses the same layout with a different pair of lists and
                    // callbacks, so a toggle flipped on tab 1 reaches onDebugToggle and never
                    // onFeatureToggle.
                    when (tab) {
                        0 -> TogglesScreen(
                                onFeatureToggle,
                                onFeatureGroupClick,
                                state.toggles,
                                state.groups,
                                paddingValues,
                        )
                        1 -> TogglesScreen(
                                onDebugToggle,
                                onDebugGroupClick,
                                state.debugToggles,
                                state.debugGroups,
                                paddingValues,
                        )
                        // The regional tab passes an empty group list, so only flat toggle cards
                        // are drawn. It is also the only tab that passes a notice text, shown as a
                        // card at the top.
                        2 -> TogglesScreen(
                                onRegionToggle,
                                onRegionalGroupClick,
                                state.regionalToggles,
                                listOf(),
                                paddingValues,
                            "Региональные тоглы сохраняют состояние без перезапуска приложения",
                        )
                    }
                }
            }
    )
}

/**
 * Lists the toggles first and the groups after them, inside one scrollable column. paddingValues
 * come from the Scaffold so the content clears the app bar. When info is null, the default, no
 * notice card appears.
 */
@Composable
private fun TogglesScreen(
    onToggle: (String, Boolean) -> Unit,
    onGroupClick: (String) -> Unit,
    toggles: List<FeatureToggle>,
    groups: List<FeatureGroup>,
    paddingValues: PaddingValues,
    info: String? = null
) {

    // Modifier order matters here. The column first fills the screen, then centres its content and
    // caps the width at MAX_COLUMN_WIDTH, and only then applies the scaffold insets and 18dp side
    // padding, so the padding falls inside the capped width.
    Column(
            modifier = Modifier
                .fillMaxSize()
                .wrapContentWidth(Alignment.CenterHorizontally)
                .widthIn(max = ComposeDimensions.MAX_COLUMN_WIDTH)
                .padding(paddingValues)
                .padding(horizontal = 18.dp)
    ) {
        // weight(1f) gives this column a bounded height, the space left in the outer column.
        // verticalScroll needs that bound to know what to scroll, and without it long lists would
        // overflow.
        Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
        ) {
            // The notice card uses the background colour for its text on an orange card. Like
            // every card below, it is preceded by a 16dp spacer.
            info?.let {
                Spacer(Modifier.height(16.dp))
                Card(
                        backgroundColor = PosTheme.colors.baseOrange,
                        elevation = 4.dp
                ) {
                    Column(
                            modifier = Modifier.padding(16.dp),
                    ) {
                        Text(
                                text = it,
                                modifier = Modifier.fillMaxWidth(),
                                color = PosTheme.colors.background,
                                fontSize = 16.sp,
                        )
                    }
                }
            }

            // Every loose toggle gets its own elevated card. A list of three toggles yields three
            // spacer-and-card pairs, and the trailing spacer at the end of the column closes the
            // last gap.
            toggles.forEach { field ->
                Spacer(Modifier.height(16.dp))
                Card(
                        elevation = 4.dp
                ) {
                    Column(
                            modifier = Modifier.padding(16.dp),
                    ) {
                        ToggleWithDescription(field, onToggle)
                    }
                }
            }
            // Each group is one card: a tappable header with the chevron and the name, followed by
            // the group's visible toggles inside the same card.
            groups.forEach { group ->
                Spacer(Modifier.height(16.dp))
                Card(
                        elevation = 4.dp
                ) {
                    Column(
                            modifier = Modifier.padding(16.dp),
                    ) {
                        Row(
                                modifier = Modifier.clickable {
                                    // The header reports only the group name. Opening and closing
                                    // depend on the caller returning a state with isOpen flipped,
                                    // since nothing here stores it.
                                    onGroupClick(group.name)
                                },
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.Start
                        ) {
                            // The down icon marks an open group and the forward icon a closed one.
                            // The 24dp box with 6dp padding leaves a 12dp area for the glyph.
                            Icon(
                                    painter = painterResource(if (group.isOpen) R.drawable.ic_down else R.drawable.ic_forward),
                                    contentDescription = null,
                                    modifier = Modifier.size(24.dp, 24.dp).padding(6.dp),
                                    tint = PosPalette.black,
                            )
                            Spacer(Modifier.width(8.dp))
                            Text(
                                    text = group.name,
                                    modifier = Modifier.fillMaxWidth(),
                                    color = PosTheme.colors.textPrimary,
                                    fontSize = 24.sp,
                            )
                        }

                        // A collapsed group shows only its enabled toggles
                        group.toggles.filter {
                            // For example, a closed group holding a=true and b=false shows only a,
                            // while the same group open shows both. A closed group with every
                            // toggle false shows just its header.
                            group.isOpen || it.value
                        }.forEach {
                            Spacer(Modifier.height(16.dp))
                            ToggleWithDescription(it, onToggle)
                        }
                    }
                }
            }
            // Bottom spacer, so the last card is not flush with the end of the scroll area.
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Warning line shown under a toggle whose isChangedManually is true. It is used only through the
 * AnimatedVisibility in ToggleWithDescription.
 */
@Composable
private fun changedManuallyContent() {
    Row {
        Text(
                text = "⚠️ Изменен вручную",
                modifier = Modifier.fillMaxWidth(),
                color = PosTheme.colors.baseOrange,
        )
    }
}

/**
 * Emits its rows straight into the caller's Column, not into a wrapper: the switch row, then the
 * manual-change warning, the optional description and the optional region chips, stacked in that
 * order. A flip calls onToggle with field.name and the new checked value, so the name is the only
 * key the caller gets.
 */
@Composable
private fun ToggleWithDescription(field: FeatureToggle, onToggle: (String, Boolean) -> Unit) {
    Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
    ) {
        TitledSwitchRow(
                title = field.name,
                isChecked = field.value,
                onCheckedChange = { onToggle(field.name, it) }
        )
    }
    // Animating the visibility makes the warning slide in or out when isChangedManually flips
    // between two states, instead of the layout jumping.
    AnimatedVisibility(visible = field.isChangedManually) {
        changedManuallyContent()
    }
    // Toggles with a null description get no description row at all, rather than an empty line.
    if (field.description != null) {
        Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
        ) {
            Text(
                    text = field.description,
                    modifier = Modifier.fillMaxWidth(),
                    color = PosTheme.colors.textSecondary,
            )
        }
    }
    // Region chips are drawn only for a non-empty list. FlowRow wraps them onto new lines with 8dp
    // gaps both ways, so a long region list grows the card downward instead of being clipped.
    if (field.regions.isNotEmpty()) {
        FlowRow(
                modifier = Modifier.padding(
                        start = 0.dp,
                        top = 8.dp,
                        end = 0.dp,
                        bottom = 0.dp
                ),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each region string becomes one rounded chip with the primary action colour behind
            // text in the background colour.
            field.regions.forEach {
                Text(
                        text = it,
                        modifier = Modifier
                            .background(PosTheme.colors.primaryAction, RoundedCornerShape(8.dp))
                            .padding(horizontal = 16.dp, vertical = 4.dp),
                        color = PosTheme.colors.background,
                )
            }
        }
    }
}

/**
 * Preview of the first tab with no manual changes. Only toggles and debugToggles are given, so the
 * other state fields and each toggle's regions must have defaults, and the groups and regional tab
 * come out with whatever those defaults hold.
 */
@Composable
@Preview
private fun FeatureTogglesScreenPreview() {
    PosTheme {
        FeatureTogglesScreen(
                onNavigationBackClick = { },
                onSaveButtonClick = { },
                onResetButtonClick = { },
                onFeatureToggle = { _, _ -> },
                onDebugToggle = { _, _ -> },
                onRegionToggle = { _, _ -> },
                onFeatureGroupClick = { },
                onDebugGroupClick = { },
                onRegionalGroupClick = { },
                state = FeatureTogglesState(
                        toggles = listOf(
                                FeatureToggle(
                                        name = "feature1",
                                        value = false,
                                        isChangedManually = false,
                                        description = "✅ Описание для feature1"
                                ),
                                FeatureToggle(
                                        name = "feature2",
                                        value = true,
                                        isChangedManually = false,
                                        description = null
                                ),
                                FeatureToggle(
                                        name = "feature3",
                                        value = true,
                                        isChangedManually = false,
                                        description = null
                                )
                        ),
                        debugToggles = listOf(
                                FeatureToggle(
                                        name = "debug1",
                                        value = false,
                                        isChangedManually = false,
                                        description = "✅ Описание для debug1"
                                )
                        )
                )
        )
    }
}

/**
 * Same data as the first preview, except feature1 and feature3 have isChangedManually set to true,
 * so their cards show the manual-change warning.
 */
@Composable
@Preview
private fun FeatureTogglesScreenHasChangesPreview() {
    PosTheme {
        FeatureTogglesScreen(
                onNavigationBackClick = { },
                onSaveButtonClick = { },
                onResetButtonClick = { },
                onFeatureToggle = { _, _ -> },
                onDebugToggle = { _, _ -> },
                onRegionToggle = { _, _ -> },
                onFeatureGroupClick = { },
                onDebugGroupClick = { },
                onRegionalGroupClick = { },
                state = FeatureTogglesState(
                        toggles = listOf(
                                FeatureToggle(
                                        name = "feature1",
                                        value = false,
                                        isChangedManually = true,
                                        description = "✅ Описание для feature1"
                                ),
                                FeatureToggle(
                                        name = "feature2",
                                        value = true,
                                        isChangedManually = false,
                                        description = null
                                ),
                                FeatureToggle(
                                        name = "feature3",
                                        value = true,
                                        isChangedManually = true,
                                        description = null
                                )
                        ),
                        debugToggles = listOf(
                                FeatureToggle(
                                        name = "debug1",
                                        value = false,
                                        isChangedManually = false,
                                        description = "✅ Описание для debug1"
                                )
                        )
                )
        )
    }
}
