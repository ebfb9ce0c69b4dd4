package com.norbenia.store.manage.baselibrary.bean

/**
 * 主题切换动画的圆心坐标（像素）
 */
data class Coordinate(val x: Int, val y: Int)
