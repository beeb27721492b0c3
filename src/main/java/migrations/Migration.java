package migrations;

import android.content.Context;

import io.reactivex.Observable;

/**
 * Base for one-off data migrations, each identified by a key and a version number.
 */
public abstract class Migration {

    public String key;

    /**
     * The abstract constructor of the Migration.
     *
     * @param key to identify the migration
     */
    public Migration(String key) {
        // Subclasses may override getKey to return a constant, in which case this field is not
        // consulted.
        this.key = key;
    }

    /**
     * @return the version of the migration
     */
    public abstract int getVersion();

    /**
     * @return true if the migration has to run
     */
    public abstract boolean isNeeded();

    /**
     * The main method of the migration, the migration time fully executed here.
     */
    public abstract void migrate();

    /**
     * reserved for rollback strategy
     */
    public abstract void rollback();

    /**
     * @return the key of the migration
     */
    public String getKey() {
        return this.key;
    }

    /**
     * @return an rxJava task
     */
    public abstract Observable<Migration> createTask();

    /**
     * initialize the required point before the migration execution
     *
     * @param context the local context.
     */
    public abstract void initialize(Context context);
}
