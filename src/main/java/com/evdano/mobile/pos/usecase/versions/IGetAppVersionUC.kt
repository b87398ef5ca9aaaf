/*
 * Contract for obtaining the application version string, implemented by GetAppVersionUC.
 */
package com.evdano.mobile.pos.usecase.versions

interface IGetAppVersionUC {
    fun execute(): String
}
