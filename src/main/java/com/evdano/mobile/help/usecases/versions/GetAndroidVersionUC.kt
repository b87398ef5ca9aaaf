/*
 * Returns the Android release version string of the running device.
 */
package com.evdano.mobile.help.usecases.versions

import android.os.Build
import javax.inject.Inject

class GetAndroidVersionUC @Inject constructor() : IGetAndroidVersionUC {

    override fun execute(): String {
        return Build.VERSION.RELEASE
    }
}
