/*
 * Runnable that fetches the application Context and, when one is available, passes it to e on the
 * object returned by b_2.a.b(); otherwise it does nothing.
 */
package terminations;

import android.content.Context;

import com.instabug.library.c_2;
import com.instabug.terminations.di.b_2;

public final class TerminationCleanupTask implements Runnable {
    public TerminationCleanupTask() {
        b_2 terminationsDependencies = b_2.a;
    }

    @Override // java.lang.Runnable
    public final void run() {
        b_2 terminationsDependencies = b_2.a;
        Context context = c_2.c();
        if (context != null) {
            terminationsDependencies.b().e(context);
        }
    }
}
