/*
 * Stores a discount definition in Realm as a RealmModel, with the counterparty tags and assortment
 * references it applies to, optional levels and an optional special price. cascadeDelete walks the
 * owned children, so removing a discount also clears the objects it references.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass(name = DiscountRealm.NAME)
open class DiscountRealm(id: BaseIdRealm?,
                         name: String?,
                         allProducts: Boolean,
                         counterpartyTags: RealmList<RealmString>,
                         assortmentPaths: RealmList<BaseIdRealm>,
                         assortments: RealmList<BaseIdRealm>) : RealmModel {

    var id: BaseIdRealm? = id

    var name: String? = name

    var allProducts: Boolean = allProducts

    var counterpartyTags: RealmList<RealmString> = counterpartyTags

    var assortmentPaths: RealmList<BaseIdRealm> = assortmentPaths

    var assortments: RealmList<BaseIdRealm> = assortments

    var level: RealmList<DiscountLevelRealm>? = null

    var specialPrice: SpecialPriceRealm? = null

    /**
     * For each list, children cascade first and then deleteAllFromRealm removes the list's
     * objects; map is used only for its side effects and its result is dropped.
     */
    fun cascadeDelete(){
        id?.deleteFromRealm()

        counterpartyTags.map { it.cascadeDelete() }
        counterpartyTags.deleteAllFromRealm()

        assortmentPaths.map { it.cascadeDelete() }
        assortmentPaths.deleteAllFromRealm()

        assortments.map { it.cascadeDelete() }
        assortments.deleteAllFromRealm()

        level?.map{ it.cascadeDelete() }
        level?.deleteAllFromRealm()

        specialPrice?.cascadeDelete()
        specialPrice?.deleteFromRealm()
    }

    /**
     * The no-argument form Realm needs sets allProducts to true, starts with empty lists, and
     * leaves id, name, level and specialPrice null.
     */
    constructor() : this(null, null, true, RealmList(), RealmList(), RealmList())

    companion object{

        const val NAME = "Discount"
    }
}
