package experiments

/** The session's experiments under the entry point the contact-permission step looks them up by (the session component). */
interface FeatureFlagComponent {
    fun experimentProvider(): Experimentation
}
