/*
 * Persists a discount rule in Realm and decides whether it applies to a given assortment item and
 * counterparty. Product scope is either all products or a set of explicit assortment ids and path
 * ids, and counterparty scope is a set of required tags. cascadeDelete removes the rule's owned
 * child objects.
 */
package com.evdano.mobile.poscore.model

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.poscore.common.mappers.IdMapper
import com.evdano.mobile.poscore.model.logic.DiscountLevel

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass

/**
 * Every constructor parameter has a default, so Kotlin also emits the no-argument constructor
 * Realm needs, and the init block copies the arguments over the field defaults.
 */
@RealmClass
open class Discount(discountId: BaseId? = null,
                    name: String? = null,
                    allProducts: Boolean = true,
                    counterpartyTags: RealmList<RealmString> = RealmList(),
                    assortmentPaths: RealmList<BaseId> = RealmList(),
                    assortments: RealmList<BaseId> = RealmList()): RealmModel {
    var id : BaseId? = null

    var name: String? = null
    /**
     * The field default is false, but init overwrites it with the constructor argument, which
     * defaults to true.
     */
    var allProducts = false
    lateinit var counterpartyTags : RealmList<RealmString>
    lateinit var assortmentPaths : RealmList<BaseId>
    lateinit var assortments : RealmList<BaseId>

    var level: RealmList<DiscountLevel>? = null

    var specialPrice: SpecialPrice? = null

    init {
        this.id = discountId
        this.name = name
        this.allProducts = allProducts
        this.counterpartyTags = counterpartyTags
        this.assortmentPaths = assortmentPaths
        this.assortments = assortments
    }

    /**
     * Returns true at once for all-product discounts; otherwise a null assortment never matches.
     */
    fun isApplicable(assortment: Assortment?): Boolean {
        if (allProducts) return allProducts

        var isApplicable = allProducts

        if (assortment != null) {
            val idMapper = IdMapper()

            //check explicit assortments
            assortments.forEach {
                val currentAssortmentId = idMapper.toDomain(it)
                // An entry matches the item itself or any item whose parentId equals it.
                if (currentAssortmentId == assortment.id
                    || currentAssortmentId == assortment.parentId) {
                    isApplicable = true
                }
            }

            //check paths
            assortmentPaths.forEach {
                // This is a case-insensitive substring test, so a stored id "ab" matches a path
                // "/x/AB/y".
                if (assortment.path?.contains(it.msId, true) == true) {
                    isApplicable = true
                }
            }
        }

        return allProducts || isApplicable
    }

    /**
     * With no counterparty the discount applies only when it requires no tags. Otherwise it
     * applies when it requires none or shares at least one tag with the counterparty. For example,
     * tags [vip] give true against [new, vip] and false against [].
     */
    fun isApplicable(counterparty: Counterparty?): Boolean {
        var isApplicable =
            if (counterparty == null) {
                this.counterpartyTags.size == 0
            } else {
                this.counterpartyTags.size <= 0 || counterparty.tags!!.size > 0 && run {
                    var isTagEquals = false
                    this.counterpartyTags.forEach { searchedTag ->
                        counterparty.tags!!.forEach { counterpartyTag ->
                            if (searchedTag == counterpartyTag) {
                                isTagEquals = true
                            }
                        }
                        if (isTagEquals) {
                            // Stops scanning at the first discount tag that found a match.
                            return@run true
                        }
                    }
                    false
                }
            }
        return isApplicable
    }

    /**
     * Each child's own cascadeDelete runs before its row is removed, so nested objects are cleared
     * while still reachable.
     */
    fun cascadeDelete() {
        id?.deleteFromRealm()
        counterpartyTags.map { it.cascadeDelete() }
        counterpartyTags.deleteAllFromRealm()
        assortmentPaths.map { it.cascadeDelete() }
        assortmentPaths.deleteAllFromRealm()
        assortments.map { it.cascadeDelete() }
        assortments.deleteAllFromRealm()
        level?.map { it.cascadeDelete() }
        level?.deleteAllFromRealm()
        specialPrice?.cascadeDelete()
        specialPrice?.deleteFromRealm()
    }
}
