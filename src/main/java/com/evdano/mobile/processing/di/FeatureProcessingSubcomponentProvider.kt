/*
 * Exposes the factory that creates the processing feature's Dagger subcomponent.
 */
package com.evdano.mobile.processing.di

interface FeatureProcessingSubcomponentProvider {

    fun provideProcessing(): FeatureProcessingSubcomponent.Factory
}
