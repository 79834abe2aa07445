package com.evneren.togel4d.affiliate

import app.api.BankApi
import app.bank.AddBankConsumer
import app.bank.AddBankViewModel
import app.network.ApiClient
import com.evneren.togel4d.host.AppHost
import com.evneren.togel4d.host.startSignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A signed-in user adds a bank account. No screen of this source holds the add-bank form, so the
 * test fills the form's view model as that form would and submits it through the app's submit consumer.
 */
@RunWith(RobolectricTestRunner::class)
class AddBankJobTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun userAddsABankAccount() {
        AppHost().use { host ->
            host.startSignedIn()
            val bankApi = ApiClient.create(BankApi::class.java, 60L)
            val options = bankApi.getWithdrawalMasterData().blockingFirst().data!!.bankOptions!!.filterNotNull()
            val form: AddBankViewModel = GlobalContext.get().get()
            var added = false
            form.successEvent.subscribe { added = true }
            form.bankOptions.value = ArrayList(options)
            form.selectedIndex.value = 0
            form.bankName.value = options[0].name!!
            form.accountNumber.value = "9876543210"
            form.accountHolder.value = "Demo User"
            AddBankConsumer(form, 1).accept(Unit)
            host.settle()

            assertTrue(added)
            val bank = bankApi.getWithdrawalMasterData().blockingFirst().data!!.banks.single { it?.bankAccNo == "9876543210" }!!
            assertEquals(options[0].name, bank.bankName)
            assertEquals("Demo User", bank.bankHolderName)
        }
    }
}
