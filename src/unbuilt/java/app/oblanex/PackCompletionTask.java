/*
 * Marks a named pack as complete in the i_2 store: it fetches that pack's record, passes name,
 * version and size to store.a.c, then sets the record's status to 4. A missing record, or one
 * whose status is already terminal, is only logged and left unchanged; produce() returns null in
 * both cases.
 */
package app.oblanex;

import com.google.android.play.core.assetpacks.i_2;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import status.StatusUtils;
import storeops.StoreOperation;

public final class PackCompletionTask implements Producer {
    public final i_2 manager;
    public final String packName;
    public final int version;
    public final long size;

    public PackCompletionTask(
        i_2 manager,
        String packName,
        int version,
        long size
    ) {
        this.manager = manager;
        this.packName = packName;
        this.version = version;
        this.size = size;
    }

    @Override
    public final Object produce() {
        i_2 store = this.manager;
        String name = this.packName;
        int packVersion = this.version;
        long packSize = this.size;
        Objects.requireNonNull(store);
        List list = Arrays.asList(new String[]{name});
        // The store operation with code 5 receives a one-element list, and its result is read as a
        // map from pack name to record.
        PackRecord record = (PackRecord) ((Map) store.d(new StoreOperation(store, list, 5))).get(name);

        // This case is logged, and the pack is not completed.
        if (record == null || StatusUtils.isTerminalStatus(record.info.status)) {
            i_2.g.b(String.format("Could not find pack %s while trying to complete it", name));
            return null;
        }

        store.a.c(name, packVersion, packSize);
        record.info.status = 4;
        return null;
    }
}
