/*
 * Turns the per-code validation results of a sale or return position into one UI status, or null
 * when there is nothing to show. Each public method splits the position with
 * separateForMarkingPositions, builds one CodeValidationKey per piece with positionToKey, and
 * looks the keys up in the given result map. When the marks-sending setting is on, the position's
 * flag in chesniiRequiredFlags is true and the cloud branch is not selected, extendedMapImpl also
 * weighs the PIOT status and the minimum-price check; otherwise mapImpl counts only KKT outcomes.
 * Both reduce their counts to one status in a fixed priority order, with texts taken from
 * resourceDelegate.
 */
package com.evdano.mobile.pos.view.common.mapper

import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.domain.MinPriceInfoTrackingRule
import com.evdano.mobile.domain.Position
import com.evdano.mobile.piot.models.PiotCisStatus
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.marking.separateForMarkingPositions
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.ValidationResult
import com.evdano.mobile.pos.model.ValidationResultKkt
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.ICheckMarkingPriceUC
import com.evdano.mobile.pos.usecase.IGetMinPriceForMarkingUC
import com.evdano.mobile.pos.view.common.model.MulticodeValidationStatus
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.ReturnPosition
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo
import com.evdano.mobile.settings.remote.ISaleSettingsRepo
import com.evdano.pos.components.trackingcodeparser.TrackingType

import java.math.BigDecimal

import javax.inject.Inject

/**
 * Holds no state of its own. Each call reads the fiscal type and database settings afresh, so the
 * result follows the settings current at call time.
 */
class MulticodeValidationStatusMapper @Inject constructor(
    private val resourceDelegate: IPojoResourceDelegate,
    private val settingsRepository: ISettingsRepository,
    private val checkMarkingPriceUC: ICheckMarkingPriceUC,
    private val getMinPriceForMarkingUC: IGetMinPriceForMarkingUC,
    private val fiscalSettingsRepo: IFiscalSettingsRepo,
    private val saleSettingsRepo: ISaleSettingsRepo
) {

    /**
     * Returns null when the hardware does not support validation or the position has no tracking
     * codes. Otherwise returns Indefinite, Failed, Warning or Success, depending on which mapping
     * path is chosen.
     */
    fun mapSaleValidationStatus(
        position: Position,
        validationStatus: Map<CodeValidationKey, ValidationResult>,
        isValidationSupportedByHw: Boolean,
        isTimedOutCodeAcceptable: Boolean,
        chesniiRequiredFlags: Map<String, Boolean>,
        minPriceInfoTrackingRules: List<MinPriceInfoTrackingRule>
    ): MulticodeValidationStatus? {
        val fiscalType = fiscalSettingsRepo.fiscalType
        val settingsDB = if (fiscalType == FiscalType.CLOUD) {
            settingsRepository.getDbSettings()
        } else {
            null
        }
        // This is true only when the fiscal type is CLOUD, database settings exist and their
        // sendMarksToChestnyZnakOnCloud is false. For any other fiscal type, or when settings are
        // missing, the elvis default of true makes it false.
        val isValidationShouldHappenOnCloud = !(settingsDB?.sendMarksToChestnyZnakOnCloud ?: true)
        val isChestnyZnakSettingEnabled =
            settingsRepository.getDbSettings()?.sendMarksToChestnyZnak ?: false
        // All three conditions must hold. A position id that is missing from chesniiRequiredFlags
        // counts as false and falls through to the KKT-only path.
        val checkOnChesnii = isChestnyZnakSettingEnabled
                && ((chesniiRequiredFlags[position.id]) ?: false)
                && !isValidationShouldHappenOnCloud

        if (checkOnChesnii) {
            // Pieces without a tracking code give a null key and are dropped. positionToKey throws
            // if any piece carries more than one code.
            val productList: List<CodeValidationKey> =
                position.separateForMarkingPositions(
                    settingsRepository.getDbSettings()?.priceType
                ).mapNotNull { positionToKey(it) }

            val productPrice = position.price
            val productTrackingType = TrackingType.safeValueOf(position.product?.trackingType)
            // This becomes the total in extendedMapImpl. Codes that lack a decided result are
            // counted as pending against it.
            val productCount = position.trackingCodes?.size ?: 0
            // Only the first pack's quantity is used. It is null when the product or its packs are
            // absent.
            val packQuantity = position.product?.packs?.getOrNull(0)?.quantity
            val isPartialDisposable = position.product?.partialDisposal ?: false

            return extendedMapImpl(
                productList,
                validationStatus,
                productPrice,
                productTrackingType,
                productCount,
                isValidationSupportedByHw,
                isTimedOutCodeAcceptable,
                packQuantity,
                isPartialDisposable,
                minPriceInfoTrackingRules
            )
        } else {
            // A key whose result has not arrived yet is kept with a null result, so that it counts
            // as pending in mapImpl.
            val mappingData: List<Pair<CodeValidationKey, ValidationResult?>> =
                position.separateForMarkingPositions(
                    settingsRepository.getDbSettings()?.priceType
                ).mapNotNull {
                    positionToKey(it)?.let { key ->
                        key to validationStatus[key]
                    }
                }
            // codeCount comes from the position's tracking codes, not from the number of keys, and
            // serves as the total.
            val mappingPosition = MappingPosition(
                mappingData, position.trackingCodes?.size ?: 0
            )

            return mapImpl(
                mappingPosition,
                isValidationSupportedByHw,
                isTimedOutCodeAcceptable
            )
        }
    }

    /**
     * Mirrors mapSaleValidationStatus for returns. The flag is looked up by the assortment id as a
     * string, and splitting always passes false. The extended path gets no pack size and no
     * partial disposal.
     */
    fun mapReturnValidationStatus(
        position: ReturnPosition,
        validationStatus: Map<CodeValidationKey, ValidationResult>,
        isValidationSupportedByHw: Boolean,
        isTimedOutCodeAcceptable: Boolean,
        chesniiRequiredFlags: Map<String, Boolean>,
        minPriceInfoTrackingRules: List<MinPriceInfoTrackingRule>
    ): MulticodeValidationStatus? {
        val fiscalType = fiscalSettingsRepo.fiscalType
        val settingsDB = if (fiscalType == FiscalType.CLOUD) {
            settingsRepository.getDbSettings()
        } else {
            null
        }
        val isValidationShouldHappenOnCloud = !(settingsDB?.sendMarksToChestnyZnakOnCloud ?: true)
        val isChestnyZnakSettingEnabled =
            settingsRepository.getDbSettings()?.sendMarksToChestnyZnak ?: false
        val checkOnChesnii = isChestnyZnakSettingEnabled
                && ((chesniiRequiredFlags[position.assortmentId.toString()]) ?: false)
                && !isValidationShouldHappenOnCloud

        if (checkOnChesnii) {
            val productList: List<CodeValidationKey> =
                position.separateForMarkingPositions(
                    false).mapNotNull { positionToKey(it) }

            val productPrice = position.price
            val productTrackingType = TrackingType.safeValueOf(position.trackingType)
            // The scanned codes set the total against which decided results are subtracted.
            val productCount = position.scannedTrackingCodes.size

            return extendedMapImpl(
                productList,
                validationStatus,
                productPrice,
                productTrackingType,
                productCount,
                isValidationSupportedByHw,
                isTimedOutCodeAcceptable,
                null,
                false,
                minPriceInfoTrackingRules
            )
        } else {
            // Same effect as mapNotNull: pieces without a scanned code are removed after mapping.
            val mappingData = position.separateForMarkingPositions(
                    false).map {
                val key = positionToKey(it)
                key?.let {
                    key to validationStatus[key]
                }
            }.filterNotNull()
            val mappingPosition = MappingPosition(mappingData, position.scannedTrackingCodes.size)

            return mapImpl(mappingPosition, isValidationSupportedByHw, isTimedOutCodeAcceptable)
        }
    }

    /**
     * Folds every key into success, error, timeout or emergency counts. Keys with no result, or
     * with an offline KKT success, are left uncounted. The counts are then ranked into one status.
     */
    private fun extendedMapImpl(
        data: List<CodeValidationKey>,
        validationResults: Map<CodeValidationKey, ValidationResult>,
        price: BigDecimal,
        trackingType: TrackingType?,
        numberOfMarkings: Int,
        isValidationSupportedByHw: Boolean,
        isTimedOutCodeAcceptable: Boolean,
        packSize: BigDecimal?,
        isPartialDisposable: Boolean,
        minPriceInfoTrackingRules: List<MinPriceInfoTrackingRule>
    ): MulticodeValidationStatus? {

        // Checked before any counting, so the use cases are not called when the hardware cannot
        // validate.
        if (!isValidationSupportedByHw) {
            return null
        }

        val isAnyProducts = numberOfMarkings > 0

        val counts = data.fold(ExtendedValidationCounts()) { acc, key ->
            val validationResult = validationResults[key]
            // Without a PIOT response the code is treated as passed; with one, only the OK status passes
            val isPiotSuccess = validationResult?.piotResult == null ||
                    validationResult?.piotResult?.mark?.piotCisStatus == PiotCisStatus.OK
            // Only the EMERGENCY_MODE status sets this. A missing result or a missing PIOT
            // response gives false.
            val isPiotEmergency = validationResult?.piotResult?.mark?.piotCisStatus?.let {
                it == PiotCisStatus.EMERGENCY_MODE
            } ?: false

            val minimalPrice =
                validationResult?.piotResult?.mark?.productInfo?.minPrice
            // The PIOT quantity is widened through Long into BigDecimal. This value and
            // minimalPrice are null when the PIOT response has no product info.
            val sizeWeight =
                validationResult?.piotResult?.mark?.productInfo?.quantity?.let {
                    BigDecimal.valueOf(it.toLong())
                }

            // Receives the PIOT minimum price and quantity, the first pack's size and the
            // partial-disposal flag. Its result is the minimum the price check compares against.
            val minPriceWithPackSize =
                getMinPriceForMarkingUC.execute(
                    minimalPrice,
                    sizeWeight,
                    packSize,
                    isPartialDisposable
                )

            // Only Result.Ok passes. Any other result from the price check makes this false.
            val isMinPriceSuccess = checkMarkingPriceUC.execute(
                trackingType,
                price,
                minPriceWithPackSize,
                minPriceInfoTrackingRules
            ) is ICheckMarkingPriceUC.Result.Ok

            // OfflineSuccess, TimedOut and the failure results all give false here.
            val isKktSuccess =
                (validationResult?.validationResultKkt is ValidationResultKkt.Success)

            // Codes without a result yet and codes accepted offline are not counted
            if (validationResult != null && validationResult.validationResultKkt !is ValidationResultKkt.OfflineSuccess) {
                // Branch order matters. KKT Success with PIOT OK and the price passing is a
                // success. KKT Success with PIOT EMERGENCY_MODE and the price passing is an
                // emergency. KKT TimedOut with no PIOT response and the price passing is a
                // timeout. KKT TimedOut with PIOT EMERGENCY_MODE is an error.
                when {
                    // Success needs the KKT, PIOT and minimum-price checks to all pass. A PIOT
                    // emergency with KKT and price passing is counted apart as an emergency, a KKT
                    // timeout with PIOT and price passing as a timeout, and everything else is an
                    // error.
                    isKktSuccess && isPiotSuccess && isMinPriceSuccess ->
                        acc.copy(successes = acc.successes + 1)
                    isKktSuccess && isPiotEmergency && isMinPriceSuccess ->
                        acc.copy(emergencies = acc.emergencies + 1)
                    validationResult.validationResultKkt is ValidationResultKkt.TimedOut && isPiotSuccess && isMinPriceSuccess ->
                        acc.copy(timeouts = acc.timeouts + 1)
                    else ->
                        acc.copy(errors = acc.errors + 1)
                }
            } else {
                acc
            }
        }

        val total = numberOfMarkings
        // Example: 3 codes with 1 success, 1 error and 1 without a result give pending 1, so the
        // status is "in progress". An offline-accepted code is also never subtracted, so it keeps
        // pending above zero.
        val pending = total - counts.successes - counts.errors - counts.timeouts - counts.emergencies
        val timeouts = counts.timeouts
        val emergencies = counts.emergencies

        // Priority runs: no codes → null, any pending → Indefinite, any errors → Failed, any
        // emergencies → Warning, any timeouts → Indefinite or Failed, else Success. So one error
        // outranks any number of emergencies or timeouts.
        return when {
            !isAnyProducts -> {
                null
            }
            pending > 0 -> {
                val message = resourceDelegate.getString(R.string.codes_validation_in_progress)
                MulticodeValidationStatus.Indefinite(message)
            }
            counts.errors > 0 -> {
                // The error count is passed twice: once to select the plural form and once as the
                // format argument.
                val message = resourceDelegate.getQuantityString(
                    R.plurals.codes_validation_n_errors,
                    counts.errors,
                    counts.errors
                )
                MulticodeValidationStatus.Failed(message)
            }
            // Emergencies outrank timeouts. With 1 emergency and 2 timeouts, the result is a
            // Warning.
            emergencies > 0 -> {
                val message = resourceDelegate.getString(
                    R.string.codes_validation_emergency_mode
                )
                MulticodeValidationStatus.Warning(message)
            }
            timeouts > 0 -> {
                val message = resourceDelegate.getQuantityString(
                    R.plurals.codes_validation_could_not_check,
                    counts.timeouts,
                    counts.timeouts
                )

                // The message is the same either way. The flag only decides whether timed-out
                // codes leave the position Indefinite or Failed.
                if (isTimedOutCodeAcceptable) {
                    MulticodeValidationStatus.Indefinite(message)
                } else {
                    MulticodeValidationStatus.Failed(message)
                }
            }
            else -> {
                val message = resourceDelegate.getString(R.string.codes_validation_no_errors)
                MulticodeValidationStatus.Success(message)
            }
        }
    }

    /**
     * Counts only KKT outcomes, with no PIOT or price checks, so this path never yields Warning.
     */
    private fun mapImpl(
        position: MappingPosition,
        isValidationSupportedByHw: Boolean,
        isTimedOutCodeAcceptable: Boolean
    ): MulticodeValidationStatus? {
        if (!isValidationSupportedByHw) {
            return null
        }

        val isAnyProducts = position.codeCount > 0

        // CodeProblem and DeviceInteractionFailure both count as errors. OfflineSuccess and a
        // missing result add nothing, so they remain in pending.
        val (successful, errors, timeouts) = position.data.fold(Triple(0, 0, 0)) { (s, e, t), (_, result) ->
            when (result?.validationResultKkt) {
                is ValidationResultKkt.Success -> Triple(s + 1, e, t)
                is ValidationResultKkt.TimedOut -> Triple(s, e, t + 1)
                is ValidationResultKkt.CodeProblem -> Triple(s, e + 1, t)
                is ValidationResultKkt.DeviceInteractionFailure -> Triple(s, e + 1, t)
                is ValidationResultKkt.OfflineSuccess -> Triple(s, e, t)
                null -> Triple(s, e, t)
            }
        }

        val total = position.codeCount
        // Example: codeCount 2 with one Success and one TimedOut gives pending 0 and timeouts 1.
        // The outcome then depends on isTimedOutCodeAcceptable.
        val pending = total - successful - errors - timeouts

        // Same priority as extendedMapImpl, without the emergency step.
        return when {
            !isAnyProducts -> {
                null
            }
            pending > 0 -> {
                val message = resourceDelegate.getString(R.string.codes_validation_in_progress)
                MulticodeValidationStatus.Indefinite(message)
            }
            errors > 0 -> {
                val message = resourceDelegate.getQuantityString(
                    R.plurals.codes_validation_n_errors,
                    errors,
                    errors
                )
                MulticodeValidationStatus.Failed(message)
            }
            timeouts > 0 -> {
                val message = resourceDelegate.getQuantityString(
                    R.plurals.codes_validation_could_not_check,
                    timeouts,
                    timeouts
                )

                if (isTimedOutCodeAcceptable) {
                    MulticodeValidationStatus.Indefinite(message)
                } else {
                    MulticodeValidationStatus.Failed(message)
                }
            }
            else -> {
                val message = resourceDelegate.getString(R.string.codes_validation_no_errors)
                MulticodeValidationStatus.Success(message)
            }
        }
    }

    /**
     * Each piece passed in must carry at most one tracking code. Returns null when
     * fullTrackingCodes is null or empty.
     */
    private fun positionToKey(position: Position): CodeValidationKey? {

        // The elvis binds before the comparison, so a null code list counts as 0 and passes.
        if (position.trackingCodes?.size ?: 0 > 1) {
            throw IllegalArgumentException("cannot map multiple codes to a ValidationKey")
        }

        return position.fullTrackingCodes?.getOrNull(0)?.let {
            // Partial-disposal products get a key that also carries the position quantity and the
            // first pack's quantity. The pack quantity falls back to zero when there are no packs.
            if (position.product?.isPartialDisposable() == true) {
                val packSize = position.quantity
                val packCapacity = position.product?.packs?.getOrNull(0)?.quantity ?: BigDecimal.ZERO
                CodeValidationKey.SinglePDSale(
                    it,
                    packSize,
                    packCapacity,
                    position.product?.uom,
                    TrackingType.safeValueOf(position.product?.trackingType),
                    position.product?.onTap ?: false,
                    position.product?.getPrice(saleSettingsRepo.priceType ?: "") ?: BigDecimal.ZERO
                )
            } else {
                // Both key kinds take the price for the sale settings' price type, and zero when
                // the product is absent.
                CodeValidationKey.SingleSale(
                    it,
                    position.product?.uom,
                    TrackingType.safeValueOf(position.product?.trackingType),
                    position.product?.onTap ?: false,
                    position.product?.getPrice(saleSettingsRepo.priceType ?: "") ?: BigDecimal.ZERO
                )
            }
        }
    }

    /**
     * Return keys always set the onTap argument to false and take the price straight from the
     * return position.
     */
    private fun positionToKey(position: ReturnPosition): CodeValidationKey? {
        if (position.scannedTrackingCodes.size > 1) {
            throw IllegalArgumentException("cannot map multiple codes to a ValidationKey")
        }

        return position.scannedTrackingCodes.getOrNull(0)?.let {
            CodeValidationKey.SingleReturn(
                it,
                position.uom,
                TrackingType.safeValueOf(position.trackingType),
                false,
                position.price
            )
        }
    }

    /**
     * Pairs each key with its result, which may be null, and carries codeCount as the total used
     * for pending.
     */
    private data class MappingPosition(
        val data: List<Pair<CodeValidationKey, ValidationResult?>>,
        val codeCount: Int
    )

    /**
     * Accumulator for extendedMapImpl's fold. Each step returns a copy with one counter raised,
     * and keys that are not counted return it unchanged.
     */
    private data class ExtendedValidationCounts(
        val successes: Int = 0,
        val errors: Int = 0,
        val timeouts: Int = 0,
        val emergencies: Int = 0
    )

}
