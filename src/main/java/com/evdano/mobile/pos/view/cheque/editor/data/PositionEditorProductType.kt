/*
 * Classifies an assortment item for the position editor; partial disposability is checked before
 * trackability, so an item matching both yields PD.
 */
package com.evdano.mobile.pos.view.cheque.editor.data

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.utils.isTypeTrackable

enum class PositionEditorProductType {
    DEFAULT, MP, PD;

    companion object {
        fun create(assortment: Assortment) = when {
            assortment.isPartialDisposable() -> PD
            isTypeTrackable(assortment.trackingType) -> MP
            else -> DEFAULT
        }
    }
}
