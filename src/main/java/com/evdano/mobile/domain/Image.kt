/*
 * Groups three non-null image strings: href, miniature and tiny.
 */
package com.evdano.mobile.domain

data class Image(
    val href: String,
    val miniature: String,
    val tiny: String
)
