/*
 * An Epoxy row that shows active proposals in a nested Epoxy view, together with a view-all
 * button. On bind it wires the button to onClickListener. It then rebuilds the nested models
 * through safeWithModels, adding one EvneBexActiveProposalItem for each proposal, and clicking an
 * item hands that proposal to onProposalClickListener. The ViewHolder supplies the binding in
 * bindView.
 */
package com.lanvitia.dralerex.ui.viewholder

import android.view.View
import app.social.epoxy.EvneBexActiveProposalItem
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.social_club.Proposal
import com.lanvitia.android.extensions.safeWithModels
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.ActiveProposalRowBinding

@EpoxyModelClass
abstract class EvneBexActiveProposalsRow : BaseEpoxyModelWithHolder<EvneBexActiveProposalsRow.ViewHolder>() {
    @EpoxyAttribute
    var proposals: List<Proposal>? = null

    @EpoxyAttribute
    var onProposalClickListener: ((Proposal) -> Unit)? = null

    @EpoxyAttribute
    var onClickListener: View.OnClickListener? = null

    override fun bind(holder: ViewHolder) {
        with(holder.binding) {
            viewAllButton.setOnClickListener(onClickListener)
            proposalItems.safeWithModels {
                // A null proposals list adds no models.
                proposals?.forEach { proposal ->
                    add(
                        EvneBexActiveProposalItem()
                            .id(proposal.proposalId)
                            .proposal(proposal)
                            .clickListener {
                                onProposalClickListener?.invoke(proposal)
                            }
                    )
                }
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.active_proposal_row

    class ViewHolder : BaseCoroutineController() {
        lateinit var binding: ActiveProposalRowBinding

        override fun bindView(itemView: View) {
            binding = ActiveProposalRowBinding.bind(itemView)
        }
    }
}
