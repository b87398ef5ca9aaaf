/*
 * Lets dagger-android inject MarkingCodeListFragment through a subcomponent under
 * MarkingCodeListFragmentScope built from MarkingCodeListFragmentModule, placed below whichever
 * component includes this module.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.di.MarkingCodeListFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.MarkingCodeListFragmentModule;
import com.evdano.mobile.pos.view.markingcodelist.MarkingCodeListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        MsOperationActivityModule_ContributeMarkingCodeListFragment.MarkingCodeListFragmentSubcomponent
            .class)
public abstract class MsOperationActivityModule_ContributeMarkingCodeListFragment {

  /**
   * Never called; Dagger reads the module's annotations and abstract bindings without creating an
   * instance.
   */
  private MsOperationActivityModule_ContributeMarkingCodeListFragment() {}

  /**
   * Adds the fragment's subcomponent factory to the class-keyed injector map, from which the
   * host's injector picks it when the fragment asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(MarkingCodeListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MarkingCodeListFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = MarkingCodeListFragmentModule.class)
  @MarkingCodeListFragmentScope
  public interface MarkingCodeListFragmentSubcomponent extends AndroidInjector<MarkingCodeListFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MarkingCodeListFragment> {}
  }
}
