/*
 * Lets callers start status reporting at app creation and request a send.
 */
package com.evdano.mobile.pos.status

interface IStatusSender {
    fun onApplicationCreate()
    fun emitStatus()
}
