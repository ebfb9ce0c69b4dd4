/*
 * Empty open base class for repositories, with no state or behavior.
 */
package com.norbenia.store.manage.baselibrary.base

open class  BaseRepository
