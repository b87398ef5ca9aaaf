/*
 * Mutable agent record, a plain class, so equality is by identity.
 */
package com.evdano.mobile.pos.model.dto

class AgentTO (
    var meta: MetaTO,
    var name: String,
    var phone: String? = null,
    var email: String? = null
)
