package com.galrirel.recycleview.swipe;

/**
 * The tapped menu button's row: a() closes its menu, b() gives the row's adapter position.
 */
public class SwipeMenuBridge {
    private final SwipeMenuLayout layout;
    private final int adapterPosition;

    SwipeMenuBridge(SwipeMenuLayout layout, int adapterPosition) {
        this.layout = layout;
        this.adapterPosition = adapterPosition;
    }

    public void a() {
        layout.smoothClose();
    }

    public int b() {
        return adapterPosition;
    }
}
