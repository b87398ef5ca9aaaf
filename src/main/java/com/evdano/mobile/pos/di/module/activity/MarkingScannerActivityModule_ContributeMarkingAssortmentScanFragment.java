/*
 * Registers MarkingScannerFragment with dagger.android: its class keys the factory of the nested
 * subcomponent, which installs MarkingScannerAssortmentFragmentModule and uses
 * MarkScanAssortmentFragmentScope.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.MarkScanAssortmentFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.markingscanner.MarkingScannerAssortmentFragmentModule;
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MarkingScannerActivityModule_ContributeMarkingAssortmentScanFragment.MarkingScannerFragmentSubcomponent.class)
public abstract class MarkingScannerActivityModule_ContributeMarkingAssortmentScanFragment {
    private MarkingScannerActivityModule_ContributeMarkingAssortmentScanFragment() {}

    /**
     * The key is MarkingScannerFragment.class, not any assortment-named type, so injection works
     * only for instances of exactly that fragment class.
     */
    @Binds
    @ClassKey(MarkingScannerFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MarkingScannerFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = MarkingScannerAssortmentFragmentModule.class)
    @MarkScanAssortmentFragmentScope
    public interface MarkingScannerFragmentSubcomponent extends AndroidInjector<MarkingScannerFragment> {
        /**
         * Dagger implements this factory; each create call with a fragment returns a separate
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MarkingScannerFragment> {
        }
    }
}
