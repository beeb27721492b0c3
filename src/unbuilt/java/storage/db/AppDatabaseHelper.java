/*
 * Deprecated class that adds nothing and passes its Context straight to ActivityComponent's
 * constructor.
 */
package storage.db;

import android.content.Context;

@Deprecated
final public class AppDatabaseHelper extends ActivityComponent {

    public AppDatabaseHelper(Context context) {
        super(context);
    }

}
