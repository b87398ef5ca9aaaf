/*
 * Registers MsDemandViewerFragment for dagger.android injection. The @Binds method maps the
 * fragment class to this subcomponent's factory, and the subcomponent takes its bindings only from
 * MsDemandViewerFragmentModule.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.MsDemandViewerFragmentScope;
import com.evdano.mobile.pos.view.msOperations.viewer.demand.MsDemandViewerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeMsDemandViewer.MsDemandViewerFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeMsDemandViewer {

    private FragmentModule_ContributeMsDemandViewer() {
    }

    @Binds
    @ClassKey(MsDemandViewerFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MsDemandViewerFragmentSubcomponent.Factory builder);

    /**
     * Bindings annotated MsDemandViewerFragmentScope are kept once per instance of this
     * subcomponent, and that module is the only source of its bindings.
     */
    @MsDemandViewerFragmentScope
    @Subcomponent(modules = {MsDemandViewerFragmentModule.class})
    public interface MsDemandViewerFragmentSubcomponent extends AndroidInjector<MsDemandViewerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MsDemandViewerFragment> {
        }
    }
}
