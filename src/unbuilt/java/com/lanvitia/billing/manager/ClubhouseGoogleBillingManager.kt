package com.lanvitia.billing.manager

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.text.TextUtils
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzm
import com.google.android.gms.internal.play_billing.zzu
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import v3.b_2
import v3.c_2
import v3.d0_2
import v3.d_2
import v3.e0_2
import v3.e_2
import v3.f0_2
import v3.f_2
import v3.g_2
import v3.l_2
import v3.n_2
import v3.o_2
import v3.r_2
import v3.u_2
import v3.y_2
import v3.z
import java.util.ArrayList

class ClubhouseGoogleBillingManager(
    context: Context,
    private val coroutineScope: CoroutineScope
) {

    /**
     * Latest purchase token per product id. Entries are created on first sight and are never
     * removed, and a later purchase of the same product overwrites the token.
     */
    private val _purchasesByProductId = mutableMapOf<String, MutableStateFlow<String?>>()

    // Broadcasts the billing connection response codes from the state listener
    // to waiting coroutines.
    // replay=1 means new subscribers immediately get the most recent response code.
    private val _purchaseEvents = MutableSharedFlow<Int>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Setup results go out as their response codes, and a disconnect goes out as -1. Only code 0
     * ends a wait in requireBillingClientSetup, so neither -1 nor an error code ends it early.
     */
    private val purchasesUpdatedListener = object : e_2 {
        override fun a(result: g_2) {
            // Emit the response code of the billing setup
            _purchaseEvents.tryEmit(result.a)
        }

        override fun b() {
            // Emit a disconnected event
            _purchaseEvents.tryEmit(-1)
        }
    }

    /**
     * Purchase updates from the billing client are routed to handlePurchasesUpdated.
     */
    private val billingClient = b_2(true, context) { result, list ->
        handlePurchasesUpdated(result, list)
    }

    // This function processes the results from the listener
    fun handlePurchasesUpdated(result: g_2, list: List<Purchase>?) {
        // Response codes other than 0 and 7 are ignored, and the local state is left unchanged.
        when (result.a) {
            0 -> { // OK
                // Process the new purchases
                processPurchases(list ?: emptyList())
            }
            7 -> { // item already owned
                // Refetch the latest purchase data to get the most up-to-date list.
                coroutineScope.launch {
                    // This runs in coroutineScope because the callback cannot suspend while
                    // refetchPurchases waits for its result.
                    refetchPurchases()
                }
            }
        }
    }

    /**
     * Refetches all active subscriptions from Google Play and updates the local state.
     * This is called after response code 7 (item already owned) to sync the current state.
     */
    suspend fun refetchPurchases() {
        // Every branch below completes this deferred through purchasesListener. Failures complete
        // it at once, and the query completes it later, with a 30000 ms limit passed to D.
        val purchasesDeferred = CompletableDeferred<n_2>()
        val purchasesListener = d_2(purchasesDeferred)
        if (!billingClient.z()) {
            purchasesListener.a(z.h, zzu.zzl())
        } else if (TextUtils.isEmpty("subs")) {
            zzb.zzo("BillingClient", "Please provide a valid product type.")
            purchasesListener.a(z.d, zzu.zzl())
        } else if (billingClient.D(
                u_2(billingClient, "subs", purchasesListener),
                30000L,
                r_2(purchasesListener, 0),
                billingClient.A()
            ) == null
        ) {
            // When D returns null, the result of C() is reported so that the await below still
            // finishes.
            purchasesListener.a(billingClient.C(), zzu.zzl())
        }
        val result = purchasesDeferred.await()
        // A failed query still goes through processPurchases, with whatever list the result holds.
        processPurchases(result.b)
    }

    /**
     * Connects first if the client is not ready. Throws IllegalStateException when setup does not
     * succeed within 10 s. Throws IllegalArgumentException for a null product id or for a missing
     * product detail or offer.
     */
    suspend fun getBillingFlowParamsForSubscription(oldPurchaseGSIDandProductId: String?): f_2 {
        if (!billingClient.z()) {
            // Connect to the billing service; the setup result is reported to purchasesUpdatedListener
            val listener = purchasesUpdatedListener
            if (billingClient.z()) {
                zzb.zzn("BillingClient", "Service connection is valid. No need to re-initialize.")
                listener.a(z.g)
            } else if (billingClient.a == 1) {
                zzb.zzo("BillingClient", "Client is already in the process of connecting to billing service.")
                listener.a(z.c)
            } else if (billingClient.a == 3) {
                zzb.zzo(
                    "BillingClient",
                    "Client was already closed and can't be reused. Please create another instance."
                )
                listener.a(z.h)
            } else {
                // State 1 marks the client as connecting, so an overlapping call reports z.c
                // instead of binding a second time.
                billingClient.a = 1
                val broadcastManager = billingClient.d
                val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
                filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
                val receiver = broadcastManager.d as d0_2
                val receiverContext = broadcastManager.c as Context
                // Register the purchases receiver only once
                if (!receiver.c) {
                    receiverContext.registerReceiver(receiver.d.d as d0_2, filter)
                    receiver.c = true
                }
                zzb.zzn("BillingClient", "Starting in-app billing setup.")
                // g must be set before bindService, because it is the connection object passed to
                // bindService.
                billingClient.g = y_2(billingClient, listener)
                val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                intent.setPackage("com.android.vending")
                val services: List<ResolveInfo>? =
                    billingClient.e.packageManager.queryIntentServices(intent, 0)
                // Only the first resolved service is tried, and it is used only when it belongs to
                // com.android.vending.
                if (services != null && services.isNotEmpty()) {
                    val serviceInfo: ServiceInfo? = services[0].serviceInfo
                    if (serviceInfo != null) {
                        val packageName = serviceInfo.packageName
                        val name = serviceInfo.name
                        if ("com.android.vending" == packageName && name != null) {
                            val componentName = ComponentName(packageName, name)
                            val serviceIntent = Intent(intent)
                            serviceIntent.component = componentName
                            serviceIntent.putExtra("playBillingLibraryVersion", billingClient.b)
                            // Flag 1 is Context.BIND_AUTO_CREATE.
                            if (billingClient.e.bindService(serviceIntent, billingClient.g, 1)) {
                                zzb.zzn("BillingClient", "Service was bonded successfully.")
                            } else {
                                zzb.zzo("BillingClient", "Connection to Billing service is blocked.")
                                // Resetting the state to 0 lets a later call attempt setup again.
                                billingClient.a = 0
                                zzb.zzn("BillingClient", "Billing service unavailable on device.")
                                listener.a(z.b)
                            }
                        } else {
                            zzb.zzo("BillingClient", "The device doesn't have valid Play Store.")
                            billingClient.a = 0
                            zzb.zzn("BillingClient", "Billing service unavailable on device.")
                            listener.a(z.b)
                        }
                    } else {
                        billingClient.a = 0
                        zzb.zzn("BillingClient", "Billing service unavailable on device.")
                        listener.a(z.b)
                    }
                } else {
                    billingClient.a = 0
                    zzb.zzn("BillingClient", "Billing service unavailable on device.")
                    listener.a(z.b)
                }
            }
            // Because of replay=1, a code emitted before this wait starts, including one emitted
            // synchronously above, is still seen.
            val isReady = requireBillingClientSetup()
            if (!isReady) {
                throw IllegalStateException("Unable to connect to billing service due to timeout")
            }
        }

        // Always use subscription product type
        val productType = "subs"
        val productId = oldPurchaseGSIDandProductId

        // Create product details request
        val productBuilder = o_2.b_2.a_2().apply {
            a = productId
            b = productType
        }
        // Only a null id is rejected here. An empty id passes this check.
        if (productId == null) {
            throw IllegalArgumentException("Product id must be provided.")
        }
        val productDetailsParams = listOf(o_2.b_2(productBuilder))

        // Query product details
        val queryBuilder = o_2.a_2()
        if (productDetailsParams.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        var hasInApp = false
        var hasSubs = false
        for (product in productDetailsParams) {
            hasInApp = hasInApp or (product.b == "inapp")
            hasSubs = hasSubs or (product.b == "subs")
        }
        // A mix of "inapp" and "subs" is rejected, but with one "subs" product this check always
        // passes.
        if (hasInApp && hasSubs) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        queryBuilder.a = zzu.zzk(productDetailsParams)
        val queryProductDetailsParams = o_2(queryBuilder)

        val productDetailsDeferred = CompletableDeferred<l_2>()
        val productDetailsListener = c_2(productDetailsDeferred)
        if (!billingClient.z()) {
            productDetailsListener.a(z.h, ArrayList())
        } else if (!billingClient.o) {
            zzb.zzo("BillingClient", "Querying product details is not supported.")
            productDetailsListener.a(z.m, ArrayList())
        } else if (billingClient.D(
                e0_2(billingClient, queryProductDetailsParams, productDetailsListener),
                30000L,
                f0_2(productDetailsListener, 0),
                billingClient.A()
            ) == null
        ) {
            productDetailsListener.a(billingClient.C(), ArrayList())
        }
        val productDetailsResult = productDetailsDeferred.await()

        val productDetailsList = productDetailsResult.b
            ?: throw IllegalArgumentException("Required value was null.")

        // Only the first returned product is used.
        val productDetails = productDetailsList[0]

        // Create billing flow params
        val productDetailsParamsBuilder = f_2.a_2.a_3().apply {
            a = productDetails
            productDetails.a()?.let { offerDetails ->
                b = offerDetails.a
            }
        }
        // The offer token is the a value of the first entry in g on the first product. It
        // overrides the b value set just above, and a null at any step throws.
        val offerToken = productDetailsResult.b?.get(0)?.g?.get(0)?.a
            ?: throw IllegalArgumentException("Required value was null.")
        productDetailsParamsBuilder.b = offerToken
        zzm.zzc(
            productDetailsParamsBuilder.a,
            "ProductDetails is required for constructing ProductDetailsParams."
        )
        zzm.zzc(productDetailsParamsBuilder.b, "offerToken is required for constructing ProductDetailsParams.")
        val productDetailsParamsList = ArrayList(listOf(f_2.a_2(productDetailsParamsBuilder)))

        val hasProductDetails = !productDetailsParamsList.isEmpty()
        if (!hasProductDetails) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }
        val firstParams = productDetailsParamsList[0]
        for (i in 0 until productDetailsParamsList.size) {
            val params = productDetailsParamsList[i]
                ?: throw IllegalArgumentException("ProductDetailsParams cannot be null.")
            // Index 0 is not compared with itself, and "play_pass_subs" products are exempt from
            // the same-type rule.
            if (i != 0 && params.a.d != firstParams.a.d && params.a.d != "play_pass_subs") {
                throw IllegalArgumentException("All products should have same ProductType.")
            }
        }
        val packageName = firstParams.a.b()
        for (params in productDetailsParamsList) {
            // The package name must match unless the first product or the current product is
            // "play_pass_subs".
            if (firstParams.a.d != "play_pass_subs" && params.a.d != "play_pass_subs" &&
                packageName != params.a.b()
            ) {
                throw IllegalArgumentException("All products must have the same package name.")
            }
        }

        val billingFlowParams = f_2(null)
        // True only when the first product's b() is non-empty.
        billingFlowParams.a = hasProductDetails && productDetailsParamsList[0].a.b().isNotEmpty()
        billingFlowParams.b = null
        billingFlowParams.c = null

        // No subscription update: the old purchase and external transaction values stay unset
        val purchaseToken: String? = null
        val purchaseId: String? = null
        val externalTransactionId: String? = null

        // With purchaseToken and purchaseId both null, hasOldPurchase is false, so the check below
        // does not throw.
        val hasOldPurchase = !(TextUtils.isEmpty(purchaseToken) && TextUtils.isEmpty(purchaseId))
        if (hasOldPurchase && !TextUtils.isEmpty(externalTransactionId)) {
            throw IllegalArgumentException(
                "Please provide Old SKU purchase information(token/id) or original external transaction id, not both."
            )
        }
        val subscriptionUpdateParams = f_2.b_2()
        subscriptionUpdateParams.a = purchaseToken
        // Mode 0, paired with the null token, carries no replacement of an old purchase.
        subscriptionUpdateParams.b = 0
        billingFlowParams.d = subscriptionUpdateParams
        billingFlowParams.f = ArrayList()
        billingFlowParams.g = false
        billingFlowParams.e = zzu.zzk(productDetailsParamsList)
        return billingFlowParams
    }

    /**
     * Records the purchase tokens of the given purchases in the local state.
     */
    fun processPurchases(purchases: List<Purchase>) {
        // If two purchases share a product id, the later one in the list wins.
        purchases.forEach { purchase ->
            // Extract all product IDs from the purchase
            val productIds = extractProductIdsFromPurchase(purchase)

            // For each product ID, store the purchase token of this purchase
            productIds.forEach { productId ->
                _purchasesByProductId.getOrPut(productId) { MutableStateFlow(null) }.value =
                    purchase.c.optString("token", purchase.c.optString("purchaseToken"))
            }
        }
    }

    private fun extractProductIdsFromPurchase(purchase: Purchase): List<String> {
        val productIds = mutableListOf<String>()

        // Try to get productIds array first
        if (purchase.c.has("productIds")) {
            purchase.c.optJSONArray("productIds")?.let { productIdsArray ->
                for (i in 0 until productIdsArray.length()) {
                    productIds.add(productIdsArray.optString(i))
                }
            }
        } else if (purchase.c.has("productId")) {
            productIds.add(purchase.c.optString("productId"))
        }

        return productIds
    }

    /**
     * Waits for the billing client to report a successful setup.
     * This will wait up to 10 seconds for the response code 0.
     * If it does not arrive within 10 seconds, it will return false.
     * @return true if the billing client is ready to use, false otherwise.
     */
    suspend fun requireBillingClientSetup(): Boolean {
        // Returns false after 10_000 ms. Without a success code, a disconnect or an error response
        // only ends the wait through this timeout.
        val result = withTimeoutOrNull(10_000) {
            _purchaseEvents.first { it == 0 }
            true
        } ?: false

        return result
    }
}
