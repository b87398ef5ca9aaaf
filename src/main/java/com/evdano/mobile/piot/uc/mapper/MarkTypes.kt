package com.evdano.mobile.piot.uc.mapper

/**
 * A marking code as the PIoT validators pass it around.
 */
typealias MarkString = String

/**
 * The text that describes a marking code's check result.
 */
typealias MarkDescription = String
