/*
 * Registers KktRegistrationActivity for dagger.android injection. It pairs an activity-scoped
 * subcomponent, built from PresenterModule, with a map entry keyed by the activity class whose
 * value is that subcomponent's factory.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.ActivityScope;
import com.evdano.mobile.pos.di.module.PresenterModule;
import com.evdano.mobile.pos.view.settings.orangebox.KktRegistrationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeKktRegistrationActivity.KktRegistrationActivitySubcomponent.class)
public abstract class ActivityModule_ContributeKktRegistrationActivity {
    private ActivityModule_ContributeKktRegistrationActivity() {}

    @ActivityScope
    @Subcomponent(modules = PresenterModule.class)
    public interface KktRegistrationActivitySubcomponent extends AndroidInjector<KktRegistrationActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<KktRegistrationActivity> { }
    }

    /**
     * The factory is bound into the class-keyed injector map; if another module bound the same
     * key, the Dagger graph would not build.
     */
    @Binds
    @IntoMap
    @ClassKey(KktRegistrationActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(KktRegistrationActivitySubcomponent.Factory factory);
}
