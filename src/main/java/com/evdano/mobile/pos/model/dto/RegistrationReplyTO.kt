/*
 * Carries a registration reply's uid and password, which start null and can be set only inside the
 * class.
 */
package com.evdano.mobile.pos.model.dto

class RegistrationReplyTO {
    var uid: String? = null
        private set
    var password: String? = null
        private set
}
