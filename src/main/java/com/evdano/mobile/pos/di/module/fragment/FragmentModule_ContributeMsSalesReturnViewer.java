/*
 * Registers MsSalesReturnViewerFragment for dagger.android injection. The @Binds method adds this
 * subcomponent's factory to a map keyed by the fragment class, and the subcomponent builds the
 * fragment's dependencies only from MsSalesReturnViewerFragmentModule.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.MsSalesReturnViewerFragmentScope;
import com.evdano.mobile.pos.view.msOperations.viewer.salesreturn.MsSalesReturnViewerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeMsSalesReturnViewer.MsSalesReturnViewerFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeMsSalesReturnViewer {

    private FragmentModule_ContributeMsSalesReturnViewer() {
    }

    /**
     * The ClassKey must match the fragment type of the bound factory, because lookup uses the
     * runtime class of the fragment.
     */
    @Binds
    @ClassKey(MsSalesReturnViewerFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MsSalesReturnViewerFragmentSubcomponent.Factory builder);

    /**
     * Bindings marked MsSalesReturnViewerFragmentScope live once per subcomponent instance.
     */
    @MsSalesReturnViewerFragmentScope
    @Subcomponent(modules = {MsSalesReturnViewerFragmentModule.class})
    public interface MsSalesReturnViewerFragmentSubcomponent extends AndroidInjector<MsSalesReturnViewerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MsSalesReturnViewerFragment> {
        }
    }
}
