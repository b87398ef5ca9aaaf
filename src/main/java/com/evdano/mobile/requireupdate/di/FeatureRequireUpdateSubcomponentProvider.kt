/*
 * Exposes the subcomponent factory so that callers can create a FeatureRequireUpdateSubcomponent.
 */
package com.evdano.mobile.requireupdate.di

interface FeatureRequireUpdateSubcomponentProvider {

    fun provideRequireUpdate(): FeatureRequireUpdateSubcomponent.Factory
}
