/*
 * Holds one raw blocked-version entry before it is parsed into BlockedVersionConfig.
 */
package com.evdano.mobile.notification_config.api

data class BlockedVersionTO(
	val versions: String,
	val blockReason: String,
	val countries: List<String>,
)
