package app.experiments

/**
 * The server environment. The API address is a setting: the system property "lanvitia.api_url"
 * (set by the tests and the start command to the local stub server), else the production address.
 * Likewise "lanvitia.pubsub_origin" (host:port) points the PubNub client at a local pubsub service;
 * unset, the library's own origin is used.
 */
class Environment : EnvironmentConfig {
    override val apiUrl: String
        get() = System.getProperty(API_URL_PROPERTY) ?: DEFAULT_API_URL

    val pubNubOrigin: String?
        get() = System.getProperty(PUBSUB_ORIGIN_PROPERTY)

    val pubNubSubscribeKey: String
        get() = System.getProperty("lanvitia.pubsub_subscribe_key") ?: "YOUR_PUBNUB_SUBSCRIBE_KEY"

    val pubNubPublishKey: String
        get() = System.getProperty("lanvitia.pubsub_publish_key") ?: "YOUR_PUBNUB_PUBLISH_KEY"

    /**
     * Branch's key ("lanvitia.branch_key"). No key ships with this build: with none, Branch refuses
     * to send requests, so the SDK stays offline.
     */
    val branchKey: String
        get() = System.getProperty("lanvitia.branch_key") ?: ""

    /** The key the app's SDK start call is given ("lanvitia.api_key"), none by default. */
    val apiKey: String
        get() = System.getProperty("lanvitia.api_key") ?: ""

    /**
     * The card provider's publishable key ("lanvitia.stripe_key"), a placeholder by default like PubNub's keys:
     * the provider's servers are not reachable here, so its card picker reports an error.
     */
    val stripePublishableKey: String
        get() = System.getProperty("lanvitia.stripe_key") ?: "pk_test_YOUR_STRIPE_KEY"

    companion object {
        const val API_URL_PROPERTY = "lanvitia.api_url"
        const val PUBSUB_ORIGIN_PROPERTY = "lanvitia.pubsub_origin"
        const val DEFAULT_API_URL = "https://www.api.example/api/"
    }
}
