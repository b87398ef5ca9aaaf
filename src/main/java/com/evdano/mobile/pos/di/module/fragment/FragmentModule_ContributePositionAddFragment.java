/*
 * Lets PositionAddFragment be injected through dagger.android: its class keys a subcomponent
 * factory, and each injection creates a subcomponent from PositionAddFragmentModule and the parent
 * component.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.PositionAddFragmentScope;
import com.evdano.mobile.pos.view.main.positionAdd.PositionAddFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributePositionAddFragment.PositionAddFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributePositionAddFragment {
  /**
   * Never instantiated; Dagger reads only the annotations and the abstract binding method.
   */
  private FragmentModule_ContributePositionAddFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PositionAddFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PositionAddFragmentSubcomponent.Factory builder);

  /**
   * Bindings in PositionAddFragmentScope are cached inside this subcomponent only.
   */
  @Subcomponent(
      modules = PositionAddFragmentModule.class
  )
  @PositionAddFragmentScope
  public interface PositionAddFragmentSubcomponent extends AndroidInjector<PositionAddFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PositionAddFragment> {
    }
  }
}
