/*
 * Defines a closed set of results for the mine screen, each subclass wrapping one payload, and
 * most payloads are nullable, so a null payload is a valid instance. Because the class is sealed,
 * a when expression over MineIntent can be exhaustive without an else branch. Each subclass
 * replaces the data-class toString with a fixed label, while equals, hashCode and copy still come
 * from the data class and compare the single payload.
 */
package com.ixratec.newretail.ui.home.mine.vm

import com.norbenia.store.manage.baselibrary.bean.MessageResponseItem
import com.norbenia.store.manage.networklibrary.bean.AgreementUserSign
import com.norbenia.store.manage.networklibrary.bean.AliAccountResponse
import com.norbenia.store.manage.networklibrary.bean.IDCardVerifyInfoResponse
import com.norbenia.store.manage.networklibrary.bean.MineEarning
import com.norbenia.store.manage.networklibrary.bean.TaxPayResponseItem
import com.norbenia.store.manage.networklibrary.bean.UserSignStatusResponse

//home 发送的意图
sealed class MineIntent {

    data class GetEarning(val earning: MineEarning?) : MineIntent(){
        override fun toString(): String {
            return  "GetEarning(resposne=$earning)"
        }
    }

    data class GetAliAccount(val aliAccount: AliAccountResponse?) : MineIntent(){
        override fun toString(): String {
            return "GetAliAccount(response=$aliAccount)"
        }
    }

    /**
     * Three states: true, false, or null when no result is present.
     */
    data class CashOut(val cashOutResult: Boolean?) : MineIntent(){
        override fun toString(): String {
            return "CashOut(response=$cashOutResult)"
        }
    }

    /**
     * Unlike most payloads, the list is non-null, so an empty list stands for no messages.
     */
    data class GetMessageList(val messages: List<MessageResponseItem>): MineIntent(){
        override fun toString(): String {
            return "GetMessageList(response=$messages)"
        }
    }

    /**
     * Carries only the identifier, a primitive Long that cannot be null; its toString still labels
     * it response.
     */
    data class RemoveMessage(val messageId: Long): MineIntent(){
        override fun toString(): String {
            return "RemoveMessage(response=$messageId)"
        }
    }

    data class GetTaxPayEnableAction(val taxPayItem: TaxPayResponseItem?): MineIntent(){
        override fun toString(): String {
            return "GetTaxPayEnableAction(response=$taxPayItem)"
        }
    }

    data class IDCardVerifyInfoAction(val idCardVerifyInfo: IDCardVerifyInfoResponse?): MineIntent(){
        override fun toString(): String {
            return "IDCardVerifyInfoAction(response=$idCardVerifyInfo)"
        }
    }

    data class UserSignStatusAction(val userSignStatus: UserSignStatusResponse?): MineIntent(){
        override fun toString(): String {
            return "UserSignStatusAction(response=$userSignStatus)"
        }
    }

    data class AgreementUserSignAction(val agreementUserSign: AgreementUserSign?): MineIntent(){
        override fun toString(): String {
            return "AgreementUserSignAction(response=$agreementUserSign)"
        }
    }

    /**
     * Two booleans in a nullable Pair; null means no pair at all, which differs from a pair where
     * both values are false.
     */
    data class GetUseInfoById(val useInfo: Pair<Boolean,Boolean>?): MineIntent(){
        override fun toString(): String {
            return "GetUseInfoById(response=$useInfo)"
        }
    }
}
