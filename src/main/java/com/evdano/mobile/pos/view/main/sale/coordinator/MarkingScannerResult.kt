/*
 * Carries the assortment id returned by the marking code scanner screen.
 */
package com.evdano.mobile.pos.view.main.sale.coordinator

import com.evdano.mobile.domain.BaseId

data class MarkingScannerResult(val assortmentId: BaseId?)
