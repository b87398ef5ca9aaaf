/*
 * Registers SupportChatFragment for injection: a SupportChatScope subcomponent over
 * SupportChatFragmentModule is created through the factory that the class-keyed map binding
 * exposes.
 */
package com.evdano.mobile.pos.di.module.activity.main;

import com.evdano.mobile.pos.di.SupportChatScope;
import com.evdano.mobile.pos.di.module.fragment.SupportChatFragmentModule;
import com.evdano.mobile.pos.view.help.support_chat.SupportChatFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeSupportChatFragment.SupportChatFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeSupportChatFragment {
    private MainActivityModule_ContributeSupportChatFragment() {}

    @SupportChatScope
    @Subcomponent(modules = SupportChatFragmentModule.class)
    public interface SupportChatFragmentSubcomponent extends AndroidInjector<SupportChatFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SupportChatFragment> { }
    }

    /**
     * The injector looks the map up by the fragment's runtime class, so a subclass of
     * SupportChatFragment would not match this key and would need its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(SupportChatFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SupportChatFragmentSubcomponent.Factory factory);
}
