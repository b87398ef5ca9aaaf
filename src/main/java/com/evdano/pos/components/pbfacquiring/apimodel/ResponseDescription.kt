/*
 * Known response description text, matched as the exact Russian string in pbfValue.
 */
package com.evdano.pos.components.pbfacquiring.apimodel

@Suppress("ClassName")
enum class ResponseDescription(val pbfValue: String) {
    OPERATION_NOT_FOUND("Операция не найдена")
}
