/*
 * Assembles CreateCounterpartyConfirmationActor objects from seven dependencies: the
 * ICreateCounterpartyUC, IVerifySmsCode, ICreateCounterpartyVerificationCodeUC and
 * ISetCounterpartyUC interfaces, a PosapErrorMapper, a resource delegate and an analytics object.
 * The constructor only stores one provider per dependency. get resolves them all and hands the
 * results to newInstance, which calls the actor's constructor. Nothing is cached, so each get
 * yields a new actor.
 */
package com.evdano.mobile.pos.view.counterpartyconfirmation.feature;

import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.usecase.bonuses.IVerifySmsCode;
import com.evdano.mobile.pos.usecase.counterparty.creation.ICreateCounterpartyUC;
import com.evdano.mobile.pos.usecase.counterparty.creation.ICreateCounterpartyVerificationCodeUC;
import com.evdano.mobile.pos.usecase.payment.bonus.ISetCounterpartyUC;
import com.evdano.mobile.pos.utils.PosapErrorMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateCounterpartyConfirmationActor_Factory implements Factory<CreateCounterpartyConfirmationActor> {
    private final Provider<ICreateCounterpartyUC> createCounterpartyUCProvider;
    /**
     * Typed IVerifySmsCode but passed as the actor's verifyCodeUC argument, second in the
     * constructor order.
     */
    private final Provider<IVerifySmsCode> verifyCodeUCProvider;
    private final Provider<ICreateCounterpartyVerificationCodeUC> requestCodeUCProvider;
    private final Provider<ISetCounterpartyUC> setCounterpartyUCProvider;
    private final Provider<PosapErrorMapper> posapErrorMapperProvider;
    private final Provider<IPojoResourceDelegate> resourcesProvider;
    private final Provider<IUniversalAnalytics> analyticsProvider;

    /**
     * Only stores the providers and resolves nothing until get, so building this factory does not
     * create any use case or analytics object.
     */
    public CreateCounterpartyConfirmationActor_Factory(Provider<ICreateCounterpartyUC> createCounterpartyUCProvider, Provider<IVerifySmsCode> verifyCodeUCProvider, Provider<ICreateCounterpartyVerificationCodeUC> requestCodeUCProvider, Provider<ISetCounterpartyUC> setCounterpartyUCProvider, Provider<PosapErrorMapper> posapErrorMapperProvider, Provider<IPojoResourceDelegate> resourcesProvider, Provider<IUniversalAnalytics> analyticsProvider) {
        this.createCounterpartyUCProvider = createCounterpartyUCProvider;
        this.verifyCodeUCProvider = verifyCodeUCProvider;
        this.requestCodeUCProvider = requestCodeUCProvider;
        this.setCounterpartyUCProvider = setCounterpartyUCProvider;
        this.posapErrorMapperProvider = posapErrorMapperProvider;
        this.resourcesProvider = resourcesProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public CreateCounterpartyConfirmationActor get() {
        // Providers are read in field order. Whether two actors share a use case, mapper or
        // analytics instance depends on each provider's scope.
        return newInstance(createCounterpartyUCProvider.get(), verifyCodeUCProvider.get(), requestCodeUCProvider.get(), setCounterpartyUCProvider.get(), posapErrorMapperProvider.get(), resourcesProvider.get(), analyticsProvider.get());
    }

    public static CreateCounterpartyConfirmationActor_Factory create(Provider<ICreateCounterpartyUC> createCounterpartyUCProvider, Provider<IVerifySmsCode> verifyCodeUCProvider, Provider<ICreateCounterpartyVerificationCodeUC> requestCodeUCProvider, Provider<ISetCounterpartyUC> setCounterpartyUCProvider, Provider<PosapErrorMapper> posapErrorMapperProvider, Provider<IPojoResourceDelegate> resourcesProvider, Provider<IUniversalAnalytics> analyticsProvider) {
        return new CreateCounterpartyConfirmationActor_Factory(createCounterpartyUCProvider, verifyCodeUCProvider, requestCodeUCProvider, setCounterpartyUCProvider, posapErrorMapperProvider, resourcesProvider, analyticsProvider);
    }

    /**
     * Builds an actor directly from ready dependencies without providers. Parameters follow the
     * same order as the provider fields.
     */
    public static CreateCounterpartyConfirmationActor newInstance(ICreateCounterpartyUC createCounterpartyUC, IVerifySmsCode verifyCodeUC, ICreateCounterpartyVerificationCodeUC requestCodeUC, ISetCounterpartyUC setCounterpartyUC, PosapErrorMapper posapErrorMapper, IPojoResourceDelegate resources, IUniversalAnalytics analytics) {
        return new CreateCounterpartyConfirmationActor(createCounterpartyUC, verifyCodeUC, requestCodeUC, setCounterpartyUC, posapErrorMapper, resources, analytics);
    }
}
