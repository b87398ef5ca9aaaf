/*
 * Lets dagger-android inject AcquiringPaymentFragment. The module declares a subcomponent for that
 * fragment and adds the subcomponent's factory to the injector factory map, keyed by the
 * fragment's exact class. When such a fragment is injected, that key selects the factory, which
 * creates a subcomponent bound to the instance and serving PresenterModule bindings under
 * FragmentScope.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.FragmentScope;
import com.evdano.mobile.pos.di.module.PresenterModule;
import com.evdano.mobile.pos.view.payment.card.payment.AcquiringPaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeServerAcquiringPaymentFragment.AcquiringPaymentFragmentSubcomponent.class)
abstract public class FragmentModule_ContributeServerAcquiringPaymentFragment {
    /**
     * Dagger reads this module only through its annotations, so it is never instantiated.
     */
    private FragmentModule_ContributeServerAcquiringPaymentFragment() {}

    @Binds
    @IntoMap
    @ClassKey(AcquiringPaymentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AcquiringPaymentFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = PresenterModule.class)
    public interface AcquiringPaymentFragmentSubcomponent extends AndroidInjector<AcquiringPaymentFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AcquiringPaymentFragment> {}
    }
}
