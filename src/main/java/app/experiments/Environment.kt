package app.experiments

/**
 * The server environment. The API address is a setting: the system property "lanvitia.api_url"
 * (set by the tests and the start command to the local stub server), else the production address.
 */
class Environment : EnvironmentConfig {
    override val apiUrl: String
        get() = System.getProperty(API_URL_PROPERTY) ?: DEFAULT_API_URL

    companion object {
        const val API_URL_PROPERTY = "lanvitia.api_url"
        const val DEFAULT_API_URL = "https://www.api.example/api/"
    }
}
