/*
 * Makes MsDemandViewerFragment injectable via dagger-android. Its class is the key under which
 * this subcomponent's factory is stored. Injecting the fragment creates a subcomponent bound to
 * that instance, which then resolves fields from MsDemandViewerFragmentModule and the enclosing
 * component.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.MsDemandViewerFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.MsDemandViewerFragmentModule;
import com.evdano.mobile.pos.view.msOperations.viewer.demand.MsDemandViewerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = MainActivityModule_ContributeMsDemandInGraphViewer.MsDemandViewerFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeMsDemandInGraphViewer {

    private MainActivityModule_ContributeMsDemandInGraphViewer() {}

    /**
     * Widening the generated factory to AndroidInjector.Factory<?> lets it share one map with
     * injectors for other fragment classes.
     */
    @Binds
    @IntoMap
    @ClassKey(MsDemandViewerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MsDemandViewerFragmentSubcomponent.Factory factory);

    /**
     * Each injection builds its own subcomponent, so MsDemandViewerFragmentScope objects are not
     * shared between fragment instances.
     */
    @MsDemandViewerFragmentScope
    @Subcomponent(
            modules = {
                    MsDemandViewerFragmentModule.class
            }
    )
    public interface MsDemandViewerFragmentSubcomponent extends AndroidInjector<MsDemandViewerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MsDemandViewerFragment> {
        }

    }
}
