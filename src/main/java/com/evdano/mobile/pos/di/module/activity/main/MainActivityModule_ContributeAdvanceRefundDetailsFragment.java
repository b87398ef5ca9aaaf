/*
 * Wires AdvanceRefundDetailsFragment into dagger-android injection. The parent component gets a
 * map entry from the fragment class to this subcomponent's factory, which creates one subcomponent
 * per injected fragment.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.AdvanceRefundDetailsScope;
import com.evdano.mobile.pos.di.module.fragment.AdvanceRefundDetailsFragmentModule;
import com.evdano.mobile.pos.view.advancerefunddetails.AdvanceRefundDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = MainActivityModule_ContributeAdvanceRefundDetailsFragment.AdvanceRefundDetailsFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeAdvanceRefundDetailsFragment {
    /**
     * The private constructor blocks instances, and Dagger needs none because the module holds
     * only an abstract binding.
     */
    private MainActivityModule_ContributeAdvanceRefundDetailsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(AdvanceRefundDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdvanceRefundDetailsFragmentSubcomponent.Factory builder);

    /**
     * Bindings marked AdvanceRefundDetailsScope in the listed module exist once per subcomponent,
     * so once per injected fragment.
     */
    @AdvanceRefundDetailsScope
    @Subcomponent(modules = {AdvanceRefundDetailsFragmentModule.class})
    public interface AdvanceRefundDetailsFragmentSubcomponent extends AndroidInjector<AdvanceRefundDetailsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdvanceRefundDetailsFragment> { }
    }
}
