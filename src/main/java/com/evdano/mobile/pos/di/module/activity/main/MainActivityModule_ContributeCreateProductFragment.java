/*
 * Registers CreateProductFragment for dagger-android injection. Its class maps to a factory for a
 * CreateProductFragmentScope subcomponent whose bindings come from CreateProductFragmentModule in
 * the createproduct subpackage.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.CreateProductFragmentScope;
import com.evdano.mobile.pos.di.module.fragment.createproduct.CreateProductFragmentModule;
import com.evdano.mobile.pos.view.creation.product.CreateProductFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent in this annotation is what attaches it to the parent. Without it, the
 * Factory used by the binding below would not be bound.
 */
@dagger.Module(subcomponents =
        MainActivityModule_ContributeCreateProductFragment.CreateProductFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeCreateProductFragment {
    private MainActivityModule_ContributeCreateProductFragment() {}

    @Binds
    @IntoMap
    @ClassKey(CreateProductFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateProductFragmentSubcomponent.Factory builder);

    @CreateProductFragmentScope
    @Subcomponent(modules = {CreateProductFragmentModule.class})
    public interface CreateProductFragmentSubcomponent extends AndroidInjector<CreateProductFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreateProductFragment> { }
    }
}
