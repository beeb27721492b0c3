/*
 * Shows the screenshot of one repro step on its own screen. onAttach keeps the host activity as a
 * toolbar callback, and onCreate then builds a ScreenInfo from the arguments and swaps the toolbar
 * title, saving the old one. initViews hides the image and starts an asynchronous bitmap load
 * through ScreenshotPresenter, which reports back through setLoading and setScreenshot. onDestroy
 * cancels a pending load and restores the saved title, so onAttach must run before onCreate, and
 * initViews before any callback touches the views.
 */
package com.instabug.bug.view.visualusersteps.steppreview;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.library.core.ui.InstabugBaseFragment;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import q00.g_2;

import attachments.LanvaLinActivityCallback;

import mvp.BasePresenter;

import app.screenshot2.BitmapLoader;
import app.screenshot2.ScreenInfo;
import app.screenshot2.ScreenshotPresenter;
import app.screenshot2.ScreenshotView;

public class ReproStepPreviewFragment extends InstabugBaseFragment implements View.OnClickListener, ScreenshotView {
    public LanvaLinActivityCallback presenter;
    public ScreenInfo stepData;
    public ImageView screenshotView;
    public ProgressBar progressBar;
    public String pendingId;

    @Override
    public final int getLayoutId() {
        return R.layout.ibg_bug_fragment_repro_step_preview;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // If the host activity does not implement the callback, presenter stays null and every
        // toolbar step in onCreate and onDestroy is skipped.
        if (this.getActivity() instanceof LanvaLinActivityCallback) {
            try {
                this.presenter = (LanvaLinActivityCallback) this.getActivity();
            } catch (Exception ex) {
                throw new RuntimeException("Must implement LanvaLinActivityCallBack");
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        basePresenter = new ScreenshotPresenter(this);

        if (getArguments() != null) {
            Bundle arguments = getArguments();
            // Missing keys fall back to empty strings. Without any arguments stepData stays null,
            // which skips the title change and the image load.
            String title = arguments.getString("title", "");
            String screenName = arguments.getString("screen_name", "");
            String screenshotUri = arguments.getString("uri", "");
            stepData = new ScreenInfo(title, screenshotUri, screenName);
        }

        if (this.presenter != null) {
            // The current toolbar title is saved before it is overwritten, so onDestroy can put it
            // back.
            pendingId = presenter.getToolbarTitle();
            if (stepData != null) {
                presenter.setToolbarTitle(stepData.title);
            }
            presenter.updateToolbar();
        }
    }

    @Override
    public final void initViews(View view, @Nullable Bundle savedInstanceState) {
        if (this.getActivity() instanceof ReportingContainerActivity) {
            ((ReportingContainerActivity) this.getActivity()).setNavigationContentDescription(R.string.feature_request_go_back);
        }

        view.setOnClickListener(this);
        screenshotView = (ImageView) findViewById(R.id.step_preview);

        progressBar = (ProgressBar) findViewById(R.id.step_preview_prgressbar);
        ScreenshotPresenter screenShotPresenter = (ScreenshotPresenter) basePresenter;

        if (screenshotView != null) {
            // The image stays hidden until setScreenshot makes it visible, so an empty ImageView
            // never shows while the bitmap loads.
            screenshotView.setVisibility(View.INVISIBLE);

            if (stepData != null)
                screenshotView.setContentDescription(stepData.screenName.replace("Image", ""));
        }
        if (stepData != null && screenShotPresenter != null) {
            String screenshotUri = stepData.screenshotUri;
            // The target view is taken from the presenter's weak reference rather than from this.
            // If that reference is gone, no load is started and the progress bar never appears.
            Reference viewReference = (WeakReference) screenShotPresenter.viewReference;
            if (viewReference != null) {
                ScreenshotView previewView = (ScreenshotView) viewReference.get();
                if (previewView != null) {
                    // The progress bar is shown before the load is subscribed. The result handlers
                    // receive both the presenter and the view they report to.
                    previewView.setLoading(true);
                    // load the screenshot in the background and deliver it on the main thread
                    BitmapLoader loader = new BitmapLoader(screenshotUri);
                    f00.j_2 single = RxJavaPlugins.onAssembly(new g_2(loader)).o(x00.a_2.b()).k(g00.a_2.a());
                    z2.d_2 loadHandler = new z2.d_2(screenShotPresenter, previewView, 7);
                    l00.a_2.c_2 noOp = l00.a_2.d;
                    // The subscription is stored on the presenter so onDestroy can dispose it if
                    // the fragment closes before the bitmap arrives.
                    screenShotPresenter.disposable = RxJavaPlugins.onAssembly(new q00.c_2(single, noOp, loadHandler))
                            .l(new com.airbnb.epoxy.a_2(screenShotPresenter, previewView, 9));
                }
            }
        }
        basePresenter = screenShotPresenter;
    }

    /**
     * Clicks on the root view, registered in initViews, are accepted here and do nothing.
     */
    @Override
    public final void onClick(View v) {
    }

    @Override
    public final void onDestroy() {
        // Disposing the load and restoring the title both run only when a host callback was
        // attached in onAttach.
        if (this.presenter != null) {
            BasePresenter currentPresenter = basePresenter;
            if (currentPresenter != null) {
                ScreenshotPresenter screenshotPresenter = (ScreenshotPresenter) currentPresenter;
                h00.a_2 disposable = screenshotPresenter.disposable;
                if (disposable != null && !disposable.isDisposed()) {
                    screenshotPresenter.disposable.dispose();
                }
            }

            // restore the toolbar title saved in onCreate
            if (pendingId != null)
                this.presenter.setToolbarTitle(pendingId);
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Focus returns to the image each time the screen resumes. The check covers a resume
        // before initViews has assigned the view.
        if (screenshotView != null)
            screenshotView.requestFocus();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow is routed to the activity's back handling, and the item is still
        // passed to super.
        if (item.getItemId() == android.R.id.home) {
            if (this.getActivity() != null)
                this.getActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void setScreenshot(@Nullable Bitmap screenshot) {
        // This needs initViews to have set screenshotView. A null bitmap clears the image but
        // still makes the view visible.
        screenshotView.setVisibility(View.VISIBLE);
        screenshotView.setImageBitmap(screenshot);
        screenshotView.requestFocusFromTouch();
    }

    @Override
    public final void setLoading(boolean show) {
        // INVISIBLE rather than GONE keeps the progress bar's layout space, so the image does not
        // shift.
        progressBar.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public final void hideLoading() {
        // Here hideLoading does not touch the progress bar; it leaves the preview by sending a
        // back press to the host activity.
        if (this.getActivity() != null) {
            this.getActivity().onBackPressed();
        }
    }

}
