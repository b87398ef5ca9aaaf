/*
 * Makes SelectCountryFragment injectable through Dagger's Android support by declaring its
 * subcomponent with SelectCountryFragmentModule and mapping the fragment class to that
 * subcomponent's factory.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.SelectCountryFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.SelectCountryFragmentModule;
import com.evdano.mobile.pos.view.registration.selectcountry.SelectCountryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_ContributeSelectCountryFragment.SelectCountryFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeSelectCountryFragment {
    /**
     * The abstract module only declares bindings and is never instantiated.
     */
    private MainActivityModule_ContributeSelectCountryFragment() {}

    @SelectCountryFragmentScope
    @Subcomponent(modules = SelectCountryFragmentModule.class)
    public interface SelectCountryFragmentSubcomponent extends AndroidInjector<SelectCountryFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectCountryFragment> {
        }
    }

    /**
     * The subcomponent factory is exposed as an AndroidInjector.Factory entry under the
     * SelectCountryFragment class key, without any method body of its own.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectCountryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectCountryFragmentSubcomponent.Factory factory);
}
