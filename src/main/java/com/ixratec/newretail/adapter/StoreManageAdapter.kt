/*
 * Binds store records into card rows that show a logo, name, description and a review-status label
 * driven by the examine field. Each bind ends with applyTheme, which does nothing until setTheme
 * stores a theme. setTheme then rebinds every row so the colors are reapplied.
 */
package com.ixratec.newretail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.databindinghelper.loadProductPic
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.networklibrary.bean.Record
import com.ixratec.newretail.databinding.ItemStoreManageBinding
import com.ixratec.newretail.viewext.initStoreManageItemView

class StoreManageAdapter(val mContext: Context) :
    BaseAdapter<Record, BaseViewHolder<ItemStoreManageBinding>>(mContext) {

    private var theme: MyAppTheme? = null

    override fun bindItem(vh: BaseViewHolder<ItemStoreManageBinding>, position: Int) {

        val binding = vh.binding
        binding.initStoreManageItemView(position)

        binding.storeHeadPhoto.loadProductPic(
            dataList[position].shopLogo,
            20f
        )
        binding.tvStoreName.text = dataList[position].shopName
        // Only examine values 1 and 2 set the label text; 0 hides the label, and any other value
        // shows it with whatever text it already holds.
        if (dataList[position].examine == 1) {
            binding.tvShenHe.text = "审核中"
        } else if (dataList[position].examine == 2) {
            binding.tvShenHe.text = "审核失败"
        }
        if (dataList[position].examine == 0) {
            binding.tvShenHe.hideView()
        } else {
            binding.tvShenHe.showView()
        }
        binding.tvStoreDes.text = dataList[position].description

        applyTheme()
    }

    /**
     * Inflates the generated binding reflectively through its static inflate(LayoutInflater,
     * ViewGroup, Boolean), passing false so the row is not attached to parent.
     */
    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<ItemStoreManageBinding> =
        BaseViewHolder(
            ItemStoreManageBinding::class.java.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
            ).invoke(null, layoutInflater, parent, false) as ItemStoreManageBinding
        )

    fun setTheme(appTheme: MyAppTheme) {
        this.theme = appTheme
        notifyDataSetChanged()
    }

    /**
     * Colors the adapter's own binding property rather than vh.binding; theme is non-null past the
     * early return, which is what makes the !! calls hold.
     */
    fun applyTheme() {
        if (this.theme == null) return
        (this.binding as ItemStoreManageBinding?)?.run {
            rootView.setCardBackgroundColor(
                this@StoreManageAdapter.theme!!.getMainBgColor(
                    mContext, 2
                )
            )
            tvStoreName.setTextColor(this@StoreManageAdapter.theme!!.getTextColor(mContext, 1))
            tvStoreDes.setTextColor(this@StoreManageAdapter.theme!!.getTextColor(mContext, 4))
        }
    }

}
