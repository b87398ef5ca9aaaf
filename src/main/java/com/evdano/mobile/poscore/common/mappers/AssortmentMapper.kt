/*
 * Converts an assortment item between its stored AssortmentRealm form and the domain Assortment,
 * handing ids, prices, images, packs, bundle components, attributes and alcohol data to the
 * injected mappers. Reading wraps the whole construction in a try block, so a failure logs the
 * stored alcohol data before the exception is rethrown. Writing builds the record from six
 * constructor arguments and then assigns the other fields one by one.
 */
package com.evdano.mobile.poscore.common.mappers

import android.util.Log
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.poscore.common.utils.toRealmList
import com.evdano.mobile.poscore.model.AssortmentRealm
import com.evdano.mobile.poscore.model.RealmBigDecimal
import com.evdano.mobile.poscore.model.RealmString
import javax.inject.Inject

/**
 * Maps assortment between Realm models and domain models.
 */
class AssortmentMapper @Inject constructor(
    private val idMapper: IdMapper,
    private val salesPriceMapper: SalesPriceMapper,
    private val imageMapper: ImageMapper,
    private val packMapper: PackMapper,
    private val bundleComponentMapper: BundleComponentMapper,
    private val nameValueMapper: NameValueMapper,
    private val alcoholMapper: AlcoholMapper
) {

    /**
     * The required fields id, name and paymentItemType are asserted non-null with !!, so a record
     * lacking any of them throws. Nullable lists such as barcodes, salesPrice and packs fall back
     * to empty lists, and a missing partialDisposal becomes false.
     */
    fun toDomain(assortmentRealm: AssortmentRealm): Assortment {
        return try {
            Assortment(
                index = assortmentRealm.index,
                id = idMapper.toDomain(assortmentRealm.id!!),
                name = assortmentRealm.name!!,
                code = assortmentRealm.code,
                barcodes = assortmentRealm.barcodes?.map { it.value } ?: emptyList(),
                salesPrice = assortmentRealm.salesPrice?.map { salesPriceMapper.toDomain(it) } ?: emptyList(),
                vat = assortmentRealm.vat,
                uom = assortmentRealm.uom,
                paymentItemType = assortmentRealm.paymentItemType!!,
                productFolder = assortmentRealm.productFolder?.let { idMapper.toDomain(it) },
                isDiscountProhibited = assortmentRealm.isDiscountProhibited,
                stock = assortmentRealm.stock.value,
                reserve = assortmentRealm.reserve.value,
                image = assortmentRealm.image?.let { imageMapper.toDomain(it) },
                productCode = assortmentRealm.productCode,
                article = assortmentRealm.article,
                volume = assortmentRealm.volume?.value,
                alcohol = assortmentRealm.alcohol?.let { alcoholMapper.toDomain(it) },
                parentId = assortmentRealm.parentId?.let { idMapper.toDomain(it) },
                trackingType = assortmentRealm.trackingType,
                ppeType = assortmentRealm.ppeType,
                partialDisposal = assortmentRealm.partialDisposal ?: false,
                path = assortmentRealm.path,
                soldByWeight = assortmentRealm.soldByWeight,
                isFavoriteFlag = assortmentRealm.isFavoriteFlag,
                onTap = assortmentRealm.onTap,
                attributes = assortmentRealm.attributes.map(nameValueMapper::toDomain),
                components = assortmentRealm.components.map(bundleComponentMapper::toDomain),
                bundles = assortmentRealm.bundles.map(idMapper::toDomain),
                packs = assortmentRealm.packs?.map(packMapper::toDomain) ?: emptyList()
            )
        } catch (e: Exception) {
            // Log.wtf reports at the highest severity and logs only the alcohol value. The same
            // exception then propagates, so callers still see the failure.
            Log.wtf(this::class.simpleName, "${assortmentRealm.alcohol}")
            throw e
        }
    }

    fun toRealm(assortment: Assortment): AssortmentRealm {
        val index = assortment.index
        val id = idMapper.toRealm(assortment.id)
        val name = assortment.name
        val path = assortment.path
        val barcodes = assortment.barcodes.toRealmList { RealmString(it) }
        val salesPrice = assortment.salesPrice.toRealmList(salesPriceMapper::toRealm)
        val realm = AssortmentRealm(index, id, name, path, barcodes, salesPrice)

        realm.code = assortment.code
        realm.productCode = assortment.productCode
        realm.article = assortment.article
        realm.uom = assortment.uom
        realm.soldByWeight = assortment.soldByWeight
        realm.volume = assortment.volume?.let { RealmBigDecimal(it) }
        realm.vat = assortment.vat
        realm.image = assortment.image?.let(imageMapper::toRealm)
        realm.stock = RealmBigDecimal(assortment.stock)
        realm.reserve = RealmBigDecimal(assortment.reserve)
        realm.alcohol = assortment.alcohol?.let(alcoholMapper::toRealm)
        realm.productFolder = assortment.productFolder?.let(idMapper::toRealm)
        realm.attributes = assortment.attributes.toRealmList(nameValueMapper::toRealm)
        realm.components = assortment.components.toRealmList(bundleComponentMapper::toRealm)
        realm.bundles = assortment.bundles.toRealmList(idMapper::toRealm)
        realm.searchString = assortment.searchString
        realm.isEmptyFlag = assortment.isEmptyFlag
        realm.isFavoriteFlag = assortment.isFavoriteFlag
        realm.parentId = assortment.parentId?.let(idMapper::toRealm)
        realm.trackingType = assortment.trackingType
        realm.isDiscountProhibited = assortment.isDiscountProhibited
        realm.paymentItemType = assortment.paymentItemType
        realm.ppeType = assortment.ppeType
        realm.partialDisposal = assortment.partialDisposal
        realm.packs = assortment.packs.toRealmList(packMapper::toRealm)
        realm.onTap = assortment.onTap

        return realm
    }
}
