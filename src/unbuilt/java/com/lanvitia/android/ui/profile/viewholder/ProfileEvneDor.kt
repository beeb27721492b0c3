/*
 * Binds a list of EvneBex items as an Epoxy model. On each bind, a new inner controller builds one
 * row per item, showing its name and description. A row click passes that item to onEvneBexClick.
 */
package com.lanvitia.android.ui.profile.viewholder

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.social_club.EvneBex
import com.lanvitia.android.databinding.ProfileEvneDorBinding
import com.lanvitia.app.R
import app.ui.handlers.ViewHolderBase
import profile.withProfileDescribeClub

@EpoxyModelClass(layout = R.layout.profile_dralerex)
abstract class ProfileEvneDor : BaseEpoxyModelWithHolder<ProfileEvneDor.ProfileEvneDorHolder>() {

    @EpoxyAttribute
    var evneDor: List<EvneBex> = listOf()

    @EpoxyAttribute
    var onEvneBexClick: ((EvneBex) -> Unit)? = null

    override fun bind(holder: ProfileEvneDorHolder) {
        holder.binding.list.setControllerAndBuildModels(object : EpoxyController() {
            override fun buildModels() {
                // An empty list builds no rows.
                evneDor.forEach {
                    withProfileDescribeClub {
                        // The row id is the item's timestamp, so two items with the same timestamp
                        // get the same id.
                        id(it.timestamp)
                        description(it.description)
                        clubName(it.name)
                        onClickListener { _ -> onEvneBexClick?.invoke(it) }
                    }
                }
            }
        })
    }

    class ProfileEvneDorHolder : ViewHolderBase() {
        lateinit var binding: ProfileEvneDorBinding
        override fun bindView(itemView: View) {
            binding = ProfileEvneDorBinding.bind(itemView)
        }
    }
}
