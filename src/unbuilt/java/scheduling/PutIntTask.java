/*
 * Task with two unrelated entry points. run puts the int under the string key into the holder's
 * preferences editor and returns the holder, while execute reschedules a job through the
 * coordinator's work scheduler, so callers must pick the method that matches the target type.
 */
package scheduling;

import exec.ReturnableTask;

import prefs.PreferencesHolder;

import runtime.Intrinsics;

import sync.SyncGuard;

import transport.FeatureFlags2;

public final class PutIntTask implements SyncGuard.CriticalSection, ReturnableTask {
	public final Object target;
	public final Object key;
	public final int value;

	@Override
	public final Object run() {
		PreferencesHolder holder = (PreferencesHolder) target;
		String s = (String) key;
		Intrinsics.checkNotNullParameter(holder,
				"this$0");
		// Only puts the value into the editor; nothing here commits or applies it.
		holder.editor.putInt(s, value);
		return holder;
	}

	public PutIntTask(Object target, Object key, int value) {
		this.target = target;
		this.key = key;
		this.value = value;
	}

	@Override
	public final Object execute() {
		UploadCoordinator backend = (UploadCoordinator) target;
		// Schedules the next attempt, so a value of 2 schedules attempt 3.
		backend.workScheduler.schedule((FeatureFlags2) key, value + 1);
		return null;
	}
}
