/*
 * Wraps a MetaTO from the parent dto package under the meta property.
 */
package com.evdano.mobile.pos.model.dto.recalc

import com.evdano.mobile.pos.model.dto.MetaTO

data class BonusProgram(val meta: MetaTO)
