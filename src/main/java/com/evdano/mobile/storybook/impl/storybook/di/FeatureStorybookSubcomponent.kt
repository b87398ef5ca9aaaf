/*
 * Dagger subcomponent for the storybook feature: its factory binds a given StoryBookFragment into
 * the graph, and inject then fills that fragment's dependencies.
 */
package com.evdano.mobile.storybook.impl.storybook.di

import com.evdano.mobile.storybook.impl.storybook.StoryBookFragment
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [StoryBookFragmentModule::class])
@StoryBookFeatureScope
interface FeatureStorybookSubcomponent {

    fun inject(fragment: StoryBookFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: StoryBookFragment): FeatureStorybookSubcomponent
    }
}
