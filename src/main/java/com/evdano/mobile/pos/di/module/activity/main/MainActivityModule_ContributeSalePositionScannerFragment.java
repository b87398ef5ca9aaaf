/*
 * Connects SalePositionScannerFragment to Dagger's Android injection. A subcomponent using
 * SalePositionScannerFragmentModule injects the fragment, and its factory is bound into the map
 * keyed by class.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.SalePositionScannerFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.positioneditor.SalePositionScannerFragmentModule;
import com.evdano.mobile.pos.view.cheque.editor.fragment.SalePositionScannerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_ContributeSalePositionScannerFragment.SalePositionScannerFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeSalePositionScannerFragment {
    private MainActivityModule_ContributeSalePositionScannerFragment() {}

    /**
     * Each fragment injection creates a new subcomponent, so SalePositionScannerFragmentScope
     * bindings are shared only within that one fragment instance.
     */
    @SalePositionScannerFragmentScope
    @Subcomponent(modules = SalePositionScannerFragmentModule.class)
    public interface SalePositionScannerFragmentSubcomponent extends AndroidInjector<SalePositionScannerFragment> {

        /**
         * Dagger implements this factory; it takes the fragment instance and builds the
         * subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SalePositionScannerFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(SalePositionScannerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SalePositionScannerFragmentSubcomponent.Factory factory);
}
