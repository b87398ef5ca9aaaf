/*
 * Decides whether a discount covers a product and a counterparty: one overload checks product
 * scope (all products, assortment ids or path fragments), the other checks required counterparty
 * tags, so callers needing both must call each.
 */
package com.evdano.mobile.pos.model.domain

import com.evdano.mobile.domain.Id

data class DiscountDB(
    var id: Id? = null,
    var name: String? = null,
    var allProducts: Boolean,
    var counterpartyTags: List<String>,
    var assortmentPaths: List<Id>,
    var assortments: List<Id>
) {
    var level: List<DiscountLevelDB>? = null

    var specialPrice: SpecialPriceDB? = null

    /**
     * A null assortment is covered only when allProducts is set; otherwise an id must equal the
     * assortment's id or parentId, or an msId must occur in its path, ignoring case.
     */
    fun isApplicable(assortment: AssortmentDB?): Boolean {
        if (allProducts) return allProducts
        var applicable = false
        if (assortment != null) {
            assortments.forEach { id ->
                if (applicable) return@forEach
                applicable = id == assortment.id || id == assortment.parentId
            }
            assortmentPaths.forEach { id ->
                if (applicable) return@forEach
                if (assortment.path?.contains(id.msId, true) == true) {
                    applicable = true
                }
            }
        }

        return applicable
    }

    /**
     * With no required tags every counterparty qualifies; otherwise one shared tag suffices, e.g.
     * required [vip] against [new, vip] gives true; a non-null counterparty must have non-null
     * tags.
     */
    fun isApplicable(counterparty: CounterpartyDB?) : Boolean {
        if (counterparty == null) {
            return counterpartyTags.isEmpty()
        }
        if (counterpartyTags.isEmpty()) {
            return true
        }

        if (counterparty.tags!!.size > 0) {
            counterpartyTags.forEach { tag ->
                counterparty.tags!!.forEach {
                    if (tag == it) {
                        return true
                    }
                }
            }
        }

        return false
    }
}
