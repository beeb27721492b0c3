package epoxyholders

import android.view.View
import com.airbnb.epoxy.EpoxyHolder

/** An Epoxy holder that keeps the row's view; its subclasses look their children up in it. */
open class BaseEpoxyHolder : EpoxyHolder() {
    lateinit var itemView: View

    override fun bindView(itemView: View) {
        this.itemView = itemView
    }
}
