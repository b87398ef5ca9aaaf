/*
 * Read side of the scanner event relay; ConfirmedCode carries the parsed tracking code together
 * with the raw scanned text.
 */
package com.evdano.mobile.pos.view.main.codeScanner

import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import kotlinx.coroutines.flow.Flow

interface ICodeScannerRelay {
    sealed class CodeScannerEvent {
        data class ConfirmedCode(val code: FullTrackingCode, val rawCode: String) : CodeScannerEvent()
    }

    fun observe(): Flow<CodeScannerEvent>
}
