/*
 * Registers ShiftOpeningFragment with dagger-android. The module declares a subcomponent for it
 * and maps the fragment's class to that subcomponent's factory. Each injection creates a
 * subcomponent tied to that fragment instance and supplies PresenterModule bindings.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.FragmentScope;
import com.evdano.mobile.pos.di.module.PresenterModule;
import com.evdano.mobile.pos.view.shift.shiftswitch.shiftopening.ShiftOpeningFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeShiftOpeningFragment.ShiftOpeningFragmentSubcomponent.class)
abstract public class FragmentModule_ContributeShiftOpeningFragment {
    private FragmentModule_ContributeShiftOpeningFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ShiftOpeningFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShiftOpeningFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope here keeps scoped PresenterModule objects alive only as long as the
     * subcomponent built for one opening fragment.
     */
    @FragmentScope
    @Subcomponent(modules = PresenterModule.class)
    public interface ShiftOpeningFragmentSubcomponent extends AndroidInjector<ShiftOpeningFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ShiftOpeningFragment> {}
    }
}
