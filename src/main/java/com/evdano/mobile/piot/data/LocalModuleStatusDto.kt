/*
 * Lifecycle states of a local module: unconfigured, initializing, ready, or sync error.
 */
package com.evdano.mobile.piot.data

enum class LocalModuleStatusDto {
	NOT_CONFIGURED,
	INITIALIZATION,
	READY,
	SYNC_ERROR,
}
