/*
 * Supplies the Context that the finish-operation activity's module provides: get() asks the
 * provider for the FinishOperationActivity and hands it to the companion's provideActivityContext.
 * The static helper then checks that the result is non-null, so a null fails at once rather than
 * reaching dependents.
 */
package com.evdano.mobile.pos.di.module.activity;

import android.content.Context;

import com.evdano.mobile.pos.view.finishoperation.FinishOperationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FinishOperationActivityModule_Companion_ProvideActivityContextFactory implements Factory<Context> {
    /**
     * Resolved on every get() call; the factory keeps no cached Context.
     */
    private final Provider<FinishOperationActivity> activityProvider;

    public FinishOperationActivityModule_Companion_ProvideActivityContextFactory(Provider<FinishOperationActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Context get() {
        return provideActivityContext(activityProvider.get());
    }

    public static FinishOperationActivityModule_Companion_ProvideActivityContextFactory create(Provider<FinishOperationActivity> activityProvider) {
        return new FinishOperationActivityModule_Companion_ProvideActivityContextFactory(activityProvider);
    }

    public static Context provideActivityContext(FinishOperationActivity activity) {
        return Preconditions.checkNotNullFromProvides(FinishOperationActivityModule.Companion.provideActivityContext(activity));
    }
}
