package com.lanvitia.payments

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.app.R
import com.lanvitia.payments.ui.AcknowledgePaymentFragment
import com.lanvitia.stubs.server.StubApiServer
import java.net.URL
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Payments (jobs 113, 115) from the settings screen in the app's activity, on the stub server. */
@RunWith(RobolectricTestRunner::class)
class PaymentsTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val repo = component.onboardingRepoProvider.get()

    init {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
    }

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private fun signIn(phone: String, name: String): Int = runBlocking {
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
        repo.setName(name)
        repo.updateUsername("u" + phone.takeLast(4))
        component.userManagerProvider.get().userId!!
    }

    private val controller by lazy { Robolectric.buildActivity(ClubhouseActivity::class.java).setup() }

    private fun screen(): Fragment? =
        controller.get().supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment

    private fun shown(id: Int): View = await { screen()?.view?.findViewById<View>(id)?.takeIf { it.isShown } }

    /** Settings' payments row opens the payments registration. */
    private fun openPayments() {
        controller.get().findNavController(R.id.main_nav_host).navigate(R.id.settingsFragment)
        shown(R.id.payments).performClick()
    }

    @Test
    fun paymentsAreSetUpAndTurnedOnOnceTheAccountIsActive() {
        val ana = signIn("+15550801", "Ana")
        openPayments()
        shown(R.id.verify_email_button).performClick()
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        prompt.findViewById<EditText>(R.id.text)!!.setText("ana@example.com")
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        shown(R.id.payments_account_not_started).performClick()
        val url = shadowOf(controller.get()).nextStartedActivity.data.toString()
        assertEquals(server.url().replace("api/", "payments/onboarding/$ana"), url)

        // Receiving is refused until the account is finished on the provider's page: the switch goes back.
        val switch = shown(R.id.accept_payments_switch) as CompoundButton
        switch.performClick()
        await { screen()?.view?.takeIf { !switch.isChecked } }
        assertFalse(server.receivingPayments(ana))

        URL(url).readBytes()
        controller.pause().resume()
        shown(R.id.state_payments_active)
        switch.performClick()
        await { server.receivingPayments(ana).takeIf { it } }
    }

    @Test
    fun aReceivedPaymentIsListedAndThanked() {
        val ben = signIn("+15550811", "Ben")
        val cleo = signIn("+15550812", "Cleo")
        val payment = server.addPayment(ben, cleo, 500)
        openPayments()
        shown(R.id.recent_payments_row).performClick()

        val row = await { (screen()?.view?.findViewById<android.view.ViewGroup>(R.id.recent_payments))?.getChildAt(0) }
        assertEquals(listOf("Ben", "$5.00"), listOf(R.id.name, R.id.amount_label).map { row.findViewById<TextView>(it).text.toString() })
        row.findViewById<View>(R.id.thanks_button).performClick()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
        val sheet = await { host.childFragmentManager.fragments.filterIsInstance<AcknowledgePaymentFragment>().firstOrNull()?.view }
        sheet.findViewById<EditText>(R.id.text).setText("Thank you!")
        sheet.findViewById<View>(R.id.send_button).performClick()

        await { server.paymentThanks(payment) }
        assertEquals("Thank you!", server.paymentThanks(payment))
        await { screen()?.view?.findViewById<TextView>(R.id.thanks_button)?.takeIf { it.text.toString() == "Thanked" } }
    }

    /** Job 116: a user with a payment account pairs a wallet from the payment options, then sees it in the wallet. */
    @Test
    fun aPairedWalletShowsInThePaymentOptionsAndTheWallet() {
        val dana = signIn("+15550821", "Dana")
        server.call(dana, "add_email", JsonObject().apply { addProperty("email", "dana@example.com") })
        openPayments()
        assertEquals("Connect a crypto wallet", (shown(R.id.wallet_option_button) as TextView).text.toString())
        shown(R.id.connect_wallet_layout).performClick()
        val url = await { shadowOf(controller.get()).nextStartedActivity }.data.toString()
        assertEquals(server.url().replace("api/", "wallet/pair/$dana"), url)
        URL(url).readBytes()

        // Back from the pairing page, the options screen loads `me` again, which lists the paired wallet.
        val address = server.call(dana, "get_wallet", JsonObject()).getAsJsonObject("wallet").get("address").asString
        controller.pause().resume()
        fun shownThere(id: Int) = shown(id) as TextView
        await { shownThere(R.id.connected_wallet_address).takeIf { it.text.toString() == address } }
        assertEquals("Crypto wallet", shownThere(R.id.wallet_option_button).text.toString())
        shown(R.id.send_receive_money_layout).performClick()
        await { shownThere(R.id.wallet_address).takeIf { it.text.toString() == address } }
        shown(R.id.more_options).performClick()
        await { shownThere(R.id.connected_wallet_address).takeIf { it.text.toString() == address } }
        shown(R.id.copy_address_layout).performClick()
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)
        await { clipboard.primaryClip?.getItemAt(0)?.text?.toString()?.takeIf { it == address } }
    }

    /** Job 116's other row: a user with a payment account reaches the registration from the payment options. */
    @Test
    fun theOptionsLeadAUserWithAPaymentAccountToTheRegistration() {
        val eve = signIn("+15550831", "Eve")
        server.call(eve, "add_email", JsonObject().apply { addProperty("email", "eve@example.com") })
        openPayments()
        shown(R.id.connect_wallet_layout)
        shown(R.id.languages).performClick()
        shown(R.id.state_registration_not_started)
    }

    companion object {
        private lateinit var server: StubApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubApiServer.start()
            System.setProperty(Environment.API_URL_PROPERTY, server.url())
            System.setProperty(Environment.PUBSUB_ORIGIN_PROPERTY, server.pubSub().origin())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(Environment.API_URL_PROPERTY)
            System.clearProperty(Environment.PUBSUB_ORIGIN_PROPERTY)
        }
    }
}
