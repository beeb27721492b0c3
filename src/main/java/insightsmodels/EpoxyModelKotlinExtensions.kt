package insightsmodels

import com.airbnb.epoxy.ModelCollector
import ui.listeners.ChannelShareTotalItem
import ui.listeners.InsightsSurveyItem

/** Adds the insights survey row, set up by [modelInitializer]. */
inline fun ModelCollector.insightsSurveyItem(modelInitializer: InsightsSurveyItem.() -> Unit) {
    add(InsightsSurveyItem().apply(modelInitializer))
}

/** Adds the share-total row, set up by [modelInitializer]. */
inline fun ModelCollector.channelShareTotalItem(modelInitializer: ChannelShareTotalItem.() -> Unit) {
    add(ChannelShareTotalItem().apply(modelInitializer))
}
