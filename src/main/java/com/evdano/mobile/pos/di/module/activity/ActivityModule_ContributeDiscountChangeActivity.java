/*
 * Makes DiscountChangeActivity injectable. It maps the activity's class to a factory, and that
 * factory produces one subcomponent per injection. Each subcomponent installs PresenterModule
 * under ActivityScope.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.ActivityScope;
import com.evdano.mobile.pos.di.module.PresenterModule;
import com.evdano.mobile.pos.view.discount.DiscountChangeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeDiscountChangeActivity.DiscountChangeActivitySubcomponent.class)
public abstract class ActivityModule_ContributeDiscountChangeActivity {
    private ActivityModule_ContributeDiscountChangeActivity() {}

    @Binds
    @IntoMap
    @ClassKey(DiscountChangeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DiscountChangeActivitySubcomponent.Factory builder);

    /**
     * PresenterModule is installed in this subcomponent, so any of its bindings scoped with
     * ActivityScope are built once for each DiscountChangeActivity injection.
     */
    @Subcomponent(modules = { PresenterModule.class })
    @ActivityScope
    public interface DiscountChangeActivitySubcomponent extends AndroidInjector<DiscountChangeActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DiscountChangeActivity> {}
    }
}
