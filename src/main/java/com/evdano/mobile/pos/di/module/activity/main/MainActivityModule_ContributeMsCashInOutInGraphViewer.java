/*
 * Registers MsCashInOutViewerFragment with dagger-android. The map key is the fragment's class and
 * the value is this subcomponent's factory. At injection the factory creates a subcomponent
 * holding the fragment, which supplies its dependencies from MsCashInOutViewerFragmentModule and
 * the parent graph.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.MsCashInOutFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.MsCashInOutViewerFragmentModule;
import com.evdano.mobile.pos.view.msOperations.viewer.cashInOut.MsCashInOutViewerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = MainActivityModule_ContributeMsCashInOutInGraphViewer.MsCashInOutViewerFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeMsCashInOutInGraphViewer {

    /**
     * Blocks instantiation, since Dagger only needs the abstract binding declared below.
     */
    private MainActivityModule_ContributeMsCashInOutInGraphViewer() {}

    /**
     * The key is MsCashInOutViewerFragment.class, not this module's name. Lookup matches the
     * fragment's exact runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(MsCashInOutViewerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MsCashInOutViewerFragmentSubcomponent.Factory factory);

    /**
     * The scope annotation is MsCashInOutFragmentScope. Scoped bindings in the listed module must
     * use this same scope, or Dagger rejects the graph.
     */
    @MsCashInOutFragmentScope
    @Subcomponent(
            modules = {
                    MsCashInOutViewerFragmentModule.class
            }
    )
    public interface MsCashInOutViewerFragmentSubcomponent extends AndroidInjector<MsCashInOutViewerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MsCashInOutViewerFragment> {
        }

    }
}
