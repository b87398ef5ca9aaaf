package com.evdano.mobile.pos.view.main.codeScanner

import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.keylistener.KeyboardEvent
import com.evdano.mobile.pos.common.toNullable
import java.io.Serializable
import kotlinx.coroutines.flow.FlowCollector

class CodeScannerFragment() {
    /**
     * Thin wrappers over MainNavigationDirections; the private constructor leaves the companion
     * functions as the only entry point.
     */
    class MainDirections private constructor() {
        companion object {
            fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

            fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

            fun actionToPositionEditor(index: String, position: Int): NavDirections =
                MainNavigationDirections.actionToPositionEditor(index, position)

            fun actionNoBluetoothPermissions(): NavDirections = MainNavigationDirections.actionNoBluetoothPermissions()

            fun actionNoBluetoothPermissionsDialog(): NavDirections = MainNavigationDirections.actionNoBluetoothPermissionsDialog()

            /**
             * isScannerApiUsing defaults to false, so existing callers can omit it.
             */
            fun actionToCodeScanner(
                codeScannerMode: Serializable,
                needShowMultipleDialog: Boolean,
                title: String?,
                isScannerApiUsing: Boolean = false
            ): NavDirections = MainNavigationDirections.actionToCodeScanner(codeScannerMode, needShowMultipleDialog, title, isScannerApiUsing)
        }
    }

    /**
     * Forwards each keyboard event to the fragment's hardware scanner; while mHardwareScanner is
     * null, events are dropped.
     */
    private class KeyboardEventCollector(
        private val fragment: com.evdano.mobile.pos.view.main.codeScanner.CodeScannerFragment
    ) : FlowCollector<KeyboardEvent> {
        override suspend fun emit(value: KeyboardEvent) {
            when (value) {
                is KeyboardEvent.KeyDown ->
                    fragment.mHardwareScanner?.onKeyDown(value.keyCode, value.event)
                is KeyboardEvent.KeyUp ->
                    fragment.mHardwareScanner?.onKeyUp(value.keyCode, value.event)
                is KeyboardEvent.KeyLongPress ->
                    fragment.mHardwareScanner?.onKeyLongPress(value.keyCode, value.event)
                is KeyboardEvent.KeyMultiple ->
                    fragment.mHardwareScanner?.onKeyMultiple(value.keyCode, value.repeatCount, value.event)
            }
        }
    }

    /**
     * Prefers the relay when one is present and falls back to the legacy confirm path otherwise.
     */
    private suspend fun sendMarkingConfirmEvent(event: CodeScannerViewModel.ScanUiEvent.MarkingConfirmEvent) {
        val relay = eventRelay.toNullable()
        if (relay != null) {
            relay.send(
                ICodeScannerRelay.CodeScannerEvent.ConfirmedCode(
                    event.trackingCode,
                    event.rawCode
                )
            )
        } else {
            sendLegacyConfirmEvent(event)
        }
    }

    /**
     * Maps each view-model scan event to exactly one screen action.
     */
    private fun handleScanUiEvent(scanUiEvent: CodeScannerViewModel.ScanUiEvent) {
        when (scanUiEvent) {
            is CodeScannerViewModel.ScanUiEvent.MarkingNotMatchingSnackBarEvent ->
                showMarkingNotMatchingSnackbar(scanUiEvent.isDataMatrix)
            is CodeScannerViewModel.ScanUiEvent.CustomSnackBarEvent ->
                showCustomSnackbar(
                    scanUiEvent.barcode,
                    scanUiEvent.result,
                    scanUiEvent.withCreateButton,
                    scanUiEvent.priceType)
            is CodeScannerViewModel.ScanUiEvent.MarkingNotFoundGTINSnackbarEvent ->
                showMarkingNotFoundGTINSnackbar(scanUiEvent.gtin.orEmpty())
            is CodeScannerViewModel.ScanUiEvent.AssortmentFoundCountEvent ->
                onAssortmentFound(
                    scanUiEvent.assortment,
                    scanUiEvent.count
                )
            is CodeScannerViewModel.ScanUiEvent.AssortmentFoundEvent ->
                onAssortmentFound(scanUiEvent.assortment)
            is CodeScannerViewModel.ScanUiEvent.MarkingAssortmentFoundEvent ->
                onMarkingAssortmentFound(
                    scanUiEvent.assortment,
                    scanUiEvent.trackingCode,
                    scanUiEvent.rawCode
                )
            is CodeScannerViewModel.ScanUiEvent.MarkingAssortmentSkipFindingEvent ->
                onMarkingAssortmentSkipFinding(
                    scanUiEvent.trackingCode,
                    scanUiEvent.rawCode
                )
            is CodeScannerViewModel.ScanUiEvent.MultipleDialogEvent ->
                showMultipleChoicesDialog(scanUiEvent.barcode)
            is CodeScannerViewModel.ScanUiEvent.CreateAssortmentEvent ->
                onCreateAssortmentPressed(scanUiEvent.barcode)
            is CodeScannerViewModel.ScanUiEvent.CreateProductSnackBarEvent ->
                showCreateProductSnackbar(scanUiEvent.barcode)
            is CodeScannerViewModel.ScanUiEvent.MarkingPDAssortmentFoundEvent -> {
                onMarkingPDAssortmentFound(
                    assortment = scanUiEvent.assortment,
                    trackingCode = scanUiEvent.trackingCode,
                    rawCode = scanUiEvent.rawCode
                )
                // Scanning is resumed right after the partial-disposal result is handled, so the
                // next code can be read without reopening the scanner; skipped when mScanner is
                // null.
                mScanner?.continueScan()
            }
            is CodeScannerViewModel.ScanUiEvent.PDPackSizeErrorEvent -> {
                // A pack-size error only shows a snackbar and does not resume scanning here.
                showErrorSnackBar(getString(R.string.snackbar_marking_partial_disposal_pack_size))
            }
            is CodeScannerViewModel.ScanUiEvent.RawString ->
                closeScreen(scanUiEvent.barcode)
        }
    }
}
