package com.galrirel.recycleview.swipe;

/**
 * The tapped menu button's row: closeMenu() closes its menu, getAdapterPosition() gives the
 * row's adapter position.
 */
public class SwipeMenuBridge {
    private final SwipeMenuLayout layout;
    private final int adapterPosition;

    SwipeMenuBridge(SwipeMenuLayout layout, int adapterPosition) {
        this.layout = layout;
        this.adapterPosition = adapterPosition;
    }

    public void closeMenu() {
        layout.smoothClose();
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }
}
