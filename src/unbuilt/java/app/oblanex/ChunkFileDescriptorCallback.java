/*
 * Completes its task with the chunk file descriptor the service returns in a bundle.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

public final class ChunkFileDescriptorCallback extends ChannelMessage<ParcelFileDescriptor> {
    public ChunkFileDescriptorCallback(com.google.android.play.core.oblanex.a_2 service, tasks.ResultSource taskSource) {
        super(service, taskSource);
    }

    @Override
    public final void onGetChunkFileDescriptor(Bundle bundle, Bundle extras) {
        owner.d.c(taskSource);
        com.google.android.play.core.oblanex.a_2.g.m("onGetChunkFileDescriptor");
        // getParcelable yields null when the key is absent, and the task then completes with null.
        ParcelFileDescriptor fileDescriptor = bundle.getParcelable("chunk_file_descriptor");
        taskSource.setResult(fileDescriptor);
    }
}
