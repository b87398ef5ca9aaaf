/*
 * Converts a variant assortment DTO into the domain Assortment by combining the variant's own
 * fields with values from its parent product, which is nested in the DTO. Shared fields come from
 * mapCommonFields. Product fields are read from assortmentTO.product, which must be non-null, or
 * the mapping throws a NullPointerException. Where both the variant and its product can supply a
 * value, as with VAT and image, the variant's value wins.
 */
package com.evdano.mobile.api_impl.posapi.mappers.assortment

import com.evdano.mobile.domain.Alcohol
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.Image
import com.evdano.mobile.domain.NameValue
import com.evdano.mobile.domain.Pack
import com.evdano.mobile.pos.model.dto.AssortmentTO
import com.evdano.mobile.pos.model.mappers.MetaMapper
import javax.inject.Inject

class VariantAssortmentMapper @Inject constructor(
        metaMapper: MetaMapper
) :
        BaseAssortmentMapper(metaMapper)
{
    override fun invoke(assortmentTO: AssortmentTO): Assortment {

        val assortmentMainFields = mapCommonFields(assortmentTO)

        val name:              String = assortmentTO.name
        val code:              String? = assortmentTO.code
        val uom:               String? = assortmentTO.uom

        // Product meta goes through the MetaMapper held by the base class, which gives the parent
        // product's identifier in domain form.
        val productMeta     = metaMapper.invoke(assortmentTO.product!!.meta)
        val productArticle  = assortmentTO.product!!.article
        val productCode     = assortmentTO.product!!.code
        val productSoldByWeight = assortmentTO.product!!.soldByWeight ?: false
        // VAT falls back from the variant to the product and then to "0". For example, a null
        // variant VAT with product "18" gives "18", and both null gives "0".
        val productVat      = if (assortmentTO.vat == null) if (assortmentTO.product!!.vat == null) "0" else assortmentTO.product!!.vat else assortmentTO.vat
        val vat                  = safeIntValue(productVat)
        // A null characteristics map gives an empty list. Each map entry becomes one NameValue.
        val characteristics =
                assortmentTO.characteristics.orEmpty()
                        .map { entry ->
                            NameValue(entry.key, entry.value)
                        }

        val reserve = assortmentTO.product!!.reserve
        val stock   = assortmentTO.product!!.stock

        // An image from the common mapping takes priority. The product image is used only when
        // that is null, and the result stays null if the product has none either.
        val productImage = assortmentMainFields.image
                ?:
                assortmentTO.product!!.image?.let { imageTO ->
                    Image(imageTO.href, imageTO.miniature, imageTO.tiny)
                }

        // For alcoholic items, the product's excise-mark flag, volume and alcohol percent must all
        // be present, or the non-null assertions throw. The product code may be null.
        val productAlcohol = if (assortmentTO.egaisIsAlcoholic) {
            Alcohol(assortmentTO.product!!.egaisHasExciseMark!!,
                    assortmentTO.product!!.egaisProductCode,
                    assortmentTO.product!!.egaisVolume!!,
                    assortmentTO.product!!.egaisAlcoholPercent!!)
        } else {
            null
        }

        val isDiscountProhibited = assortmentTO.product!!.isDiscountProhibited ?: false

        val paymentItemType = assortmentTO.product!!.paymentItemType

        val trackingType = assortmentTO.product!!.trackingType

        val ppeType = assortmentTO.product!!.ppeType

        val isPartialDisposal = assortmentTO.partialDisposal ?: false

        // Missing packs become an empty list rather than null.
        val packs = assortmentTO.packs?.map { Pack(it.id, it.name, it.quantity, it.barcode )} ?: emptyList()

        return Assortment(
                assortmentMainFields.index,
                assortmentMainFields.id,
                name,
                code,
                uom,
                vat,
                assortmentMainFields.salesPrices,
                assortmentMainFields.barcodes,

                paymentItemType,

                assortmentMainFields.productFolder,
                assortmentMainFields.productFolderPath,

        // Поля модификации
                productMeta,
                productCode,
                productSoldByWeight,
                productArticle,
                reserve,
                stock,

                characteristics,

        // Изображение как у товара, но приоритет у модификации
                productImage,
                productAlcohol,
                trackingType,

        // товар
                isDiscountProhibited,
                ppeType,
                isPartialDisposal,
                packs,
                assortmentMainFields.isFavorite
        )
    }
}
