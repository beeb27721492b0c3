/*
 * Carries four untyped references that each method casts to its own types. As a transaction it
 * runs a stored SQL query and reads the rows into a metrics report. As a three-argument function
 * it forwards the references and its inputs to DeleteFile.a.
 */
package app.media.bundle;

import android.database.sqlite.SQLiteDatabase;

import com.pubnub.api.PubNub;
import com.pubnub.api.endpoints.files.DeleteFile;
import com.pubnub.api.endpoints.remoteaction.PNFunction3;
import com.pubnub.api.managers.RetrofitManager;
import com.pubnub.api.managers.TelemetryManager;
import com.pubnub.api.managers.token_manager.TokenManager;

import java.util.Map;
import java.util.Objects;

import metrics.MetricsReport;
import reports.MetricsReader;

public final class QueryMapping implements EventStore.Transaction, PNFunction3 {

    public final Object query;
    public final Object mapping;
    public final Object owner;
    public final Object listener;

    /**
     * The constructor takes the owner first, which differs from the field declaration order, so
     * check call sites when reordering arguments.
     */
    public QueryMapping(final Object owner, final Object query, final Object mapping, final Object listener) {
        this.owner = owner;
        this.query = query;
        this.mapping = mapping;
        this.listener = listener;
    }

    @Override
    public Object apply(Object input) {
        final EventStore owner = (EventStore) this.owner;
        final String query = (String) this.query;
        final Map mapping = (Map) this.mapping;
        final MetricsReport.Builder listener = (MetricsReport.Builder) this.listener;

        final SQLiteDatabase db = (SQLiteDatabase) input;
        Objects.requireNonNull(owner);
        // The query receives no bound arguments, so any values must already be in the string.
        // MetricsReader, given the store, mapping and builder, turns the cursor into the report
        // that is returned.
        return (MetricsReport) EventStore.withCursor(db.rawQuery(query, new String[0]),
                new MetricsReader(owner, mapping, listener));
    }

    @Override
    public Object invoke(final Object input1, final Object input2, final Object input3) {
        // All three inputs are cast to String, so any other type fails with ClassCastException
        // before DeleteFile.a runs.
        return DeleteFile.a((PubNub) owner, (TelemetryManager) query, (RetrofitManager) mapping, (TokenManager) listener, (String) input1, (String) input2,
                (String) input3);
    }

}
