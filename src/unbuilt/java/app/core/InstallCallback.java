/*
 * Carries what a remote update-info request needs when it answers: the update service, the task to
 * complete, the package name and a logger.
 */
package app.core;

import taskapi.TaskSource;
import to.CallbackBase;

public final class InstallCallback extends CallbackBase {
    public final com.airbnb.epoxy.a_2 logger;
    public final TaskSource<ApiResponse> listener;
    public final String packageName;
    public final AppUpdateService primaryService;
    public final AppUpdateService service;

    /**
     * Built by UpdateInfoRequest.execute for each request; the logger is tagged with a fixed
     * callback label.
     */
    public InstallCallback(AppUpdateService appUpdateService, TaskSource<ApiResponse> taskSource, String str) {
        this.primaryService = appUpdateService;
        com.airbnb.epoxy.a_2 callbackLogger = new com.airbnb.epoxy.a_2("OnRequestInstallCallback");
        this.service = appUpdateService;
        this.logger = callbackLogger;
        this.listener = taskSource;
        this.packageName = str;
    }
}
