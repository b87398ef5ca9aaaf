/*
 * Two kinds of field error: an empty value or a wrongly formatted value.
 */
package com.evdano.mobile.pos.view.ipdatadialog.mvi

enum class FieldError {
    EMPTY_FIELD_ERROR,
    INVALID_FORMAT_ERROR
}
