/*
 * Password and uid that outside code can read but never assign.
 */
package com.evdano.mobile.poscore.model

open class RegistrationReply {
    var password: String? = null
        private set
    var uid: String? = null
        private set
}
