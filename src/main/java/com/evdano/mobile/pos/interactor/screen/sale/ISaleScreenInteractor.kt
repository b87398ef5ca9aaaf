/*
 * Declares the RxJava operations the sale screen needs: device checks and connection, reading the
 * current demand operation, adding and removing ordinary, marking and PD marking assortments,
 * managing delayed PD validation requests keyed by CodeValidationKey.SinglePDSale, and observing
 * validation status. SaleScreenInteractor implements it mostly by delegation.
 */
package com.evdano.mobile.pos.interactor.screen.sale

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.pos.common.Interactor
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.ValidationResult
import com.evdano.mobile.pos.model.domain.MrpAddingDecision
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.math.BigDecimal

interface ISaleScreenInteractor : Interactor {

    fun isValidationInProgress(): Boolean

    fun checkAddingPossibility(assortment: Assortment, count: BigDecimal): Single<Boolean>

    fun isOrangeBox(): Boolean

    fun connectKktDevice(): Completable

    fun getCurrentOperation() : Operation.Demand

    /**
     * The Maybe return type lets the add finish either with a MrpAddingDecision or without one.
     */
    fun addMarkingAssortmentToOperation(assortment: Assortment, trackingCode: FullTrackingCode,
                              isAutonomous: Boolean, rawCode: String) : Maybe<MrpAddingDecision>
    fun addMarkingPDAssortmentToOperation(assortment: Assortment, trackingCode: FullTrackingCode, rawCode: String): Completable
    fun beginMarkingPDValidation(assortment: Assortment, trackingCode: FullTrackingCode) : Completable
    /**
     * needUpdate defaults to false here; overriding implementations inherit this default and
     * cannot declare their own.
     */
    fun removeDelayedRequest(validationKey: CodeValidationKey.SinglePDSale, needUpdate: Boolean = false)
    /**
     * Uses the same key type as removeDelayedRequest, so a stored Disposable is addressed by that
     * key.
     */
    fun putDelayedRequest(validationKey: CodeValidationKey.SinglePDSale,  disposable: Disposable)
    fun addAssortmentToOperation(assortment: Assortment, count: BigDecimal) : Completable
    fun removeAssortmentFromOperation(assortment: Assortment, count: BigDecimal): Completable
    fun observeValidationStatus(): Flowable<Map<CodeValidationKey, ValidationResult>>
    fun isBasketEmpty(): Boolean
}
