package app.experiments

/**
 * Any class that can provide an experiments manager can implement this. The experiments manager provides
 * functionality to allow controlling of experiments and overrides.
 */
interface ExperimentsManagerProvider {
    /**
     * @return the *ExperimentsManager*
     */
    val experimentsManager: ExperimentsManager
}
