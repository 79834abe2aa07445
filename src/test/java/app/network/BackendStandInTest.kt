/*
 * Runs the app's registration, login, deposit, bet, withdrawal, history and remote-config calls
 * over HTTP against a BackendStub started fresh for each test. setUp clears the session held by
 * Koin and points ApiClient.baseUrl at the stub before any service is created. signedIn then
 * stores the login's user cover, so later calls run as that user. The helpers return decoded
 * responses through blockingFirst, except login, which returns the Observable so a test can catch
 * its HttpException. Balances are checked both in each call's reply and by a separate wallet read.
 */
package app.network

import app.affiliate.SessionManager
import app.affiliate.SignatureManager
import app.api.ApiService
import app.api.BankApi
import app.api.BetApi
import app.repository.AuthenticateRepository
import app.repository.BetRepository
import app.repository.WalletRepository
import com.evneren.togel4d.server.body.AddBankParams
import com.evneren.togel4d.server.body.AddDepositParams
import com.evneren.togel4d.server.body.LoginParams
import com.evneren.togel4d.server.body.PlaceBetParam
import com.evneren.togel4d.server.body.RegisterParams
import com.evneren.togel4d.server.body.SubmitWithdrawalParams
import com.evneren.togel4d.server.remote_config.RemoteConfigModel
import com.evneren.togel4d.server.response.ErrorResponse
import com.evneren.togel4d.server.response.RoundData
import com.evneren.togel4d.common.model.Num
import com.evneren.togel4d.common.model.NumAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import stubs.backend.BackendStub

/**
 * The app's network layer (ApiClient, its interceptor and the repositories) against the backend
 * stand-in in stubs/backend, which ApiClient.baseUrl points at.
 */
@RunWith(RobolectricTestRunner::class)
class BackendStandInTest {

    private lateinit var backend: BackendStub
    private lateinit var session: SessionManager
    private val signatures = SignatureManager()

    @Before
    fun setUp() {
        // The session ApiClient's interceptor reads, from the Koin that BaseApplication starts.
        session = ApiClient.sessionManagerLazy.value
        // Each test starts signed out, whatever the session held before.
        session.clear()
        backend = BackendStub.start()
        // This is set before any ApiClient.create call, because the last test shows that a service
        // keeps the address it was created with.
        ApiClient.baseUrl.value = backend.baseUrl
    }

    @After
    fun tearDown() {
        backend.close()
        // Koin is stopped so the next test's application can start it again.
        stopKoin()
    }

    private fun register(mobile: String, password: String) =
        AuthenticateRepository().register(RegisterParams().apply {
            fullName = "Test User"
            mobileNumber = mobile
            this.password = password
            confirmPassword = password
            // The signature covers the password followed by the mobile number, in that order.
            signature = signatures.sign(password + mobile)
            countryCode = "62"
        }).blockingFirst()

    private fun login(username: String, password: String) =
        ApiClient.create(ApiService::class.java, 60L).login(LoginParams().apply {
            this.username = username
            this.password = password
        })

    /** Registers, logs in and keeps the user cover, as the login screen does. */
    private fun signedIn(mobile: String) {
        register(mobile, "secret1")
        session.saveUser(login(mobile, "secret1").blockingFirst().data)
    }

    private fun deposit(amount: String) {
        // The deposit signs the bank id alone, and uses encrypt rather than sign.
        val bankId = "11"
        ApiClient.create(BankApi::class.java, 60L).addDeposit(AddDepositParams().apply {
            this.bankId = bankId
            this.amount = amount
            signature = signatures.encrypt(bankId)
        }).blockingFirst()
    }

    /**
     * The balance is read fresh from the wallet endpoint, so it checks what the backend stored,
     * not only what a response reported.
     */
    private fun balance(): Double = WalletRepository().fetchWallet(0).blockingFirst().data!!.balance!!.toDouble()

    @Test
    fun registerThenLoginWithTheRightPassword() {
        val registered = register("81234567", "secret1")
        assertEquals(BackendStub.SUCCESS, registered.code)

        val login = login("81234567", "secret1").blockingFirst()

        assertEquals(BackendStub.SUCCESS, login.code)
        assertEquals("81234567", login.data?.username)
        assertTrue(!login.data?.accessToken.isNullOrEmpty())
    }

    @Test
    fun loginWithAWrongPasswordIsRefused() {
        register("81234568", "secret1")

        // blockingFirst rethrows Retrofit's HttpException for the non-2xx reply, and runCatching
        // turns it into a value the test can inspect.
        val error = runCatching { login("81234568", "wrong-one").blockingFirst() }.exceptionOrNull()

        assertTrue(error is HttpException)
        val response = (error as HttpException).response()
        assertEquals(422, response?.code())
        // The 422 body decodes as an ErrorResponse, and its general list carries the message.
        val body = Gson().fromJson(response?.errorBody()?.string(), ErrorResponse::class.java)
        assertEquals("Wrong username or password.", body.error?.general?.first())
    }

    @Test
    fun aBetTakesTheStakeFromTheBalance() {
        signedIn("81234569")
        deposit("100000")
        val master = ApiClient.create(BetApi::class.java, 60L).getBetMasterData().blockingFirst().data!!
        val pool = master.poolList!!.first()!!
        // One round, number 1234, with a stake and subtotal of 5000, matching the bet's amount.
        val rounds = arrayListOf(RoundData(number = "1234", amount = Num(5000), subTotal = Num(5000)))

        val bet = BetRepository().placeBet(PlaceBetParam().apply {
            date = master.dateList!!.first()
            name = "D"
            amount = 5000.0
            gameCode = Gson().toJson(arrayListOf(pool.gameCode))
            // poolId comes from the first provider's id, while the game code comes from the first
            // pool.
            poolId = master.providerList!!.first()!!.id!!.toInt()
            // Num fields need NumAdapter to serialize, and the rounds travel as a JSON string.
            roundDataList = GsonBuilder().registerTypeAdapterFactory(NumAdapter()).create().toJson(rounds)
        }).blockingFirst()

        assertEquals(BackendStub.SUCCESS, bet.code)
        // 100000 deposited minus the 5000 stake leaves 95000, both in the bet reply and in the
        // later wallet read.
        assertEquals(95000.0, bet.data!!.balance!!.toDouble(), 0.0)
        assertEquals(95000.0, balance(), 0.0)
    }

    @Test
    fun aDepositAndAWithdrawalMoveTheBalance() {
        signedIn("81234570")
        deposit("100000")
        assertEquals(100000.0, balance(), 0.0)
        val bank = ApiClient.create(BankApi::class.java, 60L)
        bank.addBank(AddBankParams("21", "5550001", "Test User", signatures.sign("21" + "5550001"))).blockingFirst()
        // single() holds only because this user has just added their one bank.
        val bankId = bank.getWithdrawalMasterData().blockingFirst().data!!.banks.single()!!.id

        val withdrawal = bank.submitWithdrawal(
            SubmitWithdrawalParams(bankId, "60000", signatures.sign(bankId + "60000"))
        ).blockingFirst()

        // 100000 deposited minus 60000 withdrawn leaves 40000, checked in the reply and again by a
        // wallet read.
        assertEquals(40000.0, withdrawal.data!!.balance!!.toDouble(), 0.0)
        assertEquals(40000.0, balance(), 0.0)
    }

    @Test
    fun historyComesAPageAtATime() {
        signedIn("81234571")
        listOf("10000", "20000", "30000").forEach { deposit(it) }
        val bank = ApiClient.create(BankApi::class.java, 60L)

        // Three deposits at two per page make two pages; newest first, page 1 holds 30000 and
        // 20000, and page 2 holds 10000.
        val first = bank.getHistory("deposit", 1, 2, null, null).blockingFirst().data!!.history!!
        val second = bank.getHistory("deposit", 2, 2, null, null).blockingFirst().data!!.history!!

        assertEquals(2, first.lastPage)
        assertEquals(listOf(30000.0, 20000.0), first.data!!.map { it!!.amount!!.toDouble() })
        assertEquals(listOf(10000.0), second.data!!.map { it!!.amount!!.toDouble() })
        assertNotNull(second.data!!.single()!!.id)
    }

    @Test
    fun remoteConfigMovesOnlyServicesCreatedAfterIt() {
        val before = ApiClient.create(ApiService::class.java, 60L)
        // A second stub, closed by use when the block ends; the config's entries give the address
        // up to the port, then this stub's port with a slash, then a version string.
        BackendStub.start().use { moved ->
            ApiClient.applyRemoteConfig(
                RemoteConfigModel(
                    RemoteConfigModel.Entry("http://127.0.0.1:"),
                    RemoteConfigModel.Entry("${moved.port}/"),
                    RemoteConfigModel.Entry("v1.0.0"),
                )
            )
            // register and the login below both run after the config, so both reach the moved
            // stub.
            register("81234572", "secret1")

            // The account is on the moved backend only, which the service made before doesn't reach.
            val onMoved = login("81234572", "secret1").blockingFirst()
            val onFirst = runCatching {
                before.login(LoginParams().apply {
                    username = "81234572"
                    password = "secret1"
                }).blockingFirst()
            }.exceptionOrNull()

            assertEquals(BackendStub.SUCCESS, onMoved.code)
            // before still targets the first stub, which has no such account, so its login is
            // refused with 422.
            assertEquals(422, (onFirst as HttpException).code())
        }
    }
}
