package a9

/** Orders the experiment overrides screen's rows by the experiment's name. */
class ExperimentComparator : Comparator<ExperimentData> {
    override fun compare(a: ExperimentData, b: ExperimentData) = a.experiment.name.compareTo(b.experiment.name)
}
