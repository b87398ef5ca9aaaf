/*
 * Adds catalogue positions, including marked ones, to the current cheque after checking that the
 * register can sell them. Each public entry point rejects a position with a matching exception if
 * it cannot be sold over the current online or offline register connection, or if 5 and 7 percent
 * VAT or 22 percent VAT is not supported, checked in that order. A marked code is written to the
 * cheque first and only then sent for validation through the validation state repository. If
 * starting validation fails, the code is removed from the cheque again and the original error is
 * passed on. Tobacco codes also get an MRP decision that can set the price stored with the
 * position.
 */
package com.evdano.mobile.pos.interactor.assortment

import android.util.Log

import com.evdano.mobile.cart.uc.IIs22VatSupportedUC
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.common.exceptions.NotSupported22VatException
import com.evdano.mobile.pos.common.exceptions.NotSupported5And7VatException
import com.evdano.mobile.pos.common.exceptions.NotSupportedPositionAddingException
import com.evdano.mobile.pos.common.fiscaltype.IFiscalTypeHelper
import com.evdano.mobile.pos.common.kkm.availableToSellOnKkt
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.domain.MrpAddingDecision
import com.evdano.mobile.pos.repository.IChequeDataRepository
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.makemrpaddingdecision.IMakeMrpAddingDecisionUC
import com.evdano.mobile.settings.remote.ISaleSettingsRepo
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingType

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import java.math.BigDecimal
import java.util.Date

import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxMaybe

/**
 * Holds no state of its own; the cheque, its discounts and the validation state all live in the
 * injected repositories.
 */
class AddAssortmentInteractor(
    private val chequeRepository: IChequeRepository,
    private val fiscalTypeHelper: IFiscalTypeHelper,
    private val validationStateRepository: ICodeValidationStateRepository,
    private val chequeDataRepository: IChequeDataRepository,
    private val mrpAddingDecisionUC: IMakeMrpAddingDecisionUC,
    private val settingsRepository: ISettingsRepository,
    private val is22VatSupportedUC: IIs22VatSupportedUC,
    private val saleSettingsRepo: ISaleSettingsRepo
) : IAddAssortmentInteractor {

    @Deprecated("use CheckPositionBeforeAddingUC and AddPositionToCartUC")
    override fun addAssortmentToOperation(
        assortment: Assortment,
        count: BigDecimal
    ): Observable<Boolean> {
        // Both VAT checks run before the availability check, so they are computed even for a
        // position that is then refused as unavailable.
        val is5and7VatSupportedResult = fiscalTypeHelper.is5and7VatSupported(assortment)
        val is22VatSupportedResult = is22VatSupportedUC.execute(assortment)

        return when {
            !availableToSellOnKkt(
                fiscalTypeHelper.isKktOnlineConnection(),
                assortment
            ) ->
                Observable.error(NotSupportedPositionAddingException())

            is5and7VatSupportedResult is IFiscalTypeHelper.Is5and7VatSupportedResult.NotSupported ->
                Observable.error(NotSupported5And7VatException(is5and7VatSupportedResult.requiredMinVersion))

            is22VatSupportedResult is IIs22VatSupportedUC.Result.NotSupported ->
                Observable.error(NotSupported22VatException(is22VatSupportedResult.requiredMinVersion))

            else -> try {
                // The try turns exceptions thrown while the Completable is being built, such as
                // from reading the cheque discounts, into an error Observable; on success the
                // stream emits a single true.
                addMarkingAssortmentToOperation(assortment, count)
                    .toSingleDefault(true)
                    .toObservable()
                    ?: run {
                        Logger.wtf(this.javaClass.simpleName, "cheque holder is not initialized")
                        Observable.just(false)
                    }
            } catch (t: Throwable) {
                Observable.error(t)
            }
        }
    }

    override fun addMarkingPartialDisposalAssortmentToOperation(
        assortment: Assortment,
        trackingCode: FullTrackingCode,
        rawCode: String
    ): Completable {
        // rxCompletable runs the block only on subscription, so the checks read the register state
        // at that moment and any thrown exception becomes the Completable's error.
        return rxCompletable {
            val is5and7VatSupportedResult = fiscalTypeHelper.is5and7VatSupported(assortment)
            val is22VatSupportedResult = is22VatSupportedUC.execute(assortment)

            when {
                !availableToSellOnKkt(
                    fiscalTypeHelper.isKktOnlineConnection(),
                    assortment
                ) -> throw NotSupportedPositionAddingException()

                is5and7VatSupportedResult is IFiscalTypeHelper.Is5and7VatSupportedResult.NotSupported ->
                    throw NotSupported5And7VatException(is5and7VatSupportedResult.requiredMinVersion)

                is22VatSupportedResult is IIs22VatSupportedUC.Result.NotSupported ->
                    throw NotSupported22VatException(is22VatSupportedResult.requiredMinVersion)

                else -> chequeRepository.addMarkingPartialDisposalAssortmentToCheque(
                    assortment,
                    trackingCode,
                    rawCode
                )
            }
        }
    }

    /**
     * The key carries the quantity and pack size the cheque currently holds for this code, so the
     * code must already be in the cheque when this is subscribed.
     */
    override fun beginMarkingPDValidation(
        assortment: Assortment,
        trackingCode: FullTrackingCode
    ) = Single.fromCallable {
        // Once built, any validation already registered for this key is cancelled in doOnSuccess
        // before the new one is started.
        CodeValidationKey.SinglePDSale(
            trackingCode,
            chequeRepository.getChequePositionQuantity(assortment, trackingCode),
            chequeRepository.getChequePositionPackSize(assortment, trackingCode),
            assortment.uom,
            TrackingType.safeValueOf(assortment.trackingType),
            assortment.onTap,
            assortment.getPrice(saleSettingsRepo.priceType.orEmpty())
        )
    }
        .doOnSuccess { validationStateRepository.cancelValidation(it) }
        .flatMapCompletable { codeKey ->
            validationStateRepository.startValidation(codeKey)
                .onErrorResumeNext {
                    // Rollback takes the code out of the cheque; a failure here is only logged and
                    // swallowed, and the stream still ends with the original validation error, not
                    // the rollback error.
                    chequeRepository.removeCodeFromCheque(assortment, trackingCode)
                        .doOnError { error ->
                            Log.e(javaClass.simpleName, "error rolling back addition of code $trackingCode", error)
                        }
                        .onErrorComplete()
                        .andThen(Completable.error(it))
                }
        }

    override fun addMarkingAssortmentToOperation(
        assortment: Assortment,
        trackingCode: FullTrackingCode,
        isAutonomous: Boolean,
        rawCode: String
    ): Maybe<MrpAddingDecision> {
        // rxMaybe completes empty when the block returns null, which happens for every non-tobacco
        // position, and emits the decision otherwise.
        return rxMaybe {
            when {
                !availableToSellOnKkt(
                    fiscalTypeHelper.isKktOnlineConnection(),
                    assortment
                ) -> throw NotSupportedPositionAddingException()

                else -> {
                    // Unlike in the other entry points, VAT support is checked only after
                    // availability has passed.
                    val is5and7VatSupportedResult = fiscalTypeHelper.is5and7VatSupported(assortment)
                    val is22VatSupportedResult = is22VatSupportedUC.execute(assortment)
                    when {
                        is5and7VatSupportedResult is IFiscalTypeHelper.Is5and7VatSupportedResult.NotSupported ->
                            throw NotSupported5And7VatException(is5and7VatSupportedResult.requiredMinVersion)

                        is22VatSupportedResult is IIs22VatSupportedUC.Result.NotSupported ->
                            throw NotSupported22VatException(is22VatSupportedResult.requiredMinVersion)

                        else -> {
                            // Example: for a tobacco code with no scanned MRP, the use case gets
                            // an empty string, the current time, the positions already in the
                            // demand operation, and the price for the database settings price
                            // type, or for an empty price type when those settings are null.
                            val decision = when {
                                TrackingType.safeValueOf(assortment.trackingType) != TrackingType.TOBACCO -> null
                                else -> mrpAddingDecisionUC.execute(
                                    trackingCode.scannedMRP.orEmpty(),
                                    Date(),
                                    chequeRepository.currentDemandOperation.positions,
                                    assortment.index,
                                    assortment.getPrice(settingsRepository.getDbSettings()?.priceType.orEmpty())
                                )
                            }
                            // Only an AddWithMrpPrice decision sets a price on the position; any
                            // other decision adds it with a null MRP but is still emitted to the
                            // caller.
                            val mrp = (decision as? MrpAddingDecision.AddWithMrpPrice)?.mrpPrice
                            chequeRepository.addMarkingAssortmentToCheque(
                                assortment,
                                trackingCode,
                                rawCode,
                                mrp
                            )
                            decision
                        }
                    }
                }
            }
        }
            .switchIfEmpty(
                validationCompletable(trackingCode, assortment)
                    .toMaybe()
            )
            .flatMap {
                // Validation runs once either way: switchIfEmpty covers the empty non-tobacco
                // case, this flatMap covers the tobacco case, and defaultIfEmpty re-emits the
                // decision after validation completes. If adding to the cheque fails, neither
                // branch subscribes to validation.
                validationCompletable(trackingCode, assortment)
                    .toMaybe<MrpAddingDecision>()
                    .defaultIfEmpty(it)
            }
    }

    /**
     * Deferred so the key, including the price for the sale settings price type, is built at
     * subscription, after the code has been added; this SingleSale key has no quantity or pack
     * size, unlike the partial disposal key.
     */
    private fun validationCompletable(
        trackingCode: FullTrackingCode,
        assortment: Assortment
    ) = Completable.defer {
        validationStateRepository.startValidation(
            CodeValidationKey.SingleSale(
                trackingCode, assortment.uom, TrackingType.safeValueOf(assortment.trackingType),
                assortment.onTap, assortment.getPrice(saleSettingsRepo.priceType.orEmpty())
            )
        )
            .onErrorResumeNext {
                // Same rollback as in beginMarkingPDValidation: remove the code, log and ignore a
                // rollback failure, then end with the validation error.
                chequeRepository.removeCodeFromCheque(assortment, trackingCode)
                    .doOnError { error ->
                        Log.e(javaClass.simpleName, "error rolling back addition of code $trackingCode", error)
                    }
                    .onErrorComplete()
                    .andThen(Completable.error(it))
            }
    }

    /**
     * The branch is chosen when this method is called, not on subscription, because the isEmpty
     * check runs eagerly.
     */
    @Deprecated("use AddPositionToCartUC")
    private fun addMarkingAssortmentToOperation(
        assortment: Assortment,
        countToAdd: BigDecimal
    ): Completable = if (chequeRepository.discounts.isEmpty()) {
        // Discounts are loaded only when the cheque has none yet; firstOrError takes the first
        // emitted list and fails with NoSuchElementException if the stream completes without one.
        chequeDataRepository
            .discounts()
            .firstOrError()
            .flatMapCompletable { discounts ->
                rxCompletable {
                    // The discounts are stored before the position is added so that the addition
                    // sees them.
                    chequeRepository.discounts = discounts
                    chequeRepository.addAssortmentToCheque(assortment, countToAdd)
                }
            }
    } else {
        rxCompletable {
            // With discounts already present, the position is added directly on subscription.
            chequeRepository.addAssortmentToCheque(assortment, countToAdd)
        }
    }
}
