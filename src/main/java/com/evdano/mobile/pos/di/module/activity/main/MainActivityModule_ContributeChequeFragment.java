/*
 * Registers the injector for ChequeFragment. The parent's class-keyed factory map gets an entry
 * that yields a ChequeFragmentScope subcomponent configured by ChequeFragmentModule.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.ChequeFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.ChequeFragmentModule;
import com.evdano.mobile.pos.view.cheque.ChequeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        MainActivityModule_ContributeChequeFragment.ChequeFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeChequeFragment {
    private MainActivityModule_ContributeChequeFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ChequeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChequeFragmentSubcomponent.Factory builder);

    /**
     * A new subcomponent, and with it a new set of scoped objects, is created on each injection,
     * so nothing scoped here carries over to the next ChequeFragment instance.
     */
    @ChequeFragmentScope
    @Subcomponent(modules = {ChequeFragmentModule.class})
    public interface ChequeFragmentSubcomponent extends AndroidInjector<ChequeFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChequeFragment> { }
    }
}
