/*
 * Exposes the New synchronization status source and trigger under the general
 * SynchronizeStatusSource and SynchronizeStatusTrigger types. Consumers of the general types
 * therefore receive the New classes.
 */
package com.evdano.mobile.pos.di.module

import com.evdano.mobile.api.SynchronizeStatusSource
import com.evdano.mobile.api.SynchronizeStatusSourceNew
import com.evdano.mobile.api.SynchronizeStatusTrigger
import com.evdano.mobile.api.SynchronizeStatusTriggerNew

import dagger.Module
import dagger.Provides

@Module
interface GlobalFlowModule {
    companion object {
        /**
         * Whether the source and the trigger share instances depends on how the New classes are
         * provided; these methods add no scope.
         */
        @Provides
        fun source(`new`: SynchronizeStatusSourceNew): SynchronizeStatusSource = `new`
        @Provides
        fun trigger(`new`: SynchronizeStatusTriggerNew): SynchronizeStatusTrigger = `new`
    }
}
