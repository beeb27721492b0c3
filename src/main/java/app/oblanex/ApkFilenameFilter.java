/*
 * Accepts a file name only when it starts with the prefix plus a dash and ends in ".apk".
 */
package app.oblanex;

import java.io.File;
import java.io.FilenameFilter;

public final class ApkFilenameFilter implements FilenameFilter {
    public final String prefix;

    public ApkFilenameFilter(String str) {
        this.prefix = str;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        // String.valueOf turns a null prefix into "null". With prefix "base", "base-x.apk" passes
        // but "base.apk" fails because the dash is missing.
        return str.startsWith(String.valueOf(this.prefix).concat("-")) && str.endsWith(".apk");
    }
}
