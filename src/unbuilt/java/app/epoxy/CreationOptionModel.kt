/*
 * Epoxy model for one option tile in a grid built from the creation_option layout. The holder
 * binds the views once and rounds the image corners. getSpanSize gives each tile a third of the
 * row. bind fills the title, the drawable or remote image, the optional colour scheme, the count
 * label and the click listener. On every call, bind also rebuilds the image's horizontal
 * constraints from position through the setSideConstraint extension.
 */
package app.epoxy

import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.social_club.BaseEvneBex
import com.lanvitia.android.extensions.showIf
import com.lanvitia.app.R
import com.lanvitia.rooms.creation.ui.viewholder.Position
import com.lanvitia.rooms.databinding.CreationOptionBinding
import id.formatCount
import id.loadImage

abstract class CreationOptionModel : BaseEpoxyModelWithHolder<CreationOptionModel.CreationOptionHolder>() {
  class CreationOptionHolder : EpoxyHolder() {
    lateinit var binding: CreationOptionBinding

    override fun bindView(itemView: View) {
      binding = CreationOptionBinding.bind(itemView)
      binding.colorSchemeImage.roundCorners(itemView.resources.getDimension(R.dimen.channel_icon_rounded_radius))
    }
  }

  // Each option takes a third of the row.
  override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int): Int {
    // Integer division: a 6-span grid gives 2 spans per tile, and a 7-span grid also gives 2,
    // leaving one span unused.
    return totalSpanSize / 3
  }
  @EpoxyAttribute var title: String? = null
  @DrawableRes @EpoxyAttribute var iconRes: Int = 0
  @EpoxyAttribute var imageUrl: String? = null
  @EpoxyAttribute var evneBex: BaseEvneBex? = null
  @EpoxyAttribute var clickListener: View.OnClickListener? = null
  @EpoxyAttribute var count: Int = 0
  @EpoxyAttribute var position: Position = Position.CENTER

  override val layout: Int = R.layout.creation_option

  override fun bind(holder: CreationOptionHolder) {
    with(holder) {
      binding.title.text = title
      binding.root.setOnClickListener(clickListener)

      // The drawable is set first so the tile always has an image. When imageUrl is non-null, the
      // remote load below then draws over it.
      binding.colorSchemeImage.setImageResource(iconRes)

      imageUrl?.let {
        binding.colorSchemeImage.loadImage(imageUrl)
      }

      // With a scheme, the view is coloured by its id and named. Without one, the name and
      // coloredScheme flag are reset and the view is invalidated to redraw, so a reused holder
      // does not keep the previous tile's scheme.
      evneBex?.let {
        binding.colorSchemeImage.setColoredSchemeFor(it.evneBexId)
        binding.colorSchemeImage.setName(it.name)
      } ?: run {
        binding.colorSchemeImage.setName("")
        binding.colorSchemeImage.coloredScheme = false
        binding.colorSchemeImage.invalidate()
      }

      // Starts from the layout's current constraints, then clears the image's start and end. Only
      // the sides this position needs are added back, so a holder reused after LEFT cannot keep a
      // stale start link when it becomes RIGHT.
      val constraintSet = ConstraintSet()
      constraintSet.clone(binding.root)
      constraintSet.clear(R.id.color_scheme_image, ConstraintSet.START)
      constraintSet.clear(R.id.color_scheme_image, ConstraintSet.END)

      val imageMargin = binding.root.resources.getDimensionPixelOffset(R.dimen.green_indicator_margin)
      // LEFT pins only the start with the margin, RIGHT pins only the end, and CENTER pins both
      // sides with zero margin, which centres the image between them.
      when (position) {
        Position.LEFT -> {
          constraintSet.setSideConstraint(ConstraintSet.START, imageMargin)
        }
        Position.CENTER -> {
          constraintSet.setSideConstraint(ConstraintSet.START, 0)
          constraintSet.setSideConstraint(ConstraintSet.END, 0)
        }
        Position.RIGHT -> {
          constraintSet.setSideConstraint(ConstraintSet.END, imageMargin)
        }
      }

      constraintSet.applyTo(binding.root)
      // The label appears only for a positive count; its text is still formatted for zero.
      binding.count.showIf(count > 0)
      binding.count.text = binding.root.resources.getString(R.string.club_total_count, count.formatCount())
    }
  }

  // Attaches the scheme image to the same side of the parent, with the given margin.
  fun ConstraintSet.setSideConstraint(side: Int, margin: Int) {
    // Links the image's given side to the same side of the parent, so START goes to parent START
    // and END goes to parent END.
    connect(R.id.color_scheme_image, side, ConstraintSet.PARENT_ID, side, margin)
  }
}
