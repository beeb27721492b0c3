/*
 * Completes its task with a chunk file descriptor only when kind is 0: it runs the base handling,
 * then reads the ParcelFileDescriptor stored under "chunk_file_descriptor" in the state Bundle and
 * sets it as the task result. For any other kind only the base handling runs.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.google.android.play.core.assetpacks.a_2;

import tasks.TaskCompletionSource;

public final class ChunkDescriptorCallback extends BaseCallbackTask {

    public final int kind;

    public ChunkDescriptorCallback(a_2 manager,
                                   TaskCompletionSource task,
                                   int kind) {
        super(manager, task);
        this.kind = kind;
    }

    @Override
    public final void onGetChunkFileDescriptor(Bundle state, Bundle action) {
        switch (kind) {
            case 0:
                super.onGetChunkFileDescriptor(state, action);

                ParcelFileDescriptor chunkFd =
                        (ParcelFileDescriptor) state.getParcelable(
                                "chunk_file_descriptor"
                        );
                taskSource.setResult(chunkFd);
                break;
            default:
                super.onGetChunkFileDescriptor(state, action);
        }
    }
}
