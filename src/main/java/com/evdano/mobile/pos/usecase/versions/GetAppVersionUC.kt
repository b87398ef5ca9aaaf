/*
 * Supplies a fixed app version string that changes only when this literal is edited.
 */
package com.evdano.mobile.pos.usecase.versions

import javax.inject.Inject

class GetAppVersionUC @Inject constructor(): IGetAppVersionUC {

    override fun execute(): String =
            "3.93"
}
