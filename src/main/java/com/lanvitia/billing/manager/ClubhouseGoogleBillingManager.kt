package com.lanvitia.billing.manager

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

class ClubhouseGoogleBillingManager(
    context: Context,
    private val coroutineScope: CoroutineScope
) {

    /**
     * Latest purchase token per product id. Entries are created on first sight and are never
     * removed, and a later purchase of the same product overwrites the token.
     */
    private val _purchasesByProductId = mutableMapOf<String, MutableStateFlow<String?>>()
    val purchasesByProductId: MutableMap<String, MutableStateFlow<String?>> get() = _purchasesByProductId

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
    private val purchasesUpdatedListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(result: BillingResult) {
            // Emit the response code of the billing setup
            _purchaseEvents.tryEmit(result.responseCode)
        }

        override fun onBillingServiceDisconnected() {
            // Emit a disconnected event
            _purchaseEvents.tryEmit(-1)
        }
    }

    /**
     * Purchase updates from the billing client are routed to handlePurchasesUpdated.
     */
    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .setListener { result, list -> handlePurchasesUpdated(result, list) }
        .build()

    // This function processes the results from the listener
    fun handlePurchasesUpdated(result: BillingResult, list: List<Purchase>?) {
        // Response codes other than 0 and 7 are ignored, and the local state is left unchanged.
        when (result.responseCode) {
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
        // The client completes this deferred through the listener, also when it is not ready or
        // the query fails.
        val purchasesDeferred = CompletableDeferred<List<Purchase>>()
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { _, purchases -> purchasesDeferred.complete(purchases) }
        val result = purchasesDeferred.await()
        // A failed query still goes through processPurchases, with whatever list the result holds.
        processPurchases(result)
    }

    /**
     * Connects first if the client is not ready. Throws IllegalStateException when setup does not
     * succeed within 10 s. Throws IllegalArgumentException for a null product id or for a missing
     * product detail or offer.
     */
    suspend fun getBillingFlowParamsForSubscription(oldPurchaseGSIDandProductId: String?): BillingFlowParams {
        if (!billingClient.isReady) {
            // Connect to the billing service; the setup result is reported to purchasesUpdatedListener
            billingClient.startConnection(purchasesUpdatedListener)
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
        // Only a null id is rejected here. An empty id passes this check.
        if (productId == null) {
            throw IllegalArgumentException("Product id must be provided.")
        }
        val productDetailsParams = listOf(
            QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build()
        )

        // Query product details
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productDetailsParams)
            .build()

        val productDetailsDeferred = CompletableDeferred<List<ProductDetails>>()
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { _, list ->
            productDetailsDeferred.complete(list)
        }
        val productDetailsResult = productDetailsDeferred.await()

        // Only the first returned product is used; none (no store) throws.
        val productDetails = productDetailsResult.firstOrNull()
            ?: throw IllegalArgumentException("Required value was null.")

        // The offer token is the first subscription offer's; a null at any step throws.
        val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken
            ?: throw IllegalArgumentException("Required value was null.")
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerToken)
                .build()
        )

        // No subscription update: the old purchase and external transaction values stay unset
        return BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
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
                    purchase.purchaseToken
            }
        }
    }

    private fun extractProductIdsFromPurchase(purchase: Purchase): List<String> {
        val productIds = mutableListOf<String>()
        val json = JSONObject(purchase.originalJson)

        // Try to get productIds array first
        if (json.has("productIds")) {
            json.optJSONArray("productIds")?.let { productIdsArray ->
                for (i in 0 until productIdsArray.length()) {
                    productIds.add(productIdsArray.optString(i))
                }
            }
        } else if (json.has("productId")) {
            productIds.add(json.optString("productId"))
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
