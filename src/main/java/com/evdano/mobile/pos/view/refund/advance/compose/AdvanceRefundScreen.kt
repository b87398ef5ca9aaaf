/*
 * Draws the advance refund screen entirely from an AdvanceRefundViewState passed in by the caller
 * and holds no state of its own. AdvanceRefundScreen picks the body by state: a centred spinner
 * while initializing, an error screen with a retry button on an initialization error, or the
 * message-and-button Content once ready. Every click is handed straight back through the caller's
 * lambdas. The previews render each state, and the test tag constants at the end label the screen,
 * comment icon, message and button for UI tests.
 */
package com.evdano.mobile.pos.view.refund.advance.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.refund.advance.AdvanceRefundViewState
import com.evdano.mobile.posui.compose.ComposeDimensions
import com.evdano.mobile.posui.compose.getString
import com.evdano.mobile.posui.compose.components.Delimiter
import com.evdano.mobile.posui.compose.components.PosAppBar
import com.evdano.mobile.posui.compose.components.PosErrorScreen
import com.evdano.mobile.posui.compose.components.ToolbarActions
import com.evdano.mobile.posui.compose.components.buttons.TotalButton
import com.evdano.mobile.posui.compose.theme.PosPalette
import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * The toolbar and the body both follow the same state. The comment action exists only in Ready, so
 * during loading or after an error the app bar shows just its back navigation.
 */
@Composable
fun AdvanceRefundScreen(
    onNavigationBackClick: () -> Unit,
    onNavigationCommentClick: () -> Unit,
    onNavigationRefundClick: () -> Unit,
    onRetryClick: () -> Unit,
    state: AdvanceRefundViewState
) {
    // The Scaffold's inner padding is passed into each branch so the body is not drawn under the
    // top bar. In Ready, the comment icon is tinted blue when a comment is already set and black
    // when it is empty.
    Scaffold(
        modifier = Modifier.testTag(ADVANCE_REFUND_SCREEN_TEST_TAG),
        topBar = {
            PosAppBar(
                title = getString(R.string.advance_refund_title),
                onNavigationBackClick = onNavigationBackClick,
                actions = ToolbarActions(
                    if (state is AdvanceRefundViewState.Ready) listOf(
                        ToolbarActions.Action(
                            iconRes = R.drawable.ic_empty_comment_icon,
                            tint = if (state.comment.isNotEmpty()) PosPalette.blue60 else PosPalette.black,
                            contentDescription = ADVANCE_REFUND_COMMENT_TEST_TAG,
                            onClick = onNavigationCommentClick
                        )
                    ) else emptyList()
                )
            )
        },
        content = {
            when (state) {
                is AdvanceRefundViewState.Initializing -> Initializing(Modifier.padding(it))
                is AdvanceRefundViewState.InitializingError -> PosErrorScreen(
                    modifier = Modifier.padding(it),
                    description = state.message,
                    actionText = getString(R.string.retry),
                    showActionButton = true,
                    onAction = onRetryClick
                )
                is AdvanceRefundViewState.Ready -> Content(
                    Modifier.padding(it),
                    state,
                    onNavigationRefundClick
                )
            }
        }
    )
}

/**
 * Fills all of the space it is given and centres the spinner in it, so the indicator sits in the
 * middle of the area below the app bar.
 */
@Composable
private fun Initializing(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * Lays out the Ready state: the message near the top, a weighted spacer, an optional separator,
 * then the refund button in a width-capped column.
 */
@Composable
private fun Content(
    modifier: Modifier = Modifier,
    ready: AdvanceRefundViewState.Ready,
    onNavigationRefundClick: () -> Unit
) {
    // Scrolling keeps the message and the button reachable when the text is long or the screen is
    // short. wrapContentWidth centres the column's content horizontally.
    Column(
        modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .wrapContentWidth(Alignment.CenterHorizontally),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A fixed gap keeps the message away from the app bar.
        Spacer(Modifier.height(48.dp))
        // The 58dp side padding narrows the text block, and centred text alignment keeps wrapped
        // lines balanced. The test tag lets UI tests read the message.
        Text(
            text = ready.message,
            modifier = Modifier
                .padding(horizontal = 58.dp)
                .align(Alignment.CenterHorizontally)
                .testTag(ADVANCE_REFUND_USER_INFO_TEST_TAG),
            textAlign = TextAlign.Center,
            style = PosTheme.types.h3
        )

        Spacer(Modifier.weight(1f))

        // The separator is shown only when the screen is narrower than the button column
        val screenWidth = LocalConfiguration.current.screenWidthDp
        // screenWidthDp is a whole number of dp and is compared with the raw float of the Dp
        // limit. A screen exactly as wide as the limit therefore shows no separator.
        if (screenWidth < ComposeDimensions.MAX_COLUMN_WIDTH.value) {
            Delimiter(modifier = Modifier
                .height(1.dp)
                .fillMaxWidth())
        }

        // The width cap keeps the button from stretching across wide screens. On narrower screens
        // the column takes the full width.
        Column(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .widthIn(max = ComposeDimensions.MAX_COLUMN_WIDTH),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding is applied after fillMaxWidth, so the 18dp margin is taken from inside the
            // column's width. Whether the button can be pressed comes only from buttonEnabled in
            // the state.
            TotalButton(
                onClick = onNavigationRefundClick,
                title = ready.buttonText,
                enabled = ready.buttonEnabled,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(18.dp)
                    .testTag(ADVANCE_REFUND_BUTTON_TEST_TAG)
            )
        }
    }
}

/**
 * Ready state with a comment set, which shows the blue comment icon and an enabled button.
 */
@Preview(showBackground = true)
@Composable
private fun AdvanceRefundScreenPreview() {
    PosTheme {
        AdvanceRefundScreen(
            onNavigationBackClick = {},
            onNavigationCommentClick = {},
            onNavigationRefundClick = {},
            onRetryClick = {},
            state = AdvanceRefundViewState.Ready(
                getString(R.string.advance_refund_have_no_access_to_create_refunds),
                buttonEnabled = true,
                buttonText = getString(R.string.advance_refund_title),
                comment = "Отображаемый Комментарий"
            )
        )
    }
}

/**
 * Ready state with an empty comment and a disabled button, which shows the black comment icon.
 */
@Preview(showBackground = true)
@Composable
private fun AdvanceRefundScreenPreviewDisabled() {
    PosTheme {
        AdvanceRefundScreen(
            onNavigationBackClick = {},
            onNavigationCommentClick = {},
            onNavigationRefundClick = {},
            onRetryClick = {},
            state = AdvanceRefundViewState.Ready(
                getString(R.string.advance_refund_no_agreement),
                buttonEnabled = false,
                buttonText = getString(R.string.advance_refund_title),
                comment = ""
            )
        )
    }
}

/**
 * Loading state: only the spinner is drawn and the toolbar has no comment action.
 */
@Preview(showBackground = true)
@Composable
private fun AdvanceRefundScreenPreviewLoading() {
    PosTheme {
        AdvanceRefundScreen(
            onNavigationBackClick = {},
            onNavigationCommentClick = {},
            onNavigationRefundClick = {},
            onRetryClick = {},
            state = AdvanceRefundViewState.Initializing
        )
    }
}

/**
 * These tags are the hooks UI tests use to find nodes.
 */
const val ADVANCE_REFUND_SCREEN_TEST_TAG = "AdvanceRefundScreen"
/**
 * The comment tag is set as the icon's content description, not as a test tag, so tests find the
 * comment button by its description.
 */
const val ADVANCE_REFUND_COMMENT_TEST_TAG = "AdvanceRefundCommentButton"
const val ADVANCE_REFUND_BUTTON_TEST_TAG = "AdvanceRefundButton"
const val ADVANCE_REFUND_USER_INFO_TEST_TAG = "AdvanceUserInfo"
