/*
 * Declares a suspending check reporting whether an assortment's sale is prohibited.
 */
package com.evdano.mobile.pos.usecase.ischesniivalidationrequired

import com.evdano.mobile.domain.Assortment

interface IFfd11SellProhibitedUC {
    suspend operator fun invoke(assortment: Assortment?): Boolean
}
