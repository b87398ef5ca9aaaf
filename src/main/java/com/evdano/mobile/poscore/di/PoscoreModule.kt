/*
 * Provides the Dagger bindings for the poscore layer: a database-tuned Gson derived from the
 * app-wide Gson, one data repository chosen by a feature toggle, and the Realm repository
 * interface. dbGson copies the injected Gson's settings and registers one type adapter per domain
 * type, pairing each adapter with the base Gson and a mapper. The Position adapter is the
 * exception: it gets its own derived Gson that can read lists of tracking codes. Every binding is
 * singleton-scoped, so each is created at most once per component.
 */
package com.evdano.mobile.poscore.di

import com.google.gson.Gson
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.domain.Cashier
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.Position
import com.evdano.mobile.domain.QrPaymentInfo
import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.poscore.common.json.DateDeserializer
import com.evdano.mobile.poscore.common.mappers.AssortmentMapper
import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper
import com.evdano.mobile.poscore.common.mappers.CashierMapper
import com.evdano.mobile.poscore.common.mappers.CounterpartyRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.IdMapper
import com.evdano.mobile.poscore.common.mappers.PositionDomainRealmMapper
import com.evdano.mobile.poscore.common.mappers.QrPaymentInfoMapper
import com.evdano.mobile.poscore.common.mappers.ReceiptRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.SumMapper
import com.evdano.mobile.poscore.local.DataRepository2
import com.evdano.mobile.poscore.local.DataRepository3
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.poscore.local.IRealmDatabaseRepository
import com.evdano.mobile.poscore.local.RealmDataRepository
import com.evdano.mobile.poscore.model.AssortmentTypeAdapter
import com.evdano.mobile.poscore.model.BaseIdTypeAdapter
import com.evdano.mobile.poscore.model.BigDecimalTypeAdapter
import com.evdano.mobile.poscore.model.CardPaymentInfoTypeAdapter
import com.evdano.mobile.poscore.model.CashierTypeAdapter
import com.evdano.mobile.poscore.model.CounterpartyTypeAdapter
import com.evdano.mobile.poscore.model.PositionTypeAdapter
import com.evdano.mobile.poscore.model.QrPaymentInfoTypeAdapter
import com.evdano.mobile.poscore.model.ReceiptTypeAdapter
import com.evdano.mobile.poscore.model.SumTypeAdapter
import com.evdano.mobile.poscore.model.TrackingCodeTypeAdapter
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.math.BigDecimal
import java.util.Date
import javax.inject.Singleton

@Module
interface PoscoreModule {

    /**
     * The module itself is an interface that holds only the abstract Binds method, so the Provides
     * methods with bodies live in this companion.
     */
    companion object {
        @Provides
        @Singleton
        @Db
        fun dbGson(
            gson: Gson,
            assortmentMapper: AssortmentMapper,
            cardPaymentInfoMapper: CardPaymentInfoMapper,
            qrPaymentInfoMapper: QrPaymentInfoMapper,
            sumMapper: SumMapper,
            idMapper: IdMapper,
            cashierMapper: CashierMapper,
            positionMapper: PositionDomainRealmMapper,
            receiptRealmDomainMapper: ReceiptRealmDomainMapper,
            counterpartyMapper: CounterpartyRealmDomainMapper
        ): Gson {
            // newBuilder starts from the injected Gson's configuration without altering that
            // instance, so the registrations below exist only on this copy. Each adapter is handed
            // the plain gson rather than this result. The Position adapter instead receives a
            // second copy that registers TrackingCodeTypeAdapter under the List<TrackingCode> type
            // taken from TrackingCodeListToken. Date values get both a DateDeserializer and a
            // 12-hour pattern with an AM/PM marker.
            return gson.newBuilder()
                    .registerTypeAdapter(Date::class.java, DateDeserializer())
                    .registerTypeAdapter(Assortment::class.java, AssortmentTypeAdapter(gson, assortmentMapper))
                    .registerTypeAdapter(CardPaymentInfo::class.java, CardPaymentInfoTypeAdapter(gson, cardPaymentInfoMapper))
                    .registerTypeAdapter(QrPaymentInfo::class.java, QrPaymentInfoTypeAdapter(gson, qrPaymentInfoMapper))
                    .registerTypeAdapter(ComplexSum::class.java, SumTypeAdapter(gson, sumMapper))
                    .registerTypeAdapter(BaseId::class.java, BaseIdTypeAdapter(gson, idMapper))
                    .registerTypeAdapter(Position::class.java, PositionTypeAdapter(gson.newBuilder()
                            .registerTypeAdapter(TrackingCodeListToken().type, TrackingCodeTypeAdapter(gson))
                            .create(), positionMapper))
                    .registerTypeAdapter(Receipt::class.java, ReceiptTypeAdapter(gson, receiptRealmDomainMapper))
                    .registerTypeAdapter(Counterparty::class.java, CounterpartyTypeAdapter(gson, counterpartyMapper))
                    .registerTypeAdapter(BigDecimal::class.java, BigDecimalTypeAdapter(gson))
                    .setDateFormat("MMM dd, yyyy hh:mm:ss a")
                    .registerTypeAdapter(Cashier::class.java, CashierTypeAdapter(gson, cashierMapper))
                    .create()
        }

        @[Singleton Provides]
        /**
         * The toggle is read only once, because the result is a singleton: when
         * isDebtRefundEnabled is true, DataRepository3 is returned, otherwise DataRepository2.
         * Later changes to the toggle do not switch the instance. Both repositories are injected
         * as plain parameters, so Dagger constructs both even though one is dropped.
         */
        internal fun statelessDataRepository(
                moduleConfiguration: ModuleConfiguration,
                dataRepository3: DataRepository3,
                dataRepository2: DataRepository2
        ): IDataRepository =
            if (moduleConfiguration.featureToggles.isDebtRefundEnabled){
                dataRepository3
            } else {
                dataRepository2
            }
    }

    /**
     * Dagger hands out RealmDataRepository wherever IRealmDatabaseRepository is requested, so this
     * method needs no body.
     */
    @[Singleton Binds]
    fun realmDatabaseRepository(realmDataRepository: RealmDataRepository): IRealmDatabaseRepository

}
