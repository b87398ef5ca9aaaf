package com.evdano.mobile.components.kkm.atol.json.dto

/**
 * Lists the two correction types, each carrying its operation name string.
 */
enum class CorrectionType(val opname: String) {
    SELF("self"),
    INSTRUCTION("instruction")
}
