/*
 * Dagger module that binds LogApiImpl to LogApi, so anything injecting LogApi receives LogApiImpl.
 */
package com.evdano.mobile.pos

import com.evdano.mobile.poscore.local.log.LogApi
import com.evdano.mobile.poscore.local.log.LogApiImpl
import dagger.Binds
import dagger.Module

@Module
interface LoggerModule {
    @Binds
    fun provideLogger(logApiImpl: LogApiImpl): LogApi
}
