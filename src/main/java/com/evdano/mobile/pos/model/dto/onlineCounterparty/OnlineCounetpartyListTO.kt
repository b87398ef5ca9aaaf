/*
 * Holds a MetaTO with a mutable ArrayList of OnlineCounetpartyTO rows, not a read-only List.
 */
package com.evdano.mobile.pos.model.dto.onlineCounterparty

import com.evdano.mobile.pos.model.dto.MetaTO

data class OnlineCounetpartyListTO(val meta: MetaTO, val rows: ArrayList<OnlineCounetpartyTO>)
