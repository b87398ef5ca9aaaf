/*
 * Groups the sync and interactor modules so that installing this one module brings in both sets of
 * bindings.
 */
package com.evdano.mobile.pos.di.module

import dagger.Module

@Module(
    includes = [
        SyncModule::class,
        InteractorModule::class
    ]
)
/**
 * Declares no bindings of its own; it exists only to carry the includes list.
 */
class MainPresenterModule
