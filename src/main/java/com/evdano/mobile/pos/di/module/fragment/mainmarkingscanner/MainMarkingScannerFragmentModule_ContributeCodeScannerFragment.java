/*
 * Registers a subcomponent that injects CodeScannerFragment.Default within the main marking
 * scanner graph, using CodeScannerFragmentModule under CodeScanFragmentScope. The subcomponent's
 * factory is bound into the map keyed by fragment class, so an AndroidInjector lookup for
 * CodeScannerFragment.Default finds this factory.
 */
package com.evdano.mobile.pos.di.module.fragment.mainmarkingscanner;

import com.evdano.mobile.pos.di.CodeScanFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.CodeScannerFragmentModule;
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainMarkingScannerFragmentModule_ContributeCodeScannerFragment.DefaultSubcomponent.class
)
public abstract class MainMarkingScannerFragmentModule_ContributeCodeScannerFragment {
  /**
   * The class is abstract and its constructor is private, so it only carries binding declarations.
   */
  private MainMarkingScannerFragmentModule_ContributeCodeScannerFragment() {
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

  @Binds
  @IntoMap
  @ClassKey(CodeScannerFragment.Default.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DefaultSubcomponent.Factory builder);
}
