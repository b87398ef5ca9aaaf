/*
 * Pairs an auth string with a URL; both are required and immutable.
 */
package com.evdano.mobile.domain

import androidx.annotation.Keep

@Keep
class ChestnyLocalModuleSettings(
        val auth: String,
        val url: String)
