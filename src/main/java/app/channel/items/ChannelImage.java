/*
 * Describes one channel image row for an Epoxy list. It keeps the parent's state and adds value
 * equality, hashing and a debug string over the view state in item and the onAdvanceClick
 * callback. createNewHolder gives a fresh holder, getDefaultLayout names the row layout, and
 * unbind and onVisibilityStateChanged pass straight to the parent. The pre-bind, post-bind, attach
 * and visibility-change hooks do no work beyond a holder cast.
 */
package app.channel.items;

import app.replay.ChannelImageViewState;
import hashing.HashUtils;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.app.R;

import android.view.ViewParent;

import java.util.Objects;

public final class ChannelImage extends ChannelImageModel implements GeneratedModel {
    @Override
    public void onVisibilityStateChanged(int i, ChannelImageModel.ChannelImageHolder obj) {
        super.onVisibilityStateChanged(i, obj);
    }

    @Override
    public void unbind(ChannelImageModel.ChannelImageHolder obj) {
        super.unbind(obj);
    }

    /**
     * Two models are equal only when the other object is a ChannelImage, the parent's equals
     * agrees, and item and onAdvanceClick are each null on both sides or equal by their own
     * equals. A model compared with itself returns true at once.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChannelImage)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ChannelImage channelImage = (ChannelImage) obj;
        Objects.requireNonNull(channelImage);
        ChannelImageViewState channelImageState = this.item;
        if (channelImageState == null ? channelImage.item != null : !channelImageState.equals(channelImage.item)) {
            return false;
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> advanceClick = this.onAdvanceClick;
        // The advance-click callback compares with its own equals.
        if (advanceClick == null ? channelImage.onAdvanceClick != null : !advanceClick.equals(channelImage.onAdvanceClick)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Take c as combine's output, h as the item hash (0 when null) and k as the callback hash
        // (0 when null). The result is ((c + h) * 31 + k) * 31, and int overflow simply wraps.
        int result = (HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + (this.item != null ? this.item.hashCode() : 0)) * 31;
        int i = 0;
        if (this.onAdvanceClick != null) {
            i = this.onAdvanceClick.hashCode();
        }
        // The order is item, then callback. It follows the fields checked in equals, so equal
        // models always hash alike.
        return (result + i) * 31;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints item but not the callback, then appends the parent's own string.
        sb.append("ChannelImage_{state=");
        sb.append(this.item);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public ChannelImageModel.ChannelImageHolder createNewHolder(ViewParent viewParent) {
        // The view parent is not used, and each call makes a new, empty holder.
        return new ChannelImageModel.ChannelImageHolder();
    }

    @Override
    public void onViewAttachedToWindow(ChannelImageModel.ChannelImageHolder holder) {
    }

    @Override
    public void handlePostBind(Object obj, int i) {
        // Only checks the holder type.
        ChannelImageModel.ChannelImageHolder holder = (ChannelImageModel.ChannelImageHolder) obj;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        // Only checks the holder type.
        ChannelImageModel.ChannelImageHolder holder = (ChannelImageModel.ChannelImageHolder) obj;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.channel_image;
    }

    @Override
    public EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float g, int i, int j, ChannelImageModel.ChannelImageHolder holder) {
    }
}
