/*
 * Maps CatalogFragment to the factory of its own subcomponent, so injecting a catalog fragment
 * creates a subcomponent that combines CatalogModule and CatalogFragmentModule with the parent's
 * bindings.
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

@Module(
    subcomponents = FragmentModule_ContributeCatalogFragment2.CatalogFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeCatalogFragment2 {
  private FragmentModule_ContributeCatalogFragment2() {}

  @Binds
  @IntoMap
  @ClassKey(CatalogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CatalogFragmentSubcomponent.Factory builder);

  /**
   * CatalogSearchFragment's subcomponent also lists CatalogModule under SaleFragmentScope, but
   * scoped objects live per subcomponent instance, so the two fragments do not share them.
   */
  @Subcomponent(
      modules = {CatalogModule.class, CatalogFragmentModule.class}
  )
  @SaleFragmentScope
  public interface CatalogFragmentSubcomponent extends AndroidInjector<CatalogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CatalogFragment> {
    }
  }
}
