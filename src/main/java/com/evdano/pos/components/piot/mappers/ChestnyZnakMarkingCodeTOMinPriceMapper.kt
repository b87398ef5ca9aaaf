/*
 * Returns the mrp as text, but only for codes whose groups include OTP_CODE or NCP_CODE.
 */
package com.evdano.pos.components.piot.mappers

import com.evdano.pos.components.piot.dto.ChestnyZnakMarkingCodeTO

class ChestnyZnakMarkingCodeTOMinPriceMapper {
    companion object {
        /**
         * The constants are const and inlined at compile time, so referencing them above their
         * declarations still gives their values.
         */
        private val MIN_PRICE_CODES = setOf(NCP_CODE, OTP_CODE)
        private const val OTP_CODE = 12
        private const val NCP_CODE = 16
    }

    /**
     * A null mrp gives null, and null groupIds count as empty, which also gives null. For example,
     * mrp 150 with groupIds [16] gives "150", while the same mrp with [3] gives null.
     */
    fun map(code: ChestnyZnakMarkingCodeTO): String? {
        return code.mrp?.toString()?.takeIf {
            (code.groupIds ?: arrayListOf()).any {
                MIN_PRICE_CODES.contains(it)
            }
        }

    }
}
