/*
 * Asks the remote update service for update information about a package and completes a task with
 * the reply or the failure.
 */
package app.core;

import android.os.RemoteException;

import taskapi.TaskSource;
import to.ApiCall;

public final class UpdateInfoRequest extends ApiCall {
    public final String packageName;
    public final TaskSource callback;
    public final AppUpdateService service;

    /**
     * The first task source goes to the ApiCall base, while the second is the one handed to the
     * reply callback and failed on error.
     */
    public UpdateInfoRequest(AppUpdateService appUpdateService, TaskSource taskSource, String str, TaskSource taskSource2) {
        super(taskSource);
        this.service = appUpdateService;
        this.packageName = str;
        this.callback = taskSource2;
    }

    @Override
    public final void execute() {
        try {
            AppUpdateService appUpdateService = this.service;
            // The request carries the app context, a request built from the package name, and a
            // fresh InstallCallback that holds the callback task for the answer.
            appUpdateService.client.updateService.requestInfo(appUpdateService.appContext,
                    AppUpdateService.buildRequest(appUpdateService, this.packageName),
                    new InstallCallback(this.service, this.callback, this.packageName));
        } catch (RemoteException e) {
            // A RemoteException is logged with the package name and sets the callback's exception
            // wrapped in a RuntimeException, so waiters do not hang.
            AppUpdateService.logger.l(e, "requestUpdateInfo(%s)", this.packageName);
            this.callback.setException(new RuntimeException(e));
        }
    }
}
