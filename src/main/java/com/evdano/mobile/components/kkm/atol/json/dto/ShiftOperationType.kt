/*
 * Names the two shift operations; toString gives strings such as "openShift".
 */
package com.evdano.mobile.components.kkm.atol.json.dto

enum class ShiftOperationType constructor(private val opname: String) {
    OPEN("openShift"),
    CLOSE("closeShift");

    override fun toString(): String = opname
}
