/*
 * Fills the assist screen with the user name and avatar URL read from ConstantObj, sends taps on
 * the settings icon and the broadcast bar to navigation actions, and hands theming and layout
 * setup to extension functions on the binding.
 */
package com.ixratec.newretail.ui.home.mine.assist

import android.view.View
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.FragmentAssistBinding
import com.ixratec.newretail.viewext.applyThemeToAssist
import com.ixratec.newretail.viewext.bindAssistLayout

class AssistFragment : BaseFragment<FragmentAssistBinding>() {

    override fun initData() {
        binding.coilHead.loadUrl(ConstantObj.headUrl(), R.mipmap.head_pic)
        binding.tvName.text = ConstantObj.userName()
    }

    override fun initExtras() {
        // Each click looks up the NavController again when it fires and goes through
        // navigateSafely with an action ID.
        binding.iconSetting.setOnClickListener { _: View ->
            findNavControllerByFragment().navigateSafely(R.id.action_settingFragment)
        }
        binding.barAssistBroadcast.setOnClickListener { _: View ->
            findNavControllerByFragment().navigateSafely(R.id.action_assistBroadcastFragment)
        }
    }

    override fun initView() {

    }

    override fun applyTheme(appTheme: AppTheme) {
        // The cast requires every theme passed here to be a MyAppTheme; any other AppTheme throws
        // ClassCastException.
        binding.applyThemeToAssist(requireContext(), appTheme as MyAppTheme)
    }

    override fun initListeners() {
        binding.bindAssistLayout()
    }

    override fun initObservers() {

    }

}
