/*
 * Provides one storybook registry per Singleton-scoped component, so every injection point in that
 * component shares the same instance.
 */
package com.evdano.mobile.storybook.impl.storybook.di

import android.content.Context
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.posui.compose.storybook.IStorybookRegistry
import com.evdano.mobile.posui.compose.storybook.StorybookRegistry
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
object FeatureStorybookModule {
    @Provides
    @Singleton
    fun storybookRegistry(
        context: Context,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): IStorybookRegistry = StorybookRegistry(context.packageCodePath, ioDispatcher)
}
