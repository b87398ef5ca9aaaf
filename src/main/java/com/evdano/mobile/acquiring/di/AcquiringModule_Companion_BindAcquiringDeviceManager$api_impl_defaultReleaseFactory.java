/*
 * Creates the IAcquiringManager for injection from seven collaborators: analytics, four Sber
 * mappers for throwables, payment responses and reversal requests and responses, the module
 * configuration and a coroutine dispatcher. The constructor and create() store only providers, so
 * nothing is built until get() runs. get() resolves every provider and passes the values to the
 * static helper, which calls the module's bindAcquiringDeviceManager$api_impl_defaultRelease and
 * rejects a null result.
 */
package com.evdano.mobile.acquiring.di;

import com.evdano.mobile.acquiring.common.IAcquiringManager;
import com.evdano.mobile.acquiring.sber.SberPaymentResponseMapper;
import com.evdano.mobile.acquiring.sber.SberReversalRequestMapper;
import com.evdano.mobile.acquiring.sber.SberReversalResponseMapper;
import com.evdano.mobile.acquiring.sber.SberThrowableMapper;
import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.configuration.ModuleConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AcquiringModule_Companion_BindAcquiringDeviceManager$api_impl_defaultReleaseFactory implements Factory<IAcquiringManager> {
  /**
   * Held as providers rather than values, so building this factory stays cheap and dependencies
   * are only resolved when a manager is requested.
   */
  private final Provider<IUniversalAnalytics> analyticsProvider;

  private final Provider<SberThrowableMapper> sberThrowableMapperProvider;

  private final Provider<SberPaymentResponseMapper> sberPaymentResponseMapperProvider;

  private final Provider<SberReversalRequestMapper> sberReversalRequestMapperProvider;

  private final Provider<SberReversalResponseMapper> sberReversalResponseMapperProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Argument order here must match create() and the helper's parameter list; each parameter is
   * stored unchanged in its field.
   */
  public AcquiringModule_Companion_BindAcquiringDeviceManager$api_impl_defaultReleaseFactory(
      Provider<IUniversalAnalytics> analyticsProvider,
      Provider<SberThrowableMapper> sberThrowableMapperProvider,
      Provider<SberPaymentResponseMapper> sberPaymentResponseMapperProvider,
      Provider<SberReversalRequestMapper> sberReversalRequestMapperProvider,
      Provider<SberReversalResponseMapper> sberReversalResponseMapperProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.analyticsProvider = analyticsProvider;
    this.sberThrowableMapperProvider = sberThrowableMapperProvider;
    this.sberPaymentResponseMapperProvider = sberPaymentResponseMapperProvider;
    this.sberReversalRequestMapperProvider = sberReversalRequestMapperProvider;
    this.sberReversalResponseMapperProvider = sberReversalResponseMapperProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public IAcquiringManager get() {
    // Java evaluates these seven provider calls left to right before the module is called, so an
    // exception from any of them stops construction before a manager exists.
    return bindAcquiringDeviceManager$api_impl_defaultRelease(analyticsProvider.get(), sberThrowableMapperProvider.get(), sberPaymentResponseMapperProvider.get(), sberReversalRequestMapperProvider.get(), sberReversalResponseMapperProvider.get(), moduleConfigurationProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it forwards the seven providers in the same order.
   */
  public static AcquiringModule_Companion_BindAcquiringDeviceManager$api_impl_defaultReleaseFactory create(
      Provider<IUniversalAnalytics> analyticsProvider,
      Provider<SberThrowableMapper> sberThrowableMapperProvider,
      Provider<SberPaymentResponseMapper> sberPaymentResponseMapperProvider,
      Provider<SberReversalRequestMapper> sberReversalRequestMapperProvider,
      Provider<SberReversalResponseMapper> sberReversalResponseMapperProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AcquiringModule_Companion_BindAcquiringDeviceManager$api_impl_defaultReleaseFactory(analyticsProvider, sberThrowableMapperProvider, sberPaymentResponseMapperProvider, sberReversalRequestMapperProvider, sberReversalResponseMapperProvider, moduleConfigurationProvider, ioDispatcherProvider);
  }

  /**
   * Callable without a factory instance when all dependencies are already at hand; it adds only
   * the null check on top of the module method.
   */
  public static IAcquiringManager bindAcquiringDeviceManager$api_impl_defaultRelease(
      IUniversalAnalytics analytics, SberThrowableMapper sberThrowableMapper,
      SberPaymentResponseMapper sberPaymentResponseMapper,
      SberReversalRequestMapper sberReversalRequestMapper,
      SberReversalResponseMapper sberReversalResponseMapper,
      ModuleConfiguration moduleConfiguration, CoroutineDispatcher ioDispatcher) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing manager fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(AcquiringModule.Companion.bindAcquiringDeviceManager$api_impl_defaultRelease(analytics, sberThrowableMapper, sberPaymentResponseMapper, sberReversalRequestMapper, sberReversalResponseMapper, moduleConfiguration, ioDispatcher));
  }
}
