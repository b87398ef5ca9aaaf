/*
 * Exposes the storybook subcomponent factory so a parent component can create it.
 */
package com.evdano.mobile.storybook.impl.storybook.di

interface FeatureStorybookSubcomponentProvider {
    fun provideStorybook() : FeatureStorybookSubcomponent.Factory
}
