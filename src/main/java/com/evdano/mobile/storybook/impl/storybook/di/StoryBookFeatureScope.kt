/*
 * Dagger scope for bindings held once per storybook subcomponent instance.
 */
package com.evdano.mobile.storybook.impl.storybook.di

import kotlin.annotation.MustBeDocumented
import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class StoryBookFeatureScope
