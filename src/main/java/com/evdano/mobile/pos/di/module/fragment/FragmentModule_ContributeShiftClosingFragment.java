/*
 * Registers ShiftClosingFragment with dagger-android. The module declares a subcomponent for it
 * and maps the fragment's class to that subcomponent's factory. Injecting the fragment creates a
 * subcomponent tied to that instance, which supplies PresenterModule bindings.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.FragmentScope;
import com.evdano.mobile.pos.di.module.PresenterModule;
import com.evdano.mobile.pos.view.shift.shiftswitch.shiftclosing.ShiftClosingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeShiftClosingFragment.ShiftClosingFragmentSubcomponent.class)
abstract public class FragmentModule_ContributeShiftClosingFragment {
    private FragmentModule_ContributeShiftClosingFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ShiftClosingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShiftClosingFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope lets scoped PresenterModule bindings be reused within one injection of one
     * closing fragment, but not across separate fragment instances.
     */
    @FragmentScope
    @Subcomponent(modules = PresenterModule.class)
    public interface ShiftClosingFragmentSubcomponent extends AndroidInjector<ShiftClosingFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ShiftClosingFragment> {}
    }
}
