package app.clubhouse.ui

import android.view.View
import app.ui.banner.BaseCoroutineController
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.core.ui.databinding.EventActionDividerBinding

abstract class EventActionDividerModel :
    BaseEpoxyModelWithHolder<EventActionDividerModel.Holder>() {
    override fun getDefaultLayout(): Int = R.layout.event_action_divider

    /**
     * Returns the total span count whatever the position, so in a 3-span grid the divider takes
     * the full row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

    class Holder : BaseCoroutineController() {
        /**
         * Binds the divider layout to the item view.
         *
         * @param itemView The holder's item view
         */

        override fun bindView(itemView: View) {
            EventActionDividerBinding.bind(itemView)
        }
    }
}
