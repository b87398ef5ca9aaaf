/*
 * Enumerates six scanner modes as bare constants with no fields or behaviour.
 */
package com.evdano.mobile.pos.view.main.codeScanner

enum class CodeScannerMode {
    COMMON,
    MARKING_SALES,
    MARKING_RETURN,
    MARKING_EDIT_POSITION,
    CREATE_PRODUCT,
    RAW_STRING
}
