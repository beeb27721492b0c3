/*
 * Supplies a full-width list row holding a post composer view built in code, and keeps that view
 * in step with thirteen public fields of image, loading and listener state. A first bind pushes
 * every field through bindComposer. A rebind against an earlier model of the same class pushes
 * only the fields that differ, and a listener counts as changed only when it switches between null
 * and non-null. equals and hashCode read the same fields the same way, so the list's diffing and
 * the partial rebind agree on what a change is, and unbind clears the seven listeners when the
 * view leaves the model.
 */
package app.social.epoxy;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import com.lanvitia.dralerex.ui.viewholder.EvneDorWallComposer;

public final class EvneDorWallComposerModel extends EpoxyModel<EvneDorWallComposer> implements com.airbnb.epoxy.GeneratedModel {
    /**
     * The preview image; bind and equals compare it by value with Uri.equals, so a new but equal
     * Uri object does not reload the preview.
     */
    public Uri composerImageUri = null;
    public boolean composerImageWasSelected = false;
    public boolean isSendLoading = false;
    public boolean showCreateRoomButton = false;
    public boolean enableUploadImages = false;
    public boolean isRoomCreateLoading = false;
    /**
     * Receives the composer's text. Like every listener field here, it takes part in diffing only
     * by whether it is null.
     */
    public kotlin.jvm.functions.Function1<? super String, kotlin.Unit> postButtonClickListener = null;
    public View.OnClickListener roomButtonClickListener = null;
    public View.OnFocusChangeListener onComposerChangeListener = null;
    public kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onTextChangeListener = null;
    public View.OnClickListener addImageButtonClickListener = null;
    public View.OnClickListener removeImageButtonClickListener = null;
    public View.OnClickListener chatImageClickListener = null;

    /**
     * Sets all seven listeners back to null so a recycled composer view no longer calls into this
     * model's handlers once it is bound to something else.
     */
    @Override
    public void unbind(EvneDorWallComposer object) {
        object.setPostButtonClickListener(null);
        object.setRoomButtonClickListener(null);
        object.setOnComposerChangeListener(null);
        object.setOnTextChangeListener(null);
        object.setAddImageButtonClickListener(null);
        object.setRemoveImageButtonClickListener(null);
        object.setChatImageClickListener(null);
    }

    /**
     * Writes every piece of model state onto the view whatever the view currently shows; it runs
     * on a first bind and whenever the earlier model is of another class. A null composerImageUri
     * is handed to setImageURI as is.
     */
    public final void bindComposer(EvneDorWallComposer object) {
        object.setComposerEnabled(showCreateRoomButton);
        object.setRoomCreateEnabled(isRoomCreateLoading);
        object.setRemoveImageButtonClickListener(removeImageButtonClickListener);
        object.setImagePreviewVisible(composerImageWasSelected);
        object.setOnComposerChangeListener(onComposerChangeListener);
        object.setPostButtonClickListener(postButtonClickListener);
        object.setAddImageButtonClickListener(addImageButtonClickListener);
        Uri image_uri = this.composerImageUri;
        object.getBinding().imagePreview.setImageURI(image_uri);
        object.setRoomButtonClickListener(roomButtonClickListener);
        object.setChatImageClickListener(chatImageClickListener);
        // roomCreating is written directly as a field before updateButtons is called, the same
        // order the diff path uses at its enableUploadImages check.
        object.roomCreating = enableUploadImages;
        object.updateButtons();
        object.setSendLoading(isSendLoading);
        object.setOnTextChangeListener(onTextChangeListener);
    }

    /**
     * Builds the composer from the parent's context with no attribute set, because
     * getDefaultLayout offers no layout resource to inflate.
     */
    @Override
    public View buildView(ViewGroup parent) {
        View v = new EvneDorWallComposer(parent.getContext(), null);
        // Width fills the parent and height follows the content, so the composer spans the whole
        // row.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public final void bind(EvneDorWallComposer object) {
        bindComposer(object);
    }

    /**
     * Rebinds only what changed since previousModel. Each boolean is compared directly and each
     * listener only by null-ness, so replacing one non-null listener with another sends nothing to
     * the view. Example: the previous model had isSendLoading false and a post listener set, and
     * this one has isSendLoading true and a different non-null post listener; only
     * setSendLoading(true) runs.
     */
    @Override
    public void bind(EvneDorWallComposer object, EpoxyModel<?> previousModel) {
        // A model of any other type gives nothing to compare against, so the full bind runs.
        if (!(previousModel instanceof EvneDorWallComposerModel)) {
            bind(object);
            return;
        }
        EvneDorWallComposerModel that = (EvneDorWallComposerModel) previousModel;
        if (this.showCreateRoomButton != that.showCreateRoomButton) {
            object.setComposerEnabled(this.showCreateRoomButton);
        }
        if (this.isRoomCreateLoading != that.isRoomCreateLoading) {
            object.setRoomCreateEnabled(this.isRoomCreateLoading);
        }
        if ((this.removeImageButtonClickListener == null) != (that.removeImageButtonClickListener == null)) {
            object.setRemoveImageButtonClickListener(this.removeImageButtonClickListener);
        }
        if (this.composerImageWasSelected != that.composerImageWasSelected) {
            object.setImagePreviewVisible(this.composerImageWasSelected);
        }
        if ((this.onComposerChangeListener == null) != (that.onComposerChangeListener == null)) {
            object.setOnComposerChangeListener(this.onComposerChangeListener);
        }
        if ((this.postButtonClickListener == null) != (that.postButtonClickListener == null)) {
            object.setPostButtonClickListener(this.postButtonClickListener);
        }
        if ((this.addImageButtonClickListener == null) != (that.addImageButtonClickListener == null)) {
            object.setAddImageButtonClickListener(this.addImageButtonClickListener);
        }
        // Null-safe image check. If both are null, it skips. If this Uri is null and the previous
        // one is not, it reloads with null. If this Uri is non-null, it compares with equals,
        // which is false against a null previous Uri.
        if (this.composerImageUri != null ? !this.composerImageUri.equals(that.composerImageUri) : that.composerImageUri != null) {
            Uri image_uri = this.composerImageUri;
            object.getBinding().imagePreview.setImageURI(image_uri);
        }
        if ((this.roomButtonClickListener == null) != (that.roomButtonClickListener == null)) {
            object.setRoomButtonClickListener(this.roomButtonClickListener);
        }
        if ((this.chatImageClickListener == null) != (that.chatImageClickListener == null)) {
            object.setChatImageClickListener(this.chatImageClickListener);
        }
        // The two steps stay paired so updateButtons is called only after roomCreating holds the
        // new value.
        if (this.enableUploadImages != that.enableUploadImages) {
            object.roomCreating = this.enableUploadImages;
            object.updateButtons();
        }
        if (this.isSendLoading != that.isSendLoading) {
            object.setSendLoading(this.isSendLoading);
        }
        if ((this.onTextChangeListener == null) != (that.onTextChangeListener == null)) {
            object.setOnTextChangeListener(this.onTextChangeListener);
        }
    }

    /**
     * Always throws, since the view comes from buildView and this model has no layout id to give.
     */
    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EvneDorWallComposer object) {
        // intentionally empty
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EvneDorWallComposer object) {
        // intentionally empty
    }

    @Override
    public EpoxyModel<EvneDorWallComposer> id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Takes every span, so in a 3-span grid the composer fills the whole row at any position.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Follows the same rules as the partial bind. It checks super.equals first, then the Uri by
     * value, the five booleans directly, and the seven listeners only by whether each is null. Two
     * models that differ only in which non-null listener they hold are therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EvneDorWallComposerModel)) return false;
        if (!super.equals(o)) return false;
        EvneDorWallComposerModel that = (EvneDorWallComposerModel) o;
        if (composerImageUri != null ? !composerImageUri.equals(that.composerImageUri) : that.composerImageUri != null)
            return false;
        if (composerImageWasSelected != that.composerImageWasSelected) return false;
        if (isSendLoading != that.isSendLoading) return false;
        if (showCreateRoomButton != that.showCreateRoomButton) return false;
        if (enableUploadImages != that.enableUploadImages) return false;
        if (isRoomCreateLoading != that.isRoomCreateLoading) return false;
        if ((postButtonClickListener == null) != (that.postButtonClickListener == null))
            return false;
        if ((roomButtonClickListener == null) != (that.roomButtonClickListener == null))
            return false;
        if ((onComposerChangeListener == null) != (that.onComposerChangeListener == null))
            return false;
        if ((onTextChangeListener == null) != (that.onTextChangeListener == null)) return false;
        if ((addImageButtonClickListener == null) != (that.addImageButtonClickListener == null))
            return false;
        if ((removeImageButtonClickListener == null) != (that.removeImageButtonClickListener == null))
            return false;
        return (chatImageClickListener == null) == (that.chatImageClickListener == null);
    }

    /**
     * Folds the fields in the order equals reads them, multiplying by 31 at each step. Booleans
     * and listener presence add 1 or 0, so models that equals deems equal always hash alike.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four constant slots
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // A null Uri adds 0, the same as a false boolean.
        result = 31 * result + (composerImageUri != null ? composerImageUri.hashCode() : 0);
        result = 31 * result + (composerImageWasSelected ? 1 : 0);
        result = 31 * result + (isSendLoading ? 1 : 0);
        result = 31 * result + (showCreateRoomButton ? 1 : 0);
        result = 31 * result + (enableUploadImages ? 1 : 0);
        result = 31 * result + (isRoomCreateLoading ? 1 : 0);
        result = 31 * result + (postButtonClickListener != null ? 1 : 0);
        result = 31 * result + (roomButtonClickListener != null ? 1 : 0);
        result = 31 * result + (onComposerChangeListener != null ? 1 : 0);
        result = 31 * result + (onTextChangeListener != null ? 1 : 0);
        result = 31 * result + (addImageButtonClickListener != null ? 1 : 0);
        result = 31 * result + (removeImageButtonClickListener != null ? 1 : 0);
        result = 31 * result + (chatImageClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Lists the Uri, the five booleans and five of the listeners, then appends the base model's
     * own text.
     */
    @Override
    public String toString() {
        return "EvneDorWallComposerModel_{" +
                "composerImageUri_Uri=" + composerImageUri +
                ", composerImageWasSelected_Boolean=" + composerImageWasSelected +
                ", isSendLoading_Boolean=" + isSendLoading +
                ", showCreateRoomButton_Boolean=" + showCreateRoomButton +
                ", enableUploadImages_Boolean=" + enableUploadImages +
                ", isRoomCreateLoading_Boolean=" + isRoomCreateLoading +
                ", roomButtonClickListener_OnClickListener=" + roomButtonClickListener +
                ", onComposerChangeListener_OnFocusChangeListener=" + onComposerChangeListener +
                ", addImageButtonClickListener_OnClickListener=" + addImageButtonClickListener +
                ", removeImageButtonClickListener_OnClickListener=" + removeImageButtonClickListener +
                ", chatImageClickListener_OnClickListener=" + chatImageClickListener +
                "}" + super.toString();
    }

    /**
     * A fixed type of 0 for every instance, rather than one taken from a layout resource, which
     * this model cannot supply.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {

    }

    @Override
    public void handlePostBind(Object object, int position) {

    }
}
