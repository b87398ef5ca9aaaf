/*
 * Draws a full-screen warning page: an app bar, then a centered column with a title, an optional
 * message, an instruction, a flexible gap, an optional animation and up to three stacked secondary
 * buttons. Each button appears only when its text is non-null, and it calls its own callback.
 * Screen-size checks decide whether the page scrolls, whether the animation is shown and how large
 * the top and bottom gaps are. Two storybook previews render one shared sample, once with a
 * message and once without.
 */
package com.evdano.mobile.posui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.evdano.mobile.posui.compose.isHeightLessThan550
import com.evdano.mobile.posui.compose.isHeightMoreThan640
import com.evdano.mobile.posui.compose.isTablet
import com.evdano.mobile.posui.compose.components.buttons.PosSecondaryButton
import com.evdano.mobile.posui.compose.storybook.Storybook
import com.evdano.mobile.posui.compose.storybook.StorybookGroup
import com.evdano.mobile.posui.compose.storybook.StorybookStateTag
import com.evdano.mobile.posui.compose.storybook.storybookInstanceScreen
import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * Tests use these tags to find each node. The button tags are fixed to positions: button1 always
 * gets the continue tag, button2 the retry tag and button3 the cancel tag, whatever their text
 * says.
 */
internal const val POS_WARNING_SCREEN_TEST_TAG = "PosWarningScreen"
internal const val POS_WARNING_TITLE_TEST_TAG = "PosWarningTitle"
internal const val POS_WARNING_MESSAGE_TEST_TAG = "PosWarningMessage"
internal const val POS_WARNING_INSTRUCTION_TEST_TAG = "PosWarningInstruction"
internal const val POS_WARNING_CONTINUE_BUTTON_TEST_TAG = "PosWarningContinueButton"
internal const val POS_WARNING_RETRY_BUTTON_TEST_TAG = "PosWarningRetryButton"
internal const val POS_WARNING_CANCEL_BUTTON_TEST_TAG = "PosWarningCancelButton"

/**
 * The three callbacks are always required, even when the matching text is null and the button is
 * not drawn. The title goes to the app bar, while warningTitle is the large heading inside the
 * content.
 */
@Composable
fun PosWarningScreen(
    title: String,
    warningTitle: String,
    warningMessage: String?,
    warningInstruction: String,
    button1Text: String?,
    button2Text: String?,
    button3Text: String?,
    onButton1Click: () -> Unit,
    onButton2Click: () -> Unit,
    onButton3Click: () -> Unit,
) {
    // The background comes before the inset paddings, so it fills behind the system bars while the
    // content is pushed inside them.
    val baseModifier = Modifier
        .testTag(POS_WARNING_SCREEN_TEST_TAG)
        .fillMaxSize()
        .background(PosTheme.colors.background)
        .navigationBarsPadding()
        .statusBarsPadding()

    // Only when isHeightLessThan550 returns true does the whole page, app bar included, scroll
    // vertically. On taller screens the layout is fixed and the weighted spacers below share out
    // the free height.
    Column(
        modifier = if (isHeightLessThan550()) baseModifier.verticalScroll(rememberScrollState()) else baseModifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PosAppBar(title)
        // The width is capped at 564dp, and the outer column centers it on wide screens. Inside
        // the cap, 18dp of side padding keeps text and buttons off the edges.
        Column(
            modifier = Modifier
                .widthIn(max = 564.dp)
                .fillMaxSize()
                .padding(horizontal = 18.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Tablets get a 32dp top gap and other devices 24dp. The same check is repeated at the
            // bottom so both ends match.
            if (isTablet()) {
                Spacer32()
            } else {
                Spacer24()
            }
            Text(
                text = warningTitle,
                modifier = Modifier.testTag(POS_WARNING_TITLE_TEST_TAG),
                color = PosTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = PosTheme.types.h1,
            )
            // The 12dp spacer sits inside the null check, so a missing message leaves no extra gap
            // above the instruction.
            if (warningMessage != null) {
                Spacer12()
                Text(
                    text = warningMessage,
                    modifier = Modifier.testTag(POS_WARNING_MESSAGE_TEST_TAG),
                    color = PosTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = PosTheme.types.bodyTextRegular,
                )
            }
            Spacer12()
            Text(
                text = warningInstruction,
                modifier = Modifier.testTag(POS_WARNING_INSTRUCTION_TEST_TAG),
                color = PosTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = PosTheme.types.bodyTextRegular,
            )
            // With the animation shown, this spacer and the one after it split the leftover height
            // equally, which centers the 160dp animation between the text and the buttons. Without
            // it, this single spacer pushes all buttons to the bottom.
            Spacer(Modifier.weight(1f))
            if (isHeightMoreThan640()) {
                // The composition is loaded from the asset warning.json. Its value is null until
                // loading finishes, and that value is passed straight to LottieAnimation.
                val composition = rememberLottieComposition(LottieCompositionSpec.Asset("warning.json"))
                LottieAnimation(
                    composition = composition.value,
                    modifier = Modifier.size(160.dp),
                )
                Spacer(Modifier.weight(1f))
            }
            // Every button that appears is preceded by a 14dp gap and has the same full-width,
            // 44dp-high shape, so any subset of the three stacks evenly.
            if (button1Text != null) {
                Spacer(Modifier.height(14.dp))
                PosSecondaryButton(
                    onClick = onButton1Click,
                    text = button1Text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .testTag(POS_WARNING_CONTINUE_BUTTON_TEST_TAG),
                )
            }
            if (button2Text != null) {
                Spacer(Modifier.height(14.dp))
                PosSecondaryButton(
                    onClick = onButton2Click,
                    text = button2Text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .testTag(POS_WARNING_RETRY_BUTTON_TEST_TAG),
                )
            }
            if (button3Text != null) {
                Spacer(Modifier.height(14.dp))
                PosSecondaryButton(
                    onClick = onButton3Click,
                    text = button3Text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .testTag(POS_WARNING_CANCEL_BUTTON_TEST_TAG),
                )
            }
            if (isTablet()) {
                Spacer32()
            } else {
                Spacer24()
            }
        }
    }
}

/**
 * Wraps the screen in the theme and the storybook instance container, filling all three buttons
 * with sample texts so the full button stack is visible.
 */
@Composable
private fun ReconciliationErrorScreenSample(message: String?) {
    PosTheme {
        Box(
            modifier = storybookInstanceScreen,
            contentAlignment = Alignment.TopStart,
        ) {
            // Each no-op lambda is remembered so the same instance is passed on every
            // recomposition.
            val onButton1Click = remember { {} }
            val onButton2Click = remember { {} }
            val onButton3Click = remember { {} }
            PosWarningScreen(
                title = "Закрытие смены",
                warningTitle = "Сверка итогов не проведена",
                warningMessage = message,
                warningInstruction = "Проверьте, что платежный терминал подключен к Кассе и попробуйте еще раз",
                button1Text = "Закрыть смену без сверки",
                button2Text = "Попробовать ещё раз",
                button3Text = "Отменить",
                onButton1Click = onButton1Click,
                onButton2Click = onButton2Click,
                onButton3Click = onButton3Click,
            )
        }
    }
}

/**
 * This preview and the next differ only in the message argument, so together they cover both
 * branches of the warningMessage null check.
 */
@Storybook(
    group = StorybookGroup.SCREENS,
    name = "Warning Screen",
    state = [StorybookStateTag.WITH_MESSAGE],
)
@Composable
private fun ReconciliationErrorScreenPreview() {
    ReconciliationErrorScreenSample(message = "Какая-то ошибка")
}

@Storybook(
    group = StorybookGroup.SCREENS,
    name = "Warning Screen",
    state = [StorybookStateTag.WITHOUT_MESSAGE],
)
@Composable
private fun ReconciliationErrorScreenNoMessagePreview() {
    ReconciliationErrorScreenSample(message = null)
}
