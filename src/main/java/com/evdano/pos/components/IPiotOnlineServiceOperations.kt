/*
 * Declares the suspending startup call for the online marking-code check.
 */
package com.evdano.pos.components

interface IPiotOnlineServiceOperations {
    suspend fun initialization()
}
