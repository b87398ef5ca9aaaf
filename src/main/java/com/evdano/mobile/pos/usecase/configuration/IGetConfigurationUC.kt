/*
 * Declares a suspending, invokable use case returning the current Configuration.
 */
package com.evdano.mobile.pos.usecase.configuration

import com.evdano.mobile.domain.Configuration

interface IGetConfigurationUC {
    suspend operator fun invoke(): Configuration
}
