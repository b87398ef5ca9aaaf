/*
 * Registers AssortmentFragment for dagger.android injection. The @Binds method places the
 * subcomponent's factory into a multibound map keyed by AssortmentFragment.class. That
 * subcomponent then injects the fragment using PresenterModule and AssortmentFragmentModule.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.SaleFragmentScope;
import com.evdano.mobile.pos.di.module.PresenterModule;
import com.evdano.mobile.pos.view.main.assortment.AssortmentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeAssortmentFragment.AssortmentFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeAssortmentFragment {

     /**
      * The private constructor blocks instantiation, since the class only carries annotations and
      * an abstract binding.
      */
     private FragmentModule_ContributeAssortmentFragment() {
     }

     @Binds
     @ClassKey(AssortmentFragment.class)
     @IntoMap
     abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssortmentFragmentSubcomponent.Factory builder);

     /**
      * Has the same scope and module list as the PositionSearchFragment subcomponent. Bindings
      * marked SaleFragmentScope are kept once per instance of this subcomponent.
      */
     @SaleFragmentScope
     @Subcomponent(modules = {PresenterModule.class, AssortmentFragmentModule.class})
     public interface AssortmentFragmentSubcomponent extends AndroidInjector<AssortmentFragment> {

          @Subcomponent.Factory
          interface Factory extends AndroidInjector.Factory<AssortmentFragment> {
          }
     }
}
