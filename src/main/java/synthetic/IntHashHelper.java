package synthetic;

/** Marker type of the generated builders' second constructor (javac's synthetic access tag). */
public final class IntHashHelper {
    private IntHashHelper() {
    }
}
