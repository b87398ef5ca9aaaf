/*
 * Holds a session's index and its accepted codes, with null meaning verification was off; the
 * companion extends SuperCompanion typed to this class.
 */
package com.evdano.mobile.components.kkm.pax

import com.evdano.mobile.components.kkm.CodeValidationSessionToken
import com.evdano.mobile.components.kkm.CodeValidationSessionToken.SuperCompanion
import com.evdano.mobile.components.kkm.TrackingCodeValidator.TypedAndQuantifiedCode

data class PaxValidationToken constructor(
    override val sessionIndex: Long,
    val validationResults: Set<TypedAndQuantifiedCode>?
) : CodeValidationSessionToken() {

    companion object : SuperCompanion<PaxValidationToken>()
}
