/*
 * Callable that completes one pack for a session. It looks up the pack's record, and if a record
 * exists and is not in a terminal status, it passes the name, session id and total size to
 * packService.a.c and then sets the record's status to 4. It returns null in every case.
 */
package app.oblanex;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class CompletePackTask implements Provider2 {
    public final com.google.android.play.core.oblanex.j_2 packService;
    public final String packName;
    public final int sessionId;
    public final long totalSize;

    public CompletePackTask(com.google.android.play.core.oblanex.j_2 packService, String name, int sessionId, long totalSize) {
        this.packService = packService;
        this.packName = name;
        this.sessionId = sessionId;
        this.totalSize = totalSize;
    }

    @Override
    public final Object call() {
        com.google.android.play.core.oblanex.j_2 assetPackTaskService = packService;
        String packName = this.packName;
        int sessionId = this.sessionId;

        final long totalSize = this.totalSize;
        Objects.requireNonNull(assetPackTaskService);
        List<String> dirNames = Arrays.asList(packName);
        final Map<String, PackRecord> packsRec = (Map<String, PackRecord>) assetPackTaskService.c(new lookup.PackRecordsLookup(assetPackTaskService, dirNames));
        PackRecord record = packsRec.get(packName);
        // A missing or terminal record is only logged; nothing is passed on and the status stays
        // as it is.
        if (record == null || packstatus.PackStatusRules.isTerminal(record.details.status)) {
            com.google.android.play.core.oblanex.j_2.g.j(String.format("Could not find pack %s while trying to complete it", packName));
            return null;
        }
        assetPackTaskService.a.c(packName, sessionId, totalSize);
        record.details.status = 4;
        return null;

    }
}
