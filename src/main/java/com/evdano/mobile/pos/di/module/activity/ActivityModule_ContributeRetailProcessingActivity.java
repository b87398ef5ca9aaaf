/*
 * Makes RetailProcessingActivity injectable. A subcomponent factory is registered under the
 * activity's class in the dagger.android map. Each injection creates a subcomponent with
 * PresenterModule under ActivityScope.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.ActivityScope;
import com.evdano.mobile.pos.di.module.PresenterModule;
import com.evdano.mobile.pos.view.payment.kktoperation.RetailProcessingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeRetailProcessingActivity.RetailProcessingActivitySubcomponent.class)
public abstract class ActivityModule_ContributeRetailProcessingActivity {
    private ActivityModule_ContributeRetailProcessingActivity() {}

    /**
     * This map entry only takes effect once a component installs the module. Until then, injecting
     * RetailProcessingActivity finds no factory for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(RetailProcessingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RetailProcessingActivitySubcomponent.Factory builder);

    @Subcomponent(modules = { PresenterModule.class })
    @ActivityScope
    public interface RetailProcessingActivitySubcomponent extends AndroidInjector<RetailProcessingActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RetailProcessingActivity> {}
    }
}
