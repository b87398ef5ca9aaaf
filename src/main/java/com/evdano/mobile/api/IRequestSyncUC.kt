/*
 * Contract for requesting a sync: a blocking call with no arguments and no result.
 */
package com.evdano.mobile.api

interface IRequestSyncUC {
    fun execute()
}
