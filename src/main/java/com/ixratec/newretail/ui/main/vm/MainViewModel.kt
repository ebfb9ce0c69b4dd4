/*
 * Exposes the main screen's requests (version upgrade, agreement signing and lookup, welcome
 * message read and update) as methods that each delegate to one shared MainRepository through
 * BaseViewModel's request helpers. Each result is wrapped in its own VersionUpgradeIntent subtype
 * and emitted with sendResult, so observers tell responses apart by intent type. Only
 * agreementSign turns a failure into a toast; the other calls pass empty error handlers.
 */
package com.ixratec.newretail.ui.main.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.net.ApiException
import com.norbenia.store.manage.networklibrary.bean.AgreementUserSign
import com.norbenia.store.manage.networklibrary.bean.LastAgreement
import com.norbenia.store.manage.networklibrary.bean.UpVerRequest
import com.norbenia.store.manage.networklibrary.bean.UpVerResponse
import com.norbenia.store.manage.networklibrary.bean.WelcomeMessage
import com.ixratec.newretail.ui.main.repo.MainRepository

class MainViewModel : BaseViewModel<VersionUpgradeIntent>() {

    /**
     * The repository singleton is fetched on first use, not when the view model is built.
     */
    private val repo: Lazy<MainRepository> = lazy {
        MainRepository.getInstance()
    }

    /**
     * Returns the same instance the request methods use.
     */
    fun getRepo(): MainRepository {
        return repo.value
    }


    fun versionUpgrade(content: UpVerRequest) {
        requestDataWithFlow(false, {
            repo.value.versionUpgrade(content)
        }, {
            sendResult(VersionUpgradeIntent.VersionUpgrade(it))
        }, {
        })
    }

    fun agreementSign(agreementItemId: Int?) {
        requestDataWithFlow(true, {
            repo.value.agreementSign(agreementItemId)
        }, {
            sendResult(VersionUpgradeIntent.AgreementSignAction(it))
        }, {
            // Falls back to a fixed message when the exception carries no errorMessage.
            sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "操作失败"))
        })
    }

    fun getAgreementUserSign(fileNo: String) {
        // Runs in two steps: the sign-status result decides whether a second request is made.
        requestDataWithFlowFlatMap(false, {
            repo.value.getAgreementUserSign(fileNo)
        }, {
            // Load the latest agreement only if the user has not signed yet or the agreement was updated
            if (it?.userId == null || it?.isUpdate == true) {
                repo.value.getLastAgreement(fileNo)
            } else {
                // For example, a record with a userId and isUpdate false skips the second request,
                // while a null record or a missing userId fetches the latest agreement.
                null
            }
        }, {
            sendResult(VersionUpgradeIntent.LastAgreementAction(it))
        }, {

        })
    }

    fun getWelcomeMessage() {
        requestDataWithFlow(false, {
            repo.value.getWelcomeMessage()
        }, {
            sendResult(VersionUpgradeIntent.GetWelcomeMessage(it))
        }, {
        })
    }

    fun updateWelcomeMessage(content: WelcomeMessage) {
        requestDataWithFlow(true, {
            repo.value.updateWelcomeMessage(content)
        }, {
            sendResult(VersionUpgradeIntent.UpdateWelcomeMessage(it))
        }, {
        })
    }
}
