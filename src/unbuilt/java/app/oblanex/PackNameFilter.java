/*
 * Accepts a file only when its whole name matches the pattern in q.a; the directory is ignored and
 * the shared INSTANCE holds no state.
 */
package app.oblanex;

import java.io.File;
import java.io.FilenameFilter;

public final class PackNameFilter implements FilenameFilter {
    public static final PackNameFilter INSTANCE = new PackNameFilter();

    @Override
    public final boolean accept(File dir, String name) {
        return com.google.android.play.core.oblanex.q.a.matcher(name).matches();
    }
}
