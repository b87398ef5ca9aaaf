/*
 * Gives the login activity a nested injector for its fragment and publishes the activity itself as
 * the qualified activity Context within its graph.
 */
package com.evdano.mobile.pos.di.module.activity

import android.content.Context

import com.evdano.mobile.pos.di.ActivityContext
import com.evdano.mobile.pos.di.LoginActivityScope
import com.evdano.mobile.pos.di.LoginFragmentv2ScopeNew
import com.evdano.mobile.pos.di.module.fragment.LoginFragmentModule
import com.evdano.mobile.pos.view.login.LoginActivity
import com.evdano.mobile.pos.view.login.LoginFragment

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class LoginActivityModule {

    @LoginFragmentv2ScopeNew
    @ContributesAndroidInjector(modules = [LoginFragmentModule::class])
    abstract fun contributeLoginFragmentNew(): LoginFragment

    companion object {

        /**
         * The returned Context is the LoginActivity itself, scoped to the login subcomponent, so
         * its lifetime is tied to that activity.
         */
        @Provides
        @LoginActivityScope
        @ActivityContext
        fun provideActivityContext(activity: LoginActivity): Context {
            return activity
        }
    }
}
