/*
 * Draws the result screen after an operation finishes, from a SuccessProcessingViewState; only the
 * Content case is drawn, and any other case renders nothing. SuccessProcessingScreen lays out one
 * scrolling column from top to bottom: an optional warning, the price lines, a middle area chosen
 * by the QR code state, an optional error text and a close button that calls back to the caller.
 * The internal tag constants mark those nodes for UI tests, and the private previews each feed one
 * Content so every branch can be viewed.
 */
package com.evdano.mobile.processing

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdano.mobile.posui.R
import com.evdano.mobile.posui.compose.components.PosAppBar
import com.evdano.mobile.posui.compose.components.PosSuccessAnimation
import com.evdano.mobile.posui.compose.components.Spacer24
import com.evdano.mobile.posui.compose.components.ToolbarActions
import com.evdano.mobile.posui.compose.components.PosWarning
import com.evdano.mobile.posui.compose.components.buttons.PrimaryButton
import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * Each tag is attached to exactly one node below, so tests can find that element by tag; the QR
 * image has no tag.
 */
internal const val SUCCESS_PROCESSING_PRICE_TAG = "SUCCESS_PROCESSING_PRICE_TAG"
internal const val SUCCESS_PROCESSING_PRICE_SECONDARY_TAG = "SUCCESS_PROCESSING_PRICE_SECONDARY_TAG"
internal const val SUCCESS_PROCESSING_GREEN_CHECKMARK_TAG = "SUCCESS_PROCESSING_GREEN_CHECKMARK_TAG"
internal const val SUCCESS_PROCESSING_FISCAL_ERROR_TAG = "SUCCESS_PROCESSING_FISCAL_ERROR_TAG"
internal const val SUCCESS_PROCESSING_FISCAL_API_ERROR_TAG = "SUCCESS_PROCESSING_FISCAL_API_ERROR_TAG"
internal const val SUCCESS_PROCESSING_FISCAL_API_WARNING_TAG = "SUCCESS_PROCESSING_FISCAL_API_WARNING_TAG"
internal const val SUCCESS_PROCESSING_CLOSE_BUTTON_TAG = "SUCCESS_PROCESSING_CLOSE_BUTTON_TAG"

/**
 * Stateless: every value shown comes from viewState, and the close button only forwards its click
 * to onCloseButtonClick.
 */
@Composable
fun SuccessProcessingScreen(
    modifier: Modifier = Modifier,
    viewState: SuccessProcessingViewState,
    actions: ToolbarActions = ToolbarActions(),
    onCloseButtonClick: () -> Unit
) {
    // Any state other than Content returns before Scaffold is composed, so not even the app bar
    // appears; binding it to content also smart-casts it for the fields read below.
    val content = when (viewState) {
        is SuccessProcessingViewState.Content -> viewState
        else -> return
    }

    // The app bar title comes from the same Content, and the padding values the Scaffold passes
    // keep the column clear of that bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            PosAppBar(
                title = content.title,
                actions = actions
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(paddingValues)
                .background(PosTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An empty warning string hides the banner altogether, so no space is taken above the
            // first spacer.
            if (content.fiscalApiWarningText.isNotEmpty()) {
                PosWarning(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(SUCCESS_PROCESSING_FISCAL_API_WARNING_TAG),
                    text = content.fiscalApiWarningText,
                    true
                )
            }

            // Without the banner this spacer alone separates the app bar from the price.
            Spacer24()

            // The main price line is always drawn; the primary price is required to be non-null.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(SUCCESS_PROCESSING_PRICE_TAG),
                style = PosTheme.types.buttonTextXL,
                text = content.price,
                textAlign = TextAlign.Center
            )

            // Copied to a local val so the null check below smart-casts it to String whatever the
            // property's declaration.
            val priceSecondary = content.priceSecondary

            // A null secondary price skips the text and its 8 dp top gap, leaving the main price
            // directly above the first weighted spacer.
            if (priceSecondary != null) {
                Text(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .testTag(SUCCESS_PROCESSING_PRICE_SECONDARY_TAG),
                    style = PosTheme.types.bodyTextSecondary,
                    text = priceSecondary,
                    textAlign = TextAlign.Center
                )
            }

            // Paired with the spacer after the QR area at the same weight 1f, so any height the
            // column shares out goes equally above and below the QR area.
            Spacer(
                modifier = Modifier.weight(1f)
            )

            // Exactly one middle element is chosen: None shows the success animation, Bitmap shows
            // the QR image and Error shows the message in orange.
            when (val qrCode = content.qrCodeState) {
                is SuccessProcessingViewState.Content.QrCodeState.None -> {
                    PosSuccessAnimation(
                        modifier = Modifier
                            .testTag(SUCCESS_PROCESSING_GREEN_CHECKMARK_TAG)
                    )
                }
                is SuccessProcessingViewState.Content.QrCodeState.Bitmap -> {
                    // The image is 290 to 550 dp wide; with a null content description
                    // accessibility services skip it.
                    Image(
                        modifier = Modifier
                            .padding(8.dp)
                            .widthIn(min = 290.dp, max = 550.dp),
                        bitmap = qrCode.value,
                        contentDescription = null
                    )
                }
                is SuccessProcessingViewState.Content.QrCodeState.Error -> {
                    // The 64 dp bottom padding keeps the message well clear of the content below
                    // it.
                    Text(
                        modifier = Modifier
                            .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 64.dp)
                            .fillMaxWidth()
                            .testTag(SUCCESS_PROCESSING_FISCAL_ERROR_TAG),
                        color = PosTheme.colors.baseOrange,
                        style = PosTheme.types.bodyTextPrimary,
                        text = qrCode.message,
                        textAlign = TextAlign.Center
                    )
                }
            }

            // Second half of the pair around the QR area; see the spacer above it.
            Spacer(
                modifier = Modifier.weight(1f)
            )

            // Checked on its own, not against qrCodeState, so this error can appear together with
            // a QR image, an animation or a QR error message.
            if (content.fiscalApiErrorText.isNotEmpty()) {
                Text(
                    modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp, bottom = 64.dp)
                        .widthIn(min = 290.dp, max = 550.dp)
                        .fillMaxWidth()
                        .testTag(SUCCESS_PROCESSING_FISCAL_API_ERROR_TAG),
                    color = PosTheme.colors.baseOrange,
                    style = PosTheme.types.bodyTextPrimary,
                    text = content.fiscalApiErrorText,
                    textAlign = TextAlign.Center
                )
            }

            // The 18 dp padding is applied first, then the width is clamped: in a 400 dp column
            // 364 dp remain, so the button fills 364 dp; in a 700 dp column 664 dp remain, the 550
            // dp cap wins and the column centers the button.
            PrimaryButton(
                onClick = onCloseButtonClick,
                modifier = Modifier
                    .padding(18.dp)
                    .widthIn(min = 290.dp, max = 550.dp)
                    .fillMaxWidth()
                    .heightIn(min = 60.dp)
                    .testTag(SUCCESS_PROCESSING_CLOSE_BUTTON_TAG),
                style = PosTheme.types.buttonTextXL,
                title = content.buttonCompleteText
            )
        }
    }
}

/**
 * Shows the None branch with no secondary price, warning or error text.
 */
@Preview
@Composable
private fun SuccessProcessingScreenNoSecondaryPricePreview() {
    // Arguments left out fall back to the Content constructor defaults, which here keep both
    // fiscal texts hidden.
    val viewState: SuccessProcessingViewState = SuccessProcessingViewState.Content(
        title = "Операция завершена",
        price = "Итого: 24 000,00",
        buttonCompleteText = "Закрыть",
        qrCodeState = SuccessProcessingViewState.Content.QrCodeState.None
    )

    SuccessProcessingScreen(
        viewState = viewState,
        onCloseButtonClick = {}
    )
}

/**
 * Same as the first preview but with the secondary price line shown.
 */
@Preview
@Composable
private fun SuccessProcessingScreenWithSecondaryPricePreview() {
    val viewState: SuccessProcessingViewState = SuccessProcessingViewState.Content(
        title = "Операция завершена",
        price = "Итого: 24 000,00",
        priceSecondary = "Оплачено: 24 000,00",
        buttonCompleteText = "Закрыть",
        qrCodeState = SuccessProcessingViewState.Content.QrCodeState.None
    )

    SuccessProcessingScreen(
        viewState = viewState,
        onCloseButtonClick = {}
    )
}

/**
 * Bitmap branch, with the image loaded from a drawable resource.
 */
@Preview
@Composable
private fun SuccessProcessingScreenWithSecondaryPriceQrCodePreview() {
    val viewState: SuccessProcessingViewState = SuccessProcessingViewState.Content(
        title = "Операция завершена",
        price = "Итого: 24 000,00",
        priceSecondary = "Оплачено: 24 000,00",
        buttonCompleteText = "Закрыть",
        qrCodeState = SuccessProcessingViewState.Content.QrCodeState.Bitmap(
            ImageBitmap.imageResource(id = R.drawable.ic_settings_marking_not_enabled)
        )
    )

    SuccessProcessingScreen(
        viewState = viewState,
        onCloseButtonClick = {}
    )
}

/**
 * Error branch; the message contains a newline, so it wraps onto two centered lines.
 */
@Preview
@Composable
private fun SuccessProcessingScreenFiscalErrorPreview() {
    val viewState: SuccessProcessingViewState = SuccessProcessingViewState.Content(
        title = "Операция завершена",
        price = "Итого: 24 000,00",
        priceSecondary = "Оплачено: 24 000,00",
        buttonCompleteText = "Закрыть",
        qrCodeState = SuccessProcessingViewState.Content.QrCodeState.Error(
            "Фискальный чек сформирован,\nно отобразить его не получается"
        )
    )

    SuccessProcessingScreen(
        viewState = viewState,
        onCloseButtonClick = {}
    )
}

/**
 * None branch plus the bottom error text above the button.
 */
@Preview
@Composable
private fun SuccessProcessingScreenFiscalApiErrorTextPreview() {
    val viewState: SuccessProcessingViewState = SuccessProcessingViewState.Content(
        title = "Продажа завершена",
        price = "Сдача: 0,00",
        priceSecondary = "Оплачено: 24 000,00",
        buttonCompleteText = "Новая продажа",
        qrCodeState = SuccessProcessingViewState.Content.QrCodeState.None,
        fiscalApiErrorText = "Нет связи с ОФД"
    )

    SuccessProcessingScreen(
        viewState = viewState,
        onCloseButtonClick = {}
    )
}

/**
 * None branch with a long warning, checking that the banner wraps at the top of the column.
 */
@Preview
@Composable
private fun SuccessProcessingScreenFiscalApiWarningPreview() {
    val viewState: SuccessProcessingViewState = SuccessProcessingViewState.Content(
        title = "Продажа завершена",
        price = "Сдача: 0,00",
        priceSecondary = "Оплачено: 24 000,00",
        buttonCompleteText = "Новая продажа",
        qrCodeState = SuccessProcessingViewState.Content.QrCodeState.None,
        fiscalApiWarningText = "Ошибка при печати кассового чека. Если покупателю требуется кассовый чек, проведите продажу заново. Тогда по текущей продаже необходимо сделать возврат."
    )

    SuccessProcessingScreen(
        viewState = viewState,
        onCloseButtonClick = {}
    )
}
