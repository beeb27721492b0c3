/*
 * Epoxy model that builds an EvneDorWallComposer view in code and pushes four flags and four
 * listeners onto it. A first bind, or a bind against a model of another class, applies every value
 * through bindComposer. A bind against an earlier EvneDorWallComposerModel touches only the values
 * that differ. equals and hashCode cover the same eight values, with listeners counted only by
 * whether they are set. unbind clears the four listeners from the view and leaves the flags in
 * place.
 */
package app.fendalin;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.dralerex.ui.viewholder.EvneDorWallComposer;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EvneDorWallComposerModel extends EpoxyModel implements GeneratedModel {

  /**
   * Public mutable state read at bind time. The defaults are false and null, so an untouched model
   * shows no create-room button, no loading states and no listeners.
   */
  public boolean isSendLoading = false;
  public boolean showCreateRoomButton = false;
  public boolean enableUploadImages = false;
  public boolean isRoomCreateLoading = false;
  public Function1<? super String, Unit> postButtonClickListener = null;
  public View.OnClickListener roomButtonClickListener = null;
  public View.OnFocusChangeListener onComposerChangeListener = null;
  public Function1<? super String, Unit> onTextChangeListener = null;

  /**
   * Applies every value in a fixed order. uploadImagesEnabled is written as a plain field, so
   * refreshState follows straight after it and before setSubmitting; the diff path in bind keeps
   * the same pairing.
   */
  public final void bindComposer(EvneDorWallComposer view) {
    view.setRoomEnabled(showCreateRoomButton);
    view.setRoomButtonClickListener(roomButtonClickListener);
    view.setCreatingRoom(isRoomCreateLoading);
    view.uploadImagesEnabled = enableUploadImages;
    view.refreshState();
    view.setSubmitting(isSendLoading);
    view.setOnTextChangeListener(onTextChangeListener);
    view.setOnComposerChangeListener(onComposerChangeListener);
    view.setPostButtonClickListener(postButtonClickListener);
  }

  @Override
  @SuppressWarnings({"unchecked", "ConstantConditions"})
  public final void bind(Object object, EpoxyModel previousModel) {
    // A null previousModel also fails the instanceof test, so it gets the full bind.
    if (!(previousModel instanceof EvneDorWallComposerModel)) {
      bindComposer(((EvneDorWallComposer) object));
    } else {
      // Each check below calls a setter only for a value that differs. Example: if only
      // isSendLoading went from false to true, the single call made is setSubmitting(true).
      EvneDorWallComposerModel that = (EvneDorWallComposerModel) previousModel;
      if (showCreateRoomButton != that.showCreateRoomButton) {
        ((EvneDorWallComposer) object).setRoomEnabled(showCreateRoomButton);
      }
      // Listeners compare by presence only, so moving from one non-null listener to another makes
      // no call here; only a switch between null and non-null does.
      if ((roomButtonClickListener == null) != (that.roomButtonClickListener == null)) {
        ((EvneDorWallComposer) object).setRoomButtonClickListener(roomButtonClickListener);
      }
      if (isRoomCreateLoading != that.isRoomCreateLoading) {
        ((EvneDorWallComposer) object).setCreatingRoom(isRoomCreateLoading);
      }
      // The field write and refreshState go together, as in bindComposer.
      if (enableUploadImages != that.enableUploadImages) {
        ((EvneDorWallComposer) object).uploadImagesEnabled = enableUploadImages;
        ((EvneDorWallComposer) object).refreshState();
      }
      if (isSendLoading != that.isSendLoading) {
        ((EvneDorWallComposer) object).setSubmitting(isSendLoading);
      }
      if ((onTextChangeListener == null) != (that.onTextChangeListener == null)) {
        ((EvneDorWallComposer) object).setOnTextChangeListener(onTextChangeListener);
      }
      if ((onComposerChangeListener == null) != (that.onComposerChangeListener == null)) {
        ((EvneDorWallComposer) object).setOnComposerChangeListener(onComposerChangeListener);
      }
      if ((postButtonClickListener == null) != (that.postButtonClickListener == null)) {
        ((EvneDorWallComposer) object).setPostButtonClickListener(postButtonClickListener);
      }
    }
  }

  @Override
  public final EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final int getSpanSize(int width, int height, int position) {
    return width;
  }

  @Override
  public final int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public final int getViewType() {
    return 0;
  }

  @Override
  public final View buildView(ViewGroup parent) {
    Context context = parent.getContext();
    EvneDorWallComposer view = new EvneDorWallComposer(context, null);
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public final void onVisibilityChanged(float totalOffset, float currentOffset, int viewTopOffset, int viewBottomOffset, Object object) {
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EvneDorWallComposerModel)) return false;
    if (!super.equals(o)) return false;
    EvneDorWallComposerModel that = (EvneDorWallComposerModel) o;
    Objects.requireNonNull(that);
    // The four flags compare by value and the four listeners only as null or non-null. Two models
    // that differ only in which set listener they hold are equal, so Epoxy will not rebind for
    // that difference.
    if (isSendLoading != that.isSendLoading) return false;
    if (showCreateRoomButton != that.showCreateRoomButton) return false;
    if (enableUploadImages != that.enableUploadImages) return false;
    if (isRoomCreateLoading != that.isRoomCreateLoading) return false;
    if ((postButtonClickListener == null) != (that.postButtonClickListener == null)) return false;
    if ((roomButtonClickListener == null) != (that.roomButtonClickListener == null)) return false;
    if ((onComposerChangeListener == null) != (that.onComposerChangeListener == null)) return false;
    if ((onTextChangeListener == null) != (that.onTextChangeListener == null)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Each step is result*31+term, the four leading zeros included. With super.hashCode() = 0 and
    // only isSendLoading true, the value is 1 after that term, and the seven later terms make it
    // 31^7 = 27512614111, stored as 1742810335 after int overflow.
    int _result = super.hashCode();
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (isSendLoading ? 1 : 0);
    _result = 31 * _result + (showCreateRoomButton ? 1 : 0);
    _result = 31 * _result + (enableUploadImages ? 1 : 0);
    _result = 31 * _result + (isRoomCreateLoading ? 1 : 0);
    _result = 31 * _result + (postButtonClickListener != null ? 1 : 0);
    _result = 31 * _result + (roomButtonClickListener != null ? 1 : 0);
    _result = 31 * _result + (onComposerChangeListener != null ? 1 : 0);
    _result = 31 * _result + (onTextChangeListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public final String toString() {
    // Lists the four flags and two of the listeners, then the superclass string.
    return "EvneDorWallComposerModel_{"
        + "isSendLoading_Boolean=" + isSendLoading
        + ", showCreateRoomButton_Boolean=" + showCreateRoomButton
        + ", enableUploadImages_Boolean=" + enableUploadImages
        + ", isRoomCreateLoading_Boolean=" + isRoomCreateLoading
        + ", roomButtonClickListener_OnClickListener=" + roomButtonClickListener
        + ", onComposerChangeListener_OnFocusChangeListener=" + onComposerChangeListener
        + "}"
        + super.toString();
  }

  /**
   * The pre-bind and post-bind hooks are empty.
   */
  @Override
  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int index) {
  }

  @Override
  public final void handlePostBind(Object object, int index) {
  }

  @Override
  public final void bind(Object object) {
    bindComposer((EvneDorWallComposer) object);
  }

  @Override
  public final void onVisibilityStateChanged(int index, Object object) {
  }

  @Override
  public final void unbind(Object object) {
    EvneDorWallComposer view = (EvneDorWallComposer) object;
    view.setPostButtonClickListener(null);
    view.setRoomButtonClickListener(null);
    view.setOnComposerChangeListener(null);
    view.setOnTextChangeListener(null);
  }
}
