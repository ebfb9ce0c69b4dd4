package com.galrirel.recycleview.swipe;

/**
 * Called when a menu button is tapped.
 */
public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge);
}
