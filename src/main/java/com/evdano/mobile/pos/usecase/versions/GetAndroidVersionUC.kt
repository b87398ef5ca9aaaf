/*
 * Returns the running device's Android OS release as an unparsed string.
 */
package com.evdano.mobile.pos.usecase.versions

import android.os.Build

import javax.inject.Inject

class GetAndroidVersionUC @Inject constructor(): IGetAndroidVersionUC {

    override fun execute(): String =
            Build.VERSION.RELEASE
}
