/*
 * Lets OrderActivity be injected through dagger.android: the map entry under OrderActivity's class
 * points to the factory of a subcomponent that uses PresenterModule and ActivityScope.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.ActivityScope;
import com.evdano.mobile.pos.di.module.PresenterModule;
import com.evdano.mobile.pos.view.orders.card.OrderActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeOrderActivity.OrderActivitySubcomponent.class)
public abstract class ActivityModule_ContributeOrderActivity {
    /**
     * Private and empty, so the holder class cannot be instantiated; Dagger reads only its
     * annotations and its abstract binding.
     */
    private ActivityModule_ContributeOrderActivity() {}

    @ActivityScope
    @Subcomponent(modules = PresenterModule.class)
    public interface OrderActivitySubcomponent extends AndroidInjector<OrderActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderActivity> { }
    }

    @Binds
    @IntoMap
    @ClassKey(OrderActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(OrderActivitySubcomponent.Factory factory);
}
