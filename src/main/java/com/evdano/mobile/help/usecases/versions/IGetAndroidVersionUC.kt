/*
 * Contract for getting the device's Android version as a string.
 */
package com.evdano.mobile.help.usecases.versions

interface IGetAndroidVersionUC {

    fun execute(): String
}
