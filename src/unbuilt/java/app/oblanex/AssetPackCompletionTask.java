/*
 * Void-result channel message that hands its service and result source to ChannelMessage and adds
 * nothing else.
 */
package app.oblanex;

public final class AssetPackCompletionTask extends ChannelMessage<Void> {
    public AssetPackCompletionTask(com.google.android.play.core.oblanex.a_2 service,
                                   tasks.ResultSource taskSource) {
        super(service, taskSource);
    }
}
