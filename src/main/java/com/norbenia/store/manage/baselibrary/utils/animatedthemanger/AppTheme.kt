/*
 * Defines a theme by one color, which ThemeManager compares to detect changes.
 */
package com.norbenia.store.manage.baselibrary.utils.animatedthemanger

interface AppTheme {
    fun getColor(): Int
}
