/*
 * Declares a suspending use case that resolves to a single Boolean result.
 */
package com.evdano.mobile.notification_config

interface IIsPosUpdateAvailableUC {
	suspend fun execute(): Boolean
}
