/*
 * Registers CatalogRootFragment for dagger.android injection: a class-keyed map entry leads to a
 * subcomponent factory. Each injected fragment gets a new subcomponent built from
 * CatalogRootFragmentModule plus ancestor bindings.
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

@Module(
    subcomponents = FragmentModule_ContributeCatalogRootFragment2.CatalogRootFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeCatalogRootFragment2 {
  private FragmentModule_ContributeCatalogRootFragment2() {}

  /**
   * If this entry is absent from the component's map, injecting a CatalogRootFragment fails at
   * runtime because no factory matches its class.
   */
  @Binds
  @IntoMap
  @ClassKey(CatalogRootFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CatalogRootFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = CatalogRootFragmentModule.class
  )
  @SaleFragmentScope
  public interface CatalogRootFragmentSubcomponent extends AndroidInjector<CatalogRootFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CatalogRootFragment> {
    }
  }
}
