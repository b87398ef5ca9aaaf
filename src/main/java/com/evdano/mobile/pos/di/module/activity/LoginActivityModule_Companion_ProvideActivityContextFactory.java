/*
 * Provides the Context for LoginActivity's object graph: get() takes the activity from its
 * provider, passes it to the companion's provideActivityContext, and rejects a null result with
 * Dagger's precondition check.
 */
package com.evdano.mobile.pos.di.module.activity;

import android.content.Context;

import com.evdano.mobile.pos.view.login.LoginActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginActivityModule_Companion_ProvideActivityContextFactory implements Factory<Context> {
    private final Provider<LoginActivity> activityProvider;

    public LoginActivityModule_Companion_ProvideActivityContextFactory(Provider<LoginActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Context get() {
        return provideActivityContext(activityProvider.get());
    }

    public static LoginActivityModule_Companion_ProvideActivityContextFactory create(Provider<LoginActivity> activityProvider) {
        return new LoginActivityModule_Companion_ProvideActivityContextFactory(activityProvider);
    }

    /**
     * Callable without a factory instance; a null from the companion method raises a
     * NullPointerException here.
     */
    public static Context provideActivityContext(LoginActivity activity) {
        return Preconditions.checkNotNullFromProvides(LoginActivityModule.Companion.provideActivityContext(activity));
    }
}
