/*
 * Wires SalePositionCodeListFragment into Dagger's Android injection by declaring a subcomponent
 * over SalePositionCodeListFragmentModule and binding its factory into the class-keyed injector
 * factory map.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.SalePositionCodeListFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.positioneditor.SalePositionCodeListFragmentModule;
import com.evdano.mobile.pos.view.cheque.editor.fragment.SalePositionCodeListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_ContributeSalePositionCodeListFragment.SalePositionCodeListFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeSalePositionCodeListFragment {
    /**
     * The module holds only binding declarations, so the private constructor keeps it from ever
     * being instantiated.
     */
    private MainActivityModule_ContributeSalePositionCodeListFragment() {}

    @SalePositionCodeListFragmentScope
    @Subcomponent(modules = SalePositionCodeListFragmentModule.class)
    public interface SalePositionCodeListFragmentSubcomponent extends AndroidInjector<SalePositionCodeListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SalePositionCodeListFragment> {
        }
    }

    /**
     * The ClassKey must match the fragment type the factory injects; otherwise a lookup for
     * SalePositionCodeListFragment finds no factory and the fragment cannot be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(SalePositionCodeListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SalePositionCodeListFragmentSubcomponent.Factory factory);
}
