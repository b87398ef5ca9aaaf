/*
 * Contributes a dagger-android injector for MsSalesReturnViewerFragment. A map entry keyed by that
 * fragment's class holds this subcomponent's factory. The factory wraps the given fragment
 * instance in a new subcomponent, which injects it using MsSalesReturnViewerFragmentModule plus
 * bindings from the parent graph.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.MsSalesReturnViewerFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.MsSalesReturnViewerFragmentModule;
import com.evdano.mobile.pos.view.msOperations.viewer.salesreturn.MsSalesReturnViewerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = MainActivityModule_ContributeMsSalesReturnViewerInGraph.MsSalesReturnViewerFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeMsSalesReturnViewerInGraph {

    /**
     * Never called. Dagger uses only the abstract method, so no instance of this module exists.
     */
    private MainActivityModule_ContributeMsSalesReturnViewerInGraph() {}

    /**
     * If the key did not match the fragment's runtime class exactly, no factory would be found and
     * injection would throw.
     */
    @Binds
    @IntoMap
    @ClassKey(MsSalesReturnViewerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MsSalesReturnViewerFragmentSubcomponent.Factory factory);

    /**
     * MsSalesReturnViewerFragmentScope bindings live once per subcomponent, created for each
     * fragment injection.
     */
    @MsSalesReturnViewerFragmentScope
    @Subcomponent(
            modules = {
                    MsSalesReturnViewerFragmentModule.class
            }
    )
    public interface MsSalesReturnViewerFragmentSubcomponent extends AndroidInjector<MsSalesReturnViewerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MsSalesReturnViewerFragment> {
        }

    }
}
