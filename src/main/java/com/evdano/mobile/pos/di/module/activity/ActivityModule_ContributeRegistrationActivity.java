/*
 * Makes RegistrationActivity injectable. The activity's class is mapped to a subcomponent factory.
 * That subcomponent installs both RegistrationActivityModule and PresenterModule under
 * ActivityScope.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.ActivityScope;
import com.evdano.mobile.pos.di.module.PresenterModule;
import com.evdano.mobile.pos.view.registration.RegistrationActivity;
import com.evdano.mobile.pos.view.registration.RegistrationActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeRegistrationActivity.RegistrationActivitySubcomponent.class)
public abstract class ActivityModule_ContributeRegistrationActivity {
    private ActivityModule_ContributeRegistrationActivity() {}

    @Binds
    @IntoMap
    @ClassKey(RegistrationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationActivitySubcomponent.Factory builder);

    /**
     * Both modules feed one binding graph. If the two modules bind the same type with the same
     * qualifier, Dagger reports a duplicate binding at build time.
     */
    @Subcomponent(modules = { RegistrationActivityModule.class, PresenterModule.class })
    @ActivityScope
    public interface RegistrationActivitySubcomponent extends AndroidInjector<RegistrationActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegistrationActivity> {}
    }
}
