/*
 * Dagger subcomponent for the processing feature: created without arguments and scoped by
 * ProcessingFeatureScope, it injects ProcessingFragment using FeatureProcessingModule bindings.
 */
package com.evdano.mobile.processing.di

import com.evdano.mobile.processing.root.ProcessingFragment

import dagger.Subcomponent

@Subcomponent(modules = [FeatureProcessingModule::class])
@ProcessingFeatureScope
interface FeatureProcessingSubcomponent {

    @Subcomponent.Factory
    interface Factory {

        fun create(): FeatureProcessingSubcomponent
    }

    fun inject(fragment: ProcessingFragment)
}
