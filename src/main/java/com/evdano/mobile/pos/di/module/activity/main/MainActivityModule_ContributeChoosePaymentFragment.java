/*
 * Binds the ChoosePaymentFragment injector: the subcomponent factory goes into the map under the
 * fragment's class key, and each created subcomponent injects one fragment using
 * ChoosePaymentFragmentModule.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.ChoosePaymentFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.ChoosePaymentFragmentModule;
import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_ContributeChoosePaymentFragment.ChoosePaymentFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeChoosePaymentFragment {

	private MainActivityModule_ContributeChoosePaymentFragment() {}

	@Binds
	@IntoMap
	@ClassKey(ChoosePaymentFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChoosePaymentFragmentSubcomponent.Factory builder);

    /**
     * ChoosePaymentFragmentScope makes scoped bindings in ChoosePaymentFragmentModule be created
     * at most once per subcomponent instance, that is once per injected fragment. The order of the
     * annotations has no effect.
     */
    @Subcomponent(
            modules = {ChoosePaymentFragmentModule.class}
    )
    @ChoosePaymentFragmentScope
    public interface ChoosePaymentFragmentSubcomponent extends AndroidInjector<ChoosePaymentFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChoosePaymentFragment> {}

    }

}
