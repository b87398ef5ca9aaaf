/*
 * Wires RegistrationFragment into the injector map: the fragment class points to a subcomponent
 * factory. The subcomponent created for each injection combines RegistrationFragmentModule with
 * bindings inherited from the parent.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.RegistrationFragmentScope;
import com.evdano.mobile.pos.view.registration.RegistrationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeRegistrationFragment.RegistrationFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeRegistrationFragment {
  private FragmentModule_ContributeRegistrationFragment() {}

  /**
   * The map value type is the wildcard factory and the argument is the subcomponent's own factory,
   * so these two types must stay compatible.
   */
  @Binds
  @IntoMap
  @ClassKey(RegistrationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegistrationFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = RegistrationFragmentModule.class
  )
  @RegistrationFragmentScope
  public interface RegistrationFragmentSubcomponent extends AndroidInjector<RegistrationFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RegistrationFragment> {
    }
  }
}
