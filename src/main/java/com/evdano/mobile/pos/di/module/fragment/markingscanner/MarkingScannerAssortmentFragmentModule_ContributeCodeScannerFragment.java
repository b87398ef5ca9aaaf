/*
 * Declares a subcomponent that injects CodeScannerFragment.Default inside the assortment marking
 * scanner graph, built from CodeScannerFragmentModule and scoped with CodeScanFragmentScope. Its
 * factory goes into the class-keyed injector map, which is how an AndroidInjector request for that
 * fragment type reaches this subcomponent.
 */
package com.evdano.mobile.pos.di.module.fragment.markingscanner;

import com.evdano.mobile.pos.di.CodeScanFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.CodeScannerFragmentModule;
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MarkingScannerAssortmentFragmentModule_ContributeCodeScannerFragment.DefaultSubcomponent.class
)
public abstract class MarkingScannerAssortmentFragmentModule_ContributeCodeScannerFragment {
  private MarkingScannerAssortmentFragmentModule_ContributeCodeScannerFragment() {
  }

  @CodeScanFragmentScope
  @Subcomponent(
    modules = {
    CodeScannerFragmentModule.class
  }
  )
  public interface DefaultSubcomponent extends AndroidInjector<CodeScannerFragment.Default> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CodeScannerFragment.Default> {
    }
  }

  /**
   * Maps the CodeScannerFragment.Default class key to the subcomponent factory. Dagger rejects a
   * graph that holds two entries for one key.
   */
  @Binds
  @IntoMap
  @ClassKey(CodeScannerFragment.Default.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DefaultSubcomponent.Factory builder);
}
