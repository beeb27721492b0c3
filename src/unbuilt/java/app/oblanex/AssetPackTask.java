/*
 * Void-result channel message that only forwards its service and result source to ChannelMessage.
 */
package app.oblanex;

public final class AssetPackTask extends ChannelMessage<Void> {
    public AssetPackTask(com.google.android.play.core.oblanex.a_2 service, tasks.ResultSource taskSource) {
        super(service, taskSource);
    }
}
