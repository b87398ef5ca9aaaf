/*
 * Provides dagger-android with an injector for PositionEditorFragment. The fragment's class maps
 * to this subcomponent's factory. When the fragment is injected, the factory builds a subcomponent
 * bound to that instance, which draws its dependencies from PositionEditorModule and the enclosing
 * graph.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.PositionEditorFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.positioneditor.PositionEditorModule;
import com.evdano.mobile.pos.view.cheque.editor.fragment.PositionEditorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = MainActivityModule_ContributePositionEditorFragment.PositionEditorFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributePositionEditorFragment {

    private MainActivityModule_ContributePositionEditorFragment() {
    }

    /**
     * Lookup is by the fragment's exact class, so only PositionEditorFragment itself, not a
     * subclass, selects this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(PositionEditorFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PositionEditorFragmentSubcomponent.Factory builder);

    /**
     * PositionEditorFragmentScope makes scoped bindings in PositionEditorModule single per
     * subcomponent, giving each fragment instance its own set.
     */
    @PositionEditorFragmentScope
    @Subcomponent(
            modules = {
                    PositionEditorModule.class
            }
    )
    public interface PositionEditorFragmentSubcomponent extends AndroidInjector<PositionEditorFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PositionEditorFragment> {
        }


    }
}
