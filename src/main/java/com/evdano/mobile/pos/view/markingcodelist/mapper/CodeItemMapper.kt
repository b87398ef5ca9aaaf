/*
 * Turns a list of scanned tracking codes and their validation results into display rows, each a
 * CodeListViewModel with an optional validation status. codeListToAdapterItem re-keys the
 * validation map by code and hands each code to codeToAdapterItem. codeToAdapterItem reads the
 * settings and the fiscal type and picks one of two mappings. mapValidationStatus looks only at
 * the device result. mapExtendedValidationStatus also folds in the backend PiotResult, and there a
 * minimum price is derived and the product price is checked against it. Each row's chosen status
 * is logged before the row is returned, and all user-facing text comes from resourceDelegate.
 */
package com.evdano.mobile.pos.view.markingcodelist.mapper

import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.domain.MinPriceInfoTrackingRule
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.piot.mappers.IPiotResultTitleMapper
import com.evdano.mobile.piot.models.PiotCisStatus
import com.evdano.mobile.piot.models.PiotResult
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.ValidationResult
import com.evdano.mobile.pos.model.ValidationResultKkt
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.ICheckMarkingPriceUC
import com.evdano.mobile.pos.usecase.IGetMinPriceForMarkingUC
import com.evdano.mobile.pos.view.markingcodelist.adapter.CodeListViewModel
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingType
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Holds no state of its own beyond the injected collaborators. Settings and fiscal type are read
 * again for every code, so a settings change between calls affects later rows.
 */
class CodeItemMapper @Inject constructor(
    private val resourceDelegate: IPojoResourceDelegate,
    private val settingsRepository: ISettingsRepository,
    private val checkMarkingPriceUC: ICheckMarkingPriceUC,
    private val getMinPriceForMarkingUC: IGetMinPriceForMarkingUC,
    private val fiscalSettingsRepo: IFiscalSettingsRepo,
    private val writeLogUC: IWriteLogUC,
    private val piotResultTitleMapper: IPiotResultTitleMapper,
){
    /**
     * Returns one row per code, in the same order as the input, and an empty list for empty input.
     * When two keys share the same code, mapKeys keeps the value of the later entry, so that
     * code's earlier result is lost.
     */
    fun codeListToAdapterItem(
        codes: List<FullTrackingCode>,
        validationStatus: Map<CodeValidationKey, ValidationResult>,
        isValidationSupportedByHw: Boolean,
        isTimedOutCodeAcceptable: Boolean,
        isChesniiValidationRequired: Boolean,
        price: BigDecimal,
        trackingType: TrackingType,
        minPriceInfoTrackingRules: List<MinPriceInfoTrackingRule>,
        packSize: BigDecimal?,
        isPartialDisposable: Boolean,
    ) = codes.map { code ->

        val validationStates = validationStatus.mapKeys { (key, _) -> key.code }

        codeToAdapterItem(
            code,
            validationStates,
            isValidationSupportedByHw,
            isTimedOutCodeAcceptable,
            isChesniiValidationRequired,
            price,
            trackingType,
            minPriceInfoTrackingRules,
            packSize,
            isPartialDisposable
        )
    }

    /**
     * Builds one row. The when below decides whether the row gets no status, a device-only status
     * or the combined device and backend status.
     */
    private fun codeToAdapterItem(
        code: FullTrackingCode,
        validationStatus: Map<FullTrackingCode, ValidationResult>,
        isValidationSupportedByHw: Boolean,
        isTimedOutCodeAcceptable: Boolean,
        isChesniiValidationRequired: Boolean,
        productPrice: BigDecimal,
        preferredTrackingType: TrackingType,
        minPriceInfo: List<MinPriceInfoTrackingRule>,
        kktQuantity: BigDecimal?,
        canDisposePartially: Boolean,
    ): CodeListViewModel {

        // True only when the fiscal type is CLOUD and the stored settings exist with the cloud
        // flag explicitly false. If the settings are null, the comparison with false fails, so
        // this stays false and does not block the extended path.
        val isCloudNotSendingToChestnyZnak =
            (fiscalSettingsRepo.fiscalType == FiscalType.CLOUD
                    && settingsRepository.getDbSettings()?.sendMarksToChestnyZnakOnCloud == false)

        // Null settings give false here, which rules out the extended mapping.
        val sendToChesniyZnak = settingsRepository.getDbSettings()?.sendMarksToChestnyZnak == true

        // Branch order matters: missing hardware support wins over every setting, so such rows
        // always carry a null status.
        val validation: CodeListViewModel.ValidationStatus? = when {
            isValidationSupportedByHw.not() -> null

            // The extended mapping needs all three conditions. For example, sending enabled and
            // validation required on a CLOUD fiscal type with the cloud flag false still falls
            // through to the device-only mapping.
            sendToChesniyZnak && isChesniiValidationRequired && isCloudNotSendingToChestnyZnak.not() ->
                mapExtendedValidationStatus(
                    code,
                    validationStatus,
                    productPrice,
                    preferredTrackingType,
                    minPriceInfo,
                    kktQuantity,
                    canDisposePartially
                )
            else ->
                mapValidationStatus(
                    code,
                    validationStatus,
                    isTimedOutCodeAcceptable,
                )
        }

        // Logged for every row, including rows whose validation is null.
        logCodeListItem(code, validation)
        return CodeListViewModel(
            code,
            validation
        )
    }

    /**
     * Writes one INFO line per row with the code's gtin and serial, the status name and both
     * response messages.
     */
    private fun logCodeListItem(
        code: FullTrackingCode,
        validation: CodeListViewModel.ValidationStatus?
    ) {
        // The pair holds (device message, backend message) in that order, matching the
        // first/second reads in the log text. Indefinite and null rows have no pair, so both
        // responses are logged as the text null.
        val validationStatus = when (validation) {
            is CodeListViewModel.ValidationStatus.Success -> "Success" to Pair(
                validation.kktMessage,
                validation.chesniiMessage
            )
            is CodeListViewModel.ValidationStatus.Failed -> "Failed" to Pair(
                validation.kktMessage,
                validation.chesniyMessage
            )
            is CodeListViewModel.ValidationStatus.Warning -> "Warning" to Pair(
                validation.kktMessage,
                validation.chesniiMessage
            )
            is CodeListViewModel.ValidationStatus.Indefinite -> "Indefinite" to null
            // A null validation means hardware validation was unsupported or, on the extended
            // path, the code had no result yet.
            null -> "Unknown" to null
        }
        writeLogUC.execute(
            LogLevel.INFO,
            "$TAG codeListItem: km(gtin=${code.gtin}, serial=${code.serial}), status=${validationStatus.first}, " +
                    "chestnyZnakResponse=${validationStatus.second?.second}, " +
                    "kktResponse=${validationStatus.second?.first}"
        )
    }

    /**
     * Device-only mapping. Its statuses never carry per-source messages except for the device
     * message on Failed, and the backend slot is always null.
     */
    private fun mapValidationStatus(
        code: FullTrackingCode,
        validationStatus: Map<FullTrackingCode, ValidationResult>,
        isTimedOutCodeAcceptable: Boolean
    ): CodeListViewModel.ValidationStatus {
        // A code missing from the map and a result with a null device part both give null here.
        val kktStatus = validationStatus[code]?.validationResultKkt
        return when (kktStatus) {
            is ValidationResultKkt.Success ->
                CodeListViewModel.ValidationStatus.Success(
                    resourceDelegate.getString(R.string.code_validation_no_errors),
                    null,
                    null
                )
            is ValidationResultKkt.OfflineSuccess,
            null -> {
                // Shared by OfflineSuccess and a missing device result: both are shown as still in
                // progress rather than as an error.
                CodeListViewModel.ValidationStatus.Indefinite(
                    resourceDelegate.getString(R.string.code_validation_in_progress)
                )
            }
            is ValidationResultKkt.TimedOut ->
                if (isTimedOutCodeAcceptable) {
                    // When timeouts are acceptable, the row stays Indefinite with the
                    // could-not-check text instead of failing.
                    CodeListViewModel.ValidationStatus.Indefinite(
                        resourceDelegate.getString(R.string.code_validation_could_not_check)
                    )
                } else {
                    // The same could-not-check text as the acceptable case, but under the device
                    // title as a failure.
                    CodeListViewModel.ValidationStatus.Failed(
                        CodeListViewModel.ValidationMessageStatus.Failed(
                            R.string.code_validation_kkt_title,
                            resourceDelegate.getString(R.string.code_validation_could_not_check)
                        ),
                        null
                    )
                }
            is ValidationResultKkt.CodeProblem ->
                CodeListViewModel.ValidationStatus.Failed(
                    CodeListViewModel.ValidationMessageStatus.Failed(
                        R.string.code_validation_kkt_title,
                        resourceDelegate.getString(R.string.code_validation_code_error)
                    ),
                    null
                )
            is ValidationResultKkt.DeviceInteractionFailure ->
                CodeListViewModel.ValidationStatus.Failed(
                    CodeListViewModel.ValidationMessageStatus.Failed(
                        R.string.code_validation_kkt_title,
                        kktStatus.message
                            ?: resourceDelegate.getString(R.string.code_validation_device_interaction_failure)
                    ),
                    null
                )
        }
    }

    /**
     * Combines the device result and the backend result into one row status. It returns null when
     * the code has no entry in the map, whereas the device-only path shows Indefinite in that
     * case.
     */
    private fun mapExtendedValidationStatus(
        code: FullTrackingCode,
        validationStatus: Map<FullTrackingCode, ValidationResult>,
        productPrice: BigDecimal,
        preferredTrackingType: TrackingType,
        minPriceInfo: List<MinPriceInfoTrackingRule>,
        kktQuantity: BigDecimal?,
        canDisposePartially: Boolean
    ): CodeListViewModel.ValidationStatus? {
        val status = validationStatus[code] ?: return null

        // Destructures the result into its first two components: the device part and the nullable
        // backend part.
        val (kktValidation, backendValidation) = status
        val kktResult = kktValidation.toMessage()
        // Null when there is no backend result, no mark or no CIS status. That null later falls
        // through to Success with a null backend message.
        val backendResult = backendValidation.toMessage(
            productPrice,
            preferredTrackingType,
            minPriceInfo,
            kktQuantity,
            canDisposePartially
        )

        // Priority order: a device Indefinite hides even a backend failure, then any Failed from
        // either side, then a backend Warning, otherwise Success. For example, device Success with
        // backend EMERGENCY_MODE gives Warning, and device Success with a null backend gives
        // Success.
        return when {
            kktResult is CodeListViewModel.ValidationMessageStatus.Indefinite ->
                CodeListViewModel.ValidationStatus.Indefinite(kktResult.message)

            kktResult is CodeListViewModel.ValidationMessageStatus.Failed ||
                    backendResult is CodeListViewModel.ValidationMessageStatus.Failed ->
                CodeListViewModel.ValidationStatus.Failed(kktResult, backendResult)

            backendResult is CodeListViewModel.ValidationMessageStatus.Warning ->
                CodeListViewModel.ValidationStatus.Warning(
                    resourceDelegate.getString(R.string.codes_validation_emergency_mode),
                    kktResult,
                    backendResult
                )

            else ->
                CodeListViewModel.ValidationStatus.Success(
                    resourceDelegate.getString(R.string.code_validation_no_errors),
                    kktResult,
                    backendResult
                )
        }
    }

    /**
     * Unlike mapValidationStatus, a timeout here is always Failed, because the acceptable-timeout
     * flag is not passed to this path.
     */
    private fun ValidationResultKkt.toMessage(): CodeListViewModel.ValidationMessageStatus =
        when (this) {
            is ValidationResultKkt.Success ->
                CodeListViewModel.ValidationMessageStatus.Success(
                    R.string.code_validation_kkt_title,
                    resourceDelegate.getString(R.string.coda_validation_kkt_success)
                )
            is ValidationResultKkt.OfflineSuccess ->
                CodeListViewModel.ValidationMessageStatus.Indefinite(
                    R.string.code_validation_kkt_title,
                    resourceDelegate.getString(R.string.code_validation_in_progress)
                )
            is ValidationResultKkt.TimedOut ->
                CodeListViewModel.ValidationMessageStatus.Failed(
                    R.string.code_validation_kkt_title,
                    resourceDelegate.getString(R.string.code_validation_could_not_check)
                )
            is ValidationResultKkt.CodeProblem ->
                CodeListViewModel.ValidationMessageStatus.Failed(
                    R.string.code_validation_kkt_title,
                    resourceDelegate.getString(R.string.code_validation_code_error)
                )
            is ValidationResultKkt.DeviceInteractionFailure ->
                CodeListViewModel.ValidationMessageStatus.Failed(
                    R.string.code_validation_kkt_title,
                    message
                        ?: resourceDelegate.getString(R.string.code_validation_device_interaction_failure)
                )
        }

    /**
     * Maps a backend result to a message. The receiver, its mark or the mark's CIS status being
     * null makes the whole result null.
     */
    private fun PiotResult?.toMessage(
        productPrice: BigDecimal,
        preferredTrackingType: TrackingType,
        minPriceInfo: List<MinPriceInfoTrackingRule>,
        kktQuantity: BigDecimal?,
        canDisposePartially: Boolean
    ) =
        this?.let { piotResult ->
            piotResult.mark?.piotCisStatus?.let { status ->
                when (status) {
                    // Only an OK status triggers the price check. Every other status is decided
                    // from the status alone.
                    PiotCisStatus.OK -> {
                        val minPrice =
                            piotResult.mark.productInfo.minPrice

                        // The mark's quantity, when present, becomes a BigDecimal through toLong,
                        // for example 10 becomes 10, and is combined with the device quantity and
                        // the partial-disposal flag to get the per-sale minimum.
                        val minPriceForMarking = getMinPriceForMarkingUC.execute(
                            minPrice,
                            piotResult.mark.productInfo.quantity
                                ?.let { quantity -> BigDecimal.valueOf(quantity.toLong()) },
                            kktQuantity,
                            canDisposePartially
                        )

                        // Compares the product price with the derived minimum, taking the tracking
                        // type and the configured min-price rules into account.
                        val checkResult = checkMarkingPriceUC.execute(
                            preferredTrackingType,
                            productPrice,
                            minPriceForMarking,
                            minPriceInfo
                        )
                        when (checkResult) {
                            // The price passed, so the backend side reports success under a title
                            // chosen from the whole backend result.
                            ICheckMarkingPriceUC.Result.Ok -> {
                                CodeListViewModel.ValidationMessageStatus.Success(
                                    piotResultTitleMapper.map(piotResult),
                                    resourceDelegate.getString(R.string.code_validation_backend_success)
                                )
                            }
                            is ICheckMarkingPriceUC.Result.PriceIsLessThanMin -> {
                                // The message embeds the minimum price from the check result,
                                // formatted with priceFormat, so the cashier sees the required
                                // amount.
                                CodeListViewModel.ValidationMessageStatus.Failed(
                                    piotResultTitleMapper.map(piotResult),
                                    resourceDelegate.getString(
                                        R.string.code_validation_min_price_error,
                                        checkResult.minPrice.priceFormat()
                                    )

                                )
                            }
                        }
                    }
                    // These three statuses all fail with the mark's own description as the
                    // message.
                    PiotCisStatus.INVALID,
                    PiotCisStatus.UNKNOWN,
                    PiotCisStatus.DENY_SALE ->
                        CodeListViewModel.ValidationMessageStatus.Failed(
                            piotResultTitleMapper.map(piotResult),
                            piotResult.mark.description
                        )
                    // A Warning here makes the row a Warning only if the device side is neither
                    // Indefinite nor Failed.
                    PiotCisStatus.EMERGENCY_MODE ->
                        CodeListViewModel.ValidationMessageStatus.Warning(
                            piotResultTitleMapper.map(piotResult),
                            piotResult.mark.description
                        )
                }
            }
        }

    private companion object {
        /**
         * Prefixes every log line written by logCodeListItem.
         */
        private const val TAG = "CodeItemMapper"
    }
}
