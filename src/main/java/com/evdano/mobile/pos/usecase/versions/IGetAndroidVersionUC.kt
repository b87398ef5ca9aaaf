/*
 * Contract for obtaining the Android release as a string, implemented by GetAndroidVersionUC.
 */
package com.evdano.mobile.pos.usecase.versions

interface IGetAndroidVersionUC {
    fun execute(): String
}
