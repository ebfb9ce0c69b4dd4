/*
 * Declares a closed set of cases, each wrapping one nullable response value, so an exhaustive when
 * over VersionUpgradeIntent needs no else branch.
 */
package com.ixratec.newretail.ui.main.vm

import com.norbenia.store.manage.networklibrary.bean.LastAgreement
import com.norbenia.store.manage.networklibrary.bean.UpVerResponse

sealed class VersionUpgradeIntent{

    data class VersionUpgrade(val responseValue:UpVerResponse?):VersionUpgradeIntent()

    data class GetWelcomeMessage(val responseValue:String?):VersionUpgradeIntent()

    /**
     * Its payload is typed Any?, so a receiver gets no typed value from this case.
     */
    data class UpdateWelcomeMessage(val responseValue:Any?):VersionUpgradeIntent()

    data class LastAgreementAction(val responseValue:LastAgreement?):VersionUpgradeIntent()

    data class AgreementSignAction(val responseValue:Boolean?):VersionUpgradeIntent()

}
