/*
 * Wraps the real provider so debug toggles can replace SDK validation with canned results. The
 * real instance is requested first, then the first enabled toggle picks a fake IPiot. The order is
 * OK, INVALID, UNKNOWN, DENY_SALE, and the fake marks every code with that CisStatus. With no
 * toggle enabled, the real instance is returned, which may be null.
 */
package com.evdano.mobile.pos.usecase.piot

import com.evdano.api.IPiot
import com.evdano.api.models.CisStatus
import com.evdano.api.models.MarkingCode
import com.evdano.api.models.MarkingCodeValidationResult
import com.evdano.api.models.ProductInfo
import com.evdano.api.models.ValidationType
import com.evdano.mobile.configuration.ModuleConfiguration
import javax.inject.Inject

class PiotSDKProviderMock @Inject constructor(
    private val provider: PiotSDKProvider,
    private val moduleConfiguration: ModuleConfiguration,
) : IPiotSDKProvider {

    override suspend fun getInstance(forceNewInstance: Boolean): IPiot? {
        // Fetched even when a fake is returned, so forceNewInstance still clears the shared cache
        // in PiotSDKProvider.
        val piot = provider.getInstance(forceNewInstance)
        // Toggles are tested top to bottom, so the earliest one wins: with both the OK and
        // DENY_SALE toggles on, every mark comes back OK. The status toggles are read here once
        // per getInstance call.
        return when {
            moduleConfiguration.debugToggles.isPiotSDKValidationOk -> object : IPiot {
                // Returns one Validated result per input string in the same order, so an empty
                // list gives an empty list.
                override suspend fun checkMarks(marks: List<String>): List<MarkingCodeValidationResult> {
                    return marks.map {
                        // The price toggle is read inside checkMarks, so changing it affects a
                        // fake that was already handed out. When it is on, ProductInfo gets
                        // "10000", otherwise null; the other string fields are fixed.
                        MarkingCodeValidationResult.Validated(
                            MarkingCode(
                                it,
                                CisStatus.OK,
                                "",
                                ProductInfo(
                                    if (moduleConfiguration.debugToggles.isPiotSDKValidationMinPrice100Enabled) "10000" else null,
                                ),
                            ),
                            "",
                            "123",
                            ValidationType.ONLINE,
                            "",
                            "",
                        )
                    }
                }
            }

            // Same shape as the OK fake, with CisStatus.INVALID for every mark.
            moduleConfiguration.debugToggles.isPiotSDKValidationInvalid -> object : IPiot {
                override suspend fun checkMarks(marks: List<String>): List<MarkingCodeValidationResult> {
                    return marks.map {
                        MarkingCodeValidationResult.Validated(
                            MarkingCode(
                                it,
                                CisStatus.INVALID,
                                "",
                                ProductInfo(
                                    if (moduleConfiguration.debugToggles.isPiotSDKValidationMinPrice100Enabled) "10000" else null,
                                ),
                            ),
                            "",
                            "123",
                            ValidationType.ONLINE,
                            "",
                            "",
                        )
                    }
                }
            }

            // Same shape again, with CisStatus.UNKNOWN for every mark.
            moduleConfiguration.debugToggles.isPiotSDKValidationUnknown -> object : IPiot {
                override suspend fun checkMarks(marks: List<String>): List<MarkingCodeValidationResult> {
                    return marks.map {
                        MarkingCodeValidationResult.Validated(
                            MarkingCode(
                                it,
                                CisStatus.UNKNOWN,
                                "",
                                ProductInfo(
                                    if (moduleConfiguration.debugToggles.isPiotSDKValidationMinPrice100Enabled) "10000" else null,
                                ),
                            ),
                            "",
                            "123",
                            ValidationType.ONLINE,
                            "",
                            "",
                        )
                    }
                }
            }

            // Last toggle checked; every mark gets CisStatus.DENY_SALE, and if this toggle is off
            // too the real instance is returned.
            moduleConfiguration.debugToggles.isPiotSDKValidationDenySale -> object : IPiot {
                override suspend fun checkMarks(marks: List<String>): List<MarkingCodeValidationResult> {
                    return marks.map {
                        MarkingCodeValidationResult.Validated(
                            MarkingCode(
                                it,
                                CisStatus.DENY_SALE,
                                "",
                                ProductInfo(
                                    if (moduleConfiguration.debugToggles.isPiotSDKValidationMinPrice100Enabled) "10000" else null,
                                ),
                            ),
                            "",
                            "123",
                            ValidationType.ONLINE,
                            "",
                            "",
                        )
                    }
                }
            }

            else -> piot
        }
    }

}
