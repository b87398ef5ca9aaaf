/*
 * Holds one RecalcMetaTO as its only property, named meta.
 */
package com.evdano.mobile.pos.model.dto.recalc

data class RecalcAssortmentTO(val meta: RecalcMetaTO)
