/*
 * Lets the user type feedback text, attach up to six picked images and submit both through
 * FeedbackViewModel. The grid adapter holds the chosen image paths: the picker appends to it, the
 * delete callback removes from it, and submission maps its items to File objects. The view model's
 * load-state flow drives the StatusViewOwner overlay. Its intent stream shows a toast and leaves
 * the screen once feedback succeeds.
 */
package com.ixratec.newretail.ui.home.mine.setting.feedback

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.galrirel.activityresultlauncher.launcher.StartActivityLauncher
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.GridItemDecoration
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.addDecimalLimitWatcher
import com.norbenia.store.manage.baselibrary.viewext.getNonEmptyText
import com.norbenia.store.manage.baselibrary.viewext.openImagePicker
import com.norbenia.store.manage.baselibrary.viewext.trimEditText
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.CertificateAdapter
import com.ixratec.newretail.databinding.FragmentFeedbackBinding
import com.ixratec.newretail.ui.home.mine.setting.feedback.vm.FeedbackIntent
import com.ixratec.newretail.ui.home.mine.setting.feedback.vm.FeedbackViewModel
import com.ixratec.newretail.viewext.styleFeedback
import kotlinx.coroutines.launch
import java.io.File

class FeedbackFragment : BaseFragment<FragmentFeedbackBinding>() {

    /**
     * Items are image path strings. Their count also sets how many more images the picker may
     * return.
     */
    private val adapter: CertificateAdapter by lazy { CertificateAdapter(appContext) }

    private val viewModel by viewModels<FeedbackViewModel>()

    override fun initView() {
        initTitleBar()
        titleTextView.text = "意见反馈"
    }

    override fun initData() {
        // Created here because the load-state collector in registerEvent reports every state
        // through this owner.
        statusViewOwner = StatusViewOwner(requireActivity())
        binding.recycleView.apply {
            addItemDecoration(
                GridItemDecoration.Builder(appContext)
                    .setWidth(30f)
                    .setHeight(20f)
                    .setColorRes(R.color.transparent)
                    .build()
            )
            // Three columns, with transparent 30f by 20f spacing from the decoration added above.
            setupRecyclerView(GridLayoutManager(appContext, 3), this@FeedbackFragment.adapter)
        }
    }

    override fun initObservers() {

    }

    override fun initListeners() {
        binding.styleFeedback()


    }

    override fun initExtras() {
        // Shows the current length against 200; for example, 57 characters displays "57/200".
        binding.etCertificate.addDecimalLimitWatcher {
            binding.tvCertificateNum.text = "${it.length}/200"
        }
        // 设置图片点击事件
        adapter.setOnItemClickListener { _, _ -> openImagePicker() }

        // 删除图片
        adapter.onItemDeleteClickListener = (
            object : CertificateAdapter.OnItemDeleteClickListener {
                override fun onDeleteClick(position: Int) {
                    // Only removes when position is at most the last index; with 3 items,
                    // positions 0 to 2 pass and 3 is ignored.
                    if (adapter.items.size - 1 >= position) {
                        adapter.items.removeAt(position)
                        adapter.notifyItemRemoved(position)
                        // Rebinds every item after the removed one so their shown positions shift
                        // down; removing index 1 of 4 leaves 3 items and refreshes range (1, 2).
                        adapter.notifyItemRangeChanged(position, adapter.items.size - position)
                    }
                }
            })

        binding.btnCommit.setOnClickListener {
            // 提交反馈意见
            submitFeedback(it)
        }

        registerEvent()
    }

    override fun applyTheme(appTheme: AppTheme) {
        // The cast throws ClassCastException if any other AppTheme is passed.
        val theme = appTheme as MyAppTheme
        // Skips recoloring when the fragment has no context.
        context?.let {
            binding.root.setBackgroundColor(theme.getMainBgColor(it, 1))
            binding.cardViewFeedback.setCardBackgroundColor(theme.getMainBgColor(it, 2))
            binding.relayout.setBackgroundColor(theme.getMainBgColor(it, 5))
            binding.etCertificate.setTextColor(theme.getTextColor(it, 1))
            binding.etCertificate.setHintTextColor(theme.getTextColor(it, 3))
            binding.tvCertificateNum.setTextColor(theme.getTextColor(it, 2))
            toolbar.setBackgroundColor(theme.getMainBgColor(it, 2))
            titleTextView.setTextColor(theme.getTextColor(it, 1))
        }
    }

    private fun registerEvent() {
        // 监控页面视图状态
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the lifecycle is at least STARTED, and
            // collection restarts when it returns to STARTED.
            viewModel.loadStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        is LoadUiState.Error -> statusViewOwner.showError(it.msg)
                        is LoadUiState.Loading -> statusViewOwner.showLoading(it.msg)
                        is LoadUiState.ShowEmpty -> statusViewOwner.showEmpty()
                        is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                        is LoadUiState.ShowToast -> statusViewOwner.showToast(it.msg)
                    }
                }
        }
        // 接受Intent 事件流
        viewModel.observeOnFragment(this) {
            when (it) {
                is FeedbackIntent.Feedback -> {
                    showToast("反馈成功")
                    // Leaves the feedback screen once the view model reports a successful
                    // submission.
                    findNavControllerByFragment().navigateUp()
                }
                else -> {}
            }
        }
    }

    /**
     * 提交反馈
     */
    private fun submitFeedback(v: View) {
        // Sending happens only when getNonEmptyText returns non-null. The text sent is read again
        // through trimEditText rather than taken from the let value.
        binding.etCertificate
            .getNonEmptyText("请输入反馈意见")
            ?.let {
                viewModel.sendFeedback(
                    adapter.items.map { path ->
                        File(path)
                    },
                    binding.etCertificate.trimEditText()
                )
            }

    }

    //---------- 多选照片 为上传做准备 ---------

    private val launcher = StartActivityLauncher(this)

    private fun openImagePicker() {
        // The limit is the remaining room out of 6: with 2 images already chosen, at most 4 more
        // can be picked. The results are force-unwrapped, so a null list or image throws.
        openImagePicker(
            launcher = launcher,
            limit = 6 - adapter.items.size
        ) { images ->
            adapter.appendItems(images!!.map { it!!.imageUrl })
        }
    }
}
