/*
 * Registers OrdersListFragment for injection through a FragmentScope subcomponent that reuses
 * PresenterModule, the same module the activity subcomponents above use. The subcomponent is
 * reached through the factory bound under the fragment's class.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.FragmentScope;
import com.evdano.mobile.pos.di.module.PresenterModule;
import com.evdano.mobile.pos.view.orders.OrdersListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeOrdersListFragment.OrdersListFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeOrdersListFragment {
    private FragmentModule_ContributeOrdersListFragment() {}

    /**
     * Scoped objects in this subcomponent last for one injected OrdersListFragment; a new
     * subcomponent is built for each injection.
     */
    @FragmentScope
    @Subcomponent(modules = PresenterModule.class)
    public interface OrdersListFragmentSubcomponent extends AndroidInjector<OrdersListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrdersListFragment> { }
    }

    @Binds
    @IntoMap
    @ClassKey(OrdersListFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(OrdersListFragmentSubcomponent.Factory factory);
}
