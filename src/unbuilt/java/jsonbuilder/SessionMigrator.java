/*
 * Implements several unrelated callback interfaces in one class, each method working only on its
 * arguments and static helpers. The only state is schemaVersion, fixed by the chosen constructor
 * and read only by l to pick which SQL migration runs. Other methods wrap a collection in an Rx
 * Maybe, reset fields on pending surveys before resubmitting them, build a transport, store a user
 * attribute, or do nothing.
 */
package jsonbuilder;

import app.services.ServiceLocator;

import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import cleanup.StateStore;

import com.airbnb.epoxy.t0;
import com.instabug.survey.models.Survey;

import events.DismissListener;
import events.EnvelopeItem;
import events.EventEnvelope;

import internal.Marker;

import io.reactivex.internal.operators.maybe.MaybeCreate;
import io.reactivex.plugins.RxJavaPlugins;
import io.sentry.DataCategory;
import io.sentry.SentryOptions;
import io.sentry.clientreport.DiscardReason;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import logging.InstabugLog2;

import migration.MigrationStep;

import reports.DiscardRecorder;

import request.RequestInfo;

import text.StringBuilders;

import transport.RequestLimiter;
import transport.StorageRunnableTaskLogRecord1WriterPixelHandler;
import transport.Transport;

public final class SessionMigrator
        implements t0, callbacks.ResultCallback, rx.ItemMapper, MigrationStep, DismissListener, DiscardRecorder {
  public int schemaVersion;

  public SessionMigrator() {
    // With the default of 13, l takes its default branch, since only 8 selects the session-table
    // rebuild.
    schemaVersion = 13;
  }

  @Override
  public final Object apply(Object obj) {
    // Throws ClassCastException if obj is not a Collection.
    Collection foods = (Collection) obj;
    Iterator foodsIterator = foods.iterator();
    com.airbnb.epoxy.a_2 tracker = new com.airbnb.epoxy.a_2(foodsIterator, 24);
    // onAssembly lets any installed RxJavaPlugins assembly hook wrap or replace the MaybeCreate
    // before it is returned.
    return RxJavaPlugins.onAssembly(new MaybeCreate(tracker));
  }

  @Override
  public final EventEnvelope m(EventEnvelope sentryEvent) {
    // Returns the envelope unchanged, so nothing is altered or dropped here.
    return sentryEvent;
  }

  @Override
  public final void c(Object obj) {
    String str = (String) obj;
    List pendingReports = ServiceLocator.getPendingReports();
    // With an empty list nothing is assigned and nothing is submitted.
    if (!pendingReports.isEmpty()) {
      sync.ViewHierarchyZipper.assign(pendingReports, str);
      Iterator iterator = pendingReports.iterator();
      while (iterator.hasNext()) {
        com.instabug.survey.models.Survey survey = (com.instabug.survey.models.Survey) iterator.next();
        // The existing q object is saved and its x replaced by a new empty list; D1 is then
        // replaced by a fresh i_2(0) and the saved q put back, so q is the only part of the old D1
        // that survives.
        com.instabug.survey.common.models.g_2 submissionData = survey.D1.q;
        submissionData.x = new ArrayList();
        survey.D1 = new com.instabug.survey.common.models.i_2(0);
        survey.D1.q = submissionData;
        // Every element of y gets y set to null and D1 set to zero.
        for (com.instabug.survey.models.b_2 question : survey.y) {
          question.y = null;
          question.D1 = 0L;
        }
      }
      // The whole list is submitted only after every survey in it has been reset.
      ServiceLocator.submitPendingEvents(pendingReports);
    }
  }

  @Override
  public final Transport d(SentryOptions options, RequestInfo requestInfo) {
    // Each call builds a new RequestLimiter from the same options that also supply the transport
    // gate.
    return new StorageRunnableTaskLogRecord1WriterPixelHandler(options, new RequestLimiter(options), options.getTransportGate(), requestInfo);
  }

  public final void f(Object obj) {
    Pair pair = (Pair) obj;
    // A null pair is ignored silently, while a null second value is logged and skipped; the key in
    // first is cast to String in both paths.
    if (pair != null) {
      Object second = pair.second;
      if (second == null) {
        InstabugLog2.warn("IBG-Core",
                StringBuilders.of("Passed null value to UserAttribute key: ").append((String) pair.first)
                .append(".Ignoring this attribute.").toString());
      } else {
        // The value goes through i1 with 4096 before H0 stores it under the key.
        String value = com.facebook.imageutils.AppHelpers.i1((String) second, 4096);
        com.facebook.imageutils.AppHelpers.H0((String) pair.first, value);
      }
    }
  }

  @Override
  public final void l(SQLiteDatabase db) {
    switch(this.schemaVersion) {
      case 8:
        // Copies the listed columns into a temp table, drops the old table and renames the copy;
        // the copy must come before the drop or the rows would be lost.
        sql.StatementRunner.updateConversation(db, "CREATE TABLE IF NOT EXISTS session_table_temp ( session_id TEXT,started_at INTEGER,duration INTEGER,user_events TEXT,user_attributes TEXT,user_events_keys TEXT,user_attributes_keys TEXT,user_email TEXT,uuid TEXT,user_name TEXT,os TEXT,app_token TEXT,device TEXT,sdk_version TEXT,app_version TEXT,crash_reporting_enabled INTEGER,users_page_enabled INTEGER,sync_status INTEGER )", "INSERT INTO session_table_temp SELECT session_id,started_at,duration,user_events,user_attributes,user_events_keys,user_attributes_keys,user_email,uuid,user_name,os,app_token,device,sdk_version,app_version,crash_reporting_enabled,users_page_enabled,sync_status FROM session_table", "DROP TABLE IF EXISTS session_table", "ALTER TABLE session_table_temp RENAME TO session_table");
        break;
      default:
        // Dropping first makes the CREATE IF NOT EXISTS statements below build fresh schemas;
        // without it, existing tables would be kept unchanged, and their rows are discarded either
        // way.
        sql.StatementRunner.updateConversation(db, "DROP TABLE IF EXISTS crashes_table", "DROP TABLE IF EXISTS anrs_table", "DROP TABLE IF EXISTS bugs_table", "DROP TABLE IF EXISTS ndk_crashes_table");
        sql.StatementRunner.updateConversation(db, "CREATE TABLE IF NOT EXISTS bugs_table ( id TEXT,temporary_server_token TEXT,type TEXT,message TEXT,state TEXT,bug_state TEXT,view_hierarchy TEXT,categories_list TEXT )", "CREATE TABLE IF NOT EXISTS crashes_table ( crash_id TEXT, temporary_server_token TEXT, crash_message TEXT, crash_state TEXT, state TEXT, handled INTEGER, retry_count INTEGER,threads_details TEXT,fingerprint TEXT DEFAULT NULL,level INTEGER DEFAULT NULL)", "CREATE TABLE IF NOT EXISTS anrs_table ( anr_id TEXT, anr_main_thread_data TEXT, anr_rest_of_threads_data TEXT, anr_upload_state INTEGER, temporary_server_token TEXT, state TEXT, long_message TEXT DEFAULT \"\")", "CREATE TABLE IF NOT EXISTS ndk_crashes_table ( session_id TEXT PRIMARY KEY,crash_stack_trace TEXT,temp_server_token TEXT,sync_state INTEGER default 0,state_file TEXT)");
        // The stored crash_state entry is cleared after the crash tables are rebuilt.
        StateStore.delete("crash_state");
    }
  }

  public SessionMigrator(int kind) {
    // Any int is accepted as it is; only 8 changes what l does.
    schemaVersion = kind;
  }

  // Only kinds 6, 7 and 10 are kept; any other kind falls back to 5
  public SessionMigrator(Marker marker, int kind) {
    // The marker is not used; since none of 5, 6, 7 or 10 equals 8, an instance built here always
    // drops and rebuilds the crash tables in l.
    this(kind == 6 || kind == 7 || kind == 10 ? kind : 5);
  }

  /**
   * This and the following callbacks have empty bodies, so discard reports, strings passed to e
   * and stop calls have no effect.
   */
  @Override
  public final void a(DiscardReason reason, DataCategory category) {}

  @Override
  public final void b(DiscardReason reason, EventEnvelope envelope) {}

  @Override
  public final void e(String value) {}

  @Override
  public final void h(DiscardReason reason, EnvelopeItem item) {}

  @Override
  public final void stop() {}
}
