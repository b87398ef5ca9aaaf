/*
 * Sealed set of failures the PIOT online client can raise, with stateless singletons for the
 * timeout, unauthorized and external error cases.
 */
package com.evdano.pos.components.piot.client

sealed class PiotOnlineClientThrowable(cause: Throwable?, message: String?): Throwable(null, cause) {

    object ChestnyZnakTimeoutException: PiotOnlineClientThrowable(null, null)
    object ChestnyZnakUnauthorizedException: PiotOnlineClientThrowable(null, null)
    object ChestnyZnakExternalException: PiotOnlineClientThrowable(null, null)
    object ChestnyZnakExternalUnknownException: PiotOnlineClientThrowable(null, null)
    /**
     * This is the only member that can wrap an underlying cause, and it is a class so each
     * instance keeps its own cause.
     */
    class NoAvailableHostThrowable(cause: Throwable? = null): PiotOnlineClientThrowable(cause, null)
}
