/*
 * Decides whether both the fiscal-storage and the device FFD versions stored in the KKM
 * preferences reach 1.2. Both strings are parsed as BigDecimal on the injected dispatcher. If
 * either cannot be parsed, or no device is attached, the result is UNKNOWN.
 */
package com.evdano.mobile.components.usecase

import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.usecase.ICheckFfdVersionUC.Result.FFD_1_2
import com.evdano.mobile.components.usecase.ICheckFfdVersionUC.Result.NOT_FFD_1_2
import com.evdano.mobile.components.usecase.ICheckFfdVersionUC.Result.UNKNOWN
import com.evdano.mobile.pos.common.DefaultDispatcher
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * ФФД для POS-KKM может определяться не только на уровне ККТ,
 * но и на уровне ФН.
 */
class CheckFfdVersionUC @Inject constructor(
    private val kkmPrefHelper: IKkmPrefHelper,
    @DefaultDispatcher private val ioDispatcher: CoroutineDispatcher
) : ICheckFfdVersionUC {

    override suspend fun execute(): ICheckFfdVersionUC.Result = withContext(ioDispatcher) {
        // A blank or non-numeric version string gives null here, so the result is UNKNOWN rather
        // than NOT_FFD_1_2.
        val fiscalVersion = kkmPrefHelper.fiscalFfdVersion.toBigDecimalOrNull()
            ?: return@withContext UNKNOWN

        val deviceVersion = kkmPrefHelper.deviceFfdVersion.toBigDecimalOrNull()
            ?: return@withContext UNKNOWN

        // The comparisons below use compareTo, so the scale is ignored and "1.20" counts as equal
        // to 1.2.
        val minVersion = BigDecimal("1.2")

        // This check runs only after both strings have parsed, so a parse failure gives UNKNOWN
        // whether or not a device is attached.
        if (!kkmPrefHelper.hasAttachedDevice()) {
            return@withContext UNKNOWN
        }

        // Both versions must reach 1.2. For example, fiscal "1.2" with device "1.05" gives
        // NOT_FFD_1_2.
        if (fiscalVersion >= minVersion && deviceVersion >= minVersion) FFD_1_2 else NOT_FFD_1_2
    }

}
