/*
 * When the static context lookup returns one, hands it to c on the locator's b(); otherwise does
 * nothing.
 */
package app.terminations;

import android.content.Context;

import com.instabug.terminations.di.b_2;

public final class TerminationRecorder implements Runnable {

    @Override
    public final void run() {
        b_2 locator = b_2.a;
        Context context = com.instabug.library.c_2.c();
        if (context != null) {
            locator.b().c(context);
        }
    }
}
