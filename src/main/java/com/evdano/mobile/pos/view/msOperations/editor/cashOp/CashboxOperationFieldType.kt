/*
 * Names the two cashbox form fields; toString gives each field's lower-case key.
 */
package com.evdano.mobile.pos.view.msOperations.editor.cashOp

enum class CashboxOperationFieldType(private val str: String) {
    COMMENT("comment"),
    SUMM("summ");

    override fun toString(): String = str
}
