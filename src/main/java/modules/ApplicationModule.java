package modules;

import android.app.Application;
import android.content.Context;

/**
 * Module of app.di.AppComponent that holds the application; its providers hand out the context.
 */
public final class ApplicationModule {
    public final Context context;

    public ApplicationModule(Application application) {
        this.context = application;
    }
}
