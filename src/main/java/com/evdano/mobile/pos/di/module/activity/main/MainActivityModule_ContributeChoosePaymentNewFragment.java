/*
 * Supplies dagger-android with an injector for ChoosePaymentFragment. It is keyed by that class in
 * the parent's factory map and backed by a ChoosePaymentFragmentScope subcomponent on
 * ChoosePaymentFragmentModule.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.ChoosePaymentFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.ChoosePaymentFragmentModule;
import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = MainActivityModule_ContributeChoosePaymentNewFragment.ChoosePaymentFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeChoosePaymentNewFragment {
    private MainActivityModule_ContributeChoosePaymentNewFragment() {}

    /**
     * Injection is matched by the ClassKey, ChoosePaymentFragment, and not by this module's name.
     */
    @Binds
    @IntoMap
    @ClassKey(ChoosePaymentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChoosePaymentFragmentSubcomponent.Factory builder);

    @ChoosePaymentFragmentScope
    @Subcomponent(modules = {ChoosePaymentFragmentModule.class})
    public interface ChoosePaymentFragmentSubcomponent extends AndroidInjector<ChoosePaymentFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChoosePaymentFragment> { }
    }
}
