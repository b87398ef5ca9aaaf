/*
 * Picks the acquiring type built into the device from build properties and, in one branch, from
 * installed packages, running on the injected dispatcher. execute tries the manufacturer check
 * first, then the model-plus-package check, and returns UNKNOWN when neither matches, so a device
 * passing both checks gets the first type.
 */
package com.evdano.mobile.acquiring.uc

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.common.MsPosDevices
import com.evdano.mobile.pos.common.DefaultDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * User case, determines the acquiring driver built into the device.
 */
public class DetectBuiltInAcquiringUC @Inject constructor(
    private val context: Context,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
): IDetectBuildInAcquiringUC {

    companion object {
        private const val MANUFACTURER_PAX_1 = "PAX"
        private const val MANUFACTURER_PAX_2 = "lephone"
        private const val PAX_DEVICE_A50 = "A50"

        private const val MS_POS_PACKAGE_NAME = "com.skytech.smartskypos"
    }

    override suspend fun execute(): AcquiringType {
        return withContext(dispatcher){
            // ищем девайсы под которые можно установить эквайринг
            when{
                isPax() -> AcquiringType.PAX_INPASS
                isSmartSkyMsPos() -> AcquiringType.MSPOS_SMART_SKY
                else -> AcquiringType.UNKNOWN
            }
        }
    }

    /**
     * Because && binds tighter than ||, the first manufacturer constant matches on any device,
     * while the second matches only when the device name also equals the device constant.
     */
    private fun isPax(): Boolean{
        return MANUFACTURER_PAX_1 == Build.MANUFACTURER ||
                MANUFACTURER_PAX_2 == Build.MANUFACTURER && PAX_DEVICE_A50 == Build.DEVICE
    }

    /**
     * Если модель девайса подходит по списку поддерживаемых моделей + установлен пакет
     * com.skytech.smartskypos.* приложение умеет работать с эквайрингом
     */
    private fun isSmartSkyMsPos(): Boolean{
        if (MsPosDevices.containsMSPOSModel(Build.MODEL)) {
            // Packages are queried only for supported models. Any installed package whose name
            // contains the constant as a substring counts, so longer package names that contain it
            // also match.
            val packages = context.packageManager.getInstalledPackages(PackageManager.GET_SERVICES)
            for (info in packages) {
                val packageName = info.packageName
                if (packageName.contains(MS_POS_PACKAGE_NAME)) {
                    return true
                }
            }
        }
        return false
    }
}
