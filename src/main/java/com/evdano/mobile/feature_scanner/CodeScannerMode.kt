/*
 * Modes a code scanner can run in; OpenScanner carries one.
 */
package com.evdano.mobile.feature_scanner

enum class CodeScannerMode {
    COMMON,
    MARKING_SALES,
    MARKING_RETURN,
    MARKING_EDIT_POSITION,
    CREATE_PRODUCT,
    RAW_STRING
}
