/*
 * Holds alcohol details for an assortment item; each field may be null when unknown.
 */
package com.evdano.mobile.pos.model.domain

import java.math.BigDecimal

data class AlcoholDB(var hasExciseMark: Boolean?,
                     var alcoholProductCode: Int?,
                     var bottleVolume: BigDecimal?,
                     var alcoholByVolume: BigDecimal?)
