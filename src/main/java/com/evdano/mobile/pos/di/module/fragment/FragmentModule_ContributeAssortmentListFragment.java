/*
 * Registers an injector for AssortmentListDialogFragment with dagger.android. The subcomponent's
 * Factory is bound into a map keyed by the fragment class, and the dispatching injector uses that
 * key to create a subcomponent with AssortmentListModule and inject the fragment.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.common.dialogs.dialoactivities.assortmentlist.AssortmentListDialogFragment;
import com.evdano.mobile.pos.di.AssortmentListFragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FragmentModule_ContributeAssortmentListFragment.AssortmentListDialogFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeAssortmentListFragment {
    /**
     * The private constructor keeps this holder of abstract bindings from being instantiated.
     */
    private FragmentModule_ContributeAssortmentListFragment() {}

    @Binds
    @IntoMap
    @ClassKey(AssortmentListDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AssortmentListDialogFragmentSubcomponent.Factory builder);

    /**
     * AssortmentListFragmentScope bindings live as long as one subcomponent, and dagger.android
     * creates one per injection.
     */
    @Subcomponent(modules = AssortmentListModule.class)
    @AssortmentListFragmentScope
    public interface AssortmentListDialogFragmentSubcomponent
            extends AndroidInjector<AssortmentListDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssortmentListDialogFragment> {

        }
    }

}
