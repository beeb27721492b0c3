package app.audio;

import android.text.TextUtils;

import com.lanvitia.audio.AudioPlayer;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.local.AutoValue_PersistedInstallationEntry;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.PersistedInstallationEntry;
import core.AppInstance;
import installations.InstallationsManager;
import keyboard.KeyboardEventLogger;
import listeners.StateListener;
import locks.ProcessLock;
import logging.ErrorLogger;

import java.io.IOException;
import java.util.HashSet;

/**
 * One Runnable for three jobs, chosen by kind. The target must have the type that kind expects, or
 * the cast throws ClassCastException.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;
    @Override
    public final void run() {
        int kind2 = this.kind;
        // kind 0 targets an AudioPlayer, 1 an InstallationsManager, any other a KeyboardEventLogger
        switch (kind2) {
            case 0: {
                AudioPlayer player = (AudioPlayer) target;
                boolean enabled = flag;
                player.player.p(enabled);
                return;
            }
            case 1: {
                InstallationsManager manager = (InstallationsManager) target;
                boolean forceRefresh = flag;
                // The read and the write each hold the shared static lock plus a ProcessLock.
                // Neither is held during the register or refresh call between them.
                Object lock = InstallationsManager.LOCK;
                PersistedInstallationEntry entry;
                synchronized (lock) {
                    AppInstance app = manager.app;
                    app.ensureActive();
                    // acquire may return null, and the read then runs without a cross-process
                    // lock.
                    ProcessLock processLock = ProcessLock.acquire(app.context);
                    try {
                        entry = manager.store.read();
                    } finally {
                        if (processLock != null) {
                            processLock.release();
                        }
                    }
                }
                PersistedInstallationEntry updated;
                // Refresh only when h() is false and the entry is not UNREGISTERED; otherwise
                // register.
                try {
                    if (!entry.h() && ((AutoValue_PersistedInstallationEntry) entry).c
                            != PersistedInstallation.RegistrationStatus.UNREGISTERED) {
                        // Without forceRefresh, an entry that needs no refresh ends the task with
                        // nothing written or reported.
                        if (!forceRefresh && !manager.utils.needsRefresh(entry)) {
                            return;
                        }
                        updated = manager.refreshToken(entry);
                    } else {
                        updated = manager.register(entry);
                    }
                } catch (FirebaseInstallationsException e) {
                    // On failure the error is reported and the stored entry is left unchanged.
                    manager.notifyError(e);
                    return;
                }
                synchronized (lock) {
                    AppInstance app = manager.app;
                    app.ensureActive();
                    ProcessLock processLock = ProcessLock.acquire(app.context);
                    try {
                        manager.store.write(updated);
                    } finally {
                        if (processLock != null) {
                            processLock.release();
                        }
                    }
                }
                // listeners are told when the stored id changed
                synchronized (manager) {
                    // TextUtils.equals treats two nulls as equal, so a null-to-null b does not
                    // notify.
                    if (manager.listeners.size() != 0 && !TextUtils.equals(((AutoValue_PersistedInstallationEntry) entry).b,
                            ((AutoValue_PersistedInstallationEntry) updated).b)) {
                        for (StateListener listener : (HashSet<StateListener>) manager.listeners) {
                            listener.onChanged();
                        }
                    }
                }
                // cachedId changes only when j() holds; otherwise the previous value stays.
                if (updated.j()) {
                    String id = ((AutoValue_PersistedInstallationEntry) updated).b;
                    synchronized (manager) {
                        manager.cachedId = id;
                    }
                }
                // h() is checked before i(), and exactly one error or state notice is sent.
                if (updated.h()) {
                    manager.notifyError(new FirebaseInstallationsException());
                } else if (updated.i()) {
                    manager.notifyError(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                } else {
                    manager.notifyState(updated);
                }
                return;
            }
            // Any kind other than 0 or 1 lands here.
            default: {
                KeyboardEventLogger logger = (KeyboardEventLogger) target;
                boolean state = flag;
                // Exceptions from building or logging the event go to ErrorLogger instead of
                // leaving run().
                try {
                    logger.log(logger.buildEvent(), state);
                } catch (Exception e) {
                    ErrorLogger.logError(e, "couldn't log keyboard event", 0);
                }
                return;
            }
        }
    }

    public BackgroundTask(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }
}
