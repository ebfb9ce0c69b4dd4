package com.galrirel.recycleview.swipe;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons on one side of a row, in the order they were added.
 */
public class SwipeMenu {
    final List<SwipeMenuItem> items = new ArrayList<>();

    /** Adds a button. */
    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }
}
