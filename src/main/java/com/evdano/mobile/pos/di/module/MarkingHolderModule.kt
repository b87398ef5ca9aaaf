/*
 * Dagger module binding ISalesReturnMarkingHolder to a single SalesReturnMarkingHolder, created on
 * first request and then shared within the singleton component.
 */
package com.evdano.mobile.pos.di.module

import com.evdano.mobile.pos.model.marking.ISalesReturnMarkingHolder
import com.evdano.mobile.pos.model.marking.SalesReturnMarkingHolder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class MarkingHolderModule {

    @Singleton
    @Provides
    fun provideISalesReturnMarkingHolder(): ISalesReturnMarkingHolder = SalesReturnMarkingHolder()
}
