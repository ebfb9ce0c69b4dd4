package com.ixratec.newretail.ui.home.ordermanage.searchorders

import androidx.fragment.app.Fragment

/**
 * @Description by viewModels委托使用的ownerProducer
 */
class ViewModelsFragmentProducer(private val fragment: Fragment) : () -> Fragment {

    //返回当前fragment
    override fun invoke(): Fragment = fragment

}
