/*
 * Lets the user build a list of topics: a flexbox list at the top shows the selected topics as
 * chips plus a search field, and a paged list below shows search results that can be added. All
 * state lives in a view model shared with the parent fragment, and the fragment only sends it
 * actions. onViewCreated sets up both lists, sends the preselected topics, and subscribes to
 * selection changes, which are returned to the caller as a navigation result. Each state change
 * runs invalidate, which toggles visibility, submits new result paging data, and keeps one
 * collector of load states running.
 */
package com.lanvitia.android.ui.common.topics

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.base.screens.common.paging.PagingLoadState
import app.core.base.screens.common.topics.TopicsComposerAction
import app.core.base.screens.widgets.epoxy.TopicItemModel_
import app.core.base.screens.widgets.epoxy.chipTopicHeader
import app.core.base.screens.widgets.epoxy.topicAdd
import app.core.base.shared.data.models.topic.Topic
import com.lanvitia.android.extensions.hideKeyboard
import app.core.base.shared.pagingLoadStates
import app.core.base.shared.paging.items.TopicSearchItem
import app.core.base.shared.setNavigationResult
import app.core.base.text.NumberFormat
import banners.showNegativeBanner
import app.core.base.views.hideIf
import app.core.base.views.popUpMenu
import com.lanvitia.android.extensions.safeWithModels
import app.core.base.views.showIf
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.args
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentTopicsComposerBinding
import viewbinding.FragmentViewBindingProperty
import com.lanvitia.app.R
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TopicsComposerFragment :
  Hilt_TopicsComposerFragment(R.layout.fragment_topics_composer) {
  private val binding by FragmentViewBindingProperty(FragmentTopicsComposerBinding::class.java, this)
  private val viewModel: TopicsComposerViewModel by parentFragmentViewModel()
  private val topicItemController = TopicItemController()
  private val args: TopicsComposerArgs by args()
  /**
   * Holds the last results object given to the paging controller, so invalidate submits only when
   * the state holds a different instance.
   */
  private var submittedResults: Any? = null
  /**
   * Tracks the load-state collector so invalidate, which runs on every state change, does not
   * start a second one.
   */
  private var loadStatesJob: Job? = null

  override fun invalidate() {
    withState(viewModel) { state ->
      binding.done.showIf(state.selectedTopics.isNotEmpty())
      binding.topicsAddedRoot.showIf(!state.canAddMore)
      binding.topicsList.hideIf(!state.canAddMore)
      if (!state.canAddMore) {
        hideKeyboard()
      }
      // The check is by reference, so a new but equal results object is still submitted;
      // submitData suspends, which is why it runs in a coroutine.
      if (state.resultsToDisplay !== submittedResults) {
        submittedResults = state.resultsToDisplay
        viewLifecycleOwner.lifecycleScope.launch {
          topicItemController.submitData(state.resultsToDisplay)
        }
      }
      // A collector is started only when none is running on the current view lifecycle scope;
      // view destruction stops it.
      if (loadStatesJob?.isActive != true) {
        // Loading shows the spinner, and each Error emission shows an error banner.
        loadStatesJob = topicItemController.pagingLoadStates().onEach {
          binding.loading.showIf(it is PagingLoadState.Loading)
          if (it is PagingLoadState.Error) showNegativeBanner {
            setMessage(getString(R.string.common_error_try_again))
          }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The paging controller outlives the view, so this reset makes the new view submit the current
    // results again.
    submittedResults = null

    binding.back.setOnClickListener { requireActivity().onBackPressed() }
    binding.done.setOnClickListener { requireActivity().onBackPressed() }

    // Setup the top list.
    binding.topicsComposer.layoutManager = FlexboxLayoutManager(context)
    // BOTH puts spacing rules between chips on the same row and between rows.
    binding.topicsComposer.addItemDecoration(
      FlexboxItemDecoration(context).apply {
        // A zero-sized drawable keeps the chips without visible dividers.
        setDrawable(GradientDrawable().apply { setSize(0, 0) })
        setOrientation(FlexboxItemDecoration.BOTH)
      }
    )

    // This builder reads the view model state each time it runs, so the lambdas below hold the
    // selection as of the last build.
    binding.topicsComposer.safeWithModels {
      withState(viewModel) { state ->
        state.selectedTopics.forEach { topic ->
          chipTopicHeader {
            id(topic.id)
            title(topic.title)
            onClickRemove(View.OnClickListener { v ->
              showRemovePopupMenu(v, topic)
            })
          }
        }

        if (state.canAddMore) {
          topicAdd {
            id("search")
            // The field is expanded only while nothing is selected yet.
            expanded(state.selectedTopics.isEmpty())
            hint(getString(R.string.what_is_this_room_about))
            onValueChanged { text ->
              viewModel.processAction(TopicsComposerAction.ChangeSearch(text = text))
            }
            onClickAdd {
              // An empty selection makes the add button do nothing; toList passes a copy of the
              // selection.
              if (state.selectedTopics.isNotEmpty()) {
                viewModel.processAction(TopicsComposerAction.CompleteAddTopic(state.selectedTopics.toList()))
              }
            }
          }
        }
      }
    }

    // Builds the chip list once so it shows before any selection change.
    binding.topicsComposer.requestModelBuild()

    binding.topicsComposer.setOnTouchListener { v, event ->
      v.performClick()
      hideKeyboard()
      // Returning false lets the touch go on to the list's normal handling after the keyboard is
      // hidden.
      false
    }

    // Setup the results list.
    binding.topicsList.layoutManager = LinearLayoutManager(requireContext())
    binding.topicsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        hideKeyboard()
      }
    })
    binding.topicsList.setController(topicItemController)

    // The preselected topics from the arguments are sent on every view creation.
    viewModel.processAction(TopicsComposerAction.ReceivePreselected(args.preselectedTopics))

    // Hands the current selection back to the caller whenever it changes.
    viewModel.onEach(TopicsComposerViewState::selectedTopics) {
      withState(viewModel) { state ->
        setNavigationResult("selected_topics_result", state.selectedTopics)
      }

      // The chip list and the results controller are both asked to rebuild after each selection
      // change.
      binding.topicsComposer.requestModelBuild()
      binding.topicsList.requestModelBuild()
    }
  }

  private fun showRemovePopupMenu(view: View, topic: Topic) {
    view.popUpMenu {
      inflate(R.menu.menu_topic)
      menu.findItem(R.id.remove_topic).title =
        requireContext().getString(R.string.remove_topic, topic.displayName())
      setOnMenuItemClickListener { selected ->
        when (selected.itemId) {
          R.id.remove_topic -> {
            viewModel.processAction(
              TopicsComposerAction.RemoveTopic(topic = topic)
            ).let { true }
          }
          else -> false
        }
      }
    }
  }

  /**
   * Inner so it can use the fragment's viewModel and resources.
   */
  inner class TopicItemController : PagingDataEpoxyController<TopicSearchItem>() {
    override fun buildItemModel(currentPosition: Int, item: TopicSearchItem?): EpoxyModel<*> {
      // A null item, such as a paging placeholder, throws here.
      val topic = requireNotNull(item).topic
      // When numFollowers is null the followers text is null; otherwise the count picks the plural
      // form, so 1 selects the singular label.
      val followersMessage = topic.numFollowers?.let {
        "${NumberFormat.niceStringForNumber(it.toInt())} " +
          resources.getQuantityString(R.plurals.followers_label, it.toInt())
      }
      return TopicItemModel_().apply {
        id(topic.id)
        description(topic.title)
        context(topic.description)
        followers(followersMessage)
        clubPhoto(topic.isFollowing)
        // Adding goes through the view model, and the new selection comes back through the
        // selectedTopics subscription.
        onClickAdd {
          viewModel.processAction(TopicsComposerAction.AddTopic(topic))
        }
      }
    }
  }
}
