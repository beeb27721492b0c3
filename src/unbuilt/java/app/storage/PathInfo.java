/*
 * Immutable pair of a directory path and a SpannableTexts value, which ExpiredFileCollector reads
 * before listing that path.
 */
package app.storage;

import app.text.SpannableTexts;

public final class PathInfo {

    public final SpannableTexts spannableTexts;

    public final String path;

    public PathInfo(SpannableTexts spannableTexts, String str) {
        this.spannableTexts = spannableTexts;
        this.path = str;
    }
}
