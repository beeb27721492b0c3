package twitter

/** The account a Twitter sign-in linked: its OAuth token and secret, and its username. */
data class TwitterAuthResult(val authToken: String?, val authSecret: String?, val username: String?)
