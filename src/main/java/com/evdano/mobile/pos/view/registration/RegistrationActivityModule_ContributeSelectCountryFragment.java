/*
 * Declares a subcomponent for SelectCountryFragment that uses SelectCountryFragmentModule and
 * SelectCountryFragmentScope. It also maps that fragment's class to the subcomponent's factory, so
 * Dagger.Android can find the injector when the fragment asks to be injected.
 */
package com.evdano.mobile.pos.view.registration;

import com.evdano.mobile.pos.di.SelectCountryFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.SelectCountryFragmentModule;
import com.evdano.mobile.pos.view.registration.selectcountry.SelectCountryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of the SelectCountryFragment subcomponent into the Dagger.Android injector map.
 */
@dagger.Module(subcomponents = RegistrationActivityModule_ContributeSelectCountryFragment.SelectCountryFragmentSubcomponent.class)
public abstract class RegistrationActivityModule_ContributeSelectCountryFragment {
	/**
	 * Private constructor: the module is never instantiated, and only its abstract binding is
	 * used.
	 */
	private RegistrationActivityModule_ContributeSelectCountryFragment() {
	}

	@Subcomponent(modules = {SelectCountryFragmentModule.class})
	@SelectCountryFragmentScope
	public interface SelectCountryFragmentSubcomponent extends AndroidInjector<SelectCountryFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SelectCountryFragment> {
		}
	}

	/**
	 * Adds one map entry keyed by SelectCountryFragment.class; a second binding with the same key
	 * in the same map is a Dagger error.
	 */
	@Binds
	@IntoMap
	@ClassKey(SelectCountryFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectCountryFragmentSubcomponent.Factory factory);
}
