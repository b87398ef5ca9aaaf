/*
 * Supplies the app version as a fixed string, identical on every call.
 */
package com.evdano.mobile.help.usecases.versions

import javax.inject.Inject

class GetAppVersionUC @Inject constructor() : IGetAppVersionUC {

    override fun execute(): String {
        return "3.104"
    }
}
