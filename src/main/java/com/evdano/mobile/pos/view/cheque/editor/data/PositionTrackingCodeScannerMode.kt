/*
 * Scanner mode carried by OpenScanner: whether scanned codes are added or deleted.
 */
package com.evdano.mobile.pos.view.cheque.editor.data

enum class PositionTrackingCodeScannerMode {
    ADD_CODE, DELETE_CODE
}
