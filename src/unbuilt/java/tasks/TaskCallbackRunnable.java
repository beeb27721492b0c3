/*
 * Holds two untyped operands and an int kind, and run casts them as that kind requires, so each
 * kind must be paired with matching operands. Two convenience constructors fix the kind: an event
 * and message pair becomes kind 5, and a dispatcher and continuation pair becomes kind 8, which
 * the default branch handles.
 */
package tasks;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.EditText;

import app.defaults.LocaleUtils;
import app.dispatch2.TaskDispatcher;
import buffers.DescriptorBuffer;
import com.instabug.featuresrequest.models.Comments;
import com.instabug.library.InstabugState;
import com.instabug.library.ui.custom.InstabugViewPager;
import com.instabug.library.ui.onboarding.WelcomeMessage$State;
import com.instabug.survey.ui.survey.SurveyFragment;
import com.instabug.survey.ui.survey.text.TextQuestionFragment;
import comments.CommentsPresenter;
import consumers.ResultConsumer;
import coroutines.ContinuationTask;
import descriptors.SessionDescriptor;
import app.encryption.SdkCoreEvent;
import app.core.InstabugStateHolder;
import features.WelcomePresenter;
import files.FeatureFlags2;
import functions.PairFunction;
import holders.SessionHolder;
import imaging.ImageHolder;
import kotlinx.coroutines.CoroutineDispatcher;
import tabs.HostPayload;
import tracking.SessionState2;
import welcome.WelcomeHolder;

// Runs one of several small callbacks, selected by kind.
public final class TaskCallbackRunnable implements Runnable {

   public final int kind;
   public final Object first;
   public final Object second;


   /**
    * Stores the message in first and the event in second; case 5 builds Pair(second, first), so
    * event "E" with message "M" yields the pair (E, M).
    */
   public TaskCallbackRunnable(String event, String message) {
      kind = 5;
      second = event;
      first = message;
   }

   /**
    * Kind 8 has no case of its own, so run takes the default branch and resumes the continuation
    * on the dispatcher.
    */
   public TaskCallbackRunnable(CoroutineDispatcher dispatcher, ContinuationTask task) {
      kind = 8;
      first = task;
      second = dispatcher;
   }

   public TaskCallbackRunnable(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch (kind) {
         case 0: {
            // onFailure runs while holding the listener's lock and receives the task's exception.
            var f = (ExecutorFailureListener) first;
            synchronized (f.lock) {
               if (f.listener != null) f.listener.onFailure(((Task) second).getException());
            }
            break;
         }

         case 1: {
            TaskDispatcher dispatcher =  (TaskDispatcher) first;
            // The image holder is reached through the dispatcher's HostPayload; a null imageView
            // skips the bitmap.
            var holder = (ImageHolder) ((HostPayload) dispatcher.payload).holder;
            var bm = (Bitmap) second;
            if(holder.imageView != null) {
               holder.imageView.setImageBitmap(bm);
            }
            break;
         }

         case 2: {
            var p = (CommentsPresenter)first;
            if(p.view != null) {
               var c = (Comments)second;
               // A null or empty comment list shows the empty state, while a null view skips the
               // update entirely.
               if(c.comments != null && c.comments.size() > 0) {
                  p.view.showComments(c);
                  p.view.updateAddCommentVisibility();
               } else p.view.showNoComments();
            }
            break;
         }

         case 3: {
            var w = (WelcomeHolder)first;
            WelcomePresenter p = ((WelcomePresenter) w.presenter);
            SdkCoreEvent st = ((SdkCoreEvent) second);
            var state = (WelcomeMessage$State) w.state;
            // "invocation" always shows the message. "foreground_status" shows it, after updating
            // the state, only when the value equals "available" ignoring case and feature flags
            // are not disabled. Other types do nothing.
            switch (st.type) {
               case "invocation":
                  p.showWelcomeMessage();
                  break;
               case "foreground_status":
                  if (st.value.equalsIgnoreCase("available")) {
                     if (!FeatureFlags2.isDisabled()) {
                        p.updateState(state);
                        p.showWelcomeMessage();
                     }
                  }
                  break;
            }
            // Afterwards removes any pending posts of this same runnable from the presenter's
            // handler.
            Handler h = ((WelcomePresenter) ((WelcomeHolder)first).presenter).handler;
            if(h != null) h.removeCallbacks(this);
            break;
         }

         case 4:
            // The descriptor is appended only if the SDK is not DISABLED, session info exists with
            // a nonzero count, and the buffer is set.
            if(InstabugStateHolder.getInstance().state != InstabugState.DISABLED) {
               var info = ((SessionHolder) ((SessionState2)first).holder).sessionInfo;
               if (info != null && info.count != 0) {
                  DescriptorBuffer buffer = (DescriptorBuffer) ((SessionState2) first).buffer;
                  if (buffer != null) {
                     buffer.descriptors.append((SessionDescriptor) second);
                  }
               }
            }
            break;

         case 5:
            var pair = new Pair(second, first);
            var mapped = new PairFunction(9).apply(pair);
            new ResultConsumer(11).accept(mapped);
            break;

         case 6: {
            var f = (SurveyFragment)first;
            if(f.question != null && f.getContext() != null){
               // RTL layouts always scroll back, while LTR scrolls forward only when the current
               // item's text is non-empty.
               if(LocaleUtils.isRtl(((SurveyFragment) first).getContext())){
                  ((InstabugViewPager)second).scrollBackward();
               }else {
                  //LTR
                  if(((SurveyFragment) first).question.items.get(((SurveyFragment) first).currentPosition).text != null){
                     if(!TextUtils.isEmpty(((SurveyFragment) first).question.items.get(((SurveyFragment) first).currentPosition).text))
                        ((InstabugViewPager)second).scrollForward();
                  }
               }
            }

            break;
         }
         case 7: {
            var f =(TextQuestionFragment)first;
            EditText et = ((EditText)second);
            // The fragment itself is registered as the field's text watcher.
            et.addTextChangedListener(f);
            break;
         }
         default: {
            ((ContinuationTask)first).resumeOn(((CoroutineDispatcher)second));
            break;
         }
      }
   }


}
