/*
 * Registers PositionSearchFragment for dagger.android injection. The @Binds method stores this
 * subcomponent's factory in a map keyed by the fragment class. The subcomponent reuses the
 * SaleFragmentScope and both modules, PresenterModule and AssortmentFragmentModule, from the
 * AssortmentFragment subcomponent.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.SaleFragmentScope;
import com.evdano.mobile.pos.di.module.PresenterModule;
import com.evdano.mobile.pos.view.main.positionSearch.PositionSearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributePositionSearchFragment.PositionSearchFragmentSubcomponent.class)
public abstract class FragmentModule_ContributePositionSearchFragment {

     private FragmentModule_ContributePositionSearchFragment() {
     }

     @Binds
     @ClassKey(PositionSearchFragment.class)
     @IntoMap
     abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PositionSearchFragmentSubcomponent.Factory builder);

     /**
      * Listing AssortmentFragmentModule here means that any binding it requires must also be
      * satisfiable for PositionSearchFragment. Scoped bindings are held once per instance of this
      * subcomponent.
      */
     @SaleFragmentScope
     @Subcomponent(modules = {PresenterModule.class, AssortmentFragmentModule.class})
     public interface PositionSearchFragmentSubcomponent extends AndroidInjector<PositionSearchFragment> {

          @Subcomponent.Factory
          interface Factory extends AndroidInjector.Factory<PositionSearchFragment> {
          }
     }
}
