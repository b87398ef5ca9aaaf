/*
 * Registers MsCashInOutViewerFragment for dagger.android injection. The @Binds method keys this
 * subcomponent's factory by the fragment class in a multibound map, and the subcomponent draws its
 * bindings only from MsCashInOutViewerFragmentModule.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.di.MsCashInOutFragmentScope;
import com.evdano.mobile.pos.view.msOperations.viewer.cashInOut.MsCashInOutViewerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeMsCashInOutViewer.MsCashInOutViewerFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeMsCashInOutViewer {

    private FragmentModule_ContributeMsCashInOutViewer() {
    }

    /**
     * If the key and the factory type named different classes, the lookup would hand the injected
     * fragment the wrong subcomponent.
     */
    @Binds
    @ClassKey(MsCashInOutViewerFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MsCashInOutViewerFragmentSubcomponent.Factory builder);

    /**
     * PresenterModule is not listed here, unlike the sale fragments, and scoped bindings live in
     * MsCashInOutFragmentScope.
     */
    @MsCashInOutFragmentScope
    @Subcomponent(modules = {MsCashInOutViewerFragmentModule.class})
    public interface MsCashInOutViewerFragmentSubcomponent extends AndroidInjector<MsCashInOutViewerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MsCashInOutViewerFragment> {
        }
    }
}
