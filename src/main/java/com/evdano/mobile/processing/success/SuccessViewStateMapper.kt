/*
 * Turns success-screen State into SuccessProcessingViewState. Loading passes straight through.
 * Ready becomes formatted change and income lines, a title chosen by the advance flag, and QR,
 * error and warning values derived from the fiscal content. All text comes from the injected
 * resource delegate.
 */
package com.evdano.mobile.processing.success

import androidx.compose.ui.graphics.asImageBitmap

import com.evdano.featureprocessing.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.processing.SuccessProcessingViewState
import com.evdano.mobile.processing.success.mvi.FiscalContent
import com.evdano.mobile.processing.success.mvi.State

import javax.inject.Inject

class SuccessViewStateMapper @Inject constructor(private val resources: IPojoResourceDelegate) {

    fun map(state: State): SuccessProcessingViewState {
        return when (state) {
            State.Loading -> SuccessProcessingViewState.Loading
            is State.Ready -> mapReady(state)
        }
    }

    /**
     * Change becomes the main price line and income the secondary one. Both are formatted with
     * priceFormat before being inserted into their string resources.
     */
    private fun mapReady(state: State.Ready): SuccessProcessingViewState {
        val changeText = resources.getString(R.string.processing_success_change, state.change.priceFormat())
        val incomeText = resources.getString(R.string.processing_success_sum, state.income.priceFormat())

        // isAdvance picks the advance title; otherwise the demand title is used.
        val titleText = if (state.isAdvance)  resources.getString(R.string.processing_successful_advance_title)
        else resources.getString(R.string.processing_successful_demand_title)

        val buttonText = resources.getString(R.string.printing_timeout_demand_button_text)
        val content = state.fiscalContent

        return SuccessProcessingViewState.Content(
            price = changeText,
            priceSecondary = incomeText,
            title = titleText,
            buttonCompleteText = buttonText,
            qrCodeState = mapQrCodeState(content),
            fiscalApiErrorText = mapFiscalApiErrorText(content),
            fiscalApiWarningText = mapFiscalApiWarningText(content)
        )
    }

    /**
     * Only Qr content yields an image, and only Error yields a QR error message. The fiscal API
     * outcomes show no QR; they are reported through the error and warning texts instead.
     */
    private fun mapQrCodeState(fiscalContent: FiscalContent) = when (fiscalContent) {
        FiscalContent.None,
        FiscalContent.PrintedByFiscalApi,
        is FiscalContent.FiscalApiError -> SuccessProcessingViewState.Content.QrCodeState.None
        is FiscalContent.Qr -> SuccessProcessingViewState.Content.QrCodeState.Bitmap(fiscalContent.bitmap.asImageBitmap())
        FiscalContent.Error -> SuccessProcessingViewState.Content.QrCodeState.Error(resources.getString(R.string.processing_generate_fiscal_qr_error))
    }

    /**
     * Shows the fiscal API's own message. Null and blank text both collapse to an empty string, so
     * "  " gives "".
     */
    private fun mapFiscalApiErrorText(content: FiscalContent): String = when (content) {
        is FiscalContent.FiscalApiError -> content.text?.ifBlank { "" } ?: ""
        else -> ""
    }

    /**
     * Complements the error text. A FiscalApiError with null or blank text gets the generic
     * printing warning, while one with real text gets no warning, so a single error never fills
     * both fields.
     */
    private fun mapFiscalApiWarningText(content: FiscalContent): String = when (content) {
        is FiscalContent.FiscalApiError -> {
            if (content.text.isNullOrBlank()) {
                resources.getString(R.string.fiscal_check_printing_error)
            } else {
                ""
            }
        }
        else -> ""
    }

}
