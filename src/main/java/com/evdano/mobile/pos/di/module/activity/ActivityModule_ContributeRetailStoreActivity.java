/*
 * Makes RetailStoreActivity injectable. It keys a subcomponent factory by the activity's class.
 * Each injection builds a new subcomponent whose PresenterModule bindings are scoped to
 * ActivityScope.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.ActivityScope;
import com.evdano.mobile.pos.di.module.PresenterModule;
import com.evdano.mobile.pos.view.login.retailstore.RetailStoreActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeRetailStoreActivity.RetailStoreActivitySubcomponent.class)
public abstract class ActivityModule_ContributeRetailStoreActivity {
    private ActivityModule_ContributeRetailStoreActivity() {}

    @Binds
    @IntoMap
    @ClassKey(RetailStoreActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RetailStoreActivitySubcomponent.Factory builder);

    /**
     * The activity passed to the factory is bound inside this subcomponent. Its scoped objects are
     * discarded along with the subcomponent once nothing refers to it.
     */
    @Subcomponent(modules = { PresenterModule.class })
    @ActivityScope
    public interface RetailStoreActivitySubcomponent extends AndroidInjector<RetailStoreActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RetailStoreActivity> {}
    }
}
