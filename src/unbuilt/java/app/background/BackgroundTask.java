/*
 * Runs one of several background jobs, chosen by the mode fixed at construction. The jobs are
 * rebuilding the chats disk cache, submitting pending feature votes, calling a_2.a().c(), and
 * submitting surveys. Mode 1 does nothing. Failures from vote and survey submission are caught and
 * logged under their own tags rather than thrown out of run().
 */
package app.background;

import app.assets.MemoryCache;
import app.assets.TopicClickListener;
import app.logging.InstabugLog2;
import app.network.callbacks.FeatureVoteSender;
import app.surveys.SurveySubmitter;

import java.util.List;

public final class BackgroundTask implements Runnable {

    /**
     * Any value other than 0 to 3, negatives included, runs the survey branch, and the no-argument
     * constructor picks 0.
     */
    public final int mode;

    public BackgroundTask() {
        mode = 0;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Re-keys every cached chat by its id
                MemoryCache cache = TopicClickListener.e().d("chats_disk_cache");
                if (cache != null) {
                    // The values are collected before clear() so that the loop can put each one
                    // back, keyed by its d field.
                    List<com.instabug.chat.model.d_2> list = cache.values();
                    cache.clear();
                    for (com.instabug.chat.model.d_2 chat : list) {
                        cache.put(chat.d, chat);
                    }
                }
                return;
            }
            // Mode 1 falls out of the switch with no work.
            case 1:
                break;
            case 2:
                // A failed vote submission is logged and run() still returns normally.
                try {
                    FeatureVoteSender.submitPendingVotes();
                    break;
                } catch (Exception e) {
                    StringBuilder message = new StringBuilder("Error ");
                    message.append(e.getMessage());
                    message.append("occurred while voting for feature");
                    InstabugLog2.error("IBG-FR", message.toString(), e);
                    break;
                }
            case 3:
                com.instabug.library.internal.video.a_2.a().c();
                return;
            // Every mode outside 0 to 3 lands here. The value tested for null is read again for
            // the call, and a null only produces a warning.
            default:
                if (com.instabug.library.c_2.c() != null) {
                    try {
                        SurveySubmitter.submitSurveys(com.instabug.library.c_2.c());
                    } catch (Exception e) {
                        StringBuilder message = new StringBuilder("Error ");
                        message.append(e.getMessage());
                        message.append(" occurred while submitting survey");
                        InstabugLog2.error("IBG-Surveys", message.toString(), e);
                    }
                } else {
                    InstabugLog2.warning("IBG-Surveys", "Context was null while submitting surveys");
                }
                return;
        }
    }

    public BackgroundTask(int mode) {
        this.mode = mode;
    }
}
