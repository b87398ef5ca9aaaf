package com.evdano.mobile.settings.remote

import com.evdano.mobile.domain.Configuration

interface IGetConfigurationUC {
    /**
     * The result is nullable, so callers must handle a missing configuration.
     */
    suspend fun execute(): Configuration?
}
