/*
 * Code validation session token for the Orange box, identified only by its session index.
 */
package com.evdano.mobile.components.kkm.orangebox

import com.evdano.mobile.components.kkm.CodeValidationSessionToken

data class OrangeBoxValidationToken(
    override val sessionIndex: Long
): CodeValidationSessionToken() {
    companion object: SuperCompanion<OrangeBoxValidationToken>()
}
