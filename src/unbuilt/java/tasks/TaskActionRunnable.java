/*
 * Holds two untyped operands and an int kind. run casts the operands to the types that kind
 * expects and performs one action, so whoever builds an instance must pair each kind with matching
 * operands or run throws ClassCastException. The actions range from delivering a task result to
 * updating views and writing a database row, and run on whatever thread the caller's executor
 * uses.
 */
package tasks;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.defaults.VideoUtils;
import app.dispatch2.TaskDispatcher;
import app.session.SessionInsertTask;
import app.session.SessionMapper2;
import chat.notification.AvatarController;
import chat.notification.AvatarLoadRunnable;
import com.airbnb.epoxy.CallbackBridge;
import com.facebook.imageutils.LifecycleScopes;
import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.models.CommentsToggleState;
import com.instabug.featuresrequest.models.Feature;
import com.instabug.featuresrequest.ui.featuredetails.FeatureDetailsFragment;
import com.instabug.library.AppContextProvider;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.model.AssetEntity;
import com.instabug.library.ui.custom.CircularImageView;
import comments.CommentsLoader;
import fragment.lifecycle.StepRecorder;
import database.DatabaseConnection;
import drawables.DrawableHelper;
import games.ClubRulesClickHandler;
import games.GameClickHandler;
import games.GameViews;
import logging.ErrorLogger;
import managers.ManagerHolder;
import messaging.MessageSink;
import records.SessionRecord;
import resources.ResourceHelper;
import sessions.SessionStoreManager;
import sqlite.SqliteDatabase;
import survey.util.AnnouncementAssetStore;
import survey.util.AssetSaveTask;

import java.util.Objects;

// Runs one of several small actions, selected by kind.
public final class TaskActionRunnable implements Runnable {


   /**
    * Selects the branch in run; values 0 to 7 have their own case, and every other value goes to
    * the MessageSink default.
    */
   public final int kind;
   /**
    * Cast per kind, e.g. the ExecutorSuccessListener for kind 0 or the FeatureDetailsFragment for
    * kind 5.
    */
   public final Object first;
   /**
    * Cast per kind, e.g. the Task for kind 0, a Bitmap for kind 3 or the Feature for kind 5.
    */
   public final Object second;

   public TaskActionRunnable(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public void run() {
      switch (kind) {
         case 0: {
            // The null check and the onSuccess call both run while holding the listener's lock;
            // the result is read from the task only at this point.
            var v = (ExecutorSuccessListener) first;
            synchronized (v.lock) {
               if (v.listener != null) v.listener.onSuccess(((Task) second).getResult());
            }
            break;
         }

         case 1: {
            // The record is inserted by a SessionInsertTask submitted to the session store's
            // database executor, with 0 passed as the default to submitOrDefault.
            SessionMapper2 mapper = ((SessionStoreManager) ((ManagerHolder)first).manager).sessionStore;
            SessionRecord record = (SessionRecord) second;
            ((Integer) mapper.dbExecutor.submitOrDefault(new SessionInsertTask(mapper, record), 0)).intValue();
            break;
         }
         case 2: {
            // A TaskDispatcher of kind 4 is built around this runnable and called synchronously on
            // the current thread.
            CallbackBridge helper = ((SessionStoreManager) first).executorHelper;
            var p = new TaskDispatcher(this, 4);
            // A null helper throws here, before the try, so it is not logged; only exceptions from
            // call reach the helper's errorHandler.
            Objects.requireNonNull(helper);
            try {
               p.call();
            } catch (Exception e) {
               ((ErrorLogger) helper.errorHandler).log(e);
            }
         }
         break;
         case 3: {
            var runnable = (AvatarLoadRunnable) ((StepRecorder)first).target;
            AvatarController controller = runnable.controller;
            CircularImageView avatarView = runnable.avatarView;
            Bitmap bitmap = (Bitmap) second;
            // A null controller stops the action here, before any view is touched.
            Objects.requireNonNull(controller);
            // A null bitmap leaves the avatar unchanged; otherwise the background resource is
            // cleared with 0 before the bitmap is set.
            if (bitmap != null) {
               avatarView.setBackgroundResource(0);
               avatarView.setImageBitmap(bitmap);
            }
            // If the controller is not ready it is shown through showView; if it is ready, the
            // outer view is only made VISIBLE when it isn't already.
            if (!((AvatarLoadRunnable) ((StepRecorder)first).target).controller.isReady)
               AvatarController.showView(((AvatarLoadRunnable) ((StepRecorder)first).target).controller);
            else if (((AvatarLoadRunnable) ((StepRecorder)first).target).view.getVisibility() != View.VISIBLE)
               ((AvatarLoadRunnable) ((StepRecorder)first).target).view.setVisibility(View.VISIBLE);
            break;
         }
         case 4: {
            var gc = (GameClickHandler)first;
            // Each view is null-checked. The placeholder is hidden and the image is shown, the
            // asset's video duration is requested asynchronously, and the overlay gets a click
            // handler.
            View v = ((GameViews)gc.holder.views).placeholder;
            if(v != null) v.setVisibility(View.GONE);
            v = ((GameViews)gc.holder.views).imageView;
            if(v != null) v.setVisibility(View.VISIBLE);
            VideoUtils.getVideoDurationAsync(((AssetEntity)second).file.getPath(), new CallbackBridge(this, 13));
            v = ((GameViews)gc.holder.views).overlay;
            if(v != null) v.setOnClickListener(new ClubRulesClickHandler(this));
            break;
         }
         case 5:
            // Restyling happens only while the fragment is attached, is not being removed, and has
            // a Context and a vote layout.
            if (((FeatureDetailsFragment) first).isAdded() &&
                    !((FeatureDetailsFragment) first).isRemoving() &&
                    ((FeatureDetailsFragment) first).getContext() != null &&
                    ((FeatureDetailsFragment) first).voteActionLayout != null) {
               TextView v = ((FeatureDetailsFragment) first).toolbarVoteCount;
               ImageView i = ((FeatureDetailsFragment) first).toolbarVoteIcon;
               if(i != null && v != null) {
                  i.setImageResource(R.drawable.ibg_fr_ic_vote_arrow_white);
                  // The layout background must be a GradientDrawable; its stroke and fill are
                  // changed in place and set back on the layout at the end.
                  GradientDrawable my = (GradientDrawable) ((FeatureDetailsFragment) first).voteActionLayout.getBackground();
                  v.setText(((FeatureDetailsFragment) first).getLocalizedString(R.string.feature_request_votes_count, ((Feature) second).votesCount));
                  // Light theme: voted gets a white stroke and fill with primary-color text and
                  // icon, and unvoted gets the toolbar stroke color, a transparent fill and white
                  // text and icon. Other themes: voted gets primary stroke and fill with white
                  // text and icon, and unvoted gets a primary stroke, a transparent fill and
                  // primary text and icon. Strokes are 2dp converted to pixels.
                  if (AppContextProvider.getColorTheme() == InstabugColorTheme.InstabugColorThemeLight) {
                     if (((Feature) second).voted) {
                        my.setStroke(LifecycleScopes.dpToPx(((FeatureDetailsFragment) first).getContext(), 2.0F), ResourceHelper.Colors.getColor(((FeatureDetailsFragment) first).getContext(), android.R.color.white));
                        my.setColor(ResourceHelper.Colors.getColor(((FeatureDetailsFragment) first).getContext(), android.R.color.white));
                        v.setTextColor(AppContextProvider.getPrimaryColor());
                        Drawable dr = ((FeatureDetailsFragment) first).toolbarVoteIcon.getDrawable();
                        DrawableHelper.Tinter.setTint(dr, AppContextProvider.getPrimaryColor());
                     } else {
                        my.setStroke(LifecycleScopes.dpToPx(((FeatureDetailsFragment) first).getContext(), 2.0F), ResourceHelper.Colors.getColor(((FeatureDetailsFragment) first).getContext(), R.color.ib_fr_toolbar_vote_btn_stroke_color));
                        my.setColor(ResourceHelper.Colors.getColor(((FeatureDetailsFragment) first).getContext(), android.R.color.transparent));
                        v.setTextColor(ResourceHelper.Colors.getColor(((FeatureDetailsFragment) first).getContext(), android.R.color.white));
                        Drawable dr = ((FeatureDetailsFragment) first).toolbarVoteIcon.getDrawable();
                        DrawableHelper.Tinter.setTint(dr, ResourceHelper.Colors.getColor(((FeatureDetailsFragment) first).getContext(), android.R.color.white));
                     }
                  } else {
                     if (((Feature) second).voted) {
                        my.setStroke(LifecycleScopes.dpToPx(((FeatureDetailsFragment) first).getContext(), 2.0F), AppContextProvider.getPrimaryColor());
                        my.setColor(AppContextProvider.getPrimaryColor());
                        v.setTextColor(ResourceHelper.Colors.getColor(((FeatureDetailsFragment) first).getContext(), android.R.color.white));
                        Drawable dr = ((FeatureDetailsFragment) first).toolbarVoteIcon.getDrawable();
                        DrawableHelper.Tinter.setTint(dr, ResourceHelper.Colors.getColor(((FeatureDetailsFragment) first).getContext(), android.R.color.white));
                     } else {
                        my.setStroke(LifecycleScopes.dpToPx(((FeatureDetailsFragment) first).getContext(), 2.0F), AppContextProvider.getPrimaryColor());
                        my.setColor(ResourceHelper.Colors.getColor(((FeatureDetailsFragment) first).getContext(), android.R.color.transparent));
                        v.setTextColor(AppContextProvider.getPrimaryColor());
                        Drawable dr = ((FeatureDetailsFragment) first).toolbarVoteIcon.getDrawable();
                        DrawableHelper.Tinter.setTint(dr, AppContextProvider.getPrimaryColor());
                     }
                  }
                  ((FeatureDetailsFragment)first).toolbarVoteCount = v;
                  if (((FeatureDetailsFragment) first).voteActionLayout != null) {
                     ((FeatureDetailsFragment) first).voteActionLayout.setBackground(my);
                  }
               }
            }
            break;

         case 6: {
            CommentsToggleState state = ((CommentsToggleState) second);
            // Flips the expanded flag, then has the loader's view redraw the comments in the new
            // state.
            state.expanded = !state.expanded;
            ((CommentsLoader) first).view.refreshComments();
            break;
         }

         case 7: {
            // Ids come from the save task's info; the path comes from the AssetEntity in second.
            var f = (AssetSaveTask)first;
            long announcementItemId = f.info.announcementItemId;
            long id =f.info.asset.id;
            String p = ((AssetEntity)second).file.getPath();
            // Holding the AnnouncementAssetStore class lock serializes this write with other code
            // synchronized on that class.
            synchronized (AnnouncementAssetStore.class) {
               SqliteDatabase db = DatabaseConnection.getInstance().getDatabase();
               db.beginTransaction();
               try {
                  ContentValues values = new ContentValues();
                  values.put("asset_id", id);
                  values.put("announcement_item_id", announcementItemId);
                  values.put("asset_path", p);
                  // A -1 from insert falls back to AnnouncementAssetStore.insertAsset with the
                  // same three values; either way the transaction is marked successful.
                  if (db.insert("announcement_assets_table", values) == -1L) {
                     AnnouncementAssetStore.insertAsset(announcementItemId, id, p);
                  }
                  db.setTransactionSuccessful();
               } finally {
                  // Ends the transaction even if building or inserting the row throws.
                  db.endTransaction();
               }
               synchronized(db) {}
            }
            // The listener is notified after the lock is released, first onAssetReady and then
            // onComplete; an exception above skips both calls.
            f.listener.onAssetReady((AssetEntity) second);
            f.listener.onComplete();
            break;
         }
         // Any other kind treats first as a MessageSink and sends second as a String.
         default: {
            ((MessageSink)first).send((String) second);
         }
      }
   }
}
