/*
 * Holds the collaborators for extracting asset packs: a context, pack storage, the
 * AssetPackManager, an ExtractionHelper and the system NotificationManager. Everything is fixed at
 * construction.
 */
package app.oblanex;

import android.app.NotificationManager;
import android.content.Context;

import common.BaseService;

public final class AssetPackExtractionService extends BaseService {
    public final com.airbnb.epoxy.a_2 LOG = new com.airbnb.epoxy.a_2("AssetPackExtractionService");
    public final Context context;
    public final com.google.android.play.core.assetpacks.c_2 packManager;
    public final AssetPackManager manager;
    public final ExtractionHelper helper;
    public final NotificationManager notificationManager;

    public AssetPackExtractionService(Context context, com.google.android.play.core.assetpacks.c_2 storage, AssetPackManager assetPackManager, ExtractionHelper extractionHelper) {
        this.context = context;
        this.packManager = storage;
        this.manager = assetPackManager;
        this.helper = extractionHelper;
        // Looked up once here with the "notification" service name; the cast assumes the context
        // returns a NotificationManager for it.
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }
}
