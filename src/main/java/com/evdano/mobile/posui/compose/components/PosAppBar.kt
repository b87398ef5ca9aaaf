/*
 * Draws the POS screen's top bar with the title kept centred across the full bar width, a back
 * button and spacers on the left, and action icons plus an optional confirm button on the right. A
 * custom measure policy finds the title by its position among the layout's children, which depends
 * on whether a back handler was passed. It measures both side groups first and then limits the
 * title's width so it cannot reach either side. Storybook previews show the main variants, and the
 * tag constants let UI tests find each part.
 */
package com.evdano.mobile.posui.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.math.max

import com.evdano.mobile.posui.R
import com.evdano.mobile.posui.compose.isTablet
import com.evdano.mobile.posui.compose.storybook.Storybook
import com.evdano.mobile.posui.compose.storybook.StorybookGroup
import com.evdano.mobile.posui.compose.storybook.StorybookStateTag
import com.evdano.mobile.posui.compose.theme.PosPalette
import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * Тулбар, в котором заголовок центрируется по ширине бара:
 * слева от него кнопка «назад», справа действия и кнопка подтверждения.
 */
@Composable
fun PosAppBar(
    title: String,
    subtitle: String? = null,
    onNavigationBackClick: (() -> Unit)? = null,
    onConfirmationClick: (() -> Unit)? = null,
    actions: ToolbarActions = ToolbarActions()
) {
    // Stacks the bar above a full-width delimiter line.
    Column(
        Modifier.testTag(TOOLBAR_TAG),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Zero padding and elevation let the custom layout below use the bar's full width with no
        // shadow under it.
        TopAppBar(
            backgroundColor = PosTheme.colors.background,
            elevation = 0.dp,
            contentPadding = PaddingValues(0.dp)
        ) {
            // Keyed on the back callback because its presence moves the title's child index; a
            // different lambda instance also builds a new policy.
            val centerMeasurePolicy = remember(onNavigationBackClick) {
                object : MeasurePolicy {
                    override fun MeasureScope.measure(
                        measurables: List<Measurable>,
                        constraints: Constraints
                    ): MeasureResult {
                        // индекс центрового элемента
                        val centerIndex = if (onNavigationBackClick == null) 1 else 3
                        // Children before the title: the leading Spacer, plus the back icon and
                        // its Spacer when a back handler exists, so 1 or 3 items.
                        val leftMeasurables: List<Measurable> = measurables.subList(0, centerIndex)
                        // по контракту элемент под индексом centerIndex гарантированно центрующийся
                        val centerMeasurable = measurables[centerIndex]
                        // Everything after the title is the right group: each action's spacer and
                        // icon, the trailing spacer and the optional confirm box.
                        val rightMeasurables: List<Measurable> = measurables.subList(centerIndex + 1, measurables.size)

                        // Side items get the bar's own constraints, so they are not shrunk to make
                        // room for each other or for the title.
                        val leftPlaceables: List<Placeable> = leftMeasurables.map { it.measure(constraints) }
                        val rightPlaceables: List<Placeable> = rightMeasurables.map { it.measure(constraints) }
                        // The right group's total width also sets where placement of that group
                        // starts.
                        val rightSize = rightPlaceables.fold(0) { total, placeable -> total + placeable.width }
                        val leftSize: Int
                        leftSize = leftPlaceables.fold(0) { total, placeable -> total + placeable.width }
                        // центровой элемент ограничен с обеих сторон шириной большей из боковых частей
                        val maxSize = max(leftSize, rightSize)
                        // Both sides are reserved with the wider group's width, so the centred
                        // title cannot overlap either one. Example: maxWidth 400, left 48, right
                        // 80 gives 400 - 160 = 240. Wider side groups clamp this to 0. Only
                        // maxWidth is set, so the height is unbounded.
                        val centerConstraints = Constraints(
                            maxWidth = max(0, constraints.maxWidth - maxSize * 2)
                        )
                        // The title is measured last because its limit depends on both side
                        // widths.
                        val centerPlaceable: Placeable = centerMeasurable.measure(centerConstraints)

                        // The bar fills all the space it is given, and every child is centred
                        // vertically within that height.
                        return layout(constraints.maxWidth, constraints.maxHeight) {
                            // Left items are packed from x = 0 in child order.
                            var leftX = 0
                            leftPlaceables.forEach { placeable ->
                                placeable.placeRelative(
                                    x = leftX,
                                    y = (constraints.maxHeight - placeable.height) / 2
                                )
                                leftX += placeable.width
                            }
                            // The title is centred on the whole bar, not on the gap between the
                            // sides. With a 240 px title in a 400 px bar, x = 80, so it ends at
                            // 320, where an 80 px right group begins.
                            centerPlaceable.placeRelative(
                                x = (constraints.maxWidth - centerPlaceable.width) / 2,
                                y = (constraints.maxHeight - centerPlaceable.height) / 2
                            )
                            // Starting at maxWidth minus the group's total width makes the last
                            // right item end exactly at the bar's edge. placeRelative mirrors all
                            // of these positions in right-to-left layouts.
                            var rightX = constraints.maxWidth - rightSize
                            rightPlaceables.forEach { placeable ->
                                placeable.placeRelative(
                                    x = rightX,
                                    y = (constraints.maxHeight - placeable.height) / 2
                                )
                                rightX += placeable.width
                            }
                        }
                    }
                }
            }
            // The order of children here must match the index calculation in the measure policy.
            Layout(
                content = {
                    Spacer(Modifier.width(12.dp))
                    if (onNavigationBackClick != null) {
                        // The back icon sits before the title, so adding it shifts the title to
                        // index 3.
                        ToolbarActionIcon(
                            modifier = Modifier.testTag(TOOLBAR_ACTION_NAVIGATE_BACK_TAG),
                            iconRes = R.drawable.ic_back_icon,
                            tint = PosPalette.black,
                            onClick = onNavigationBackClick
                        )
                        Spacer(Modifier.width(12.dp))
                    }
                    if (subtitle == null) {
                        // Without a subtitle the title is one line with an ellipsis, and it is cut
                        // at the width the measure policy allows.
                        Text(
                            text = title,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = PosTheme.types.h3,
                            modifier = Modifier.testTag(TOOLBAR_ACTION_TITLE_TAG)
                        )
                    } else {
                        // На планшетах заголовок и подзаголовок выводятся одной строкой
                        if (isTablet()) {
                            // Joins title and subtitle with a space into a single text, so a long
                            // subtitle gets the ellipsis first.
                            Text(
                                text = "$title $subtitle",
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                style = PosTheme.types.h3,
                                modifier = Modifier.testTag(TOOLBAR_ACTION_TITLE_TAG)
                            )
                        } else {
                            // On phones a centred two-line column is still one child, so the title
                            // index stays the same.
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Text(
                                    text = title,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    style = PosTheme.types.h3,
                                    modifier = Modifier.testTag(TOOLBAR_ACTION_TITLE_TAG)
                                )
                                Text(
                                    text = subtitle,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    style = PosTheme.types.h3,
                                    modifier = Modifier.testTag(TOOLBAR_ACTION_SUBTITLE_TAG)
                                )
                            }
                        }
                    }
                    actions.actions.forEach { action ->
                        Spacer(modifier = Modifier.width(12.dp))
                        // Each action is marked as selectable with its selected state, and gets a
                        // description for accessibility only when one is given. The same onClick
                        // is passed both to the selectable modifier and to the icon's own
                        // clickable.
                        ToolbarActionIcon(
                            modifier = Modifier
                                .selectable(
                                    selected = action.isSelected,
                                    onClick = action.onClick
                                )
                                .semantics { action.contentDescription?.let { contentDescription = it } }
                                .testTag(action.tag ?: ""),
                            iconRes = action.iconRes,
                            tint = action.tint,
                            onClick = action.onClick
                        )
                    }
                    Spacer(Modifier.width(12.dp))
                    if (onConfirmationClick != null) {
                        // Measured with the bar's constraints, fillMaxHeight makes the box as tall
                        // as the bar and aspectRatio makes it square, with the icon centred
                        // inside.
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .aspectRatio(1f)
                                .testTag(TOOLBAR_ACTION_CONFIRM_TAG),
                            contentAlignment = Alignment.Center
                        ) {
                            // An unspecified tint draws the drawable in its own colours.
                            ToolbarActionIcon(
                                iconRes = R.drawable.ic_blue_confirmation_button,
                                tint = Color.Unspecified,
                                onClick = onConfirmationClick
                            )
                        }
                    }
                },
                measurePolicy = centerMeasurePolicy
            )
        }
        // The delimiter sits outside the TopAppBar, under the full width of the bar.
        Delimiter(Modifier.fillMaxWidth())
    }
}

/**
 * Registers the default bar, with a back button, as a storybook state. The previews below each
 * show one other state.
 */
@Storybook(name = "App Bar", group = StorybookGroup.BARS, state = [StorybookStateTag.DEFAULT])
@Composable
private fun PosAppBarPreview() {
    PosTheme {
        PosAppBar(
            title = "Toolbar",
            onNavigationBackClick = {}
        )
    }
}

/**
 * Shows a single action icon with an accessibility description.
 */
@Storybook(name = "App Bar", group = StorybookGroup.BARS, state = [StorybookStateTag.WITH_ACTIONS])
@Composable
private fun PosAppBarActionsPreview() {
    PosTheme {
        PosAppBar(
            title = "Toolbar",
            actions = ToolbarActions(
                listOf(
                    ToolbarActions.Action(
                        iconRes = R.drawable.ic_delete,
                        tint = PosPalette.black,
                        contentDescription = "Delete things",
                        onClick = { }
                    )
                )
            )
        )
    }
}

/**
 * Shows the square confirm button with no back button.
 */
@Storybook(name = "App Bar", group = StorybookGroup.BARS, state = [StorybookStateTag.WITH_CONFIRMATION])
@Composable
private fun PosAppBarConfirmationPreview() {
    PosTheme {
        PosAppBar(
            title = "Toolbar",
            onConfirmationClick = { }
        )
    }
}

/**
 * Lists two state tags because actions and confirmation appear together.
 */
@Storybook(name = "App Bar", group = StorybookGroup.BARS, state = [StorybookStateTag.WITH_ACTIONS, StorybookStateTag.WITH_CONFIRMATION])
@Composable
private fun PosAppBarActionsConfirmationPreview() {
    PosTheme {
        PosAppBar(
            title = "Toolbar",
            actions = ToolbarActions(
                listOf(
                    ToolbarActions.Action(
                        iconRes = R.drawable.ic_delete,
                        tint = PosPalette.black,
                        contentDescription = "Delete things",
                        onClick = { }
                    )
                )
            ),
            onConfirmationClick = { }
        )
    }
}

/**
 * Shows the subtitle, which is one line or two depending on isTablet.
 */
@Storybook(name = "App Bar", group = StorybookGroup.BARS, state = [StorybookStateTag.WITH_SUBTITLE])
@Composable
private fun PosAppBarSubtitlePreview() {
    PosTheme {
        PosAppBar(
            title = "Toolbar",
            subtitle = "Subtitle"
        )
    }
}

/**
 * Clickable icon used for back, actions and confirm. It has no content description, so callers
 * that need one must add it through the modifier.
 */
@Composable
fun ToolbarActionIcon(
    iconRes: Int,
    modifier: Modifier = Modifier,
    tint: Color,
    onClick: () -> Unit
) {
    // An unbounded ripple lets the press feedback spread past the small icon bounds. The
    // interaction source is remembered so it survives recomposition.
    Icon(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(bounded = false),
            onClick = { onClick() }
        ),
        tint = tint
    )
}

/**
 * Test tags for finding the bar, title, subtitle, back and confirm parts. The title and subtitle
 * tags are used in both the tablet and phone layouts.
 */
internal const val TOOLBAR_TAG = "Toolbar"

internal const val TOOLBAR_ACTION_TITLE_TAG = "ToolbarTitle"

internal const val TOOLBAR_ACTION_SUBTITLE_TAG = "TOOLBAR_ACTION_SUBTITLE_TAG"

internal const val TOOLBAR_ACTION_NAVIGATE_BACK_TAG = "ToolbarActionNavigateBack"

internal const val TOOLBAR_ACTION_CONFIRM_TAG = "ToolbarActionConfirm"
