/*
 * Mutable split of one sum into cash, non-cash, QR and advance parts.
 */
package com.evdano.mobile.core_room.entities

import java.math.BigDecimal

class ComplexSumRoom(
    var cash: BigDecimal,
    var nonCash: BigDecimal,
    var qr: BigDecimal,
    var byAdvance: BigDecimal
)
