/*
 * Shows a scrolling list of coupon rows, and its commit button opens the live-streaming page. The
 * base fragment's hooks split up the setup. initExtras wires the button. initData attaches a
 * status view and the lazily built adapter to the RecyclerView. initObservers fills the adapter.
 * applyTheme recolours the toolbar, title, adapter and layout together.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.coupons

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.ixratec.newretail.adapter.ChooseCouponsAdapter
import com.ixratec.newretail.databinding.FragmentChooseCouponsBinding
import com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage.LiveStreamingPageActivity
import com.ixratec.newretail.viewext.applyThemeToChooseCoupons
import com.ixratec.newretail.viewext.setupChooseCouponsLayout

class ChooseCouponsFragment:
    BaseFragment<FragmentChooseCouponsBinding>() {
    override fun initExtras() {
        binding.btnCommit.setOnClickListener {
            // The intent is built on appContext and targets LiveStreamingPageActivity, with no
            // extras.
            appContext.startActivity(Intent(appContext, LiveStreamingPageActivity::class.java))
        }
    }
    /**
     * The adapter is created on first use, so initData, initObservers and applyTheme all share
     * this one instance.
     */
    val adapter by lazy {
        ChooseCouponsAdapter(appContext)
    }

    override fun initView() {
        initToolbar()
    }

    override fun initListeners() {
        binding.setupChooseCouponsLayout()
    }


    override fun initData() {
        // Clicking the status view calls onFragmentVisible again.
        statusViewOwner = StatusViewOwner(requireActivity(), clickListener = {
            onFragmentVisible()
        })
        binding.recyclerView.setupRecyclerView(
            LinearLayoutManager(appContext),
            adapter
        )
    }

    override fun initObservers() {
        // The adapter gets a fixed list of ten items, and nothing here loads them from another
        // source.
        adapter.setData((listOf("", "", "", "", "", "", "", "", "", "")))
    }

    override fun applyTheme(appTheme: AppTheme) {
        // This cast throws if the theme passed in is not a MyAppTheme.
        val myTheme = appTheme as MyAppTheme
        // When the fragment has no context, theming is skipped entirely.
        context?.let { context ->
          toolbar.setBackgroundColor(myTheme.getMainBgColor(context, 2))
            titleTextView.setTextColor(myTheme.getTextColor(context, 1))
            adapter.setTheme(myTheme)
            binding.applyThemeToChooseCoupons(context, myTheme)
        }

    }



}
