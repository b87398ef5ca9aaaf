/*
 * Wraps one RecalcMetaTO under the meta property for bonus data.
 */
package com.evdano.mobile.pos.model.dto.recalc

data class BonusMetaTO(val meta: RecalcMetaTO)
