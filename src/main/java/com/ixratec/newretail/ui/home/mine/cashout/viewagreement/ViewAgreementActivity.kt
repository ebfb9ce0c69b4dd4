package com.ixratec.newretail.ui.home.mine.cashout.viewagreement

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.norbenia.store.manage.baselibrary.base.BaseActivity
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import com.norbenia.store.manage.networklibrary.bean.IDCardVerifyRequest
import com.ixratec.newretail.ui.home.mine.signinfo.vm.SignInfoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** 查看协议 */
class ViewAgreementActivity : BaseActivity() {

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    private val viewModel: SignInfoViewModel by viewModels()

    /** 使用本地保存的身份证号和姓名提交实名认证 */
    private suspend fun submitIdCardVerify() {
        // Arguments go in the order bill type, ID card number, real name, read from the locally
        // stored "idCard" and "realName" keys.
        viewModel.submitUserSign(
            IDCardVerifyRequest(
                ConstantObj.billTollType(),
                DataStoreUtils.get<String>(context, "idCard"),
                DataStoreUtils.get<String>(context, "realName")
            )
        )
    }

    private suspend fun CoroutineScope.collectEvents(
        flow: Flow<LoadUiState>,
        owner: LifecycleOwner,
        state: Lifecycle.State
    ) {
        // Collection stops whenever the lifecycle drops below state and restarts when it reaches
        // state again.
        flow.flowWithLifecycle(owner.lifecycle, state).collect(
            EventCollector(this, this@ViewAgreementActivity)
        )
    }

    private class EventCollector(
        private val scope: CoroutineScope,
        private val activity: ViewAgreementActivity,
    ) : FlowCollector<LoadUiState> {
        override suspend fun emit(value: LoadUiState) {
            // Each UI state maps to exactly one statusLayoutManager call.
            when (value) {
                is LoadUiState.Loading -> activity.statusLayoutManager.showLoading(value.msg)

                is LoadUiState.Error -> activity.statusLayoutManager.showError(value.msg)

                is LoadUiState.ShowToast -> activity.statusLayoutManager.showToast(value.msg)

                is LoadUiState.ShowMainView -> activity.statusLayoutManager.showMainView()

                is LoadUiState.ShowEmpty -> activity.statusLayoutManager.showEmpty()
            }

        }

    }
}
