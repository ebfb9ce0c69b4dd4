/*
 * Shows the user's message list with pull-to-refresh, load-more and swipe-to-delete, backed by
 * MineViewModel. Load states from loadStateFlow drive the StatusViewOwner, refresh layout and
 * loading tip, while MineIntent results fill or shrink the MessageAdapter. Each message's read
 * flag is looked up by its ts through checkAndInsertMessage, and opening an unread message marks
 * it read through extendMessageTs before navigating to the details screen. The swipe menu records
 * selectedPosition before asking the view model to delete, and the RemoveMessage handler later
 * removes the row at that same position.
 */
package com.ixratec.newretail.ui.home.mine.message

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrirel.recycleview.swipe.SwipeMenuItem
import com.galrirel.recycleview.swipe.SwipeMenuItemClickListener
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.bean.MessageResponseItem
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.resetRefreshLayout
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.viewext.setupRefreshLayoutDefault
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.MessageAdapter
import com.ixratec.newretail.databinding.FragmentMessageBinding
import com.ixratec.newretail.ui.home.mine.vm.MineIntent
import com.ixratec.newretail.ui.home.mine.vm.MineViewModel
import com.ixratec.newretail.viewext.checkAndInsertMessage
import com.ixratec.newretail.viewext.deleteMessage
import com.ixratec.newretail.viewext.extendMessageTs
import kotlinx.coroutines.launch

class MessageFragment : BaseFragment<FragmentMessageBinding>() {
  /**
   * Created on first use rather than at construction.
   */
  private val adapter by lazy { MessageAdapter(appContext) }
  private val viewModel by viewModels<MineViewModel>()
  // Position of the item whose swipe delete menu was tapped
  private var selectedPosition = -1

  override fun initView() {
    setupTitleBar()
    titleTextView.text = "消息"
  }

  private fun registerEvent() {
    val loadStateFlow = viewModel.loadStateFlow
    lifecycleScope.launch {
      // Collection runs only while the fragment is at least STARTED and resumes when it is started
      // again.
      loadStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        .collect { state ->
          when (state) {
            is LoadUiState.Error -> {
              // On error, the spinner and refresh animation are stopped before the error view is
              // shown, so neither keeps running behind it.
              binding.loadingTip.hide()
              binding.smartRefresh.resetRefreshLayout()
              statusViewOwner.showError(state.errorMsg)
            }

            is LoadUiState.ShowMainView -> statusViewOwner.showContent()
            is LoadUiState.Loading -> statusViewOwner.showLoading(state.msg)
            is LoadUiState.ShowToast -> { binding.smartRefresh.resetRefreshLayout(); statusViewOwner.showToast(state.msg) }
            is LoadUiState.ShowEmpty -> {
              binding.loadingTip.hide()
              binding.smartRefresh.resetRefreshLayout()
              statusViewOwner.showEmpty()
            }
          }
        }
    }

    viewModel.observeOnFragment(this) { intent ->
      when (intent) {
        is MineIntent.GetMessageList -> {
          binding.smartRefresh.resetRefreshLayout()
          binding.loadingTip.hide()
          // An empty list becomes null here, so the empty branch handles both cases.
          val messages = intent.messages.takeIf { it.isNotEmpty() }
          if (messages != null) {
            adapter.run {
              messages.forEach {

                // A missing ts is looked up as 0L; read flags are set on the items before they
                // reach the adapter.
                it.isRead = checkAndInsertMessage(it.ts ?: 0L)
              }
              setData(messages)

            }
          } else {
            // The empty view's retry action reloads the first page through onFragmentVisible.
            binding.loadingTip.showEmpty { onFragmentVisible() }
          }
        }

        is MineIntent.RemoveMessage -> {
          showToast("删除消息成功")
          deleteMessage(intent.messageId)
          // Relies on selectedPosition from the swipe click still matching this row.
          adapter.items.removeAt(selectedPosition)
          adapter.notifyItemRemoved(selectedPosition)

          // Rebinds the rows that shifted up: with 5 items and position 1 removed, 4 remain and
          // positions 1 to 3 are refreshed.
          adapter.notifyItemRangeChanged(
            selectedPosition,
            adapter.items.size - selectedPosition
          )
          // Deleting the last row switches to the empty view.
          if (adapter.items.size <= 0) {
            binding.loadingTip.showEmpty { onFragmentVisible() }
          }
        }

        else -> {}
      }
    }
  }

  override fun initData() {
    // The status view's retry callback reloads the first page.
    statusViewOwner = StatusViewOwner(requireActivity(), binding.smartRefresh) {
      onFragmentVisible()
    }
    binding.recycleView.run {
      // Each row gets one right-side menu holding a single red delete item.
      setSwipeMenuCreator { _, rightMenu, _ ->
        val deleteItem = SwipeMenuItem(appContext)
          .setText("删除")
          .setTextColor(ContextCompat.getColor(appContext, R.color.white))
          .setWidth(216)
          .setBackgroundColor(
            ContextCompat.getColor(
              appContext,
              R.color.red
            )
          )
          .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        rightMenu.addMenuItem(deleteItem)
      }
      setSwipeMenuItemClickListener(
        SwipeMenuItemClickListener { menuBridge ->
          menuBridge.closeMenu()
          // Stored so the RemoveMessage handler knows which row to drop once the view model
          // confirms.
          selectedPosition = menuBridge.adapterPosition
          val itemToRemove = this@MessageFragment.adapter.items[selectedPosition] as MessageResponseItem
          // A null id or ts is sent as 0.
          viewModel.removeMessage(itemToRemove.id ?: 0, itemToRemove.ts ?: 0L)
        }
      )
      setupRecyclerView(LinearLayoutManager(appContext), this@MessageFragment.adapter)
    }


    binding.smartRefresh.run {
      setOnRefreshListener {
        // Pull-to-refresh reloads from the first page.
        requestData(true)
      }
      setOnLoadMoreListener {
        // Load-more fetches the next page instead.
        requestData(false)
      }
      setupRefreshLayoutDefault()
    }
  }

  override fun initObservers() {
    // The loading tip is shown before the first request; the list and empty handlers hide it.
    binding.loadingTip.show()
    requestData(true)
  }

  override fun initListeners() {

  }

  override fun initExtras() {
    adapter.setOnItemClickListener { _, position ->
      val data = adapter.items[position] as MessageResponseItem
      // Only unread items update the stored timestamp and rebind their row.
      if (!data.isRead) {
        extendMessageTs(data.ts ?: 0L)
        data.isRead = true
        adapter.notifyItemChanged(position)
      }
      // The whole item is passed to the details screen as a Parcelable under
      // "MessageResponseItem".
      findNavControllerByFragment().navigateSafely(
        R.id.action_messageDetailsFragment,
        Bundle().apply { putParcelable("MessageResponseItem", data) }
      )


    }
    registerEvent()
  }

  override fun onFragmentVisible() {
    super.onFragmentVisible()
    // The list is reloaded every time the fragment becomes visible.
    requestData(true)

  }

  private fun requestData(isRefresh: Boolean) {
    if (isRefresh) viewModel.getMessageList() else viewModel.getMoreMessageList()
  }



  override fun applyTheme(appTheme: AppTheme) {
    val theme = appTheme as MyAppTheme
    // When the fragment has no context, no colours are applied.
    context?.run {
      toolbar.setBackgroundColor(
        theme.getMainBgColor(this, 2)
      )
      titleTextView.setTextColor(
        theme.getTextColor(this, 1)
      )
      binding.root.setBackgroundColor(
        theme.getMainBgColor(this, 1)
      )
      // Hands the theme to the adapter so its rows are coloured to match.
      adapter.setAppTheme(theme)
    }

  }
}
