/*
 * Wraps the validator returned by PiotProvider so that debug toggles in ModuleConfiguration can
 * replace the results of checkMarks with fixed answers. The real validator is always fetched
 * first, so the shared cached instance is still created or reused. When a toggle is on, a
 * delegating object overrides only checkMarks and passes every other call to the real validator.
 * The wrapper is rebuilt on each getInstance call and is never cached.
 */
package com.evdano.mobile.pos.usecase.piot

import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.pos.components.IPiotValidation
import com.evdano.pos.components.models.CisStatus
import com.evdano.pos.components.models.MarkingCode
import com.evdano.pos.components.models.MarkingCodeValidationResult
import com.evdano.pos.components.models.ProductInfo
import com.evdano.pos.components.models.ValidationType
import javax.inject.Inject

/**
 * Тестовый поставщик валидаторов.
 *
 * Фиксированные ответы при включённых отладочных переключателях
 *
 */
class PiotProviderMock @Inject constructor(
    private val piotProvider: PiotProvider,
    internal val moduleConfiguration: ModuleConfiguration
): IPiotProvider {

    override suspend fun getInstance(token: String?, inn: String?, host: String?, authorization: String?, timeoutMillis: Int?, forceNewInstance: Boolean): IPiotValidation {
        var currentInstance = piotProvider.getInstance(token, inn, host, authorization, timeoutMillis, forceNewInstance)
        // The toggles are checked in this order, and only the first one that is on applies. For
        // example, with both isChestnyValidationOk and isChestnyValidationInvalid on, every mark
        // comes back OK.
        if (moduleConfiguration.debugToggles.isChestnyValidationOk) {
            currentInstance = object : IPiotValidation by currentInstance {
                // Returns one result per input mark in the same order, so an empty list gives an
                // empty result. The status is fixed when getInstance ran, while the two
                // ProductInfo toggles are read again on every call.
                override suspend fun checkMarks(marks: List<String>, fiscalDriveNumber: String?): List<MarkingCodeValidationResult> {
                    return marks.map {
                        // OK and INVALID answers are wrapped as Validated with fixed extra fields,
                        // while UNKNOWN and DENY_SALE below use NotValidated. All four report
                        // ValidationType.ONLINE.
                        MarkingCodeValidationResult.Validated(
                            MarkingCode(it, CisStatus.OK, "Ok", ProductInfo(if (moduleConfiguration.debugToggles.isChestnyValidationMinPrice200) "20000" else null, if (moduleConfiguration.debugToggles.isChestnyQuantityInPack10) 10 else null)),
                            "", "123", ValidationType.ONLINE, "", ""
                        )
                    }
                }
            }

        } else if (moduleConfiguration.debugToggles.isChestnyValidationInvalid) {
            currentInstance = object : IPiotValidation by currentInstance {
                override suspend fun checkMarks(marks: List<String>, fiscalDriveNumber: String?): List<MarkingCodeValidationResult> {
                    // ProductInfo gets "20000" when isChestnyValidationMinPrice200 is on and 10
                    // when isChestnyQuantityInPack10 is on; otherwise each position is null.
                    return marks.map {
                        MarkingCodeValidationResult.Validated(
                            MarkingCode(it, CisStatus.INVALID, "Invalid", ProductInfo(if (moduleConfiguration.debugToggles.isChestnyValidationMinPrice200) "20000" else null, if (moduleConfiguration.debugToggles.isChestnyQuantityInPack10) 10 else null)),
                            "", "123", ValidationType.ONLINE, "", ""
                        )
                    }
                }
            }
        } else if (moduleConfiguration.debugToggles.isChestnyValidationUnknown) {
            currentInstance = object : IPiotValidation by currentInstance {
                override suspend fun checkMarks(marks: List<String>, fiscalDriveNumber: String?): List<MarkingCodeValidationResult> {
                    return marks.map {
                        MarkingCodeValidationResult.NotValidated(
                            MarkingCode(it, CisStatus.UNKNOWN, "Unknown", ProductInfo(if (moduleConfiguration.debugToggles.isChestnyValidationMinPrice200) "20000" else null, if (moduleConfiguration.debugToggles.isChestnyQuantityInPack10) 10 else null)),
                            ValidationType.ONLINE
                        )
                    }
                }
            }
        } else if (moduleConfiguration.debugToggles.isChestnyValidationDenySale) {
            currentInstance = object : IPiotValidation by currentInstance {
                override suspend fun checkMarks(marks: List<String>, fiscalDriveNumber: String?): List<MarkingCodeValidationResult> {
                    return marks.map {
                        MarkingCodeValidationResult.NotValidated(
                            MarkingCode(it, CisStatus.DENY_SALE, "Deny sale", ProductInfo(if (moduleConfiguration.debugToggles.isChestnyValidationMinPrice200) "20000" else null, if (moduleConfiguration.debugToggles.isChestnyQuantityInPack10) 10 else null)),
                            ValidationType.ONLINE
                        )
                    }
                }
            }
        }
        // With no toggle on, this is the validator from PiotProvider, unchanged.
        return currentInstance
    }

}
