package app.experiments

/** What the app reads about the server environment it talks to. */
interface EnvironmentConfig {
    val apiUrl: String
}
