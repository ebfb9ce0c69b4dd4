/*
 * Binds a list of TaxPayResponseItem records into account-choice rows, each showing the account
 * name, an enterprise-type label with the account, a badge shown only for enabled accounts and a
 * background chosen from the checked flag and night mode. Setting a theme triggers a full rebind,
 * and each bind reapplies text colors through refreshTextColors. Night mode is read on every bind
 * by getPhoneTheme from a stored preference combined with the system configuration.
 */
package com.ixratec.newretail.adapter

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.datastore.preferences.core.intPreferencesKey
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.dataStore
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.networklibrary.bean.TaxPayResponseItem
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.ItemReceivingAccountChangeBinding
import com.ixratec.newretail.viewext.getIntingItemInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class ChangeReceivingAccountAdapter(val mContext: Context) :
    BaseAdapter<TaxPayResponseItem,
            BaseViewHolder<ItemReceivingAccountChangeBinding>>(mContext) {

    private var appTheme: MyAppTheme? = null

    /**
     * Rebinding all rows makes a newly set theme reach rows that are already on screen.
     */
    fun setAppTheme(appTheme: MyAppTheme) {
        this.appTheme = appTheme
        notifyDataSetChanged()
    }

    fun refreshTextColors() {
        // Does nothing until setAppTheme has been called, so rows keep their layout colors.
        val theme = appTheme ?: return
        binding?.let {
            // Recolors the binding inherited from the base class, not the holder that bindItem is
            // filling.
            val itemBinding = it as ItemReceivingAccountChangeBinding
            itemBinding.tvAccount.setTextColor(theme.getTextColor(mContext, 1))
            itemBinding.tvAliName.setTextColor(theme.getTextColor(mContext, 1))
        }
    }

    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<ItemReceivingAccountChangeBinding> {
        // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) by reflection,
        // passing false so the row is not attached to the parent.
        val binding = ItemReceivingAccountChangeBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, layoutInflater, parent, false) as ItemReceivingAccountChangeBinding
        return BaseViewHolder(binding)
    }

    override fun bindItem(
        vh: BaseViewHolder<ItemReceivingAccountChangeBinding>,
        position: Int
    ) {
        val binding = vh.binding
        binding.getIntingItemInfo(position)
        val model = dataList[position]

        binding.tvAliName.text = model.payAccountName

        binding.tvAccount.text = "${ConstantObj.enterpriseTypeMap[model.enterpriseType]} ${model.payAccount}"

        // enable is nullable, so a null value hides the badge just as false does.
        if (model.enable == true) {
            binding.tvMRAliAccount.showView()
        } else {
            binding.tvMRAliAccount.hideView()
        }

        refreshTextColors()

        // Checked rows get the highlighted shape and other rows the plain one, each in a night or
        // light variant.
        if (model.checked) {
            binding.lineRecord.setBackgroundResource(
                if (getPhoneTheme()) R.drawable.shap_choose_account_change_night
                else R.drawable.shap_choose_account_change_light
            )
        } else {
            binding.lineRecord.setBackgroundResource(
                if (getPhoneTheme()) R.drawable.shap_choose_tm_night
                else R.drawable.shap_choose_tm_light
            )
        }
    }

    /**
     * Stored theme 0 follows the system night mode, 1 forces night.
     */
    fun getPhoneTheme(): Boolean {
        // Blocks the calling thread, here the bind, until the first preference snapshot arrives; a
        // missing key reads as 0.
        val themeKey = runBlocking {
            mContext.dataStore.data
                .map { preferences -> preferences[intPreferencesKey("spThemeKey")] ?: 0 }
                .first()
        }
        // A stored 1 gives true whatever the system mode; any value other than 0 or 1 gives false.
        return (themeKey == 0 &&
                mContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                Configuration.UI_MODE_NIGHT_YES) ||
                themeKey == 1
    }
}
