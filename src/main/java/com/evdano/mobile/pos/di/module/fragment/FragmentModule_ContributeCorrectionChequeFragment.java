/*
 * Wires CorrectionChequeFragment into the class-keyed injector map, so injecting it creates a
 * subcomponent that resolves the fragment's dependencies from PresenterModule and the enclosing
 * component.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.FragmentScope;
import com.evdano.mobile.pos.di.module.PresenterModule;
import com.evdano.mobile.pos.view.settings.correctioncheque.CorrectionChequeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeCorrectionChequeFragment.CorrectionChequeFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeCorrectionChequeFragment {
  private FragmentModule_ContributeCorrectionChequeFragment() {}

  /**
   * The abstract method is never called; the binding only adapts the typed subcomponent factory to
   * the wildcard factory type the map holds.
   */
  @Binds
  @IntoMap
  @ClassKey(CorrectionChequeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CorrectionChequeFragmentSubcomponent.Factory builder);

  /**
   * PresenterModule is also used by other fragment subcomponents, and each one builds its own
   * graph from it.
   */
  @Subcomponent(
      modules = PresenterModule.class
  )
  @FragmentScope
  public interface CorrectionChequeFragmentSubcomponent extends AndroidInjector<CorrectionChequeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CorrectionChequeFragment> {
    }
  }
}
