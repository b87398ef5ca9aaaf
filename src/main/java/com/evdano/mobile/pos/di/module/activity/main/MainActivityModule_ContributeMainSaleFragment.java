/*
 * Hooks MainSaleFragment into dagger-android injection. The fragment's class maps to this
 * subcomponent's factory. The factory builds a subcomponent holding the fragment instance, which
 * injects it from MainSaleFragmentModule and the enclosing component's bindings.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.MainSaleFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.MainSaleFragmentModule;
import com.evdano.mobile.pos.view.main.MainSaleFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = MainActivityModule_ContributeMainSaleFragment.MainSaleFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeMainSaleFragment {

    private MainActivityModule_ContributeMainSaleFragment() {
    }

    /**
     * Exposes the generated factory under the broader map value type, keyed by
     * MainSaleFragment.class for lookup at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(MainSaleFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainSaleFragmentSubcomponent.Factory builder);

    /**
     * MainSaleFragmentScope bindings are single per subcomponent, and one subcomponent is built
     * for each injected fragment instance.
     */
    @MainSaleFragmentScope
    @Subcomponent(
            modules = {
                    MainSaleFragmentModule.class
            }
    )
    public interface MainSaleFragmentSubcomponent extends AndroidInjector<MainSaleFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainSaleFragment> {
        }


    }
}
