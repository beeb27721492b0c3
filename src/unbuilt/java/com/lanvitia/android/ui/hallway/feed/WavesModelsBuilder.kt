/*
 * Appends a received-waves Epoxy model to the shared model list when the feed state has received
 * waves, and adds nothing otherwise.
 */
package com.lanvitia.android.ui.hallway.feed

import com.airbnb.epoxy.EpoxyModel
import com.app.core.ui.hallway.feed.WavesItemCallback
import com.app.wave.views.ReceivedWavesModel

class WavesModelsBuilder(
  private val models: MutableList<EpoxyModel<*>>,
  private val fragment: FeedFragment
) : (FeedState) -> Unit {
  override fun invoke(state: FeedState) {
    if (state.hasReceivedWaves) {
      val receivedWaveModel = ReceivedWavesModel().apply {
        // A fixed id keeps this model stable across Epoxy rebuilds.
        id("waves")
        waves(state.receivedWaves)
        onEmpty(FeedWavesEmptyAction)
        listener(WavesItemCallback(fragment))
      }
      models.add(receivedWaveModel)
    }
  }
}
