/*
 * Provides the marking components: a singleton holder for sales-return marking codes, a tracking
 * code parser and a tracking code validator. The holder gets its parser through this module's own
 * parser binding. Because the module is a class with a no-argument constructor, Dagger can create
 * it without help.
 */
package com.evdano.mobile.pos.di.module

import com.evdano.mobile.components.kkm.TrackingCodeValidator
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.pos.model.marking.ISalesReturnMarkingHolder
import com.evdano.mobile.pos.model.marking.SalesReturnMarkingHolder
import com.evdano.mobile.pos.repository.mock.MockCodeValidator
import com.evdano.pos.components.trackingcodeparser.ITrackingCodeParser
import com.evdano.pos.components.trackingcodeparser.ITrackingCodeParserProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class MarkingModule {

    /**
     * The holder is a singleton, so it keeps the parser it received on first creation, even though
     * later parser injections call provide() again.
     */
    @Provides
    @Singleton
    fun provideISalesReturnMarkingHolder(trackingCodeParser: ITrackingCodeParser): ISalesReturnMarkingHolder =
        SalesReturnMarkingHolder(
            trackingCodeParser
        )

    /**
     * The binding key is the inferred return type of provide(). It must be ITrackingCodeParser for
     * the holder's parameter to resolve.
     */
    @Provides
    fun provideTrackingCodeParser() =
        ITrackingCodeParserProvider.provide()

    /**
     * Every TrackingCodeValidator injection gets a new MockCodeValidator built from the module
     * configuration.
     */
    @Provides
    fun codeValidator(moduleConfiguration: ModuleConfiguration): TrackingCodeValidator =
        MockCodeValidator(moduleConfiguration)
}
