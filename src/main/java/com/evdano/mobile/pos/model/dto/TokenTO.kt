/*
 * Plain holder pairing a token string with a uid string, both with defaults.
 */
package com.evdano.mobile.pos.model.dto

class TokenTO(val token: String = "", val uid: String = "")
