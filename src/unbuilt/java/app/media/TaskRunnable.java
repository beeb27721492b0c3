/*
 * Runnable whose four untyped slots are read according to mode. Mode 0 passes the entry's a field,
 * a period id and a LoadInfo to the dispatcher's U method. Any other mode hands all four slots to
 * NetworkManager.a.
 */
package app.media;

import com.instabug.library.networkv2.NetworkManager;

import network.NetworkRequest;

import requests.Request;

public final class TaskRunnable implements Runnable {

    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The mode is the last argument. Slot types are checked only by the casts in run(), so a
     * mismatch throws ClassCastException when the task runs, not when it is built.
     */
    public TaskRunnable(Object obj1, Object obj2, Object obj3, Object obj4, int i) {
        mode = i;
        first = obj1;
        second = obj2;
        third = obj3;
        fourth = obj4;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                com.google.android.exoplayer2.source.j_2.a_2 entry =
                        (com.google.android.exoplayer2.source.j_2.a_2) first;
                com.google.android.exoplayer2.source.j_2 dispatcher = (com.google.android.exoplayer2.source.j_2) second;
                com.google.android.exoplayer2.source.i.a_2 periodId = (com.google.android.exoplayer2.source.i.a_2) third;
                LoadInfo listener = (LoadInfo) fourth;
                dispatcher.U(entry.a, periodId, listener);
                return;
            }
            default:
                NetworkManager.a((NetworkManager) first, (NetworkRequest) second, (Request) third,
                        (NetworkRequest.Callbacks) fourth);
                return;
        }
    }
}
