/*
 * Epoxy model for a search text field: each bind clears the field, shows hintText only when
 * showHint is true, forwards debounced text to onTextChanged through a flow collected in
 * holder.scope, and attaches a key listener built from the holder and this model.
 */
package com.lanvitia.topics.ui.viewholder

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.debouncedTextChanges
import com.lanvitia.app.R
import com.lanvitia.topics.databinding.TopicComposeSearchItemBinding
import topics.epoxy.ComposeSearchKeyListener
import app.ui.handlers.ViewHolderBase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class TopicComposeSearchItem : BaseEpoxyModelWithHolder<TopicComposeSearchItem.BindingHolder>() {

  @EpoxyAttribute
  var showHint: Boolean = false

  /**
   * Left out of Epoxy's hash, so a new lambda instance alone does not mark the model changed.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  var onTextChanged: ((text: String?) -> Unit)? = null

  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  var onClear: (() -> Unit)? = null

  @EpoxyAttribute(EpoxyAttribute.Option.NoGetter)
  var hintText: String? = ""

  override fun bind(holder: BindingHolder) {
    with(holder.binding) {
      // Clears text left from an earlier binding of this recycled view.
      topicsComposer.setText(null)
      topicsComposer.hint = if (showHint) hintText else null
      // onTextChanged is read at each emission, so reassigning it takes effect without rebinding.
      topicsComposer.debouncedTextChanges()
        .onEach { onTextChanged?.invoke(it) }
        .launchIn(holder.scope)

      topicsComposer.setOnKeyListener(ComposeSearchKeyListener(holder, this@TopicComposeSearchItem))
    }
  }

  class BindingHolder : ViewHolderBase() {
    lateinit var binding: TopicComposeSearchItemBinding

    /**
     * Must run before bind, since reading the lateinit binding earlier throws.
     */
    override fun bindView(itemView: View) {
      binding = TopicComposeSearchItemBinding.bind(itemView)
    }
  }

  override fun getDefaultLayout(): Int = R.layout.topic_compose_search_item

}
