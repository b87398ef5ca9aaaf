/*
 * Lets FeatureTogglesFragment be injected through dagger-android. The fragment's class maps to a
 * subcomponent factory. Its create call takes the fragment instance and yields a subcomponent that
 * injects it from FeatureTogglesFragmentModule and the parent graph.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.FeatureTogglesFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.FeatureTogglesFragmentModule;
import com.evdano.mobile.pos.view.feature_toggles.presentation.FeatureTogglesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = MainActivityModule_ContributeFeatureTogglesFragment.FeatureTogglesFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeFeatureTogglesFragment {

    private MainActivityModule_ContributeFeatureTogglesFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(FeatureTogglesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeatureTogglesFragmentSubcomponent.Factory builder);

    /**
     * Scoped bindings in FeatureTogglesFragmentModule are shared only within one subcomponent,
     * which is created per injection of a fragment.
     */
    @FeatureTogglesFragmentScope
    @Subcomponent(
            modules = {
                    FeatureTogglesFragmentModule.class
            }
    )
    public interface FeatureTogglesFragmentSubcomponent extends AndroidInjector<FeatureTogglesFragment> {

        // Dagger implements this interface. Its inherited create method binds the passed fragment
        // into the new subcomponent's graph.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeatureTogglesFragment> {
        }


    }
}
