/*
 * Lists the visited screens recorded as repro steps, and lets the user open a step's screenshot or
 * delete a step. onAttach keeps the host activity as a toolbar callback, and onCreate swaps the
 * toolbar title and creates ReproStepsListPresenter, which must exist before initViews. initViews
 * sets up the RecyclerView and either shows the presenter's cached steps or loads them in the
 * background behind a progress dialog. Results arrive through showSteps, which diffs them into the
 * adapter. deleteStep edits the presenter's list, the shared visual-steps buffer and the
 * screenshot file. onDestroy cancels loading, schedules file cleanup and restores the toolbar
 * title.
 */
package com.instabug.bug.view.visualusersteps.visitedscreens;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import reprosteps.StepsDiffCallback;
import reprosteps.ReproStepsView;
import reprosteps.StepsLoader;
import reprosteps.ReproStepsListPresenter;

import com.airbnb.epoxy.i0_2;
import com.instabug.bug.R;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.core.ui.InstabugBaseFragment;

import app.defaults.CustomTextUtils;

import settings.FeatureFlags;

import diskops.DiskOperationExecutor;

import f00.o;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.ixredex.FileCleanupTask;
import ixredex.VisualStep;
import app.ixredex.IxreDexBuffer;

import q00.g_2;

import attachments.LanvaLinActivityCallback;

import app.model.IconItem;
import app.screenshot2.ScreenInfo;
import app.files.FileDeleter;
import steps.StepScreenshot;
import concurrent.BackgroundExecutor;
import logging.SdkLogger;

public class ReproStepsListFragment extends InstabugBaseFragment implements ReproStepsView {
    public static final int DEFAULT_ID;

    public TextView emptyLabel;
    public RecyclerView recyclerView;
    public LinearLayout listContainer;

    public i0_2 adapter;
    public ProgressDialog progressDialog;

    public LanvaLinActivityCallback presenter;

    /**
     * Holds the toolbar title that was showing before this screen, saved in onCreate and restored
     * in onDestroy.
     */
    public String screenName = "";
    public String title;

    static {
        DEFAULT_ID = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ibg_bug_fragment_repro_steps_list;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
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

        if (getActivity() != null) {
            // The soft keyboard is kept hidden when this screen opens.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

        // title is null when the arguments lack the key, and the toolbar then keeps its previous
        // title.
        this.title = getArguments() == null ? "" : getArguments().getString("title");

        if (this.presenter != null) {
            screenName = presenter.getToolbarTitle();
            if (title != null) {
                presenter.setToolbarTitle(title);
            }
            presenter.updateToolbar();
        }

        // The presenter is created after the toolbar work and before initViews, which casts and
        // reads it.
        this.basePresenter = new ReproStepsListPresenter(this);
    }

    @Override
    public final void initViews(View view, @Nullable Bundle savedInstanceState) {
        TextView descriptionText = (TextView) findViewById(R.id.instabug_vus_list_header);
        if (descriptionText != null) {
            descriptionText.setText(CustomTextUtils.getCustomText(
                    getContext(),
                    InstabugCustomTextPlaceHolder.Key.REPRO_STEPS_LIST_DESCRIPTION,
                    R.string.IBGReproStepsListHeader));
        }

        if (this.getActivity() instanceof ReportingContainerActivity) {
            ((ReportingContainerActivity) this.getActivity()).setNavigationContentDescription(
                    R.string.ibg_bug_visited_screen_back_btn_content_description);
        }

        emptyLabel = (TextView) findViewById(R.id.instabug_vus_empty_label);
        recyclerView = (RecyclerView) findViewById(R.id.instabug_vus_list);
        listContainer = (LinearLayout) findViewById(R.id.instabug_vus_list_container);

        if (listContainer != null) {
            // The container stays hidden until showSteps makes either the list or the empty label
            // visible, so no half-built state flashes before data arrives.
            listContainer.setVisibility(View.INVISIBLE);
        }

        adapter = new i0_2(this);
        Context context = getContext();
        if (context != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            // Without a RecyclerView the method returns early, so no steps are shown and no load
            // is started.
            if (recyclerView == null) return;
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);

            recyclerView.addItemDecoration(new DividerItemDecoration(
                    recyclerView.getContext(),
                    layoutManager.getOrientation()));

            if (this.basePresenter != null) {
                ReproStepsListPresenter presenter = (ReproStepsListPresenter) this.basePresenter;
                Reference viewReference = (WeakReference) presenter.viewReference;
                if (viewReference != null) {
                    ReproStepsView stepsView = (ReproStepsView) viewReference.get();
                    // Steps cached on the presenter are shown without reloading. An empty cache,
                    // including one where a previous load found nothing, triggers a fresh load.
                    if (stepsView != null && !presenter.steps.isEmpty()) {
                        stepsView.showSteps(presenter.steps);
                    } else if (stepsView != null) {
                        // no cached steps yet, load them in the background
                        stepsView.showLoading();
                        StepsLoader loader = new StepsLoader(presenter, context);
                        f00.j_2 single = RxJavaPlugins.onAssembly(new g_2(loader)).o(x00.a_2.b());
                        TimeUnit unit = TimeUnit.SECONDS;
                        o scheduler = x00.a_2.a();
                        Objects.requireNonNull(unit, "unit is null");
                        Objects.requireNonNull(scheduler, "scheduler is null");
                        // The subscription is stored on the presenter so onDestroy can dispose it.
                        // Its result handler receives both the presenter and the view to update.
                        presenter.disposable = RxJavaPlugins.onAssembly(new q00.b_2(single, scheduler)).k(g00.a_2.a())
                                .l(new lq.b_2(presenter, stepsView, 5, null));
                    }
                }
            }
        }
    }

    @Override
    public final void showLoading() {
        // An existing dialog is reused, and calling this while the dialog is already showing does
        // nothing. With no activity no dialog can be built, so nothing is shown.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) return;
        } else {
            if (getActivity() == null) return;
            progressDialog = new ProgressDialog(getActivity());
            // The dialog cannot be cancelled, so the user cannot dismiss it while steps are still
            // loading.
            progressDialog.setCancelable(false);
            progressDialog.setMessage(CustomTextUtils.getCustomText(
                    getContext(),
                    InstabugCustomTextPlaceHolder.Key.REPRO_STEPS_PROGRESS_DIALOG_BODY,
                    R.string.instabug_str_dialog_message_preparing));
        }
        progressDialog.show();
    }

    @Override
    public final void hideLoading() {
        // The dialog is dismissed only while the activity is not finishing. A null dialog, meaning
        // showLoading never created one, is ignored.
        if (progressDialog != null && getActivity() != null && !getActivity().isFinishing()) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public final void showSteps(ArrayList<IconItem> steps) {
        // onDestroyView nulls these views, so results that arrive after the view is torn down are
        // dropped here.
        if (listContainer == null || recyclerView == null || emptyLabel == null || adapter == null) {
            return;
        }
        listContainer.setVisibility(View.VISIBLE);
        // With no steps, the list is removed from the layout and the empty label is shown with
        // custom text and the light background.
        if (steps.isEmpty()) {
            recyclerView.setVisibility(View.GONE);

            emptyLabel.setVisibility(View.VISIBLE);

            emptyLabel.setText(CustomTextUtils.getCustomText(
                    getContext(),
                    InstabugCustomTextPlaceHolder.Key.REPRO_STEPS_LIST_EMPTY_STATE_DESCRIPTION,
                    R.string.IBGReproStepsListEmptyStateLabel));
            FeatureFlags.getColorTheme();
            emptyLabel.setBackgroundDrawable(getResources().getDrawable(R.drawable.ibg_bug_vus_empty_view_background_light));

        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLabel.setVisibility(View.GONE);
            // The diff is computed against the adapter's old list before that list is replaced.
            // For old [A,B,C] and new [A,C], it dispatches a single removal at position 1 rather
            // than a full refresh; computing it after clear would compare the new list with
            // itself.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new StepsDiffCallback((ArrayList) adapter.c, steps));
            ((ArrayList) adapter.c).clear();
            ((ArrayList) adapter.c).addAll(steps);
            diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
        }
    }

    @Override
    public final void onStepSelected(ScreenInfo stepData) {
        // Every "_e" is removed from the URI before the existence check, so "/x/step_e.png" checks
        // "/x/step.png". A tap on a step whose file is missing does nothing.
        File file = new File(stepData.screenshotUri.replace("_e", ""));
        if (file.exists()) {
            if (presenter != null) {
                presenter.showStepPreview(stepData);
            }
        }
    }

    @Override
    public final void deleteStep(int position, IconItem item) {
        ReproStepsListPresenter presenter = (ReproStepsListPresenter) basePresenter;

        if (presenter != null && getContext() != null) {
            getContext();
            SdkLogger.debug("IBG-BR", "Deleting visual user step, Screen name: " + item);
            // An out-of-range position leaves everything unchanged, including the buffer, the list
            // and the file.
            if (position >= 0 && presenter.steps.size() > position) {
                // drop the screenshot reference of the matching step from the visual steps buffer
                String screenId = item.screenId;
                // Only the first buffered step whose screenshot id matches has its path cleared.
                // Steps without a screenshot are skipped.
                for (VisualStep step : (Deque<VisualStep>) IxreDexBuffer.getInstance().stepStore.steps) {
                    StepScreenshot screenshot = step.screenshot;
                    if (screenshot == null) {
                        continue;
                    }
                    String id = screenshot.id;
                    if (id != null && id.equals(screenId)) {
                        step.screenshot.setPath(null);
                        break;
                    }
                }
                // The step is removed by index while the item supplies the id and URI, so position
                // and item must refer to the same step.
                presenter.steps.remove(position);
                FileDeleter fileDeleter = new FileDeleter(Uri.parse(item.screenshotUri));
                // The screenshot file is deleted through DiskOperationExecutor rather than inline,
                // and the result goes to a handler given the presenter.
                new DiskOperationExecutor(fileDeleter, 18).executeAsync(new f2.a_2(presenter, 4));
                Reference viewReference = (WeakReference) presenter.viewReference;
                if (viewReference != null) {
                    ReproStepsView stepsView = (ReproStepsView) viewReference.get();
                    if (stepsView != null) {
                        // The list is redrawn from the presenter's updated list, and showSteps
                        // diffs it against the adapter.
                        stepsView.showSteps(presenter.steps);
                    }
                }
            }
        }

        basePresenter = presenter;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Every item already in the menu is removed, so this screen shows no options items.
        menu.clear();
    }

    @Override
    public final void onDestroy() {
        // The load is cancelled and a FileCleanupTask is run on BackgroundExecutor, but only when
        // the presenter exists.
        if (basePresenter != null) {
            ReproStepsListPresenter presenter = (ReproStepsListPresenter) basePresenter;
            h00.a_2 disposable = presenter.disposable;
            if (disposable != null && !disposable.isDisposed()) {
                presenter.disposable.dispose();
            }
            BackgroundExecutor.execute(new FileCleanupTask());
        }

        if (this.presenter != null) {
            // The host callback is told the visited-screens list closed, then gets back the title
            // saved in onCreate.
            this.presenter.onVisitedScreensClosed();

            this.presenter.setToolbarTitle(screenName);
        }

        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed while the activity is still alive. Nulling the views and the
        // dialog afterwards makes showSteps and hideLoading return without effect from here on.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
        progressDialog = null;
        recyclerView = null;
        listContainer = null;
        emptyLabel = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (this.getActivity() != null) this.getActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
