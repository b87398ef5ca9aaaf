/*
 * Turns a domain Position into the cheque screen's row state by copying its id, quantity and
 * price, computing discount and total from the position itself, and delegating the code-validation
 * badge to MulticodeValidationStatusMapper. The caller passes the cheque-wide validation context
 * and the row's display number on every call, and the mapper keeps no state of its own.
 */
package com.evdano.mobile.pos.view.cheque.mapper

import com.evdano.mobile.counterparty.domain.utils.discount
import com.evdano.mobile.domain.MinPriceInfoTrackingRule
import com.evdano.mobile.domain.Position
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.ValidationResult
import com.evdano.mobile.pos.view.cheque.ChequeViewState
import com.evdano.mobile.pos.view.common.mapper.MulticodeValidationStatusMapper

import javax.inject.Inject

class ChequePositionMapper @Inject constructor(
    private val validationStatusMapper: MulticodeValidationStatusMapper,
) {

    fun positionToAdapterItem(
        position: Position,
        validationStatus: Map<CodeValidationKey, ValidationResult>,
        isValidationSupportedByHw: Boolean,
        isTimedOutCodeAcceptable: Boolean,
        itemNumber: Int,
        chesniiRequiredFlags: Map<String, Boolean>,
        minPriceInfoTrackingRules: List<MinPriceInfoTrackingRule>,
    ) =
        ChequeViewState.Position(
            id = position.id,
            name = position.productShort?.name.orEmpty(),
            quantity = position.quantity,
            price = position.price,
            discount = position.discount(),
            total = position.amount(),
            miniatureHref = position.productShort?.image?.miniature,
            validationStatus = validationStatusMapper.mapSaleValidationStatus(
                position,
                validationStatus,
                isValidationSupportedByHw,
                isTimedOutCodeAcceptable,
                chesniiRequiredFlags,
                minPriceInfoTrackingRules
            ),
            itemNumber = itemNumber
        )
}
