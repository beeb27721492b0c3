package com.lanvitia.payments

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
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
import android.view.inspector.WindowInspector
import app.payments.UpdatePaymentMethod
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.ui.payments.SendDirectPaymentFragment
import com.lanvitia.android.ui.main.MainTabFragment
import com.lanvitia.android.ui.main.model.MainTab
import com.google.android.material.tabs.TabLayout
import com.stripe.android.model.CardBrand
import com.stripe.android.model.PaymentMethod
import com.stripe.android.view.PaymentMethodsActivity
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

/** Payments from the settings screen, reached from the app's start, on the stub server. */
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

    /** From the app's start: the main tabs' profile tab, the user's own profile. */
    private fun profileTab(): View {
        app.onCreate()
        val main = await { screen() as? MainTabFragment }
        await { main.view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(MainTab.PROFILE.ordinal) }.select()
        return await { main.childFragmentManager.findFragmentByTag(MainTab.PROFILE.name)?.takeIf { it.isResumed }?.view }
    }

    /** The profile tab's settings button opens the settings, whose payments row opens the payments registration. */
    private fun openPayments() {
        await { profileTab().findViewById<View>(R.id.settings)?.takeIf { it.isShown } }.performClick()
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

    /** A user with a payment account pairs a wallet from the payment options, then sees it in the wallet. */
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

    /** The payment options' other row: a user with a payment account reaches the registration from the payment options. */
    @Test
    fun theOptionsLeadAUserWithAPaymentAccountToTheRegistration() {
        val eve = signIn("+15550831", "Eve")
        server.call(eve, "add_email", JsonObject().apply { addProperty("email", "eve@example.com") })
        openPayments()
        shown(R.id.connect_wallet_layout)
        shown(R.id.languages).performClick()
        shown(R.id.state_registration_not_started)
    }

    /**
     * A receiving user's profile (reached from the user's following list) offers to send money; $10 with a card reaches them. Sent again once they
     * stopped receiving, the server's refusal shows and the sheet stays on the confirm step.
     */
    @Test
    fun moneySentFromAProfileReachesItsReceiverUnlessTheyStoppedReceiving() {
        val gus = signIn("+15550841", "Gus")
        server.call(gus, "add_email", JsonObject().apply { addProperty("email", "gus@example.com") })
        URL(server.call(gus, "register_for_direct_payment", JsonObject())["registration_url"].asString).readBytes()
        server.call(gus, "update_direct_payment_user_enabled", JsonObject().apply { addProperty("enabled", true) })
        val hal = signIn("+15550842", "Hal")
        runBlocking { component.userRepo().followUser(gus, SourceLocation.PROFILE) }
        // From the app's start: the profile tab's following count lists Gus, whose row opens his profile.
        val profile = profileTab()
        await { profile.findViewById<View>(R.id.num_following_container)?.takeIf { it.isShown && it.width > 0 } }.performClick()
        val list = await { screen()?.view?.findViewById<android.view.ViewGroup>(R.id.list)?.takeIf { it.isShown } }
        val name = await { (0 until list.childCount).map(list::getChildAt).firstNotNullOfOrNull { it.findViewById<TextView>(R.id.name)?.takeIf { v -> v.text.toString() == "Gus" } } }
        generateSequence<View>(name) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() // the row's user part
        val card = PaymentMethod.Builder().setId("pm_1").setType(PaymentMethod.Type.Card)
            .setCard(PaymentMethod.Card(brand = CardBrand.Visa, last4 = "4242")).build()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
        /** Opens the sheet from the profile, picks [amount], opens the provider's card picker and hands over the card it would give. */
        fun sendSheet(amount: Int): SendDirectPaymentFragment {
            shown(R.id.give_money_button).performClick()
            val sheet = await { host.childFragmentManager.fragments.filterIsInstance<SendDirectPaymentFragment>().firstOrNull()?.takeIf { it.view?.isShown == true } }
            sheet.view!!.findViewById<View>(amount).performClick()
            val cardRow = await { sheet.view!!.findViewById<TextView>(R.id.card_info).takeIf { it.isShown } }
            assertEquals("Add a card", cardRow.text.toString())
            cardRow.performClick()
            assertEquals(PaymentMethodsActivity::class.java.name, await { shadowOf(controller.get()).nextStartedActivity }.component!!.className)
            // the picker's key to the card provider comes from the server, for Hal's own customer there
            await { server.paymentCustomer(hal) }
            sheet.viewModel.processAction(UpdatePaymentMethod(card))
            await { sheet.view!!.findViewById<TextView>(R.id.card_info).takeIf { it.text.toString() == "Visa 4242" } }
            return sheet
        }
        fun received() = server.call(gus, "get_recent_payments", JsonObject().apply { addProperty("page", 1); addProperty("page_size", 10) })["payments"].asJsonArray

        val sheet = sendSheet(R.id.payment_amount_10)
        sheet.view!!.findViewById<View>(R.id.confirm_button).performClick()
        await { sheet.view!!.findViewById<TextView>(R.id.finalizing_amount_label).takeIf { it.text.toString() == "Sent $10.00 to Gus" && it.isShown } }
        assertEquals(listOf("Hal", "1000"), received().single().asJsonObject.let { listOf(it["sender"].asJsonObject["name"].asString, it["amount"].asString) })
        sheet.view!!.findViewById<View>(R.id.finalizing_state).performClick()
        await { host.childFragmentManager.fragments.none { it is SendDirectPaymentFragment }.takeIf { it } }

        server.call(gus, "update_direct_payment_user_enabled", JsonObject().apply { addProperty("enabled", false) })
        val again = sendSheet(R.id.payment_amount_5)
        again.view!!.findViewById<View>(R.id.confirm_button).performClick()
        await { WindowInspector.getGlobalWindowViews().firstNotNullOfOrNull { it.withText("This person can't receive payments.") } }
        assertEquals("Send $5.00", await { again.view!!.findViewById<TextView>(R.id.confirm_button).takeIf { it.isShown } }.text.toString())
        assertEquals(1, received().size())
        // Other, confirmed with only its "$", sends nothing and leaves the amounts in place.
        again.view!!.findViewById<View>(R.id.back_button).performClick()
        await { again.view!!.findViewById<View>(R.id.payment_amount_other).takeIf { it.isShown } }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { again.view!!.findViewById<View>(R.id.payment_amount_other).takeIf { it.isShown } }
    }

    private fun View.withText(text: String): View? =
        if (this is TextView && this.text.toString() == text) this
        else (this as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).withText(text) } }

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
