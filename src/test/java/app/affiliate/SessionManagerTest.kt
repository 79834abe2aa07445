package app.affiliate

import com.evneren.togel4d.server.response.Currency
import com.evneren.togel4d.server.response.MasterDataCover
import com.evneren.togel4d.server.response.UserCover
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The session outlives the process, and logging out ends it without losing the cached master data. */
@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {

    // The app starts Koin in BaseApplication.onCreate, once for each test's application.
    @After
    fun stopApp() = stopKoin()

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun sessionIsReadBackByANewInstanceAndClearKeepsMasterData() {
        // The first instance only writes; every read below goes through a new instance, so it sees
        // only what was stored.
        val first = SessionManager(context)
        first.saveUser(UserCover(accessToken = "token-1", username = "alice", balance = 25.5))
        first.setCurrency(Currency("Indonesia", "IDR", null, "1", "+62"))
        // Written straight into the preferences under the session's own key, so the test can show
        // that clear keeps it.
        first.preferences.putValue(Gson().toJson(MasterDataCover()), SessionManager.MASTER_DATA_COVER)

        val second = SessionManager(context)
        assertEquals("token-1", second.getUserCover()?.accessToken)
        // currentUser reads the same stored cover as getUserCover.
        assertEquals(25.5, second.currentUser()?.balance)
        assertEquals("IDR", second.currency()?.currency)

        // The session keeps the user it decoded: a change made on it is what the next read returns.
        second.getUserCover()?.balance = 9.5
        assertEquals(9.5, second.user()?.balance)

        second.clear()
        assertNull(SessionManager(context).getUserCover())
        assertNull(SessionManager(context).getCurrency())
        // assertEquals uses equals, so this passes only while MasterDataCover compares by
        // contents.
        assertEquals(MasterDataCover(), SessionManager(context).getMasterDataCover())
    }
}
