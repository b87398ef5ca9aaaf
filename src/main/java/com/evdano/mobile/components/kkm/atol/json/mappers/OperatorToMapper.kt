/*
 * Maps a CashierKkm to an OperatorTO, passing inn through as vatin and capping the operator name
 * length.
 */
package com.evdano.mobile.components.kkm.atol.json.mappers

import com.evdano.mobile.components.kkm.atol.json.dto.OperatorTO
import com.evdano.mobile.components.kkm.model.CashierKkm

import io.reactivex.functions.Function

const val MAX_OPERATOR_NAME_LENGTH = 64

class OperatorToMapper : Function<CashierKkm, OperatorTO> {
    override fun apply(t: CashierKkm): OperatorTO {
        return with(t) {
            OperatorTO(
                name = if (name != null && name.length > MAX_OPERATOR_NAME_LENGTH) {
                    // A 70-character name keeps only indices 0 to 63, while a null or shorter name
                    // passes through unchanged.
                    name.substring(0, MAX_OPERATOR_NAME_LENGTH)
                } else {
                    name
                },
                vatin = inn
            )

        }
    }
}
