package app.social.epoxy

import android.view.View
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R

/** The clubs tab's "explore more houses" row; a tap logs [seeMore] and goes to [listener]. */
@EpoxyModelClass
abstract class ExploreMoreHousesListItemBaseModel :
    BaseEpoxyModelWithHolder<ExploreMoreHousesListItemBaseModel.ExploreMoreHousesHolder>() {
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var listener: View.OnClickListener? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var seeMore: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.social_club_explore_more_houses_list_item

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

    override fun bind(holder: ExploreMoreHousesHolder) {
        holder.view.setOnClickListener {
            seeMore?.invoke()
            listener?.onClick(it)
        }
    }

    class ExploreMoreHousesHolder : BaseCoroutineController() {
        lateinit var view: View
        override fun bindView(itemView: View) {
            view = itemView
        }
    }
}
