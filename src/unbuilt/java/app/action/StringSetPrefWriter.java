/*
 * Serves both as a listener action and as a task that writes a string set through a
 * PreferenceEditor. invoke fires three PlayerControl callbacks in a fixed order. run reads its
 * three untyped fields as the value set, the editor and the preference key, then stores the set,
 * passing each element through ValueTransformer first when a feature is enabled.
 */
package app.action;

import app.prefs.PreferenceEditor;
import app.settings.FeatureSettings;
import app.transform.ValueTransformer;

import com.instabug.library.Feature;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class StringSetPrefWriter implements app.listener.ListenerNotifier.Action, app.task.ReturningTask {
    public final Object prefs;
    public final Object key;
    public final Object values;

    public StringSetPrefWriter(Object prefs, Object key, Object values) {
        this.prefs = prefs;
        this.key = key;
        this.values = values;
    }

    @Override
    public final void invoke(Object obj) {
        PlayerControl actionSession = (PlayerControl) obj;
        // The callbacks always run in this order: start, middle, then the shared onSequenceEnd.
        actionSession.onStringSetStart();
        actionSession.onStringSetMiddle();
        actionSession.onSequenceEnd();
    }

    @Override
    public final Object run() {
        // The fields are read by position, not by name: prefs holds the set, key holds the editor,
        // values holds the preference key.
        Set values = (Set) this.prefs;
        PreferenceEditor owner = (PreferenceEditor) this.key;
        String key = (String) this.values;
        // Fails with an exception on a null editor before anything is written.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (FeatureSettings.getInstance().getFeatureState() == Feature.State.ENABLED) {
            // The LinkedHashSet keeps source order and collapses duplicates, so two elements that
            // transform to the same string leave one entry.
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            // A null input set still writes an empty set on this branch.
            if (values != null) {
                for (Object obj : values) {
                    // Each element must be a String, otherwise the cast throws ClassCastException.
                    String result = ValueTransformer.transform((String) obj, 1);
                    // A null transform result falls back to the original element, so no element is
                    // dropped.
                    if (result != null) {
                        linkedHashSet.add(result);
                    } else {
                        linkedHashSet.add(obj);
                    }
                }
            }
            owner.editor.putStringSet(key, linkedHashSet);
        } else {
            // With the feature not enabled, the original set is written as is, including null.
            owner.editor.putStringSet(key, values);
        }
        // Returns the editor itself as the task result.
        return owner;
    }
}
