/*
 * Presenter for a container view. At construction it subscribes to the report event bus, routing
 * events to a MultiTaskHandler built with the view. Callers then drive the view by action code, by
 * the current bug's type, or by the white-labeling feature state. The view is reached through an
 * inherited weak reference, so each call returns quietly once that reference is null or the view
 * has been collected. releaseResources ends the bus subscription.
 */
package app.core.callbacks;

import android.net.Uri;

import com.instabug.library.Feature;
import com.instabug.library.model.Attachment;

import app.core.MultiTaskHandler;
import app.reporting.Flow2;
import bus.ReportEventBus;
import config.ConfigGate;
import presenters.BasePresenter;
import rxutil.RxDefaults;
import views.ContainerView;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ReportingPresenter extends BasePresenter {
    /**
     * Holds the bus subscription so releaseResources can dispose it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public ReportingPresenter(ContainerView view) {
        super(view);
        // Stream errors go to RxDefaults.errorConsumer.
        disposables.add(
                ReportEventBus.getInstance().subject.subscribe(
                        new MultiTaskHandler(view),
                        RxDefaults.errorConsumer
                )
        );
    }

    public final void handleAction(int action) {
        Reference viewRef = (WeakReference) viewReference;
        if (viewRef == null) return;
        ContainerView v = (ContainerView) viewRef.get();
        if (v == null) return;

        // Unlisted codes do nothing.
        switch (action) {
            case 161:
                v.onCode161();
                break;
            case 162:
                v.onCode162();
                break;
            case 163:
                // Code 163 changes the current bug's type to "ask a question" and attaches
                // screenshotPath as the main screenshot when one is missing, then shows the
                // question form; without a bug nothing happens.
                if (Flow2.getInstance().bug != null) {
                    Flow2.getInstance().bug.type = "ask a question";

                    String attachment = Flow2.getInstance().bug.screenshotPath;
                    if (!Flow2.getInstance().bug.hasMainScreenshot() && attachment != null) {
                        Flow2.getInstance().bug.addAttachment(
                                Uri.parse(attachment),
                                Attachment.Type.MAIN_SCREENSHOT,
                                false
                        );
                    }

                    // The reference is read again here rather than reusing v.
                    Reference viewRef2 = (WeakReference) viewReference;
                    if (viewRef2 != null) {
                        ContainerView v2 = (ContainerView) viewRef2.get();
                        if (v2 != null) {
                            v2.showQuestionForm();
                        }
                    }
                    // Branding visibility is refreshed after the question form is shown.
                    update_whiteLabeling_visibility();
                }
                break;
            case 167:
                v.onCode167();
                break;
        }
    }

    public final void handle_bugType() {
        Reference viewRef = (WeakReference) viewReference;
        if (viewRef != null) {
            ContainerView v = (ContainerView) viewRef.get();
            if (v == null) return;
            if (Flow2.getInstance().bug == null) return;
            // Types other than the three listed show no form.
            switch (Flow2.getInstance().bug.type) {
                case "bug":
                    v.showBugForm();
                    break;
                case "feedback":
                    v.showFeedbackForm();
                    break;
                case "ask a question":
                    v.showQuestionForm();
                    break;
            }
        }
    }

    public final void releaseResources() {
        // Nulling the reference first makes any later handle call return early.
        viewReference = null;
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    public final void update_whiteLabeling_visibility() {
        Reference viewRef = (WeakReference) viewReference;
        if (viewRef != null) {
            ContainerView view = (ContainerView) viewRef.get();
            if (view != null) {
                // Branding stays visible for every white-labeling state other than ENABLED.
                view.setBrandingVisible(ConfigGate.getFeatureState(Feature.WHITE_LABELING) != Feature.State.ENABLED);
            }
        }
    }
}
