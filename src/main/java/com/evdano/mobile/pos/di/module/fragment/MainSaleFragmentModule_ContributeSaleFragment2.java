/*
 * Lets dagger-android inject SaleFragment. The module declares a subcomponent for it and maps
 * SaleFragment's class to that subcomponent's factory. Injection creates a subcomponent bound to
 * the fragment, which supplies bindings from SaleFragmentModule in the sale subpackage under
 * SaleFragmentScope.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.SaleFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.sale.SaleFragmentModule;
import com.evdano.mobile.pos.view.main.sale.SaleFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainSaleFragmentModule_ContributeSaleFragment2.SaleFragmentSubcomponent.class)
abstract public class MainSaleFragmentModule_ContributeSaleFragment2 {
    private MainSaleFragmentModule_ContributeSaleFragment2() {}

    @Binds
    @IntoMap
    @ClassKey(SaleFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SaleFragmentSubcomponent.Factory builder);

    /**
     * SaleFragmentScope ties scoped SaleFragmentModule objects to one subcomponent, and so to one
     * injected sale fragment.
     */
    @SaleFragmentScope
    @Subcomponent(modules = SaleFragmentModule.class)
    public interface SaleFragmentSubcomponent extends AndroidInjector<SaleFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SaleFragment> {}
    }
}
