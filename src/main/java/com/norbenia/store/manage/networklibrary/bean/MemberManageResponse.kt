/*
 * Lets Gson parse a top-level JSON array straight into MemberManageResponseItem entries.
 */
package com.norbenia.store.manage.networklibrary.bean

class MemberManageResponse : ArrayList<MemberManageResponseItem>()
