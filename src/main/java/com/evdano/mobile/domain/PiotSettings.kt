/*
 * Holds nullable mode and host strings, compared by identity, not value.
 */
package com.evdano.mobile.domain

class PiotSettings(val mode: String?, val host: String?)
