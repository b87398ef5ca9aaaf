/*
 * Enables dagger-android injection of MixedRefundFragment. The fragment's class keys this
 * subcomponent's factory in the injector map. Each call creates a subcomponent containing the
 * fragment instance, which injects it with bindings from MixedRefundFragmentModule and the
 * enclosing graph.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.MixedRefundFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.MixedRefundFragmentModule;
import com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.MixedRefundFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = MainActivityModule_ContributeMixedRefundFragment.MixedRefundFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeMixedRefundFragment {

    private MainActivityModule_ContributeMixedRefundFragment() {
    }

    /**
     * Maps MixedRefundFragment.class to the generated factory. Another module contributing the
     * same key to this graph would make the Dagger build fail.
     */
    @Binds
    @IntoMap
    @ClassKey(MixedRefundFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MixedRefundFragmentSubcomponent.Factory builder);

    /**
     * Bindings marked with MixedRefundFragmentScope are kept once per subcomponent, so separate
     * fragment instances never share them.
     */
    @MixedRefundFragmentScope
    @Subcomponent(
            modules = {
                    MixedRefundFragmentModule.class
            }
    )
    public interface MixedRefundFragmentSubcomponent extends AndroidInjector<MixedRefundFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MixedRefundFragment> {
        }


    }
}
