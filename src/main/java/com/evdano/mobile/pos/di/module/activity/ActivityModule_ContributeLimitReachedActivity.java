/*
 * Makes LimitReachedActivity injectable. A subcomponent factory is keyed by the activity class in
 * the multibound map. Each injection creates a new subcomponent with PresenterModule under
 * ActivityScope.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.ActivityScope;
import com.evdano.mobile.pos.di.module.PresenterModule;
import com.evdano.mobile.pos.view.limitreached.LimitReachedActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeLimitReachedActivity.LimitReachedActivitySubcomponent.class)
public abstract class ActivityModule_ContributeLimitReachedActivity {
    private ActivityModule_ContributeLimitReachedActivity() {}

    @Binds
    @IntoMap
    @ClassKey(LimitReachedActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LimitReachedActivitySubcomponent.Factory builder);

    /**
     * The factory's create call receives the LimitReachedActivity instance and binds it into this
     * subcomponent, so PresenterModule bindings can take the activity as a dependency.
     */
    @Subcomponent(modules = { PresenterModule.class })
    @ActivityScope
    public interface LimitReachedActivitySubcomponent extends AndroidInjector<LimitReachedActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LimitReachedActivity> {}
    }
}
