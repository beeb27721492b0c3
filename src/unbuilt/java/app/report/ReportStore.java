/*
 * Declares storage operations for d_2 records: insert, list with a Context, delete by key, clear
 * and flush.
 */
package app.report;

import android.content.Context;

import com.instabug.bug.model.d_2;

import java.util.List;

public interface ReportStore {
    long insert(d_2 r);
    void flush();
    List getAllRecords(Context ctx);
    void clearAll();
    void deleteByKey(String key);
}
