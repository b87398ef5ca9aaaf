/*
 * Registers DiscountChangeFragment with dagger.android: its class keys a subcomponent factory.
 * Each injection builds a subcomponent over PresenterModule and the parent bindings to fill the
 * fragment's fields.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.FragmentScope;
import com.evdano.mobile.pos.di.module.PresenterModule;
import com.evdano.mobile.pos.view.discount.DiscountChangeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeDiscountChangeFragment.DiscountChangeFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeDiscountChangeFragment {
  private FragmentModule_ContributeDiscountChangeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DiscountChangeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DiscountChangeFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = PresenterModule.class
  )
  @FragmentScope
  public interface DiscountChangeFragmentSubcomponent extends AndroidInjector<DiscountChangeFragment> {
    /**
     * The factory's create method takes the fragment instance, which then becomes available as a
     * binding inside the new subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DiscountChangeFragment> {
    }
  }
}
