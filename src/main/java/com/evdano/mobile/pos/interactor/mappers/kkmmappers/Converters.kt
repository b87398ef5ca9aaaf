/*
 * Converts data from the cash-register layer for the POS layer: a payment-item type name becomes
 * an AssortmentType for building a cheque, and shift fiscal parameters from a response object
 * become the core ShiftFiscalParamsData. The two functions are independent and share no state.
 */
package com.evdano.mobile.pos.interactor.mappers.kkmmappers

import com.evdano.mobile.components.kkm.atol.json.responseTOs.ShiftOpenCloseFiscalParamsTO
import com.evdano.mobile.components.kkm.model.AssortmentType
import com.evdano.mobile.pos.common.exceptions.ChequeCreationException
import com.evdano.mobile.poscore.model.PaymentItemTypes
import com.evdano.mobile.poscore.model.ShiftFiscalParamsData

@Throws(ChequeCreationException::class, IllegalArgumentException::class)
fun paymentTypeToAssortmentType(paymentItemType: String?, positionName: String?): AssortmentType {
    if (paymentItemType != null) {
        // valueOf is case-sensitive and throws IllegalArgumentException for a name outside
        // PaymentItemTypes, such as "good"; this exception propagates to the caller as declared.
        val type = when (PaymentItemTypes.valueOf(paymentItemType)) {
            PaymentItemTypes.GOOD -> AssortmentType.PRODUCT
            PaymentItemTypes.SERVICE -> AssortmentType.SERVICE
            PaymentItemTypes.PROVIDING_RID -> AssortmentType.PROVIDING_RID
            PaymentItemTypes.ANOTHER_PAYMENT_ITEM -> AssortmentType.ANOTHER_PAYMENT_ITEM
            PaymentItemTypes.COMPOUND_PAYMENT_ITEM -> AssortmentType.COMPOUND_PAYMENT_ITEM
            PaymentItemTypes.WORK -> AssortmentType.WORK
            PaymentItemTypes.EXCISABLE_GOOD -> AssortmentType.EXCISABLE_GOOD
        }

        if (type != null) {
            return type
        }
    }

    // Reached when paymentItemType is null, so the error message names the position that lacks a
    // payment-item sign.
    throw ChequeCreationException("У товара $positionName отсутствует признак предмета расчета")
}

/**
 * Copies each fiscal field one-to-one under the same name.
 */
fun ShiftOpenCloseFiscalParamsTO.toCoreModel() =
    ShiftFiscalParamsData(
        fiscalDocumentNumber = fiscalDocumentNumber,
        fiscalDocumentSign = fiscalDocumentSign,
        fiscalDocumentDateTime = fiscalDocumentDateTime,
        shiftNumber = shiftNumber,
        fnNumber = fnNumber,
        registrationNumber = registrationNumber,
        receiptsCount = receiptsCount,
        fnsUrl = fnsUrl
    )
