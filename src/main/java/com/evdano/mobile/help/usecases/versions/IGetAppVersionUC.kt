/*
 * Contract for getting the app version as a plain string.
 */
package com.evdano.mobile.help.usecases.versions

interface IGetAppVersionUC {

    fun execute(): String
}
