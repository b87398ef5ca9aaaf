/*
 * Detects which built-in card acquiring the device supports by checking the manufacturer first,
 * then the model plus an installed package. The checks run on the injected default dispatcher, and
 * the result is UNKNOWN when neither matches.
 */
package com.evdano.mobile.pos.usecase.acquiring

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.common.MsPosDevices
import com.evdano.mobile.pos.common.DefaultDispatcher

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DetectBuiltInAcquiringUC @Inject constructor(
        private val context: Context,
        @DefaultDispatcher private val dispatcher: CoroutineDispatcher,
) : IDetectBuildInAcquiringUC {
    companion object {
        private const val MANUFACTURER_PAX_1 = "PAX"
        private const val MANUFACTURER_PAX_2 = "lephone"
        private const val PAX_DEVICE_A50 = "A50"

        private const val MS_POS_PACKAGE_NAME = "com.skytech.smartskypos"
    }

    override suspend fun execute(): AcquiringType {
        return withContext(dispatcher) {
            when {
                // Order matters: a device that passes the PAX check reports PAX_INPASS without any
                // query of installed packages.
                isPax() -> AcquiringType.PAX_INPASS
                isSmartSkyMsPos() -> AcquiringType.MSPOS_SMART_SKY
                else -> AcquiringType.UNKNOWN
            }
        }
    }

    private fun isPax(): Boolean {
        // && binds tighter than ||, so the first manufacturer matches any device, while the second
        // also needs device A50.
        return Build.MANUFACTURER == MANUFACTURER_PAX_1 ||
                Build.MANUFACTURER == MANUFACTURER_PAX_2 && Build.DEVICE == PAX_DEVICE_A50
    }

    private fun isSmartSkyMsPos(): Boolean {
        if (MsPosDevices.containsMSPOSModel(Build.MODEL)) {
            val packageManager: PackageManager = context.packageManager

            // Scans every installed package and matches on a substring, so names that merely
            // contain the constant also count.
            return packageManager.getInstalledPackages(PackageManager.GET_SERVICES)
                    .any {
                        it.packageName.contains(MS_POS_PACKAGE_NAME)
                    }

        }
        return false
    }
}
