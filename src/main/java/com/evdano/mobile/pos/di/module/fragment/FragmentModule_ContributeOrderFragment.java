/*
 * Registers OrderFragment with dagger.android, mapping its class to the factory of an
 * OrderFragmentScope subcomponent that takes its bindings from OrderFragmentModule.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.OrderFragmentScope;
import com.evdano.mobile.pos.view.orders.card.OrderFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeOrderFragment.OrderFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeOrderFragment {
    private FragmentModule_ContributeOrderFragment() {}

    @OrderFragmentScope
    @Subcomponent(modules = OrderFragmentModule.class)
    public interface OrderFragmentSubcomponent extends AndroidInjector<OrderFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderFragment> { }
    }

    /**
     * When OrderFragment requests injection, the injector looks up this entry by class and calls
     * the factory's create with the fragment, which then becomes available to the subcomponent's
     * bindings.
     */
    @Binds
    @IntoMap
    @ClassKey(OrderFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(OrderFragmentSubcomponent.Factory factory);
}
