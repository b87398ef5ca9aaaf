/*
 * Builds MixedPaymentViewModel instances that need a SavedStateHandle known only at creation time.
 * The six other constructor arguments come from providers held in fields, while the caller passes
 * the handle to get. get pulls one value from each provider per call and forwards everything to
 * newInstance, which calls the constructor directly. The static create wraps ready providers, and
 * newInstance builds a view model from values already in hand.
 */
package com.evdano.mobile.pos.view.payment.mixed;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.domain.Contact;
import com.evdano.mobile.domain.OperationType;
import com.evdano.mobile.pos.view.payment.mixed.feature.MixedPaymentActor;
import com.evdano.mobile.pos.view.payment.mixed.feature.MixedPaymentReducer;
import com.evdano.mobile.pos.view.payment.mixed.feature.MixedPaymentViewStateMapper;

import dagger.internal.Provider;

import java.math.BigDecimal;

public final class MixedPaymentViewModel_Factory {
  private final Provider<BigDecimal> totalProvider;

  private final Provider<Contact> contactProvider;

  private final Provider<OperationType> operationTypeProvider;

  private final Provider<MixedPaymentViewStateMapper> viewStateMapperProvider;

  private final Provider<MixedPaymentActor> actorProvider;

  private final Provider<MixedPaymentReducer> reducerProvider;

  public MixedPaymentViewModel_Factory(Provider<BigDecimal> totalProvider,
      Provider<Contact> contactProvider, Provider<OperationType> operationTypeProvider,
      Provider<MixedPaymentViewStateMapper> viewStateMapperProvider,
      Provider<MixedPaymentActor> actorProvider, Provider<MixedPaymentReducer> reducerProvider) {
    this.totalProvider = totalProvider;
    this.contactProvider = contactProvider;
    this.operationTypeProvider = operationTypeProvider;
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
    this.reducerProvider = reducerProvider;
  }

  /**
   * Each call queries every provider again. Whether two view models share a total, contact, mapper
   * or actor therefore depends on how those providers are bound, not on this class.
   */
  public MixedPaymentViewModel get(SavedStateHandle handle) {
    return newInstance(totalProvider.get(), contactProvider.get(), operationTypeProvider.get(), viewStateMapperProvider.get(), actorProvider.get(), reducerProvider.get(), handle);
  }

  public static MixedPaymentViewModel_Factory create(Provider<BigDecimal> totalProvider,
      Provider<Contact> contactProvider, Provider<OperationType> operationTypeProvider,
      Provider<MixedPaymentViewStateMapper> viewStateMapperProvider,
      Provider<MixedPaymentActor> actorProvider, Provider<MixedPaymentReducer> reducerProvider) {
    return new MixedPaymentViewModel_Factory(totalProvider, contactProvider, operationTypeProvider, viewStateMapperProvider, actorProvider, reducerProvider);
  }

  public static MixedPaymentViewModel newInstance(BigDecimal total, Contact contact,
      OperationType operationType, MixedPaymentViewStateMapper viewStateMapper,
      MixedPaymentActor actor, MixedPaymentReducer reducer, SavedStateHandle handle) {
    // The handle goes last, after the six provided values, matching the constructor's parameter
    // order.
    return new MixedPaymentViewModel(total, contact, operationType, viewStateMapper, actor, reducer, handle);
  }
}
