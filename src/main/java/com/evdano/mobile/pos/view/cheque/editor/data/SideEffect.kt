/*
 * One-off outputs of the position editor, split into navigation requests and UI messages, so a
 * consumer can handle them with an exhaustive when over the sealed hierarchy.
 */
package com.evdano.mobile.pos.view.cheque.editor.data

import androidx.annotation.StringRes
import com.evdano.mobile.domain.BaseId
import java.math.BigDecimal

sealed class SideEffect {
    sealed class Navigation : SideEffect() {
        object OpenCodeList : Navigation()
        object BackAfterDelete : Navigation()
        object Back : Navigation()
        /**
         * Tells the scanner which assortment item it serves and whether scans add or delete codes.
         */
        data class OpenScanner(val assortmentId: BaseId, val mode: PositionTrackingCodeScannerMode) : Navigation()
    }

    sealed class UiCommand : SideEffect() {
        data class ErrorEvent(@StringRes val text: Int, val mrpPrice: BigDecimal? = null) : UiCommand()
        data class WarningEvent(@StringRes val text: Int, val mrpPrice: BigDecimal? = null) : UiCommand()
    }
}
