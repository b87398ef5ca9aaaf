/*
 * Registers ShiftFragment for Dagger Android injection. A FragmentScope subcomponent that installs
 * PresenterModule injects the fragment, and its factory is entered in the class-keyed injector map
 * under ShiftFragment.class.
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

@dagger.Module(subcomponents = FragmentModule_ContributeShiftFragment.ShiftFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeShiftFragment {

    private FragmentModule_ContributeShiftFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ShiftFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShiftFragmentSubcomponent.Factory builder);

    /**
     * Objects bound with FragmentScope live as long as this subcomponent, which is created anew
     * for each injection of a ShiftFragment.
     */
    @FragmentScope
    @Subcomponent(modules = PresenterModule.class)
    public interface ShiftFragmentSubcomponent extends AndroidInjector<ShiftFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShiftFragment> {}
    }
}
