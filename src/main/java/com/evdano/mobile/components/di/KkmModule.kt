/*
 * Entry-point Dagger module that only pulls in KkmModuleInner's bindings.
 */
package com.evdano.mobile.components.di

import dagger.Module

@Module(includes = [(KkmModuleInner::class)])
internal object KkmModule
