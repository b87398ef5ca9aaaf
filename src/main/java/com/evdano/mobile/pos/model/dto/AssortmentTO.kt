/*
 * Holds one assortment entry, either a standalone product or a modification, with its prices,
 * stock, tax and tracking attributes. A modification nests its parent as a full AssortmentTO in
 * product. The only logic decides whether the entry needs serial tracking.
 */
package com.evdano.mobile.pos.model.dto

import java.math.BigDecimal

data class AssortmentTO(
        val meta: MetaTO,
        val id: String,
        val syncId: String?,
        val name: String,
        val code: String?,
        val image: ImageTO?,
        val barcodes: List<String>?,
        val salePrices: List<SalePriceTO>,
        val productFolder: ProductFolderTO?,
        val vat: String?,
        val favorite: Boolean?,
        val vatEnabled: Boolean?,
        val useParentVat: Boolean?,
        val vatDecimal: BigDecimal?,
        val article: String?,
        val soldByWeight: Boolean?,
        val uom: String?,
        val egaisIsAlcoholic: Boolean,
        val egaisHasExciseMark: Boolean?,
        val egaisProductCode: Int?,
        val egaisVolume: BigDecimal?,
        val egaisAlcoholPercent: BigDecimal?,
        val stock: BigDecimal,
        val reserve: BigDecimal,
        val isSerialTrackable: Boolean,
        val tobacco: Boolean?,
        val trackingType: String?,
        val tnved: String?,
        val taxSystem: String?,
        val partialDisposal: Boolean?,
        val paymentItemType: String?,
        val isDiscountProhibited: Boolean?,
        val packs: List<PackTO>?,
        val ppeType: String?,
        val onTap: Boolean?,
        val characteristics: Map<String,String>?,   // тут хранятся значения характеристики
        val product: AssortmentTO?,                 // тут хранится основной товар которому принадлежит модификация
        val components: List<BundleComponentTO>?
) {
        /**
         * A standalone entry uses only its own flag. A modification is tracked if it or its parent
         * is flagged: a modification with false and a parent with true gives true. Only one parent
         * level is checked.
         */
        fun withSerial(): Boolean = (product == null && isSerialTrackable) || (product != null && (isSerialTrackable || product.isSerialTrackable))
}
