/*
 * One Runnable class that chooses its action by an integer kind set at construction. The target is
 * cast to the type that kind expects, so a kind paired with the wrong target throws
 * ClassCastException when run. Kind 0 scrolls a ScrollView, 1 acts on an AudioPlayer's player, and
 * 2 starts a PendingStart's startable. Kind 3 queues background work for a comment presenter. Any
 * other kind passes the target to TerminationsPlugin.
 */
package app.ui.handlers;

import android.widget.ScrollView;

import com.lanvitia.audio.AudioPlayer;
import com.instabug.terminations.TerminationsPlugin;

import java.util.Objects;

import app.comments.AddCommentPresenter;
import app.comments.PresenterTask;
import app.components.PendingStart;
import app.concurrent.BackgroundExecutor;
import app.di.DependencyProvider;
import app.telemetry.Telemetry;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements java.lang.Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ScrollView scrollView = (ScrollView) target;
                Intrinsics.checkNotNullParameter(scrollView, "$this_scrollToBottom");
                scrollView.fullScroll(130);
                return;
            case 1:
                AudioPlayer audioPlayer = (AudioPlayer) target;
                AudioPlayer.Companion companion = AudioPlayer.Companion;
                Intrinsics.checkNotNullParameter(audioPlayer, "this$0");
                audioPlayer.player.U();
                return;
            case 2:
                ((PendingStart) target).startable.start();
                return;
            case 3:
                AddCommentPresenter addCommentPresenter = (AddCommentPresenter) target;
                // A null presenter throws here, before any of its fields are read.
                Objects.requireNonNull(addCommentPresenter);

                // The user id is read when the runnable runs, not when it is constructed, so it
                // reflects the user at that moment.
                String localUserId = DependencyProvider.getInstance().getUserId();
                // Fall back to the telemetry channel id when the presenter has none
                String localChannelId = addCommentPresenter.channelId != null ? addCommentPresenter.channelId : Telemetry.getChannelId();

                // The task is handed to BackgroundExecutor, so run() returns without doing the
                // comment work on the calling thread.
                BackgroundExecutor.execute(new PresenterTask(addCommentPresenter, localUserId, localChannelId, 0));
                return;
            default:
                // Negative kinds and every kind above 3 land here.
                TerminationsPlugin.b((TerminationsPlugin) target);
                return;
        }
    }

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
