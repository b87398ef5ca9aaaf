/*
 * Plain holder for nullable mode and host, compared by identity, not value.
 */
package com.evdano.mobile.pos.model.dto

class PiotSettingsTO(val mode: String?, val host: String?)
