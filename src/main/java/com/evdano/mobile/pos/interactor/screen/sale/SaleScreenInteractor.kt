/*
 * Implements the sale screen interactor mostly as thin delegation. Device checks go to the KKM
 * device manager, operation reads and adding checks go to the cheque repository, additions go to
 * the add-assortment interactor, removal goes to the operation interactor, and validation state
 * goes to the validation state repository. Only two methods add logic. addAssortmentToOperation
 * retries a failed add with the reported available stock. observeValidationStatus turns errors
 * into an empty map and delivers items on the Android main thread.
 */
package com.evdano.mobile.pos.interactor.screen.sale

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.localsettings.ILocalSettingsRepo
import com.evdano.mobile.pos.interactor.assortment.IAddAssortmentInteractor
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.ValidationResult
import com.evdano.mobile.pos.model.domain.MrpAddingDecision
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.poscore.exceptions.OutOfReserveException
import com.evdano.mobile.poscore.exceptions.OutOfStockException
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.math.BigDecimal

import javax.inject.Inject

class SaleScreenInteractor @Inject constructor(
        private val localSettingsRepo: ILocalSettingsRepo,
        private val kkmDeviceManager: IKkmDeviceManager,
        private val validationStateRepository: ICodeValidationStateRepository,
        private val operationInteractor: IOperationInteractor,
        private val settingsRepository: ISettingsRepository,
        private val chequeRepository: IChequeRepository,
        private val addAssortmentInteractor: IAddAssortmentInteractor
) : ISaleScreenInteractor {

    override fun isOrangeBox(): Boolean {
        return kkmDeviceManager.checkIfOrangeBox()
    }

    override fun connectKktDevice(): Completable {
        // Discards the emitted device value and keeps only the completion or error of
        // currentDevice.
        return kkmDeviceManager.currentDevice.ignoreElement()
    }

    override fun getCurrentOperation(): Operation.Demand {
       // Reads the repository property on every call, so a replaced operation is seen at once.
       return chequeRepository.currentDemandOperation
    }

    override fun isValidationInProgress(): Boolean {
        return validationStateRepository.isValidationInProgress()
    }

    override fun checkAddingPossibility(assortment: Assortment, count: BigDecimal): Single<Boolean> {
        return chequeRepository.checkAddingPossibility(assortment, count)
    }

    override fun addMarkingAssortmentToOperation(
        assortment: Assortment,
        trackingCode: FullTrackingCode,
        isAutonomous: Boolean,
        rawCode: String
    ): Maybe<MrpAddingDecision> {
        return addAssortmentInteractor.addMarkingAssortmentToOperation(assortment, trackingCode, isAutonomous, rawCode)
    }

    override fun addMarkingPDAssortmentToOperation(
        assortment: Assortment,
        trackingCode: FullTrackingCode,
        rawCode: String
    ): Completable {
        return addAssortmentInteractor.addMarkingPartialDisposalAssortmentToOperation(assortment, trackingCode, rawCode)
    }

    override fun beginMarkingPDValidation(
        assortment: Assortment,
        trackingCode: FullTrackingCode
    ): Completable {
        return addAssortmentInteractor.beginMarkingPDValidation(assortment, trackingCode)
    }

    override fun removeDelayedRequest(validationKey: CodeValidationKey.SinglePDSale, needUpdate: Boolean) {
        validationStateRepository.removeDelayedRequest(validationKey, needUpdate)
    }

    override fun putDelayedRequest(validationKey: CodeValidationKey.SinglePDSale, disposable: Disposable) {
        validationStateRepository.putDelayedRequest(validationKey, disposable)
    }



    /**
     * ignoreElements turns the add result into a Completable and drops its values. On an
     * OutOfStockException or OutOfReserveException that carries a non-null availableStock, the add
     * is retried once with that quantity. For example, asking for 5 when 3 are available re-adds
     * 3. If that retry fails, its error is passed on and not retried again.
     */
    override fun addAssortmentToOperation(assortment: Assortment, count: BigDecimal): Completable {
        return addAssortmentInteractor.addAssortmentToOperation(assortment, count)
                .ignoreElements()
                .onErrorResumeNext {
                    // On a stock or reserve shortage, retry with the quantity that is still available
                    when {
                        // Both shortage branches behave the same. Any other error, or a shortage
                        // whose availableStock is null, reaches the else branch and is re-emitted
                        // unchanged as a failed Completable.
                        it is OutOfStockException && it.availableStock != null ->
                            addAssortmentInteractor.addAssortmentToOperation(assortment, it.availableStock).ignoreElements()
                        it is OutOfReserveException && it.availableStock != null ->
                            addAssortmentInteractor.addAssortmentToOperation(assortment, it.availableStock).ignoreElements()
                        else -> Observable.error<Any>(it).ignoreElements()
                    }
                }
    }

    override fun removeAssortmentFromOperation(assortment: Assortment, count: BigDecimal): Completable {
        return operationInteractor.removeAssortmentFromOperation(assortment, count)
    }

    /**
     * A repository error ends the stream after one empty map, so observers see no results instead
     * of an error. Every item, including that map, is delivered on the Android main thread.
     */
    override fun observeValidationStatus(): Flowable<Map<CodeValidationKey, ValidationResult>> = validationStateRepository.observeValidationStatus()
            .onErrorReturnItem(mapOf())
            .observeOn(AndroidSchedulers.mainThread())

    override fun isBasketEmpty(): Boolean {
        // Counts as empty only when the current demand operation holds no positions at all,
        // whatever their quantities.
        return chequeRepository.currentDemandOperation.positions.isEmpty()
    }

}
