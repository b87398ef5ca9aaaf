/*
 * Contributes AdvanceRefundFragment to dagger-android. The fragment's class keys a map entry whose
 * value is this subcomponent's factory, so injecting that fragment resolves its dependencies from
 * AdvanceRefundFragmentModule.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.AdvanceRefundScope;
import com.evdano.mobile.pos.di.module.fragment.AdvanceRefundFragmentModule;
import com.evdano.mobile.pos.view.refund.advance.AdvanceRefundFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = MainActivityModule_ContributeAdvanceRefundFragment.AdvanceRefundFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeAdvanceRefundFragment {
    private MainActivityModule_ContributeAdvanceRefundFragment() {}

    /**
     * The map is looked up by the fragment's exact runtime class, so a subclass of
     * AdvanceRefundFragment would not match this key.
     */
    @Binds
    @IntoMap
    @ClassKey(AdvanceRefundFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdvanceRefundFragmentSubcomponent.Factory builder);

    @AdvanceRefundScope
    @Subcomponent(modules = {AdvanceRefundFragmentModule.class})
    public interface AdvanceRefundFragmentSubcomponent extends AndroidInjector<AdvanceRefundFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdvanceRefundFragment> { }
    }
}
