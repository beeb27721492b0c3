/*
 * Runnable that carries one target object and an integer code, and dispatches on the code when
 * run. Codes 0 to 7 each cast d to a fixed type and make one call or do a short sequence. These
 * include invalidating a menu, dismissing a banner, releasing an audio player, persisting a queue
 * to SharedPreferences and running a database migration. Any other code treats d as a session
 * event and handles it inside an error guard.
 */
package androidx.activity;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.airbnb.mvrx.lifecycleAwareLazy;
import com.lanvitia.audio.AudioPlayer;
import com.lanvitia.pelvatia.PelvatiaReactNativeModule;

import app.ui.banner.BannerBuilder;
import kotlin.jvm.internal.Intrinsics;
import state.StateController;

import kotlin.Result;

import vp.a0_2;

import yg.t_2;

// Runs one of several posted actions on d, chosen by c.
public final class c_2 implements Runnable {
    public final int c;
    public final Object d;
    /**
     * The constructor takes the target first and the code second, and stores them in d and c.
     */
    public c_2(Object instance, int i) {
        this.c = i;
        this.d = instance;
    }

    @Override
    public final void run() {
        // A code whose case does not match the runtime type of d fails with ClassCastException at
        // the cast.
        switch(c) {
            case 0:
                ((ComponentActivity) this.d).invalidateMenu();
                return;
            case 1: {
                lifecycleAwareLazy lazy = (lifecycleAwareLazy) this.d;
                // Kotlin's checkNotNullParameter throws NullPointerException when lazy is null, so
                // a null target fails before any work.
                Intrinsics.checkNotNullParameter(lazy, "this$0");
                lazy.a(lazy.c);
                return;
            }
            case 2: {
                BannerBuilder builder = (BannerBuilder) this.d;
                Intrinsics.checkNotNullParameter(builder, "this$0");
                builder.dismiss();
                return;
            }
            case 3: {
                AudioPlayer audioPlayer = (AudioPlayer) this.d;
                AudioPlayer.Companion companion = AudioPlayer.Companion;
                Intrinsics.checkNotNullParameter(audioPlayer, "this$0");
                // The player is released before its state and track are cleared to null, so
                // observers of those values see null only after the release.
                audioPlayer.player.release();
                audioPlayer.playbackState.update(null);
                audioPlayer.currentTrack.setValue(null);
                return;
            }
            case 4:
                PelvatiaReactNativeModule.createLayoutExceptionGuiceTest$lambda1((PelvatiaReactNativeModule) this.d);
                return;
            case 5:
                ((StateController) this.d).setState(2);
                return;
            case 6: {
                a0_2 queue = (a0_2) this.d;
                // Holding the lock on queue.d keeps the list from changing while it is joined.
                synchronized (queue.d) {
                    SharedPreferences.Editor editor = queue.a.edit();
                    String key = queue.b;
                    StringBuilder builder = new StringBuilder();
                    for (String item : queue.d) {
                        builder.append(item);
                        // Separator c follows every item, including the last, so items x and y
                        // with "," are stored as "x,y,".
                        builder.append(queue.c);
                    }
                    // commit writes synchronously on this thread while the lock is still held.
                    editor.putString(key, builder.toString()).commit();
                    return;
                }
            }
            case 7: {
                SQLiteDatabase db = (SQLiteDatabase) this.d;
                int version = gw.k_2.c;
                Intrinsics.checkNotNullParameter(db, "db");
                hw.c_2 migration = new hw.c_2(db);
                try {
                    // The steps run in a fixed order: bw.e_2.d, then migration b, then migration
                    // a; an exception from any of them skips the rest.
                    bw.e_2.d();
                    migration.b();
                    migration.a();
                } catch (Exception e) {
                    // The failure is only logged, so run still returns normally to whoever posted
                    // it.
                    w3.a_2.D("IBG-Core", "Failed running destructive migration");
                }
                return;
            }
            default: {
                dx.i sessionEvent = (dx.i) this.d;
                com.instabug.library.sessionV3.manager.h_2 instance = com.instabug.library.sessionV3.manager.h_2.a;
                Intrinsics.checkNotNullParameter(sessionEvent, "$sessionEvent");
                com.instabug.library.sessionV3.manager.h_2 manager = com.instabug.library.sessionV3.manager.h_2.a;
                // The event is handled only when the value from h_2.i reports true from i();
                // otherwise run does nothing.
                if (((qx.a_2) com.instabug.library.sessionV3.manager.h_2.i.getValue()).i()) {
                    String errorMessage = Intrinsics.stringPlus("Something went wrong while handling ", sessionEvent);
                    Object result;
                    try {
                        manager.c("session " + sessionEvent + " event happen at " + sessionEvent.a);
                        manager.g(sessionEvent);
                        result = g30.j_2.a;
                    } catch (Throwable throwable) {
                        // A thrown error is wrapped as a failure result rather than rethrown, so
                        // the logging below sees it.
                        result = t_2.V(throwable);
                    }

                    Throwable failure = Result.a(result);
                    if (failure != null) {
                        String message = failure.getMessage();
                        // A null message is replaced by "", so the log never reads "null".
                        w3.a_2.E(errorMessage, Intrinsics.stringPlus("", message == null ? "" : message), failure);
                    }
                }
                return;
            }
        }
    }
}
