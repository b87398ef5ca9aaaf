/*
 * Defines the Realm-stored assortment item (a product, bundle or service) with its identity, sale
 * prices, stock, reserve and owned child objects. getPrice picks one sale price by price type, and
 * getAvailQuantity works out how much can still be sold after the current cheque and any reserve
 * are taken off. cascadeDelete removes the owned children from Realm but leaves this object to the
 * caller. clone builds an unmanaged copy that clones most children but shares the barcodes and
 * salesPrice lists. equals and hashCode compare the same set of fields one by one.
 */
package com.evdano.mobile.poscore.model

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.poscore.common.ListUtils
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.math.BigDecimal

/**
 * The schema class is named "Assortment", so Realm queries and migrations use that name rather
 * than the Kotlin class name.
 */
@RealmClass(name = "Assortment", value = "Assortment")
open class AssortmentRealm() : RealmObject() {

  /**
   * Primary key of the stored object, which must be unique per item; the secondary constructor
   * sets it.
   */
  @PrimaryKey
  @Index
  var index: String = ""

  var id: BaseIdRealm? = null
  var name: String? = null
  var path: String? = null
  var barcodes: RealmList<RealmString>? = null
  var salesPrice: RealmList<SalesPriceRealm>? = null

  var code: String? = null
  var productCode: String? = null
  var article: String? = null
  var uom: String? = null
  var soldByWeight: Boolean = false
  var volume: RealmBigDecimal? = null
  var vat: Int? = null
  var image: ImageRealm? = null
  var stock: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)
  var reserve: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)

  var alcohol: AlcoholRealm? = null

  @Ignore
  var isAlcoholic: Boolean = false
    get() = alcohol != null
    private set

  var productFolder: BaseIdRealm? = null

  var attributes: RealmList<NameValueRealm> = RealmList()
  var components: RealmList<BundleComponentRealm> = RealmList()
  var bundles: RealmList<BaseIdRealm> = RealmList()

  /**
   * These indexed fields speed up Realm queries that filter the assortment list by search text,
   * emptiness and favourite state.
   */
  @Index
  var searchString: String? = ""

  @Index
  var isEmptyFlag: Boolean = true

  @Index
  var isFavoriteFlag: Boolean = false

  var parentId: BaseIdRealm? = null

  var trackingType: String? = null

  var isDiscountProhibited: Boolean = false
  var paymentItemType: String? = null
  var ppeType: String? = null
  var partialDisposal: Boolean? = null

  /**
   * The field is nullable, but it starts as an empty list, so callers still use safe calls on it.
   */
  var packs: RealmList<PackRealm>? = RealmList()

  var onTap: Boolean = false

  constructor(
    index: String,
    id: BaseIdRealm?,
    name: String?,
    path: String?,
    barcodes: RealmList<RealmString>?,
    salesPrice: RealmList<SalesPriceRealm>?
  ) : this() {

    this.index = index
    this.id = id
    this.name = name
    this.path = path
    this.barcodes = barcodes
    this.salesPrice = salesPrice
  }

  /**
   * Returns the value of the first sale price whose priceType matches; a null list or no match
   * gives ZERO, and a matching price with a null value throws through the non-null assertion.
   */
  fun getPrice(priceType: String): BigDecimal {
    val salePrice: SalesPriceRealm? = salesPrice
        ?.find { it.priceType == priceType }

    return salePrice?.let { it.value!!.value } ?: BigDecimal.ZERO
  }

  /**
   * Available quantity is stock minus what the cheque already holds, minus the remaining reserve
   * when reserveEnabled; for example, stock 10, stockInCheque 3, reserve 4, reserveInCheque 1
   * gives 10 - 3 - (4 - 1) = 4.
   */
  fun getAvailQuantity(stockInCheque: BigDecimal, reserveInCheque: BigDecimal, reserveEnabled: Boolean): BigDecimal {
    val assortmentId: BaseIdRealm? = id

    // Bundles are clamped: a bundle with only service components returns ONE, and a negative
    // result returns ZERO, while a plain product can return a negative number (stock 2,
    // stockInCheque 3 gives -1).
    if (assortmentId?.type == EntityType.BUNDLE.toString()) {
      // A bundle consisting only of services is always available
      val components: List<BundleComponentRealm> = this.components
          .filter { it.assortmentId?.type != EntityType.SERVICE.toString() }

      if (components.isEmpty()) {
        return BigDecimal.ONE
      } else if (stock.value.subtract(stockInCheque).subtract(if (reserveEnabled) reserve.value.subtract(reserveInCheque) else BigDecimal.ZERO) < BigDecimal.ZERO) {
        return BigDecimal.ZERO
      }
    }

    // This local shadows the reserve field; with reserveEnabled false, nothing is subtracted for
    // reserve.
    val reserve = if (reserveEnabled) this.reserve.value.subtract(reserveInCheque) else BigDecimal.ZERO
    val avail = stock.value.subtract(stockInCheque).subtract(reserve)

    return avail
  }

  /**
   * Must run inside a Realm write transaction. Each child first runs its own cascadeDelete so that
   * its nested objects go before it. List children are deleted element by element and then the
   * list is cleared.
   */
  fun cascadeDelete() {
    image?.deleteFromRealm()
    stock.deleteFromRealm()
    volume?.deleteFromRealm()
    reserve.deleteFromRealm()

    alcohol?.cascadeDelete()
    alcohol?.deleteFromRealm()

    productFolder?.cascadeDelete()
    productFolder?.deleteFromRealm()

    parentId?.cascadeDelete()
    parentId?.deleteFromRealm()

    // mapRealmList is used here only for the side effect of calling cascadeDelete on each element.
    ListUtils.mapRealmList(attributes) { it.cascadeDelete() }
    attributes.deleteAllFromRealm()

    ListUtils.mapRealmList(components) { it.cascadeDelete() }
    components.deleteAllFromRealm()

    ListUtils.mapRealmList(bundles) { it.cascadeDelete() }
    bundles.deleteAllFromRealm()

    barcodes?.let { list -> ListUtils.mapRealmList(list) { it.cascadeDelete() } }
    barcodes?.deleteAllFromRealm()

    salesPrice?.let { list -> ListUtils.mapRealmList(list) { it.cascadeDelete() } }
    salesPrice?.deleteAllFromRealm()

    packs?.let { list -> ListUtils.mapRealmList(list) { it.cascadeDelete() } }
    packs?.deleteAllFromRealm()

    // The id is removed last, after all other children.
    id?.cascadeDelete()
    id?.deleteFromRealm()
  }

  /**
   * Builds a new unmanaged object through the constructor. The barcodes and salesPrice lists are
   * passed as the same instances, so the copy and the source share them, while nested objects and
   * the other lists are cloned.
   */
  fun clone(): AssortmentRealm {
    val clone = AssortmentRealm(
      index,
      id?.clone(),
      name,
      path,
      barcodes,
      salesPrice
    )

    clone.code = code
    clone.productCode = productCode

    clone.article = article
    clone.uom = uom
    clone.soldByWeight = soldByWeight

    clone.volume = volume?.clone()

    clone.vat = vat

    clone.image = image?.clone()

    clone.stock = stock.clone()
    clone.reserve = reserve.clone()

    clone.alcohol = alcohol?.clone()

    clone.productFolder = productFolder?.clone()

    // Each element is cloned into a new RealmList, so these lists are not shared with the source.
    clone.attributes = ListUtils.mapRealmList(attributes) { it.clone() }
    clone.components = ListUtils.mapRealmList(components) { it.clone() }
    clone.bundles = ListUtils.mapRealmList(bundles) { it.clone() }

    clone.searchString = searchString

    clone.isEmptyFlag = isEmptyFlag
    clone.isFavoriteFlag = isFavoriteFlag

    clone.parentId = parentId?.clone()

    clone.trackingType = trackingType
    clone.isDiscountProhibited = isDiscountProhibited
    clone.paymentItemType = paymentItemType
    clone.ppeType = ppeType
    clone.partialDisposal = partialDisposal

    clone.packs = packs?.let { list -> ListUtils.mapRealmList(list) { it.clone() } }

    clone.onTap = onTap

    return clone
  }

  /**
   * Equality covers the same fields as hashCode. partialDisposal is not compared, so items that
   * differ only in it are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AssortmentRealm) return false

    if (index != other.index) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (path != other.path) return false
    if (barcodes != other.barcodes) return false
    if (salesPrice != other.salesPrice) return false
    if (code != other.code) return false
    if (productCode != other.productCode) return false
    if (article != other.article) return false
    if (uom != other.uom) return false
    if (soldByWeight != other.soldByWeight) return false
    if (volume != other.volume) return false
    if (vat != other.vat) return false
    if (image != other.image) return false
    if (stock != other.stock) return false
    if (reserve != other.reserve) return false
    if (alcohol != other.alcohol) return false
    if (productFolder != other.productFolder) return false
    if (attributes != other.attributes) return false
    if (components != other.components) return false
    if (bundles != other.bundles) return false
    if (searchString != other.searchString) return false
    if (isEmptyFlag != other.isEmptyFlag) return false
    if (isFavoriteFlag != other.isFavoriteFlag) return false
    if (parentId != other.parentId) return false
    if (trackingType != other.trackingType) return false
    if (isDiscountProhibited != other.isDiscountProhibited) return false
    if (paymentItemType != other.paymentItemType) return false
    if (ppeType != other.ppeType) return false
    if (onTap != other.onTap) return false
    if (isAlcoholic != other.isAlcoholic) return false

    return true
  }

  /**
   * Uses the usual 31-multiplier fold over the same fields as equals, so equal items get equal
   * hashes; a null field adds 0, and vat adds its own Int value.
   */
  override fun hashCode(): Int {
    var result = index.hashCode()
    result = 31 * result + (id?.hashCode() ?: 0)
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (path?.hashCode() ?: 0)
    result = 31 * result + (barcodes?.hashCode() ?: 0)
    result = 31 * result + (salesPrice?.hashCode() ?: 0)
    result = 31 * result + (code?.hashCode() ?: 0)
    result = 31 * result + (productCode?.hashCode() ?: 0)
    result = 31 * result + (article?.hashCode() ?: 0)
    result = 31 * result + (uom?.hashCode() ?: 0)
    result = 31 * result + soldByWeight.hashCode()
    result = 31 * result + (volume?.hashCode() ?: 0)
    result = 31 * result + (vat ?: 0)
    result = 31 * result + (image?.hashCode() ?: 0)
    result = 31 * result + stock.hashCode()
    result = 31 * result + reserve.hashCode()
    result = 31 * result + (alcohol?.hashCode() ?: 0)
    result = 31 * result + (productFolder?.hashCode() ?: 0)
    result = 31 * result + attributes.hashCode()
    result = 31 * result + components.hashCode()
    result = 31 * result + bundles.hashCode()
    result = 31 * result + (searchString?.hashCode() ?: 0)
    result = 31 * result + isEmptyFlag.hashCode()
    result = 31 * result + isFavoriteFlag.hashCode()
    result = 31 * result + (parentId?.hashCode() ?: 0)
    result = 31 * result + (trackingType?.hashCode() ?: 0)
    result = 31 * result + isDiscountProhibited.hashCode()
    result = 31 * result + (paymentItemType?.hashCode() ?: 0)
    result = 31 * result + (ppeType?.hashCode() ?: 0)
    result = 31 * result + onTap.hashCode()
    result = 31 * result + isAlcoholic.hashCode()

    return result
  }
}
