/*
 * Internal Dagger wiring for the settings feature. It maps repository and use case interfaces to
 * their implementations, and it builds the singleton Room database, its DAOs and the credentials
 * store. DAOs are taken from the single SettingsDatabase, so anything injecting them shares one
 * Room instance and its invalidation tracking. The credentials store is one CredentialsRepository,
 * reachable as both ICredentialsRepositoryInner and ICredentialsRepository.
 */
package com.evdano.mobile.settings.di

import android.content.Context
import androidx.room.Room
import com.evdano.mobile.settings.database.SettingsDatabase
import com.evdano.mobile.settings.database.cashiers.CashierDao
import com.evdano.mobile.settings.database.cashiers.CashierRoomRepository
import com.evdano.mobile.settings.database.cashiers.ICashierRepository
import com.evdano.mobile.settings.database.legalinformation.MinPriceTrackingDao
import com.evdano.mobile.settings.database.migrations.SettingsMigration_1_2
import com.evdano.mobile.settings.domain.GetAccountCurrencyUC
import com.evdano.mobile.settings.domain.GetMarkingSettingsUC
import com.evdano.mobile.settings.domain.IGetAccountCurrencyUC
import com.evdano.mobile.settings.domain.IGetMarkingSettingsUC
import com.evdano.mobile.settings.domain.IIsDebtPaymentEnabledUC
import com.evdano.mobile.settings.domain.IIsExpenseReceiptEnabledUC
import com.evdano.mobile.settings.domain.IIsFiscalApiActiveUC
import com.evdano.mobile.settings.domain.ISaveCashiersSettingsUC
import com.evdano.mobile.settings.domain.ISaveCompanySettingsUCNew
import com.evdano.mobile.settings.domain.ISaveCounterpartySettingsUC
import com.evdano.mobile.settings.domain.ISaveDiscountSettingsUC
import com.evdano.mobile.settings.domain.ISaveDocumentNumbersSettingsUC
import com.evdano.mobile.settings.domain.ISaveFeatureSettingsUC
import com.evdano.mobile.settings.domain.ISaveFiscalSettingsUC
import com.evdano.mobile.settings.domain.ISaveMarkingSettingsUC
import com.evdano.mobile.settings.domain.ISaveOrganizationSettingsUC
import com.evdano.mobile.settings.domain.ISaveRetailStoreSettingsUC
import com.evdano.mobile.settings.domain.ISaveSaleSettingsUC
import com.evdano.mobile.settings.domain.ISaveSettingsUC
import com.evdano.mobile.settings.domain.IsDebtPaymentEnabledUC
import com.evdano.mobile.settings.domain.IsExpenseReceiptEnabledUC
import com.evdano.mobile.settings.domain.IsFiscalApiActiveUC
import com.evdano.mobile.settings.domain.SaveCashiersSettingsUC
import com.evdano.mobile.settings.domain.SaveCompanySettingsUCNew
import com.evdano.mobile.settings.domain.SaveCounterpartySettingsUC
import com.evdano.mobile.settings.domain.SaveDiscountSettingsUC
import com.evdano.mobile.settings.domain.SaveDocumentNumbersSettingsUC
import com.evdano.mobile.settings.domain.SaveFeatureSettingsUC
import com.evdano.mobile.settings.domain.SaveFiscalSettingsUC
import com.evdano.mobile.settings.domain.SaveMarkingSettingsUC
import com.evdano.mobile.settings.domain.SaveOrganizationSettingsUC
import com.evdano.mobile.settings.domain.SaveRetailStoreSettingsUC
import com.evdano.mobile.settings.domain.SaveSaleSettingsUC
import com.evdano.mobile.settings.domain.SaveSettingsUC
import com.evdano.mobile.settings.local.ILocalDataRepository
import com.evdano.mobile.settings.local.LocalDataRepository
import com.evdano.mobile.settings.remote.CompanySettingsRepo
import com.evdano.mobile.settings.remote.CounterpartySettingsRepo
import com.evdano.mobile.settings.remote.CredentialsRepository
import com.evdano.mobile.settings.remote.DiscountSettingsRepo
import com.evdano.mobile.settings.remote.DocumentNumbersRepo
import com.evdano.mobile.settings.remote.FiscalSettingsRepo
import com.evdano.mobile.settings.remote.ICompanySettingsRepo
import com.evdano.mobile.settings.remote.ICounterpartySettingsRepo
import com.evdano.mobile.settings.remote.ICredentialsRepository
import com.evdano.mobile.settings.remote.ICredentialsRepositoryInner
import com.evdano.mobile.settings.remote.IDiscountSettingsRepo
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo
import com.evdano.mobile.settings.remote.ILegalInformationSettingsRepository
import com.evdano.mobile.settings.remote.IOnlineFiscalizationRepo
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo
import com.evdano.mobile.settings.remote.IRetailStoreStateRepository
import com.evdano.mobile.settings.remote.ISaleSettingsRepo
import com.evdano.mobile.settings.remote.ISettingsStateRepo
import com.evdano.mobile.settings.remote.LegalInformationSettingsRepository
import com.evdano.mobile.settings.remote.OnlineFiscalizationRepo
import com.evdano.mobile.settings.remote.OrganisationSettingsRepo
import com.evdano.mobile.settings.remote.RetailStoreDataRepo
import com.evdano.mobile.settings.remote.RetailStoreStateRepository
import com.evdano.mobile.settings.remote.SaleSettingsRepo
import com.evdano.mobile.settings.remote.SettingsStateRepo
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Kept internal and reached from outside through SettingsModule, which lists it in its includes.
 */
@Module
internal interface SettingsModuleInner {

    /**
     * Aliases the outer interface to the inner one. Because fullCredentialsRepository is a
     * singleton, both interfaces yield the same CredentialsRepository and its cr_prefs file.
     */
    @Binds
    @Singleton
    fun credentialsRepository(repo: ICredentialsRepositoryInner): ICredentialsRepository

    /**
     * Unscoped binding: unless LocalDataRepository carries its own scope, each injection point
     * gets a new instance. Dagger must find a way to construct the class or the graph fails to
     * compile, and the same holds for every binding below.
     */
    @Binds
    fun bindLocalDataRepository(repository: LocalDataRepository): ILocalDataRepository

    @Binds
    fun bindCompanySettingsRepo(repo: CompanySettingsRepo): ICompanySettingsRepo

    @Binds
    fun bindCounterpartySettingsRepo(repo: CounterpartySettingsRepo): ICounterpartySettingsRepo

    @Binds
    fun bindDiscountSettingsRepo(repo: DiscountSettingsRepo): IDiscountSettingsRepo

    @Binds
    fun bindDocumentNumbersRepo(repo: DocumentNumbersRepo): IDocumentNumbersRepo

    @Binds
    fun bindFiscalSettingsRepo(repo: FiscalSettingsRepo): IFiscalSettingsRepo

    @Binds
    fun bindOnlineFiscalizationRepo(repo: OnlineFiscalizationRepo): IOnlineFiscalizationRepo

    @Binds
    fun bindOrganisationSettingsRepo(repo: OrganisationSettingsRepo): IOrganisationSettingsRepo

    @Binds
    fun bindLegalInformationSettingsRepo(repo: LegalInformationSettingsRepository): ILegalInformationSettingsRepository

    @Binds
    fun bindSaleSettingsRepo(repo: SaleSettingsRepo): ISaleSettingsRepo

    @Binds
    fun bindSettingsStateRepo(repo: SettingsStateRepo): ISettingsStateRepo

    @Binds
    fun bindCashierRepository(roomCashierRepository: CashierRoomRepository): ICashierRepository

    @Binds
    fun getGetAccountCurrencyUC(uc: GetAccountCurrencyUC): IGetAccountCurrencyUC

    @Binds
    fun getIsDebtPaymentEnabledUC(uc: IsDebtPaymentEnabledUC): IIsDebtPaymentEnabledUC

    @Binds
    fun getMarkingSettingsUC(uc: GetMarkingSettingsUC): IGetMarkingSettingsUC

    @Binds
    fun bindIsFiscalApiActiveUC(uc: IsFiscalApiActiveUC): IIsFiscalApiActiveUC

    @Binds
    fun bindSaveCashiersSettingsUC(uc: SaveCashiersSettingsUC): ISaveCashiersSettingsUC

    @Binds
    fun bindSaveCounterpartySettingsUC(uc: SaveCounterpartySettingsUC): ISaveCounterpartySettingsUC

    @Binds
    fun bindSaveDiscountSettingsUC(uc: SaveDiscountSettingsUC): ISaveDiscountSettingsUC

    @Binds
    fun bindSaveDocumentNumbersSettingsUC(uc: SaveDocumentNumbersSettingsUC): ISaveDocumentNumbersSettingsUC

    @Binds
    fun bindSaveOrganizationSettingsUC(uc: SaveOrganizationSettingsUC): ISaveOrganizationSettingsUC

    @Binds
    fun bindSaveSaleSettingsUC(uc: SaveSaleSettingsUC): ISaveSaleSettingsUC

    @Binds
    fun bindSaveSettingsUC(uc: SaveSettingsUC): ISaveSettingsUC

    @Binds
    fun bindSaveMarkingSettingsUC(uc: SaveMarkingSettingsUC): ISaveMarkingSettingsUC

    /**
     * The UCNew implementation is bound to its own UCNew interface. ISaveCompanySettingsUCNew has
     * no other binding in these two modules.
     */
    @Binds
    fun bindSaveCompanySettingsUC1(uc: SaveCompanySettingsUCNew): ISaveCompanySettingsUCNew

    @Binds
    fun bindSaveFeatureSettingsUC(uc: SaveFeatureSettingsUC): ISaveFeatureSettingsUC

    @Binds
    fun bindSaveSaveRetailStoreSettingsUC(uc: SaveRetailStoreSettingsUC): ISaveRetailStoreSettingsUC

    @Binds
    fun bindSaveFiscalSettingsUC(uc: SaveFiscalSettingsUC): ISaveFiscalSettingsUC

    /**
     * Retail store state and retail store data are bound as two separate repositories. Being
     * unscoped here, they share no instance through this module.
     */
    @Binds
    fun bindRetailStoreStateRepo(repo: RetailStoreStateRepository): IRetailStoreStateRepository

    @Binds
    fun bindRetailStoreDataRepo(repo: RetailStoreDataRepo): IRetailStoreDataRepo

    /**
     * Callers of IIsExpenseReceiptEnabledUC receive IsExpenseReceiptEnabledUC, so swapping the
     * implementation only means changing this parameter type.
     */
    @Binds
    fun bindIsExpenseReceiptEnabledUC(uc: IsExpenseReceiptEnabledUC): IIsExpenseReceiptEnabledUC

    companion object {

        /**
         * Singleton, so the process builds one Room instance for the settings file, and every DAO
         * provider below draws from it.
         */
        @Provides
        @Singleton
        fun provideSettingsRoom(applicationContext: Context): SettingsDatabase {
            // The registered migration covers upgrades from version 1 to 2. No destructive
            // fallback is set, so any other upgrade path without a migration makes Room throw when
            // the database opens. Multi-instance invalidation lets other Room instances on the
            // same file, including ones in other processes, see table changes.
            return Room.databaseBuilder(
                applicationContext,
                SettingsDatabase::class.java,
                "settings"
            ).addMigrations(SettingsMigration_1_2)
                .enableMultiInstanceInvalidation().build()
        }

        /**
         * Unscoped, but each call simply asks the singleton database for its DAO.
         */
        @Provides
        fun cashierDao(settingsDatabase: SettingsDatabase): CashierDao = settingsDatabase.cashierDao()

        /**
         * DAO for the min-price tracking table that SettingsMigration_1_2 creates.
         */
        @Provides
        fun minPriceInfoTrackingRuleDao(settingsDatabase: SettingsDatabase): MinPriceTrackingDao =
            settingsDatabase.minPriceTrackingDao()

        /**
         * Scoped so the inner and outer credentials interfaces share one instance. It is built on
         * its own cr_prefs file, separate from the settings and legacy preference files provided
         * in SettingsModule.
         */
        @Singleton
        @Provides
        fun fullCredentialsRepository(context: Context): ICredentialsRepositoryInner {
            val prefs = context.getSharedPreferences("cr_prefs", Context.MODE_PRIVATE)
            return CredentialsRepository(prefs)
        }
    }

}
