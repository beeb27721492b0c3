/*
 * Disposable that deletes the wrapped cached file's File through FileUtils.delete2 when disposed.
 */
package app.storage;

import app.cleanup.Disposable;
import app.defaults.FileUtils;

public final class FileDisposable implements Disposable {

    public final CachedFile cachedFile;

    public FileDisposable(CachedFile cachedFile) {
        this.cachedFile = cachedFile;
    }

    @Override
    public final void dispose() {
        FileUtils.delete2(this.cachedFile.file);
    }
}
