/*
 * Converts assortment short records between the stored Realm form and the domain form, in both
 * directions. Nested values go through the injected id, image and bundle component mappers, so
 * those must accept the shapes passed here. Reading is strict about the name but lenient about
 * partial disposal and barcodes. Writing fills the constructor first and then assigns the
 * collections and amounts on the new object.
 */
package com.evdano.mobile.poscore.common.mappers

import android.util.Log
import com.evdano.mobile.domain.AssortmentShort
import com.evdano.mobile.poscore.common.utils.toRealmList
import com.evdano.mobile.poscore.model.AssortmentShortRealm
import com.evdano.mobile.poscore.model.RealmBigDecimal
import com.evdano.mobile.poscore.model.RealmString
import javax.inject.Inject

class AssortmentShortMapper @Inject constructor(
    private val idMapper: IdMapper,
    private val imageMapper: ImageMapper,
    private val bundleComponentMapper: BundleComponentMapper
) {
    fun toDomain(assortmentShortRealm: AssortmentShortRealm): AssortmentShort {
        // Logs id and name on every conversion, before the name check below, so a record missing
        // its name is still logged before it fails.
        Log.i("AssortmentShortMapper", "${assortmentShortRealm.id} ${assortmentShortRealm.name}")
        // A null name throws here, a null partial disposal flag becomes false and a null barcode
        // list becomes an empty list. Stock and reserve are unwrapped to plain values.
        return AssortmentShort(
            assortmentShortRealm.index,
            assortmentShortRealm.id?.let {
                idMapper.toDomain(it)
            },
            assortmentShortRealm.name!!,
            assortmentShortRealm.code,
            assortmentShortRealm.article,
            assortmentShortRealm.uom,
            assortmentShortRealm.image?.let { imageMapper.toDomain(it) },
            assortmentShortRealm.trackingType,
            assortmentShortRealm.isDiscountProhibited,
            assortmentShortRealm.isAlcoholic,
            assortmentShortRealm.paymentItemType,
            assortmentShortRealm.ppeType,
            assortmentShortRealm.partialDisposal ?: false,
            components = assortmentShortRealm.components.toList().map {
                bundleComponentMapper.toDomain(it)
            },
            stock = assortmentShortRealm.stock.value,
            reserve = assortmentShortRealm.reserve.value,
            barcodes = assortmentShortRealm.barcodes?.toList()?.map { it.value } ?: emptyList()
        )
    }

    fun toRealm(assortmentShort: AssortmentShort): AssortmentShortRealm {
        return AssortmentShortRealm(
            assortmentShort.index,
            assortmentShort.id?.let {
                idMapper.toRealm(it)
            },
            assortmentShort.name,
            assortmentShort.code,
            assortmentShort.article,
            assortmentShort.uom,
            assortmentShort.image?.let { imageMapper.toRealm(it) },
            assortmentShort.trackingType,
            assortmentShort.isDiscountProhibited,
            assortmentShort.isAlcoholic,
            assortmentShort.paymentItemType,
            assortmentShort.ppeType,
            assortmentShort.partialDisposal
        ).also {
            // Components, stock, reserve and barcodes are not constructor arguments, so they are
            // set after construction. Each barcode string is wrapped in its own RealmString.
            it.components = assortmentShort.components.toRealmList(bundleComponentMapper::toRealm)
            it.stock = RealmBigDecimal(assortmentShort.stock)
            it.reserve = RealmBigDecimal(assortmentShort.reserve)
            it.barcodes = assortmentShort.barcodes.toRealmList { barcode -> RealmString(barcode) }
        }
    }

}
