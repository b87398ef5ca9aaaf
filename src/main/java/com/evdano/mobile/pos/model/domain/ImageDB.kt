/*
 * Mutable holder for three non-null image strings: href, miniature and tiny.
 */
package com.evdano.mobile.pos.model.domain

data class ImageDB(
    var href: String,

    var miniature: String,

    var tiny: String
)
