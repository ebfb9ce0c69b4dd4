package com.ixratec.newretail.ui.main.vm

import com.norbenia.store.manage.networklibrary.bean.LastAgreement
import com.norbenia.store.manage.networklibrary.bean.UpVerResponse

/**
 * Closed set of results, so a when over it needs no else branch; every payload may be null.
 */
sealed class VersionUpgradeIntent{

    data class VersionUpgrade(val upVerResponse:UpVerResponse?):VersionUpgradeIntent()

    data class GetWelcomeMessage(val response:String?):VersionUpgradeIntent()

    data class UpdateWelcomeMessage(val response:Any?):VersionUpgradeIntent()

    data class LastAgreementAction(val response:LastAgreement?):VersionUpgradeIntent()

    data class AgreementSignAction(val response:Boolean?):VersionUpgradeIntent()

}
