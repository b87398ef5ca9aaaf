/*
 * Sends one cheque position to the driver in order: the tax rate, the item and payment property
 * tags, then either the measure unit and commodity code or the tracking code. After those come an
 * optional industry requisite and finally the item line. All tag calls run before PrintRecItem, so
 * the attributes are set before the item is printed. Every call reports errors through the
 * delegate's exception callback.
 */
package com.evdano.mobile.components.kkm.orangebox.delegates

import com.evdano.mobile.components.common.utils.mapTaxRate
import com.evdano.mobile.components.kkm.model.ChequePosition
import com.evdano.mobile.components.kkm.model.ChestnyZnakReqParams
import com.evdano.mobile.components.kkm.model.PaymentProperty
import com.evdano.mobile.components.kkm.orangebox.utils.mapToOrangeBoxValue
import com.evdano.mobile.components.kkm.utils.FiscalDocTags
import com.evdano.mobile.components.kkm.utils.convertUomToTagValue
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.zenvilin.drivers.fiscalcore.IFiscalCore

internal class PrintChequeItem(
    private val position: ChequePosition,
    private val delegate: OrangeBoxFiscalDelegate,
    private val chestnyZnakReqParamsMap: Map<FullTrackingCode, ChestnyZnakReqParams?>?
) : (IFiscalCore) -> Unit {
    override operator fun invoke(tryToExecute: IFiscalCore) {
        tryToExecute.SetItemTaxes(mapTaxRate(position.taxRate).orangeBoxValue, delegate.exceptionCallback)
        tryToExecute.SetShowTaxes(true, delegate.exceptionCallback)
        tryToExecute.SetTagAttribute(
            FiscalDocTags.TAG_ITEM_PROPERTY.value,
            position.type.value.toString(),
            delegate.exceptionCallback
        )
        tryToExecute.SetTagAttribute(
            FiscalDocTags.TAG_PAYMENT_PROPERTY.value,
            PaymentProperty.FULL_PAYMENT.mapToOrangeBoxValue(),
            delegate.exceptionCallback
        )
        // Marked goods get the product code tag; the rest get measure unit and commodity code
        if (!delegate.isCodeVerificationSupported() || position.trackingCode?.restoreFullStringCode().isNullOrEmpty()) {
            // This branch runs when the delegate reports no code verification support or the
            // position has no usable tracking code. In that case the product code tag is never
            // sent, even for a position that has a tracking code.
            tryToExecute.SetTagAttribute(
                FiscalDocTags.TAG_MEASURE_UNIT.value,
                position.uom.convertUomToTagValue().toString(),
                delegate.exceptionCallback
            )
            // The commodity code tag is sent as bytes and is skipped when the position has none.
            position.commodityCode?.let {
                tryToExecute.SetTagByteAttribute(
                    FiscalDocTags.TAG_COMMODITY_CODE.value,
                    it.provideTagValue(),
                    delegate.exceptionCallback
                )
            }
        } else {
            tryToExecute.SetTagAttribute(
                FiscalDocTags.TAG_PRODUCT_CODE.value,
                position.trackingCode?.restoreFullStringCode(),
                delegate.exceptionCallback
            )
        }
        // The item property tag is sent again here, after the code tags and before the item line.
        tryToExecute.SetTagAttribute(
            FiscalDocTags.TAG_ITEM_PROPERTY.value,
            position.type.value.toString(),
            delegate.exceptionCallback
        )
        // Industry requisite with the tracking code check request data
        val params = position.trackingCode?.let { chestnyZnakReqParamsMap?.getOrDefault(it, null) }
        // params is set only when the position has a tracking code and the map holds a non-null
        // entry for it. A null map or a missing key skips the requisite.
        if (params != null) {
            // The four sub-tags and their values are paired by position in the two arrays. The
            // last value joins the request id and timestamp, as "UUID=" + id + "&Time=" +
            // timestamp.
            tryToExecute.SetSTLVTagAttribute(
                FiscalDocTags.TAG_INDUSTRY_INFO.value,
                intArrayOf(
                    FiscalDocTags.TAG_INDUSTRY_INFO_DATE.value,
                    FiscalDocTags.TAG_INDUSTRY_INFO_FOIS.value,
                    FiscalDocTags.TAG_INDUSTRY_INFO_NUMBER.value,
                    FiscalDocTags.TAG_INDUSTRY_ATTRIBUTE.value,
                ),
                arrayOf("2023-11-21T12:00:00.000Z", "030", "1944", "UUID=" + params.reqId + "&Time=" + params.reqTimestamp),
                delegate.exceptionCallback
            )
        }
        // Partial disposal is printed as a single item priced at the full amount
        tryToExecute.PrintRecItem(
            if (position.partialDisposal) "1" else position.quantity.toString(),
            (if (position.partialDisposal) position.price.multiply(position.quantity) else position.price).toString(),
            position.name,
            "",
            delegate.exceptionCallback
        )
    }
}
