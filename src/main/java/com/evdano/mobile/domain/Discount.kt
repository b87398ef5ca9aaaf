/*
 * Holds one discount rule and answers two separate questions: whether it covers a given assortment
 * item, and whether it covers a given counterparty.
 */
package com.evdano.mobile.domain

data class Discount(
    val id: BaseId,
    val name: String,
    val allProducts: Boolean,
    val counterpartyTags: List<String>,
    val assortmentPaths: List<BaseId>,
    val assortments: List<BaseId>,
    val level: List<DiscountLevel>? = null,
    val specialPrice: SpecialPrice? = null
) {
    /**
     * True for every item when allProducts is set; otherwise an item matches if its own id or
     * parent id is listed, or its path holds any listed path's msId.
     */
    fun isApplicable(assortment: Assortment?): Boolean {
        if (allProducts) {
            return allProducts
        }
        if (assortment != null) {
            var contains = false
            for (it in assortments) {
                if (it == assortment.id || it == assortment.parentId) {
                    contains = true
                }
            }
            for (it in assortmentPaths) {
                // The match ignores case, and a null path never matches.
                if (assortment.path?.contains(it.msId, true) == true) {
                    contains = true
                }
            }
            return contains
        }
        return false
    }

    /**
     * An empty tag list covers everyone, a null counterparty included; otherwise a null
     * counterparty gets false and others need one shared tag.
     */
    fun isApplicable(counterparty: Counterparty?): Boolean {
        var contains = false
        if (counterparty == null) {
            if (counterpartyTags.size == 0) {
                return true
            }
        } else {
            if(counterpartyTags.size <= 0) {
                return true
            }
            if(counterparty.tags!!.size > 0) {
                for(ct in counterpartyTags) {
                    for(ctc in counterparty.tags!!) {
                        if (ct == ctc) {
                            contains = true
                        }
                    }
                    if(contains) {
                        break;
                    }
                }
            }
        }

        return contains
    }
}
