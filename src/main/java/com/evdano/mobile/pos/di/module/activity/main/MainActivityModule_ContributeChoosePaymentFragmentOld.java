/*
 * Does the same registration for ChoosePaymentFragmentOld, with its own subcomponent, module,
 * scope and map key. That fragment is therefore injected from ChoosePaymentFragmentModuleOld,
 * independently of ChoosePaymentFragment.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.ChoosePaymentFragmentScopeOld;
import com.evdano.mobile.pos.di.module.fragment.ChoosePaymentFragmentModuleOld;
import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentFragmentOld;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_ContributeChoosePaymentFragmentOld.ChoosePaymentFragmentOldSubcomponent.class)
public abstract class MainActivityModule_ContributeChoosePaymentFragmentOld {

	private MainActivityModule_ContributeChoosePaymentFragmentOld() {}

	/**
	 * The key is ChoosePaymentFragmentOld. A duplicate key in the same multibound map makes Dagger
	 * fail the build, so it must differ from the key used for ChoosePaymentFragment.
	 */
	@Binds
	@IntoMap
	@ClassKey(ChoosePaymentFragmentOld.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChoosePaymentFragmentOldSubcomponent.Factory builder);

    @Subcomponent(
            modules = {ChoosePaymentFragmentModuleOld.class}
    )
    @ChoosePaymentFragmentScopeOld
    public interface ChoosePaymentFragmentOldSubcomponent extends AndroidInjector<ChoosePaymentFragmentOld> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChoosePaymentFragmentOld> {}

    }

}
