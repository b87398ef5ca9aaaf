/*
 * Runs NewCreateCounterpartyUC against proxy fakes for the remote API, the local repository and
 * the settings; each answers only the method the flow should use and throws AssertionError on any
 * other, so an unexpected call fails the test. The remote API always fails with serverError, so
 * these tests cover local creation and the server's refusals, while saved records what reaches the
 * local repository. A last test checks that RecalcAndSetBonusUC makes no bonus request when there
 * is no current sale.
 */
package com.evdano.mobile.pos.usecase

import com.evdano.mobile.api_impl.posapi.mappers.counterparty.OnlineCounterpartyMapper
import com.evdano.mobile.domain.AdvancePayment
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.CreationVerificationStatus
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.domain.SettingsDB
import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.pos.interactor.mappers.bonus.BonusRepresentationMapper
import com.evdano.mobile.pos.interactor.mappers.bonus.RecalcPositionMapper
import com.evdano.mobile.pos.model.dto.recalc.RecalcResponseTO
import com.evdano.mobile.pos.usecase.payment.bonus.IRecalcRequestUC
import com.evdano.mobile.pos.usecase.payment.bonus.RecalcAndSetBonusUC
import java.math.BigDecimal
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.interactor.mappers.to.NewCounterPartyTOMapper
import com.evdano.mobile.pos.model.domain.NewCounterpartyCreationData
import com.evdano.mobile.pos.model.mappers.DiscountInfoDomainTOMapper
import com.evdano.mobile.pos.model.mappers.MetaMapper
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.counterparty.creation.ICreateCounterpartyUC
import com.evdano.mobile.pos.usecase.counterparty.creation.NewCreateCounterpartyUC
import com.evdano.mobile.pos.utils.PosapErrorMapper
import com.evdano.mobile.poscore.common.json.GsonProvider
import com.evdano.mobile.poscore.local.IDataRepository
import io.reactivex.Observable
import java.lang.reflect.Proxy
import java.net.ConnectException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

// Creating a customer from the sale: saved locally when online discounts are off or the
// server can't be reached, refused when the server asks for verification; no bonus request without a sale.
class CounterpartyCreationTest {

    /**
     * args is passed through as is, and is null for methods without parameters.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args)
        } as T

    /**
     * Shared by every use case a test builds, so counts add up across the calls in one test.
     */
    private val saved = mutableListOf<Counterparty>()
    /**
     * Read each time the remote call is made, so a test sets it just before execute; one that
     * reaches the server without setting it gets this error.
     */
    private var serverError: Throwable = AssertionError("no server answer set")

    private fun useCase(online: Boolean): NewCreateCounterpartyUC {
        // No field is required to create a counterparty, and isOnlineDiscount is the only setting
        // the tests vary.
        val settings = SettingsDB(codeValidationMode = Settings.CodeValidationMode.SALE_EVERYTHING,
            doRequireFioToCreateCounterparty = false, doRequirePhoneToCreateCounterparty = false, doRequireEmailToCreateCounterparty = false,
            doRequireBirthDateToCreateCounterparty = false, doRequireSexToCreateCounterparty = false,
            doRequireDiscountCardNumberToCreateCounterparty = false, sendMarksToChestnyZnak = false,
            remoteCodeValidationMode = Settings.RemoteCodeValidationMode.ALL, tobaccoMrpControlType = Settings.TobaccoMrpControlType.USER_PRICE,
            sendMarksToChestnyZnakOnCloud = false, advancePayment = AdvancePayment.Disabled,
            chestnyLocalValidationMode = Settings.ChestnyLocalValidationMode.ONLINE_ONLY, isOnlineDiscount = online)
        val apiUrl = object : IGetApiUrlUC { override fun execute() = "http://localhost/api/" }
        // The fake API answers only createCounterpartyWithReturn, always with serverError;
        // Dispatchers.Unconfined starts the work in the calling thread.
        return NewCreateCounterpartyUC(
            fake<PosRemoteApi> { name, _ -> if (name == "createCounterpartyWithReturn") Observable.error<Any>(serverError) else throw AssertionError(name) },
            fake<IDataRepository> { name, args ->
                if (name == "addCounterparty") { saved += args!![0] as Counterparty; Observable.just(true) } else throw AssertionError(name)
            },
            fake<ISettingsRepository> { name, _ -> if (name == "getDbSettings") settings else throw AssertionError(name) },
            apiUrl,
            NewCounterPartyTOMapper(),
            Analytics.getInstance(),
            PosapErrorMapper(GsonProvider.provide()),
            OnlineCounterpartyMapper(DiscountInfoDomainTOMapper(MetaMapper(), apiUrl), MetaMapper()),
            Dispatchers.Unconfined
        )
    }

    /**
     * Only the names and "123" are filled, with IGNORE verification; the remaining fields are
     * null.
     */
    private val data = NewCounterpartyCreationData(BaseId("", "c1", "counterparty"), "Anna", "Ivanova", null, "123",
        null, null, null, null, null, CreationVerificationStatus.IGNORE)

    @Test
    fun savedLocallyWhenOnlineDiscountsAreOff() = runBlocking {
        // getOrThrow rethrows a failed Result, so any failure surfaces as the test's error.
        val created = useCase(online = false).execute(data).getOrThrow()
        // The display name puts the last name before the first.
        assertEquals("Ivanova Anna", created.mainInfo.name)
        // The search string is the lowercased name followed by 123, separated by spaces.
        assertEquals("ivanova anna 123", created.searchString)
        assertEquals(CreationVerificationStatus.IGNORE, created.creationVerificationStatus)
        // The returned counterparty is the one saved, and it is saved exactly once.
        assertEquals(listOf(created), saved)
    }

    @Test
    fun networkErrorSavesLocallyAndVerificationCodeRefuses() = runBlocking {
        // A connection failure falls back to local creation: the counterparty is saved and the
        // call succeeds.
        serverError = ConnectException()
        assertTrue(useCase(online = true).execute(data).isSuccess)
        assertEquals(1, saved.size)

        // Code 28001 in the error body means the server asks for verification.
        serverError = HttpException(Response.error<Any>(400,
            """{"errors":[{"error":"verify","code":28001}]}""".toResponseBody("application/json".toMediaType())))
        // A fresh use case is built but saved is shared, so a count still at 1 shows the refused
        // call saved nothing.
        val refused = useCase(online = true).execute(data).exceptionOrNull()
        assertTrue(refused is ICreateCounterpartyUC.VerificationRequired)
        assertEquals(1, saved.size)
    }

    @Test
    fun anotherRefusalCarriesTheServersMessage() = runBlocking {
        // Any other code is reported with the text of the body's error field.
        serverError = HttpException(Response.error<Any>(400,
            """{"errors":[{"error":"Name is too long","code":1012}]}""".toResponseBody("application/json".toMediaType())))
        val refused = useCase(online = true).execute(data).exceptionOrNull() as ICreateCounterpartyUC.OtherHttpError
        assertEquals("Name is too long", refused.errorMessage)
        // A refused creation is not saved locally.
        assertTrue(saved.isEmpty())
    }

    @Test
    fun bonusRecalculationWithoutASaleSendsNothing() = runBlocking {
        // Fails the test if any recalculation request is made.
        val noRequest = object : IRecalcRequestUC {
            override suspend fun execute(operation: Operation.Demand, type: TransactionType, counterparty: Counterparty?,
                                         preferredBonusToSpend: BigDecimal?): RecalcResponseTO = throw AssertionError("request sent")
        }
        // The cheque repository has no current sale and answers null for the demand operation.
        val cheque = fake<IChequeRepository> { name, _ -> if (name == "getCurrentOpAsDemandOperation") null else throw AssertionError(name) }
        val mapper = BonusRepresentationMapper(RecalcPositionMapper(MetaMapper()), MetaMapper())
        // With no sale the use case returns null without calling the request.
        assertNull(RecalcAndSetBonusUC(cheque, mapper, noRequest, Dispatchers.Unconfined).execute(TransactionType.EARNING))
    }
}
