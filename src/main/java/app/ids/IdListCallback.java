/*
 * Declares callbacks for ids added to or removed from a list.
 */
package app.ids;

public interface IdListCallback {
    void onIdsInserted(long[] ids);

    void onIdsRemoved(long[] ids);
}
