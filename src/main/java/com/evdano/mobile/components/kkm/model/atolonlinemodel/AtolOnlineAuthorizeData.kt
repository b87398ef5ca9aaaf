/*
 * Carries a login and password pair as an immutable data class.
 */
package com.evdano.mobile.components.kkm.model.atolonlinemodel

data class AtolOnlineAuthorizeData(
    val login: String,
    val password: String
)
