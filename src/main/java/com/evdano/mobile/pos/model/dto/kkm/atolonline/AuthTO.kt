/*
 * Carries a login and a pass string as an immutable data class with value equality.
 */
package com.evdano.mobile.pos.model.dto.kkm.atolonline

data class AuthTO(val login: String, val pass: String)
