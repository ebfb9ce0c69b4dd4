package com.norbenia.store.manage.networklibrary.bean

/**
 * Result of a live start/end call. Callers only wait for it and read no fields.
 */
class LiveActionResponse
