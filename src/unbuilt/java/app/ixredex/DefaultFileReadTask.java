/*
 * A ValueTask whose run returns EmptySerializers.listFiles for its mutable file field;
 * UserStepsZipTask uses it to list a directory.
 */
package app.ixredex;

import app.callback2.ValueTask;
import app.defaults.EmptySerializers;

import java.io.File;

public final class DefaultFileReadTask implements ValueTask {

    /**
     * Built with no file, so its file stays null until assigned.
     */
    public static final DefaultFileReadTask INSTANCE = new DefaultFileReadTask();

    public File file;

    public DefaultFileReadTask() {
    }

    public DefaultFileReadTask(File file) {
        this.file = file;
    }

    @Override
    public Object run() {
        return EmptySerializers.listFiles(file);
    }
}
