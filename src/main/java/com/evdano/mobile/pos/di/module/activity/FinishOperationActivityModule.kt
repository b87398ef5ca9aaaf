/*
 * Builds the finish-operation graph: a fragment injector nested under the activity, and the
 * activity exposed as a qualified Context that the fragment can inject.
 */
package com.evdano.mobile.pos.di.module.activity

import android.content.Context

import com.evdano.mobile.pos.di.ActivityContext
import com.evdano.mobile.pos.di.FinishOperationActivityScope
import com.evdano.mobile.pos.di.FinishOperationFragmentScope
import com.evdano.mobile.pos.di.module.fragment.FinishOperationFragmentModule
import com.evdano.mobile.pos.view.finishoperation.FinishOperationActivity
import com.evdano.mobile.pos.view.finishoperation.FinishOperationFragment

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class FinishOperationActivityModule {

    @FinishOperationFragmentScope
    @ContributesAndroidInjector(modules = [FinishOperationFragmentModule::class])
    abstract fun contributeFinishOperationFragment(): FinishOperationFragment

    companion object {

        /**
         * The ActivityContext qualifier keeps this apart from any unqualified Context. The scope
         * matches the activity subcomponent, so one value is kept for the activity's lifetime.
         */
        @Provides
        @FinishOperationActivityScope
        @ActivityContext
        fun provideActivityContext(activity: FinishOperationActivity): Context {
            return activity
        }
    }
}
