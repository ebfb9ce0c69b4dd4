package com.ixratec.newretail.viewext

import androidx.fragment.app.Fragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.ixratec.newretail.bean.MessageBean
import com.ixratec.newretail.utils.room.MessageDataBase

/**
 * 根据消息时间戳删除消息
 * @param mill 消息时间戳
 */
fun deleteMessage(mill: Long){
    // Messages are keyed by dataTs plus the current user's phone. A missing match does nothing.
    val findMessage =
        MessageDataBase.getInstance().messageDao()
            .findByDataTsAndPhone(mill, ConstantObj.userPhone().invoke())
    findMessage?.let {
        MessageDataBase.getInstance().messageDao().deleteMessages(findMessage)
    }
}

/**
 * 清空消息，或检查当前手机号下的消息
 * @param isEmpty 为 true 时清空所有消息
 * @return 清空时返回 true，否则不存在 ts 不大于 dataTs 的消息时返回 true
 */
fun clearAndCheckMessages(isEmpty: Boolean): Boolean {
    var isGoNotifyMessages = true

    // deleteAll clears the messages of every phone, not just the current user's.
    if (isEmpty) {
        // 如果 isEmpty 为 true，清空所有消息
        MessageDataBase.getInstance().messageDao().deleteAll()
    } else {
        // 如果 isEmpty 为 false，查找该手机号下 ts 不大于 dataTs 的消息
        val findAllMessage = MessageDataBase.getInstance().messageDao()
            .findAllByPhone(ConstantObj.userPhone().invoke())

        // A null or empty list leaves the result true. Any row with ts <= dataTs, that is one not
        // yet extended, makes it false.
        findAllMessage?.let { notifyList ->
            val notifyMessage = notifyList.find { it.ts <= it.dataTs }

            // 找到这样的消息时，设置 isGoNotifyMessages 为 false
            isGoNotifyMessages = notifyMessage == null
        }
    }

    return isGoNotifyMessages
}

/**
 * 查找消息，不存在时插入新消息
 * @param mill 消息时间戳
 * @return 消息存在且其 ts 大于 mill 时返回 true
 */
fun Fragment.checkAndInsertMessage(mill: Long): Boolean {
    val dao = MessageDataBase.getInstance().messageDao()
    val localMessage = dao.findByDataTsAndPhone(mill, ConstantObj.userPhone().invoke())

    return if (localMessage != null) {
        // ts exceeds mill only after extendMessageTs. For example, mill 1000 gives ts 1100 and
        // returns true.
        localMessage.ts > mill
    } else {
        // A new row starts with ts equal to dataTs, so clearAndCheckMessages counts it until it is
        // extended.
        val newMessage = MessageBean(mill, mill, ConstantObj.userPhone().invoke())
        dao.insertMessage(newMessage)
        false
    }
}

/**
 * 增加时间戳值
 */
fun extendMessageTs(mill: Long){
    val findMessage =
        MessageDataBase.getInstance().messageDao()
            .findByDataTsAndPhone(mill, ConstantObj.userPhone().invoke())
    findMessage?.let {
        // Adding 100 keeps ts above dataTs. For example, 1000 becomes 1100.
        findMessage.ts = mill + 100
        MessageDataBase.getInstance().messageDao().updateMessage(findMessage)
    }
}
