/*
 * Wires the screen actors of the bonus, confirmation, counterparty, account deletion and catalog
 * features into the Dagger graph. Every provider sits in the companion object and has no scope
 * annotation, so each injection builds a new actor from use cases that Dagger resolves elsewhere.
 * Two providers return interfaces: one picks between two counterparty selector implementations by
 * a feature toggle, and one exposes a concrete catalog actor through its interface. The rest
 * expose concrete actor types directly.
 */
package com.evdano.mobile.pos.di.module

import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.bonus.requestverificationcode.IRequestVerificationCodeUC
import com.evdano.mobile.pos.usecase.bonuses.IVerifySmsCode
import com.evdano.mobile.pos.usecase.counterparty.creation.ICreateCounterpartyUC
import com.evdano.mobile.pos.usecase.counterparty.creation.ICreateCounterpartyVerificationCodeUC
import com.evdano.mobile.pos.usecase.counterparty.creation.INewProcessRequiredFieldsUC
import com.evdano.mobile.pos.usecase.payment.bonus.IApplyRecalcUC
import com.evdano.mobile.pos.usecase.payment.bonus.IGetCheckAmountUC
import com.evdano.mobile.pos.usecase.payment.bonus.IRecalcUC
import com.evdano.mobile.pos.usecase.payment.bonus.ISetCounterpartyUC
import com.evdano.mobile.pos.usecase.validation.IEmailValidationUC
import com.evdano.mobile.pos.usecase.validation.IPhoneValidationUC
import com.evdano.mobile.pos.utils.PosapErrorMapper
import com.evdano.mobile.pos.view.bonus.feature.BonusesActor
import com.evdano.mobile.pos.view.confirmation.feature.BonusSpendConfirmationActor
import com.evdano.mobile.pos.view.counterparty.feature.CounterpartySelectorActor2
import com.evdano.mobile.pos.view.counterparty.feature.CounterpartySelectorActor3
import com.evdano.mobile.pos.view.counterparty.feature.ICounterpartySelectorActor
import com.evdano.mobile.pos.view.counterpartyconfirmation.feature.CreateCounterpartyConfirmationActor
import com.evdano.mobile.pos.view.createcounterparty.feature.CreateCounterpartyActor
import com.evdano.mobile.pos.view.deleteaccount.feature.DeleteAccountActor
import com.evdano.mobile.pos.view.main.catalogroot.feature.CatalogRootActor2
import com.evdano.mobile.pos.view.main.catalogroot.feature.ICatalogRootActor

import dagger.Module
import dagger.Provides

@Module
interface ActorModule {

    companion object {

        /**
         * The return type is inferred as BonusesActor, so consumers must inject the concrete class
         * rather than an interface. The actor receives the recalculation, apply, check-amount,
         * analytics and logging collaborators in that order.
         */
        @Provides
        fun bonusesActor(
            recalculationUC: IRecalcUC,
            applyRecalcUC: IApplyRecalcUC,
            getCheckAmountUC: IGetCheckAmountUC,
            configuration: ModuleConfiguration,
            analytics: IUniversalAnalytics,
            writeLogUC: IWriteLogUC
        ) =
            BonusesActor(
                recalculationUC,
                applyRecalcUC,
                getCheckAmountUC,
                analytics,
                writeLogUC
            )


        /**
         * Builds a new confirmation actor on each injection from the SMS code request and verify
         * use cases plus the error mapper.
         */
        @Provides
        fun confirmationActor(
            requestCodeUC: IRequestVerificationCodeUC,
            verifyCodeUC: IVerifySmsCode,
            posapErrorMapper: PosapErrorMapper
        ) =
            BonusSpendConfirmationActor(requestCodeUC, verifyCodeUC, posapErrorMapper)


        /**
         * The constructor takes its arguments in a different order from this parameter list: the
         * create-counterparty use case comes third, before the settings repository. Reordering the
         * parameters is harmless, but the constructor call must keep this positional order.
         */
        @Provides
        fun createCounterpartyActor(
            emailValidationUC: IEmailValidationUC,
            phoneValidationUC: IPhoneValidationUC,
            settingsRepository: ISettingsRepository,
            newProcessRequiredFieldsUC: INewProcessRequiredFieldsUC,
            newCreateCounterpartyUC: ICreateCounterpartyUC,
            writeLogUC: IWriteLogUC
        ) =
            CreateCounterpartyActor(
                emailValidationUC,
                phoneValidationUC,
                newCreateCounterpartyUC,
                settingsRepository,
                newProcessRequiredFieldsUC,
                writeLogUC
            )

        /**
         * The actor takes no dependencies, so this provider only makes it injectable as a new
         * instance each time.
         */
        @Provides
        fun deleteAccountActor() =
            DeleteAccountActor()

        /**
         * Gives the counterparty confirmation actor its own code-request use case, which differs
         * from the bonus confirmation's request use case, together with the shared SMS verifier.
         */
        @Provides
        fun createCounterpartyConfirmationActor(
            createCounterpartyUC: ICreateCounterpartyUC,
            verifyCodeUC: IVerifySmsCode,
            requestCodeUC: ICreateCounterpartyVerificationCodeUC,
            setCounterpartyUC: ISetCounterpartyUC,
            posapErrorMapper: PosapErrorMapper,
            resourceDelegate: IPojoResourceDelegate,
            analytics: IUniversalAnalytics
        ) =
            CreateCounterpartyConfirmationActor(
                createCounterpartyUC,
                verifyCodeUC,
                requestCodeUC,
                setCounterpartyUC,
                posapErrorMapper,
                resourceDelegate,
                analytics
            )

        /**
         * Dagger constructs both selector implementations before this body runs, because both are
         * parameters, and then discards the one that is not chosen. For example, when
         * isDebtRefundEnabled is true the caller gets CounterpartySelectorActor3; otherwise it
         * gets CounterpartySelectorActor2.
         */
        @Provides
        fun positionCounterpartyActor(
            actorNew: CounterpartySelectorActor2,
            actorWithDebtRefund: CounterpartySelectorActor3,
            moduleConfiguration: ModuleConfiguration
        ): ICounterpartySelectorActor {
            // The toggle is read on every provision, because the method is unscoped.
            return if (moduleConfiguration.featureToggles.isDebtRefundEnabled) actorWithDebtRefund
            else actorNew
        }

        /**
         * Behaves like a binding from the interface to CatalogRootActor2. The concrete actor is
         * built by its own injectable constructor.
         */
        @Provides
        fun catalogRootActor(
            actor: CatalogRootActor2
        ): ICatalogRootActor {
            return actor
        }
    }
}
