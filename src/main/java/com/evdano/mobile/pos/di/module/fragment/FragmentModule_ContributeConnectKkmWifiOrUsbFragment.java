/*
 * Supplies ConnectKkmWifiOrUsbFragment with its dependencies: the fragment's class is the key of a
 * map entry holding a subcomponent factory. On injection that factory creates a subcomponent for
 * the instance, which fills its fields from ConnectKkmWifiOrUsbFragmentModule and the parent
 * graph.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolwifi.ConnectKkmWifiOrUsbFragment;
import com.evdano.mobile.pos.di.ConnectKkmWifiOrUsbFragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeConnectKkmWifiOrUsbFragment.ConnectKkmWifiOrUsbFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeConnectKkmWifiOrUsbFragment {
  private FragmentModule_ContributeConnectKkmWifiOrUsbFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ConnectKkmWifiOrUsbFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConnectKkmWifiOrUsbFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked ConnectKkmWifiOrUsbFragmentScope are kept once per subcomponent instance and
   * live only as long as it does.
   */
  @Subcomponent(
      modules = ConnectKkmWifiOrUsbFragmentModule.class
  )
  @ConnectKkmWifiOrUsbFragmentScope
  public interface ConnectKkmWifiOrUsbFragmentSubcomponent extends AndroidInjector<ConnectKkmWifiOrUsbFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ConnectKkmWifiOrUsbFragment> {
    }
  }
}
