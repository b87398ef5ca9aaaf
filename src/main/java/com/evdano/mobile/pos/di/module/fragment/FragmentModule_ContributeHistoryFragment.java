/*
 * Adds HistoryFragment to the class-keyed injector map. The dagger.android injector finds the
 * factory by the fragment's class, creates a subcomponent over HistoryFragmentModule and the
 * parent graph, and injects the instance.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.FragmentScope;
import com.evdano.mobile.pos.view.history.HistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeHistoryFragment.HistoryFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeHistoryFragment {
  private FragmentModule_ContributeHistoryFragment() {}

  /**
   * The key is the exact runtime class, so a subclass of HistoryFragment would need an entry of
   * its own.
   */
  @Binds
  @IntoMap
  @ClassKey(HistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HistoryFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = HistoryFragmentModule.class
  )
  @FragmentScope
  public interface HistoryFragmentSubcomponent extends AndroidInjector<HistoryFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HistoryFragment> {
    }
  }
}
