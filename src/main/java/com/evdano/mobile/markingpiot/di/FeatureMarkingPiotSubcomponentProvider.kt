/*
 * Supplies the subcomponent Factory so callers can create the feature's injection graph.
 */
package com.evdano.mobile.markingpiot.di

interface FeatureMarkingPiotSubcomponentProvider {
    fun provideMarkingPiot(): FeatureMarkingPiotSubcomponent.Factory
}
