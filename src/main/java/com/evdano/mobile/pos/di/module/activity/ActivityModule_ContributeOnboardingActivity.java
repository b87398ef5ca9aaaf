/*
 * Makes OnboardingActivity injectable. A map entry keyed by the activity class points to a factory
 * for a fresh subcomponent on each injection. That subcomponent installs PresenterModule under
 * ActivityScope.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.ActivityScope;
import com.evdano.mobile.pos.di.module.PresenterModule;
import com.evdano.mobile.pos.view.onboarding.OnboardingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.class)
public abstract class ActivityModule_ContributeOnboardingActivity {
    private ActivityModule_ContributeOnboardingActivity() {}

    @Binds
    @IntoMap
    @ClassKey(OnboardingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingActivitySubcomponent.Factory builder);

    /**
     * ActivityScope objects from PresenterModule are shared only within one subcomponent, so they
     * last for a single injected OnboardingActivity.
     */
    @Subcomponent(modules = { PresenterModule.class })
    @ActivityScope
    public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnboardingActivity> {}
    }
}
