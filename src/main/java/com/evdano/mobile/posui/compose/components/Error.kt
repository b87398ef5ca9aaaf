/*
 * Renders a full-screen error state: a title, an optional description, a Lottie animation loaded
 * from the error.json asset, and zero, one or two bottom buttons chosen by two boolean flags. The
 * tag constants let UI tests find the title, description and buttons. Private previews carry
 * Storybook annotations and pass sample arguments through one helper, so each button combination
 * shows as its own story.
 */
package com.evdano.mobile.posui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.evdano.mobile.posui.R
import com.evdano.mobile.posui.compose.getString
import com.evdano.mobile.posui.compose.components.buttons.PosSecondaryButton
import com.evdano.mobile.posui.compose.storybook.Storybook
import com.evdano.mobile.posui.compose.storybook.StorybookGroup
import com.evdano.mobile.posui.compose.storybook.StorybookStateTag
import com.evdano.mobile.posui.compose.storybook.storybookInstanceScreen
import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * These tags are applied inside PosErrorScreen. The action and cancel tags are reused in both the
 * two-button and single-button layouts, so each button keeps the same tag in every layout.
 */
const val ERROR_TITLE_TAG = "ErrorTitle"

const val ERROR_DESCRIPTION_TAG = "ErrorDescription"

const val ERROR_ACTION_BUTTON_TAG = "ErrorActionButton"

const val ERROR_CANCEL_BUTTON_TAG = "ErrorCancelButton"

@Composable
fun PosErrorAnimation() {
    // The composition is null until the asset loads, and LottieAnimation draws nothing until then.
    // No modifier is passed, so the caller's layout decides where it sits; the preview wraps it in
    // a 160 dp box.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("error.json"))
    LottieAnimation(composition)
}

/**
 * Button visibility depends only on the show flags, not on whether the callbacks are null. A shown
 * button with a null callback does nothing when tapped. The default button labels are resolved
 * during composition through getString.
 */
@Composable
fun PosErrorScreen(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    actionText: String = getString(R.string.retry),
    cancelText: String = getString(R.string.cancel),
    showCancelButton: Boolean = false,
    showActionButton: Boolean = false,
    onCancel: (() -> Unit)? = null,
    onAction: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(PosTheme.colors.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer24()
        // A null title falls back to the localized error string, so the screen always shows a
        // heading.
        Text(
            text = title ?: getString(R.string.error),
            style = PosTheme.types.h1,
            modifier = Modifier.testTag(ERROR_TITLE_TAG),
            textAlign = TextAlign.Center,
        )
        // A null description skips both the spacer and the text, so no empty gap is left above the
        // animation.
        description?.let { description ->
            Spacer12()
            Text(
                text = description,
                style = PosTheme.types.bodyTextRegular,
                modifier = Modifier
                    .padding(horizontal = 80.dp)
                    .testTag(ERROR_DESCRIPTION_TAG),
                textAlign = TextAlign.Center,
            )
        }
        Spacer24()
        PosErrorAnimation()
        // The two-button case must come first, because each single-flag branch would also match
        // when both flags are true. With both flags false, no branch matches and no buttons are
        // drawn.
        when {
            showCancelButton && showActionButton -> {
                // Padding is applied before widthIn, so the 564 dp cap limits the content inside
                // the padding. At the cap, each weighted button gets (564 − 16) / 2 = 274 dp.
                // fillMaxSize with bottom alignment pushes the row to the foot of the remaining
                // height.
                Row(
                    modifier = Modifier
                        .padding(24.dp)
                        .widthIn(max = 564.dp)
                        .fillMaxSize(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The cancel button gets the error border colour in both layouts, while the
                    // action button keeps the default border.
                    PosSecondaryButton(
                        onClick = { onCancel?.invoke() },
                        text = cancelText,
                        modifier = Modifier
                            .weight(1f)
                            .heightIn(min = 56.dp)
                            .testTag(ERROR_CANCEL_BUTTON_TAG),
                        borderColor = PosTheme.colors.error
                    )
                    PosSecondaryButton(
                        onClick = { onAction?.invoke() },
                        text = actionText,
                        modifier = Modifier
                            .weight(1f)
                            .heightIn(min = 56.dp)
                            .testTag(ERROR_ACTION_BUTTON_TAG),
                    )
                }
            }
            showActionButton -> {
                // A lone button has no width cap. It fills the width minus 24 dp padding on each
                // side, and BottomCenter pins it to the bottom.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.BottomCenter,
                ) {
                    PosSecondaryButton(
                        onClick = { onAction?.invoke() },
                        text = actionText,
                        modifier = Modifier
                            .padding(24.dp)
                            .fillMaxWidth()
                            .heightIn(min = 56.dp)
                            .testTag(ERROR_ACTION_BUTTON_TAG),
                    )
                }
            }
            showCancelButton -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.BottomCenter,
                ) {
                    PosSecondaryButton(
                        onClick = { onCancel?.invoke() },
                        text = cancelText,
                        modifier = Modifier
                            .padding(24.dp)
                            .fillMaxWidth()
                            .heightIn(min = 56.dp)
                            .testTag(ERROR_CANCEL_BUTTON_TAG),
                        borderColor = PosTheme.colors.error
                    )
                }
            }
        }
    }
}

@Storybook(
    name = "Error Animation",
    group = StorybookGroup.STATUS,
    state = [StorybookStateTag.DEFAULT],
)
@Composable
private fun PosErrorAnimationPreview() {
    Box(modifier = Modifier.size(160.dp), contentAlignment = Alignment.TopStart) {
        PosErrorAnimation()
    }
}

/**
 * Both flags default to true, so the previews below switch off one button each to cover the
 * single-button layouts.
 */
@Composable
private fun PosErrorScreenSample(
    showAction: Boolean = true,
    showCancel: Boolean = true,
) {
    PosErrorScreen(
        modifier = storybookInstanceScreen,
        title = null,
        description = "Описание ошибки",
        actionText = "Действие",
        cancelText = "Отменить",
        showCancelButton = showCancel,
        showActionButton = showAction,
        onCancel = {},
        onAction = {},
    )
}

/**
 * This story lists both state tags because it uses the sample defaults, which show both buttons.
 */
@Storybook(
    name = "Error Screen",
    group = StorybookGroup.SCREENS,
    state = [
        StorybookStateTag.WITH_ACTION_BUTTON,
        StorybookStateTag.WITH_CANCEL_BUTTON
    ],
)
@Composable
private fun PosErrorScreenPreview() {
    PosErrorScreenSample()
}

@Storybook(
    name = "Error Screen",
    group = StorybookGroup.SCREENS,
    state = [StorybookStateTag.WITH_ACTION_BUTTON],
)
@Composable
private fun PosErrorScreenOnlyActionButtonPreview() {
    // Only the action button is shown, which takes the showActionButton branch.
    PosErrorScreenSample(showCancel = false)
}

@Storybook(
    name = "Error Screen",
    group = StorybookGroup.SCREENS,
    state = [StorybookStateTag.WITH_CANCEL_BUTTON],
)
@Composable
private fun PosErrorScreenOnlyCancelButtonPreview() {
    // Only the cancel button is shown, which reaches the last branch of the when.
    PosErrorScreenSample(showAction = false)
}
