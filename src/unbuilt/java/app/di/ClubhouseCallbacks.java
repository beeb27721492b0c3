/*
 * Bundles crash reporting setup, a metrics database transaction, event consumption and player
 * release; each method casts the owner or its argument and throws if the wrong object was given.
 */
package app.di;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.lanvitia.android.ClubhouseApplication;
import com.instabug.terminations.TerminationsPlugin;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.timber.SentryTimberIntegration;

import analytics.AnalyticsEvent;
import crashreporting.SentryConfigurator;
import eventbus.EventConsumer;
import eventstore.MetricsStore;
import app.action.PlayerControl;
import player.PlayerActions;

// One holder for several unrelated callbacks; the owner's type depends on the interface being called.
public final class ClubhouseCallbacks implements SentryConfigurator.Callback, MetricsStore.Transaction, PlayerActions.Callback, EventConsumer {
    public final Object owner;

    public ClubhouseCallbacks(final Object owner) {
        this.owner = owner;
    }

    @Override
    public final void configure(final SentryOptions sentryOptions) {
        // Only valid when the owner is the application and the options are Android options;
        // otherwise the casts throw.
        final ClubhouseApplication clubhouseApplication = (ClubhouseApplication)this.owner;
        final SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions)sentryOptions;
        sentryAndroidOptions.setCacheDirPath(clubhouseApplication.getCacheDir().getPath());
        sentryAndroidOptions.setEnvironment("production");
        sentryAndroidOptions.setRelease("com.lanvitia.app@22.12.29+1017989");
        // Timber logs at ERROR and above become Sentry events; INFO and above are kept as
        // breadcrumbs.
        sentryAndroidOptions.addIntegration(new SentryTimberIntegration(SentryLevel.ERROR, SentryLevel.INFO));
        sentryAndroidOptions.setBeforeSend(new ApplicationCallbacks(clubhouseApplication, 0));
    }

    @Override
    public final Object apply(final Object o) {
        // Owner must be the MetricsStore; its clock supplies the upload time.
        final MetricsStore metricsStore = (MetricsStore)this.owner;
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)o;
        // Clears every dropped-event row, then records the upload time; try-with-resources closes
        // each statement even if execute throws.
        try (final SQLiteStatement deleteStatement = sqLiteDatabase.compileStatement("DELETE FROM log_event_dropped")) {
            deleteStatement.execute();
        }
        try (final SQLiteStatement updateStatement = sqLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + metricsStore.clock.now())) {
            updateStatement.execute();
        }
        return null;
    }

    @Override
    public final void accept(final Object o) {
        // Owner is forwarded unchanged with the event; both casts must hold.
        TerminationsPlugin.a((q30.l_2)this.owner, (AnalyticsEvent)o);
    }

    /**
     * Releases the given player; the owner is not used here.
     */
    @Override
    public final void invoke(final Object o) {
        ((PlayerControl)o).release();
    }
}
