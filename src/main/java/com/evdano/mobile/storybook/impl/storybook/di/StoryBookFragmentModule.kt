/*
 * Registers the assisted factories of four storybook view models in a Dagger map. The map is keyed
 * by view-model class, and each value is typed as AssistedSavedStateViewModelFactory. Code that
 * needs one of these view models can look up the factory by its class. A new screen needs its own
 * @Binds @IntoMap entry here, and Dagger rejects two entries with the same key when it builds the
 * graph.
 */
package com.evdano.mobile.storybook.impl.storybook.di

import androidx.lifecycle.ViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.storybook.impl.storybook.colors.StoryBookColorsViewModel
import com.evdano.mobile.storybook.impl.storybook.group.StoryBookGroupViewModel
import com.evdano.mobile.storybook.impl.storybook.list.StoryBookListViewModel
import com.evdano.mobile.storybook.impl.storybook.typography.StoryBookTypographyViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface StoryBookFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(StoryBookGroupViewModel::class)
    @StoryBookFeatureScope
    fun bindStoryBookGroupViewModelFactory(
        f: StoryBookGroupViewModel.Factory
    ): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(StoryBookListViewModel::class)
    @StoryBookFeatureScope
    fun bindStoryBookListViewModelFactory(
        f: StoryBookListViewModel.Factory
    ): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(StoryBookColorsViewModel::class)
    @StoryBookFeatureScope
    fun bindStoryBookColorsViewModelFactory(
        f: StoryBookColorsViewModel.Factory
    ): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(StoryBookTypographyViewModel::class)
    @StoryBookFeatureScope
    fun bindStoryBookTypographyViewModelFactory(
        f: StoryBookTypographyViewModel.Factory
    ): AssistedSavedStateViewModelFactory<out ViewModel>
}
