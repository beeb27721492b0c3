/*
 * Checks whether the debug.instabug.apm.app system property equals this app's package name. It
 * reads the property through reflection on android.os.SystemProperties. Context and logger come
 * from ServiceLocator when the object is created. A failure at any reflection step is logged and
 * ends in a false result.
 */
package debug;

import android.content.Context;

import app.service.ServiceLocator;
import logging.IbgLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ApmDebugChecker {
    public Context context = ServiceLocator.getAppContext();
    public IbgLogger logger = ServiceLocator.getLogger();

    // True when the system property debug.instabug.apm.app names this app's package.
    public final boolean isApmDebugApp() {
        String apmProperty = null;
        // Without a context the package name is empty, which makes the final check false whatever
        // the property holds.
        String packageName = this.context != null ? this.context.getApplicationContext().getPackageName() : "";
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            try {
                Method getMethod = systemPropertiesClass.getDeclaredMethod("get", String.class);
                try {
                    // get is static, so the receiver is null; the result is cast to String.
                    apmProperty = (String) getMethod.invoke(null, new Object[]{"debug.instabug.apm.app"});
                } catch (IllegalAccessException e) {
                    IbgLogger ibgLogger = this.logger;
                    // Exception messages can be null, so an empty string is logged instead.
                    String errorMessage = e.getMessage() != null ? e.getMessage() : "";
                    ibgLogger.logError(errorMessage, e);
                } catch (InvocationTargetException e2) {
                    IbgLogger ibgLogger = this.logger;
                    String errorMessage = e2.getMessage() != null ? e2.getMessage() : "";
                    ibgLogger.logError(errorMessage, e2);
                }
            } catch (NoSuchMethodException e3) {
                IbgLogger ibgLogger = this.logger;
                String errorMessage = e3.getMessage() != null ? e3.getMessage() : "";
                ibgLogger.logError(errorMessage, e3);
            }
        } catch (ClassNotFoundException e4) {
            IbgLogger ibgLogger = this.logger;
            String errorMessage = e4.getMessage() != null ? e4.getMessage() : "";
            ibgLogger.logError(errorMessage, e4);
        }
        // The property must equal the package name exactly; after any reflection failure
        // apmProperty stays null and the result is false.
        return !packageName.isEmpty() && packageName.equals(apmProperty);
    }
}
