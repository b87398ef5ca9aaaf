/*
 * Shows notification cards in a horizontal pager where every page has the same height. It first
 * measures each card off-screen at the pager's page width and takes the tallest result. It then
 * composes a HorizontalPager fixed to that height and to the full available width. Button clicks
 * pass the page index to the caller's callbacks, and each page carries a test tag and a semantics
 * index for tests.
 */
package com.evdano.mobile.pos.view.notification

import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.evdano.mobile.posui.compose.theme.PosTheme

internal const val NOTIFICATIONS_PAGER_HORIZONTAL_PAGER_TEST_TAG = "NotificationsPagerHorizontalPager"

internal const val NOTIFICATIONS_PAGER_NOTIFICATION_CARD_TEST_TAG = "NotificationsPagerNotificationCard"

/**
 * Semantics key under which each card records its page index, so a test can find a specific card.
 */
internal val NotificationCardIndexKey = SemanticsPropertyKey<Int>("NotificationCardIndex")

/**
 * The getter throws, so this property can only be assigned inside a semantics block and never read
 * there.
 */
internal var SemanticsPropertyReceiver.notificationCardIndex: Int
    get() = throw UnsupportedOperationException("Property is write-only")
    set(value) {
        set(NotificationCardIndexKey, value)
    }

@Composable
fun NotificationsPager(
    notifications: List<NotificationViewState>,
    onPrimaryButtonClick: (Int) -> Unit,
    onSecondaryButtonClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The page count is read through a lambda, so a list of a different size changes the page
    // count.
    val pagerState = rememberPagerState { notifications.size }
    val horizontalPadding = 12.dp
    val pageSpacing = 8.dp
    // Runs again whenever the list changes by equality and jumps back to the first page; an empty
    // list has no page 0, so it is skipped.
    LaunchedEffect(notifications) {
        if (notifications.isNotEmpty()) {
            pagerState.scrollToPage(0)
        }
    }
    SubcomposeLayout(modifier) { constraints: Constraints ->
        val maxWidth = constraints.maxWidth
        // Matches the page width inside the pager's content padding: at density 2 with 360px
        // available, 360 - 24*2 = 312px.
        val width = maxWidth - horizontalPadding.roundToPx() * 2

        // Determine max height of notification cards
        val maxHeight = notifications.mapIndexed { index, viewState ->
            subcompose("NotificationCard $index") {
                // These copies are used only for measuring and are never placed, so their clicks
                // do nothing; the index in the slot id keeps each slot distinct.
                NotificationCard(
                    notification = viewState,
                    onPrimaryButtonClick = {},
                    onSecondaryButtonClick = {},
                    modifier = Modifier.fillMaxWidth()
                )
            }.first().measure(Constraints.fixedWidth(width))
        }.maxOfOrNull { it.height } ?: 0
        // An empty list yields 0, so the pager then takes no height.
        val pagerContentHeight = maxHeight.toDp()

        // Composing pager with height based on content max height
        val pagerPlaceable = subcompose("HorizontalPager") {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.testTag(NOTIFICATIONS_PAGER_HORIZONTAL_PAGER_TEST_TAG),
                contentPadding = PaddingValues(horizontal = horizontalPadding),
                pageSpacing = pageSpacing,
            ) { index ->
                NotificationCard(
                    notification = notifications[index],
                    onPrimaryButtonClick = {
                        onPrimaryButtonClick(index)
                    },
                    onSecondaryButtonClick = {
                        onSecondaryButtonClick(index)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(pagerContentHeight)
                        .testTag(NOTIFICATIONS_PAGER_NOTIFICATION_CARD_TEST_TAG)
                        .semantics {
                            notificationCardIndex = index
                        }
                )
            }
        }.first().measure(Constraints.fixed(maxWidth, maxHeight))
        // The pager is measured at exactly maxWidth by maxHeight, so the layout reports that same
        // size.
        layout(maxWidth,  maxHeight) {
            pagerPlaceable.place(0, 0)
        }
    }
}

/**
 * Renders the preview in both light and night UI modes.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun NotificationsPagerPreview() {
    PosTheme {
    }
}
