/*
 * Draws a horizontal group of segment buttons from a Segments list and reports taps as the tapped
 * segment's id. The caller owns the selection and must pass a new Segments with updated isSelected
 * flags for the look to change. Each segment becomes a flat Material Button with an equal weight,
 * and its shape depends on its position, so only the group's outer corners are rounded. A 1dp
 * divider follows every segment except the last. The private samples build three-item text or icon
 * lists with one selected index and wrap the component in PosTheme for Storybook previews.
 */
package com.evdano.mobile.posui.compose.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evdano.mobile.posui.R
import com.evdano.mobile.posui.compose.storybook.Storybook
import com.evdano.mobile.posui.compose.storybook.StorybookGroup
import com.evdano.mobile.posui.compose.storybook.StorybookStateTag
import com.evdano.mobile.posui.compose.storybook.storybookInstanceWidth
import com.evdano.mobile.posui.compose.theme.PosPalette
import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * Joined with each segment id to give a per-item test tag; for example, id 2 gives
 * "POS_SEGMENT_ITEM_TAG_PREFIX2".
 */
const val POS_SEGMENT_ITEM_TAG_PREFIX = "POS_SEGMENT_ITEM_TAG_PREFIX"

@Composable
fun PosSegmentButton(
    segments: Segments,
    onClick: (id: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The 3dp radii match the outer border's RoundedCornerShape(3.dp), so a filled end segment
    // follows the rounded outline.
    val left = RoundedCornerShape(topStart = 3.dp, bottomStart = 3.dp)
    val center = RectangleShape
    val right = RoundedCornerShape(topEnd = 3.dp, bottomEnd = 3.dp)
    val borderColor = PosTheme.colors.primaryAction

    // IntrinsicSize.Max makes the row as tall as its tallest segment, which gives fillMaxHeight on
    // the buttons and dividers a bounded height to stretch to.
    Row(
        modifier = modifier
            .border(1.dp, borderColor, RoundedCornerShape(3.dp))
            .height(IntrinsicSize.Max)
        ,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {

        segments.list.forEachIndexed { index, segment ->

            val shape = when (index) {
                // Index 0 is checked first, so in a one-item list (lastIndex 0) the only segment
                // gets the left shape and its right corners stay square.
                0 -> left
                segments.list.lastIndex -> right
                else -> center
            }

            // Only the selected segment is filled with primaryAction; the others use the theme
            // background.
            val containerColor = if (segment.isSelected) PosTheme.colors.primaryAction else PosTheme.colors.background

            // The same padding value is created for every segment on each recomposition.
            val contentPadding = PaddingValues(horizontal = 16.dp, vertical = 6.dp)
            // The Button is disabled while selected, so disabledBackgroundColor is set to the same
            // fill to keep the selected segment coloured. The zero elevations keep every segment
            // flat inside the shared border.
            Button(
                onClick = { onClick(segment.id) },
                modifier = Modifier
                    .selectable(
                        selected = segment.isSelected
                    ) { onClick(segment.id) }
                    .testTag(POS_SEGMENT_ITEM_TAG_PREFIX + segment.id)
                    .weight(1f)
                    .fillMaxHeight(),
                shape = shape,
                enabled = !segment.isSelected,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = containerColor,
                    disabledBackgroundColor = containerColor
                ),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp,
                    hoveredElevation = 0.dp,
                    focusedElevation = 0.dp,
                ),
                contentPadding = contentPadding
            ) {
                // Content colour inverts with selection: white on the filled segment,
                // primaryAction on the unselected ones.
                val titleColor = if (segment.isSelected) PosPalette.white else PosTheme.colors.primaryAction

                // An icon segment draws its drawable resource with no content description, and a
                // text segment draws its title in the theme's button text style.
                when (segment) {
                    is Segments.Segment.Icon -> {
                        Icon(painterResource(segment.iconRes), contentDescription = null, tint = titleColor)
                    }
                    is Segments.Segment.Text -> {
                        Text(
                            text = segment.title,
                            color = titleColor,
                            style = PosTheme.types.buttonText,
                        )
                    }
                }
            }
            // vertical divider between neighbouring segments
            if (index != segments.list.lastIndex)
                // The dividers have a fixed 1dp width, so with three segments the two dividers
                // take 2dp and the weighted buttons share the rest of the width equally.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                        .background(borderColor)
                )
        }
    }
}


//region SAMPLE
private fun previewTextSegments(selectedIndex: Int): Segments {
    // Ids equal the indexes 0 to 2 and titles run "Sample 1" to "Sample 3". A selectedIndex
    // outside 0..2 leaves no segment selected.
    return Segments((0 until 3).map { index ->
        Segments.Segment.Text(
            id = index,
            isSelected = index == selectedIndex,
            title = "Sample ${index + 1}"
        )
    })
}

/**
 * Icon segments get ids 0 to 2 in list order, so the barcode icon has id 0.
 */
private fun previewIconSegments(selectedIndex: Int): Segments {
    return Segments(
        listOf(
            R.drawable.ic_barcode,
            R.drawable.ic_cash,
            R.drawable.ic_giftcard
        ).mapIndexed { index, iconRes ->
            Segments.Segment.Icon(
                id = index,
                isSelected = index == selectedIndex,
                iconRes = iconRes
            )
        }
    )
}

/**
 * The no-op onClick means taps in previews never change the selection.
 */
@Composable
private fun SegmentButtonSample(
    segments: Segments
) = PosTheme {
    PosSegmentButton(
        segments = segments,
        onClick = {},
        modifier = storybookInstanceWidth
    )
}
//endregion

//region SAMPLE_TEXT_TOOGLE
@Storybook(
    group = StorybookGroup.BUTTONS,
    name = "Segment Button",
    state = [StorybookStateTag.SELECTED, StorybookStateTag.FIRST]
)
/**
 * Each text preview passes the index that matches its state tag: 0 for FIRST, 1 for MIDDLE and 2
 * for LAST.
 */
@Composable
private fun SegmentButtonLeftSelectedPreview() {
    SegmentButtonSample(segments = previewTextSegments(0))
}

@Storybook(
    group = StorybookGroup.BUTTONS,
    name = "Segment Button",
    state = [StorybookStateTag.SELECTED, StorybookStateTag.MIDDLE]
)
@Composable
private fun PosSegmentButtonCenterSelectedPreview() {
    SegmentButtonSample(segments = previewTextSegments(1))
}

@Storybook(
    group = StorybookGroup.BUTTONS,
    name = "Segment Button",
    state = [StorybookStateTag.SELECTED, StorybookStateTag.LAST]
)
@Composable
private fun SegmentButtonRightSelectedPreview() {
    SegmentButtonSample(segments = previewTextSegments(2))
}

@Storybook(
    group = StorybookGroup.BUTTONS,
    name = "Segment Button",
    state = [StorybookStateTag.SELECTED, StorybookStateTag.FIRST, StorybookStateTag.WITH_ICON]
)
@Composable
private fun SegmentButtonIconsPreview() {
    // Selects the first icon, to match the FIRST and WITH_ICON state tags.
    SegmentButtonSample(segments = previewIconSegments(0))
}
//endregion
