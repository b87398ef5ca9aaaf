/*
 * Registers CatalogRootFragment with dagger.android; its SaleFragmentScope subcomponent takes
 * bindings only from CatalogRootFragmentModule and is created through the factory mapped to the
 * fragment's class.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.SaleFragmentScope;
import com.evdano.mobile.pos.view.main.catalogroot.CatalogRootFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeCatalogRootFragment.CatalogRootFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeCatalogRootFragment {
    private FragmentModule_ContributeCatalogRootFragment() {}

    /**
     * Shares SaleFragmentScope with the catalog fragment's subcomponent, but each subcomponent
     * instance keeps its own scoped objects, so nothing scoped is shared between the two
     * fragments.
     */
    @SaleFragmentScope
    @Subcomponent(modules = {CatalogRootFragmentModule.class})
    public interface CatalogRootFragmentSubcomponent extends AndroidInjector<CatalogRootFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CatalogRootFragment> { }
    }

    @Binds
    @IntoMap
    @ClassKey(CatalogRootFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CatalogRootFragmentSubcomponent.Factory factory);
}
