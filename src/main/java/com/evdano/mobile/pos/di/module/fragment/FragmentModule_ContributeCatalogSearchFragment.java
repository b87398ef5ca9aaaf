/*
 * Connects CatalogSearchFragment to dependency injection: the fragment class keys a factory for a
 * dedicated subcomponent. That subcomponent is created for each injection and resolves
 * dependencies from CatalogModule, CatalogSearchFragmentModule and the parent component.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.SaleFragmentScope;
import com.evdano.mobile.pos.view.main.positionSearch.CatalogSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeCatalogSearchFragment.CatalogSearchFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeCatalogSearchFragment {
  private FragmentModule_ContributeCatalogSearchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CatalogSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CatalogSearchFragmentSubcomponent.Factory builder);

  /**
   * Both modules feed one graph, so a type bound in each of them would be a duplicate binding and
   * fail the build.
   */
  @Subcomponent(
      modules = {CatalogModule.class, CatalogSearchFragmentModule.class}
  )
  @SaleFragmentScope
  public interface CatalogSearchFragmentSubcomponent extends AndroidInjector<CatalogSearchFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CatalogSearchFragment> {
    }
  }
}
