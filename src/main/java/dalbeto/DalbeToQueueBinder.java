/*
 * Contract with a single bind method that receives the DalbeToQueueFragment to bind.
 */
package dalbeto;

import com.lanvitia.android.ui.channels.dalbeto.DalbeToQueueFragment;

public interface DalbeToQueueBinder {
    void bind(DalbeToQueueFragment dalbeToQueueFragment);
}
