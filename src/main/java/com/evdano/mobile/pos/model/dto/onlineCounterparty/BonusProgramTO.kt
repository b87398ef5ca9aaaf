/*
 * Holds only a MetaTO and no other fields of its own.
 */
package com.evdano.mobile.pos.model.dto.onlineCounterparty

import com.evdano.mobile.pos.model.dto.MetaTO

data class BonusProgramTO(val meta: MetaTO)
