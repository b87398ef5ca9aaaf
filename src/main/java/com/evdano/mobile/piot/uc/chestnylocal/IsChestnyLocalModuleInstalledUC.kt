/*
 * Reports whether the local Chestny module is installed. It scans the installed package list on
 * the default dispatcher for one fixed package name.
 */
package com.evdano.mobile.piot.uc.chestnylocal

import android.content.Context
import android.content.pm.PackageManager
import com.evdano.mobile.pos.common.DefaultDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class IsChestnyLocalModuleInstalledUC @Inject constructor(
    private val context: Context,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) : IIsChestnyLocalModuleInstalledUC {

    override suspend fun execute(): Boolean = withContext(dispatcher) {
        // Every installed package is listed first, so the cost grows with the package count. The
        // any call stops at the first match and returns false for an empty list.
        @Suppress("Deprecation")
        context.packageManager
            .getInstalledPackages(PackageManager.GET_SERVICES)
            .any { it.packageName == CHESTNY_LOCAL_PACKAGE }
    }

    companion object {
        private const val CHESTNY_LOCAL_PACKAGE = "ru.crpt.localmodule"
    }
}
