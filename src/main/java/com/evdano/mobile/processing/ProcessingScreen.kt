/*
 * Renders a full-screen processing view from a ProcessingViewState: an app bar with the title, a
 * centered status, an optional secondary status, an animated loader and an optional button. The
 * button appears only when the caller passes a click handler and the state has a buttonTitle. The
 * tag constants let UI tests find the texts and the button. Two previews show the screen without
 * and with a handler.
 */
package com.evdano.mobile.processing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.evdano.mobile.posui.compose.components.PosAppBar
import com.evdano.mobile.posui.compose.components.Spacer12
import com.evdano.mobile.posui.compose.components.Spacer24
import com.evdano.mobile.posui.compose.components.buttons.PosSecondaryButton
import com.evdano.mobile.posui.compose.theme.PosTheme
import com.evdano.mobile.posui.customloader.CustomLoader

/**
 * Attached through Modifier.testTag so UI tests can locate these nodes.
 */
const val PROCESSING_STATUS_SECONDARY_TAG = "PROCESSING_STATUS_SECONDARY_TAG"
const val PROCESSING_STATUS_TAG = "PROCESSING_STATUS_TAG"
const val PROCESSING_BUTTON_TAG = "PROCESSING_BUTTON_TAG"

@Composable
fun ProcessingScreen(state: ProcessingViewState, modifier: Modifier = Modifier, onButtonClick: (() -> Unit)? = null) {
    Scaffold(
        modifier = modifier,
        topBar = { PosAppBar(title = state.title) },
        content = { paddingValues: PaddingValues ->
            val columnModifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(PosTheme.colors.background)
            Column(
                modifier = columnModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer24()
                Text(
                    text = state.status,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(PROCESSING_STATUS_TAG),
                    textAlign = TextAlign.Center,
                    style = PosTheme.types.h1
                )
                // The secondary line and its 12 dp gap appear only for a non-null secondaryStatus.
                state.secondaryStatus?.let {
                    Spacer12()
                    Text(
                        text = it,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag(PROCESSING_STATUS_SECONDARY_TAG),
                        textAlign = TextAlign.Center,
                        style = PosTheme.types.bodyTextRegular
                    )
                }

                // This spacer and the one below the loader share the leftover height equally, so
                // the loader sits midway between the status texts and the button area.
                Spacer(modifier = Modifier.weight(1.0f))
                // The factory runs once, when the view is created, so the animation starts once
                // and is not restarted on recomposition.
                AndroidView(factory = {
                    val customLoader = CustomLoader(it)
                    customLoader.startAnimation(null)
                    customLoader
                })
                Spacer(modifier = Modifier.weight(1.0f))
                onButtonClick?.let {
                    state.buttonTitle?.let {
                        // The 18 dp padding applies first, then the width is held between 290 and
                        // 550 dp and filled. For example, a 400 dp column leaves 364 dp, so the
                        // button is 364 dp wide.
                        PosSecondaryButton(
                            onClick = onButtonClick,
                            text = state.buttonTitle,
                            modifier = Modifier
                                .padding(18.dp)
                                .heightIn(min = 60.dp)
                                .widthIn(min = 290.dp, max = 550.dp)
                                .fillMaxWidth()
                                .testTag(PROCESSING_BUTTON_TAG)
                        )
                    }
                }
            }
        }
    )
}

/**
 * With no handler passed, this preview shows no button despite buttonTitle.
 */
@Preview(showBackground = true)
@Composable
private fun ExpenseProcessingScreenPreview() {
    val state = ProcessingViewState(
        title = "Получение разрешения",
        status = "Вам придет ПОС-уведомление",
        secondaryStatus = "Пожалуйста, проверьте на вашем мобильном устройстве",
        buttonTitle = "Вернуться назад"
    )
    PosTheme {
        ProcessingScreen(state)
    }
}

/**
 * With a no-op handler, the button shows, and a long status at 400 dp height squeezes the weighted
 * spacers.
 */
@Preview(showBackground = true, heightDp = 400)
@Composable
private fun ExpenseProcessingScreenButtonPreview() {
    val state = ProcessingViewState(
        title = "Получение разрешения",
        status = "Вам придет оче длинное ПОС-уведомление, чтобы понять что экран норм работает на 18 строке",
        secondaryStatus = "Пожалуйста, проверьте на вашем мобильном устройстве",
        buttonTitle = "Вернуться назад"
    )
    PosTheme {
        ProcessingScreen(state, onButtonClick = {})
    }
}
