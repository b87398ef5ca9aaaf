/*
 * Registers CatalogFragment for dagger.android injection. It uses a SaleFragmentScope subcomponent
 * that combines CatalogModule and CatalogFragmentModule, reached through the factory bound under
 * the fragment's class key.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.SaleFragmentScope;
import com.evdano.mobile.pos.view.main.assortment.CatalogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeCatalogFragment.CatalogFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeCatalogFragment {
    private FragmentModule_ContributeCatalogFragment() {}

    /**
     * Both modules feed one graph, so a type bound in each would be a duplicate-binding error;
     * scoped objects here last for one injected fragment.
     */
    @SaleFragmentScope
    @Subcomponent(modules = {CatalogModule.class, CatalogFragmentModule.class})
    public interface CatalogFragmentSubcomponent extends AndroidInjector<CatalogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CatalogFragment> { }
    }

    @Binds
    @IntoMap
    @ClassKey(CatalogFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CatalogFragmentSubcomponent.Factory factory);
}
