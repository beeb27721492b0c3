/*
 * A ValueTask that returns EmptySerializers.listFiles for a file fixed at construction.
 */
package app.ixredex;

import app.callback2.ValueTask;
import app.defaults.EmptySerializers;

import java.io.File;

public final class FileReadTask implements ValueTask {

    public final File file;

    public FileReadTask(File file) {
        this.file = file;
    }

    @Override
    public final Object run() {
        return EmptySerializers.listFiles(file);
    }
}
