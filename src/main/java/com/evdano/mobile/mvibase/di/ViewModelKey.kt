/*
 * Dagger map key that lets ViewModel bindings be collected into a map keyed by class.
 */
package com.evdano.mobile.mvibase.di

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.reflect.KClass

@MapKey
@Target(FUNCTION)
@Retention(RUNTIME)
annotation class ViewModelKey(val value: KClass<out ViewModel>)
