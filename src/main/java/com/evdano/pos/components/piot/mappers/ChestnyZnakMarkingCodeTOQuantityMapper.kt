/*
 * Returns innerUnitCount only when the code's groupIds contain OTP_CODE. Null groupIds count as
 * empty, so the result is null.
 */
package com.evdano.pos.components.piot.mappers

import com.evdano.pos.components.piot.dto.ChestnyZnakMarkingCodeTO

class ChestnyZnakMarkingCodeTOQuantityMapper {
    companion object {
        private const val OTP_CODE = 12
    }

    fun map(code: ChestnyZnakMarkingCodeTO): Int? {
        return code.innerUnitCount.takeIf {
            (code.groupIds ?: arrayListOf()).contains(OTP_CODE)
        }
    }
}
