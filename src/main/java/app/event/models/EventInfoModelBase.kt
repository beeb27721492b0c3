package app.event.models

import android.text.format.DateUtils
import android.view.View
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.extensions.setVisible

/**
 * An event row: its time, name, hosting club (or [subtitle]) and hosts, with the bell that RSVPs,
 * the edit button for its hosts and the overflow menu. [EventInfoModel] is its generated model.
 */
abstract class EventInfoModelBase : BaseEpoxyModelWithHolder<EventInfoHolder>() {
    @JvmField var event: EventInClub? = null
    @JvmField var attended: Boolean = false
    @JvmField var extendedTimeFormat: Boolean = false
    @JvmField var subtitle: String? = null
    @JvmField var editable: Boolean = false
    @JvmField var showBell: Boolean = false
    @JvmField var bellClickListener: View.OnClickListener? = null
    @JvmField var menuClickListener: View.OnClickListener? = null
    @JvmField var editClickListener: View.OnClickListener? = null
    @JvmField var clubClickListener: View.OnClickListener? = null
    @JvmField var clickListener: View.OnClickListener? = null

    override fun bind(holder: EventInfoHolder) = with(holder.binding) {
        val event = event ?: return
        title.text = event.name
        time.text = event.timeStart?.let {
            val flags = DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or
                if (extendedTimeFormat) DateUtils.FORMAT_SHOW_WEEKDAY else DateUtils.FORMAT_ABBREV_ALL
            DateUtils.formatDateTime(root.context, it.toInstant().toEpochMilli(), flags)
        }
        val clubLine = subtitle ?: event.club?.name
        subtitleClub.text = clubLine
        subtitleClub.setVisible(clubLine != null)
        subtitleClub.setOnClickListener(clubClickListener)
        val hosts = event.hosts.orEmpty().mapNotNull { it.name }
        subtitleFrom.text = hosts.joinToString(", ")
        subtitleFrom.setVisible(hosts.isNotEmpty())
        bellIcon.setVisible(showBell)
        bellIcon.isChecked = attended
        bellIcon.setOnClickListener(bellClickListener)
        edit.setVisible(editable)
        edit.setOnClickListener(editClickListener)
        menu.setVisible(menuClickListener != null)
        menu.setOnClickListener(menuClickListener)
        root.setOnClickListener(clickListener)
    }
}
