/*
 * Reports whether the ESM_PACKAGE app is installed by scanning the installed packages on the
 * default dispatcher.
 */
package com.evdano.mobile.piot.uc

import android.content.Context
import android.content.pm.PackageManager
import com.evdano.mobile.pos.common.DefaultDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class IsEsmInstalledUC @Inject constructor(
    private val context: Context,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) : IIsEsmInstalledUC {

    companion object {
        private const val ESM_PACKAGE = "ru.esp.tspiot"
    }

    override suspend fun execute(): Boolean = withContext(dispatcher) {
        // GET_SERVICES also loads each package's service info, yet only packageName is compared;
        // from Android 11 the list leaves out packages not visible to this app.
        val packages = context.packageManager.getInstalledPackages(PackageManager.GET_SERVICES)
        packages.any {
            it.packageName == ESM_PACKAGE
        }
    }
}
