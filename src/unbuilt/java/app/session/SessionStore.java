/*
 * Declares session storage operations keyed by string ids, with transaction control through
 * beginTransaction, markTransactionSuccessful and endTransaction.
 */
package app.session;

import model.CachedSession;

public interface SessionStore {
    void beginTransaction();

    void clearAll();

    void deleteByCoreId(String str);

    void endTransaction();

    void flush();

    void markTransactionSuccessful();

    void pruneSession(String str);

    void removeOrphan(String str);

    void removeSession(String str);

    void setDuration(String str, int i);

    void setStartedAt(String str, int i);

    void setSyncStatus(String str, int i);

    void setTerminationCode(String str, int i);

    CachedSession findSession(String str);
}
