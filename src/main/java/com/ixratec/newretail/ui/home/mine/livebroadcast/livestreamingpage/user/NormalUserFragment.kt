/*
 * Sets up a vertical list backed by a NormalUserItemAdapter whose own vertical scrolling is
 * switched off, then gives that adapter an eight-entry list. mAdapter is lazy, so the one instance
 * bound in initView is the same one filled in initObservers. The remaining overrides are empty.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage.user

import androidx.recyclerview.widget.LinearLayoutManager
import com.norbenia.store.manage.baselibrary.base.BaseLazyFragment
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.ixratec.newretail.adapter.NormalUserItemAdapter
import com.ixratec.newretail.databinding.FragmentNormalUserBinding

class NormalUserFragment : BaseLazyFragment<FragmentNormalUserBinding>() {
    companion object {
        fun newInstance() = NormalUserFragment()
    }

    /**
     * Lazily created once from appContext. Any later access returns the adapter already attached
     * to binding.recycleView.
     */
    val mAdapter by lazy { NormalUserItemAdapter(appContext) }

    override fun initExtras() {

    }

    override fun applyTheme(appTheme: AppTheme) {

    }

    override fun initView() {
        binding.recycleView.setupRecyclerView(
            object : LinearLayoutManager(appContext) {
                // With false here, vertical drags are not turned into scrolling by this
                // RecyclerView.
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }, mAdapter
        )

    }

    override fun initData() {

    }

    override fun onLazyLoad() {

    }

    override fun initListeners() {

    }

    override fun initObservers() {
        // Each call hands the adapter a newly built list of eight entries.
        mAdapter.setData(mutableListOf("", "", "", "", "", "", "", ""))
    }


}
