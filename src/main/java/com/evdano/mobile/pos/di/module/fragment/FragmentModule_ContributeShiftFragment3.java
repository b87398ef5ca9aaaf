/*
 * Registers ShiftFragment with dagger-android by declaring a subcomponent for it and binding that
 * subcomponent's factory into the injector map under ShiftFragment's class. Injection creates a
 * subcomponent bound to the fragment instance, which serves PresenterModule bindings under
 * FragmentScope.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.FragmentScope;
import com.evdano.mobile.pos.di.module.PresenterModule;
import com.evdano.mobile.pos.view.shift.ShiftFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeShiftFragment3.ShiftFragmentSubcomponent.class)
abstract public class FragmentModule_ContributeShiftFragment3 {
    private FragmentModule_ContributeShiftFragment3() {}

    @Binds
    @IntoMap
    @ClassKey(ShiftFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShiftFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = PresenterModule.class)
    public interface ShiftFragmentSubcomponent extends AndroidInjector<ShiftFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ShiftFragment> {}
    }
}
