/*
 * Mutable name/value string pair where either part may be null.
 */
package com.evdano.mobile.pos.model.domain

data class NameValueDB(
    var name: String?,

    var value: String?
)
