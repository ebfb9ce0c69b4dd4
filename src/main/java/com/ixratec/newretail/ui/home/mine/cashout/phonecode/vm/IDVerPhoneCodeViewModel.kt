package com.ixratec.newretail.ui.home.mine.cashout.phonecode.vm

import androidx.lifecycle.ViewModel

/**
 * 手机验证码页面的 ViewModel，目前没有内容。
 */
class IDVerPhoneCodeViewModel  : ViewModel() {}
