package com.evdano.mobile.domain

import com.evdano.mobile.domain.utils.isTypeTrackable
import com.evdano.pos.components.trackingcodeparser.TrackingType
import java.math.BigDecimal

/**
 * A catalogue item (product, variant, service or bundle) as the app works with it. The Realm
 * store keeps it as AssortmentRealm; poscore.model.Assortment is the older Realm-bound version of
 * this class.
 */
data class Assortment(
    val index: String,
    val id: BaseId,
    val name: String,
    val code: String? = null,
    val barcodes: List<String> = emptyList(),
    val salesPrice: List<SalesPrice> = emptyList(),
    val vat: Int? = null,
    val uom: String? = null,
    val paymentItemType: String? = null,
    val productFolder: BaseId? = null,
    val isDiscountProhibited: Boolean = false,
    val stock: BigDecimal = BigDecimal.ZERO,
    val reserve: BigDecimal = BigDecimal.ZERO,
    val image: Image? = null,
    val productCode: String? = null,
    val article: String? = null,
    val volume: BigDecimal? = null,
    val alcohol: Alcohol? = null,
    val parentId: BaseId? = null,
    val trackingType: String? = null,
    val ppeType: String? = null,
    val partialDisposal: Boolean = false,
    val path: String? = null,
    val soldByWeight: Boolean = false,
    val isFavoriteFlag: Boolean = false,
    val onTap: Boolean = false,
    val attributes: List<NameValue> = emptyList(),
    val components: List<BundleComponent> = emptyList(),
    val bundles: List<BaseId> = emptyList(),
    val packs: List<Pack> = emptyList()
) : CatalogItem {

    /** A product or a bundle as the server sends it. The code doubles as ean13, which is not kept apart. */
    constructor(
        index: String, id: BaseId, name: String, code: String?, uom: String?, vat: Int?,
        salesPrices: List<SalesPrice>, barcodes: List<String>, article: String?, ean13: String? = null,
        weighed: Boolean = false, properties: List<NameValue> = emptyList(),
        stock: BigDecimal = BigDecimal.ZERO, reserve: BigDecimal = BigDecimal.ZERO, alcohol: Alcohol? = null,
        discountProhibited: Boolean, partialDisposal: Boolean, packs: List<Pack> = emptyList(),
        trackingType: String?, isFavorite: Boolean, paymentItemType: String?, image: Image?,
        ppeType: String? = null, productFolder: BaseId?, productFolderPath: String?, onTap: Boolean = false,
        bundleComponents: List<BundleComponent> = emptyList()
    ) : this(
        index = index, id = id, name = name, code = code, barcodes = barcodes, salesPrice = salesPrices,
        vat = vat, uom = uom, paymentItemType = paymentItemType, productFolder = productFolder,
        isDiscountProhibited = discountProhibited, stock = stock, reserve = reserve, image = image,
        article = article, alcohol = alcohol, volume = alcohol?.bottleVolume, trackingType = trackingType,
        ppeType = ppeType, partialDisposal = partialDisposal, path = productFolderPath, soldByWeight = weighed,
        isFavoriteFlag = isFavorite, onTap = onTap, attributes = properties, components = bundleComponents,
        packs = packs
    )

    /** A service: no stock, no tracking. */
    constructor(
        index: String, id: BaseId, name: String, code: String?, uom: String?, vat: Int?,
        salesPrices: List<SalesPrice>, barcodes: List<String>, paymentItemType: String?,
        productFolder: BaseId?, productFolderPath: String?, isDiscountProhibited: Boolean, isFavorite: Boolean
    ) : this(
        index = index, id = id, name = name, code = code, barcodes = barcodes, salesPrice = salesPrices,
        vat = vat, uom = uom, paymentItemType = paymentItemType, productFolder = productFolder,
        isDiscountProhibited = isDiscountProhibited, path = productFolderPath, isFavoriteFlag = isFavorite
    )

    /** A variant: its own name, code and prices, the rest taken from its product (productMeta). */
    constructor(
        index: String, id: BaseId, name: String, code: String?, uom: String?, vat: Int?,
        salesPrices: List<SalesPrice>, barcodes: List<String>, paymentItemType: String?,
        productFolder: BaseId?, productFolderPath: String?,
        productMeta: BaseId, productCode: String?, productSoldByWeight: Boolean, productArticle: String?,
        reserve: BigDecimal, stock: BigDecimal, characteristics: List<NameValue>,
        productImage: Image?, productAlcohol: Alcohol?, trackingType: String?,
        isDiscountProhibited: Boolean, ppeType: String?, isPartialDisposal: Boolean, packs: List<Pack>,
        isFavorite: Boolean
    ) : this(
        index = index, id = id, name = name, code = code, barcodes = barcodes, salesPrice = salesPrices,
        vat = vat, uom = uom, paymentItemType = paymentItemType, productFolder = productFolder,
        isDiscountProhibited = isDiscountProhibited, stock = stock, reserve = reserve, image = productImage,
        productCode = productCode, article = productArticle, volume = productAlcohol?.bottleVolume,
        alcohol = productAlcohol, parentId = productMeta, trackingType = trackingType, ppeType = ppeType,
        partialDisposal = isPartialDisposal, path = productFolderPath, soldByWeight = productSoldByWeight,
        isFavoriteFlag = isFavorite, attributes = characteristics, packs = packs
    )

    val isAlcoholic: Boolean get() = alcohol != null

    /** Lower-case text that catalogue search matches each word against. */
    val searchString: String
        get() = listOfNotNull(name, code, article).joinToString(" ").lowercase()

    /** Items with nothing in stock sort after the rest, as the stock updates mark them. */
    val isEmptyFlag: Boolean
        get() = stock <= BigDecimal.ZERO

    fun isTracking() = isTypeTrackable(trackingType)

    fun isPartialDisposable() = trackingType == TrackingType.OTP.apiValue && partialDisposal

    /** A partially disposable item needs exactly one pack to know how many units a code holds. */
    fun isPartialDisposableAndNotSinglePack() = isPartialDisposable() && packs.size != 1

    /** The price of the given type, or zero when the item has none of that type. */
    fun getPrice(priceType: String): BigDecimal =
        salesPrice.firstOrNull { it.priceType == priceType }?.value ?: BigDecimal.ZERO

    /**
     * Stock left after what the cheque already holds, less the reserve not yet in the cheque when
     * reserves are kept. A bundle of services only is always available; a bundle whose result is
     * negative gives zero.
     */
    fun getAvailableQuantity(stockInCheque: BigDecimal, reserveInCheque: BigDecimal, reserveEnabled: Boolean): BigDecimal {
        val freeStock = stock.subtract(stockInCheque)
        val freeReserve = reserve.subtract(reserveInCheque)
        if (id.type == EntityType.BUNDLE.toString()) {
            if (components.none { it.assortmentId.type != EntityType.SERVICE.toString() }) return BigDecimal.ONE
            if (freeStock.subtract(if (reserveEnabled) freeReserve else BigDecimal.ZERO) < BigDecimal.ZERO) return BigDecimal.ZERO
        }
        return freeStock.subtract(if (reserveEnabled) freeReserve else BigDecimal.ZERO)
    }

    fun getAvailQuantity(stockInCheque: BigDecimal, reserveInCheque: BigDecimal, reserveEnabled: Boolean) =
        getAvailableQuantity(stockInCheque, reserveInCheque, reserveEnabled)
}
