package system

/** Entry point of the session's component that the main tabs call once their screen is built. */
interface SystemComponent {
    fun initialize()
}
