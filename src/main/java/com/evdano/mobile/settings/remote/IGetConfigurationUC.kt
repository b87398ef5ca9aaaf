/*
 * Suspending use case that returns a Configuration, so it must be called from a coroutine.
 */
package com.evdano.mobile.settings.remote

import com.evdano.mobile.domain.Configuration

interface IGetConfigurationUC {
    suspend fun execute(): Configuration
}
