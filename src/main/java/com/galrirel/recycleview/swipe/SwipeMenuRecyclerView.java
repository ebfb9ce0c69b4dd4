/*
 * Setting an adapter installs MenuAdapter around it. When a creator is set, each created holder's
 * item view is moved into a SwipeMenuLayout whose buttons report taps through a SwipeMenuBridge
 * carrying the holder's adapter position. Rows call closeOthers on every touch down; it tracks the
 * last touched row and closes the previous one when still open. The creator and click listener are
 * read only when holders are created, so holders created before they are set get no menu or
 * listener.
 */
package com.galrirel.recycleview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.List;

/**
 * RecyclerView whose rows open a swipe menu. The adapter is wrapped: each row view goes into a
 * SwipeMenuLayout carrying the right menu the creator makes for its view type (a left menu is not
 * shown), and menu taps reach the item click listener. Only one row is open at a time.
 */
public class SwipeMenuRecyclerView extends RecyclerView {
    private SwipeMenuCreator menuCreator;
    private SwipeMenuItemClickListener menuItemClickListener;
    /**
     * The last row touched, which may be closed; only closeOthers updates it.
     */
    private SwipeMenuLayout openLayout;

    public SwipeMenuRecyclerView(@NonNull Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        menuCreator = creator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        menuItemClickListener = listener;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Null clears the adapter without wrapping. Any other adapter is wrapped, so getAdapter
        // returns the wrapper, not the adapter passed in.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    void closeOthers(SwipeMenuLayout layout) {
        // Example: row A is open and row B is touched, so A closes and B is recorded; touching A
        // again while it is open leaves it open.
        if (openLayout != null && openLayout != layout && openLayout.isOpen()) {
            openLayout.smoothClose();
        }
        openLayout = layout;
    }

    /**
     * Passes everything to the app's adapter; only the created holders get their item view
     * swapped for a SwipeMenuLayout around it, so the app's holders and positions stay as they
     * were.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private class MenuAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;

        MenuAdapter(Adapter inner) {
            this.inner = inner;
            // Mirrors the inner adapter's stable-id setting; RecyclerView allows this only before
            // observers are registered, which holds because the wrapper is not attached yet.
            setHasStableIds(inner.hasStableIds());
            // Notifications are forwarded with unchanged positions, since the wrapper adds no
            // rows.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyItemMoved(fromPosition, toPosition);
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewHolder holder = inner.onCreateViewHolder(parent, viewType);
            // Without a creator, the app's holder is returned untouched and its row has no menu.
            if (menuCreator == null) {
                return holder;
            }
            SwipeMenu leftMenu = new SwipeMenu();
            SwipeMenu rightMenu = new SwipeMenu();
            // The creator gets the view type, so each type can have its own buttons.
            menuCreator.onCreateMenu(leftMenu, rightMenu, viewType);
            // The constructor adds holder.itemView as a child, so that view must not already have
            // a parent, as with views inflated with attachToRoot false.
            SwipeMenuLayout layout = new SwipeMenuLayout(parent.getContext(), holder.itemView);
            layout.recyclerView = SwipeMenuRecyclerView.this;
            // A method reference makes each tap read the position at that moment rather than at
            // creation.
            layout.bindMenu(rightMenu, holder::getAdapterPosition, menuItemClickListener);
            // RecyclerView uses holder.itemView as the row, so swapping it before returning makes
            // the layout the row, while the app's holder keeps its references to views inside the
            // content.
            setItemView(holder, layout);
            return holder;
        }

        private void setItemView(ViewHolder holder, View view) {
            try {
                // ViewHolder.itemView is a final field, so it is replaced by reflection, and any
                // failure surfaces as IllegalStateException.
                Field field = ViewHolder.class.getDeclaredField("itemView");
                field.setAccessible(true);
                field.set(holder, view);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            inner.onBindViewHolder(holder, position);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            // RecyclerView binds through this overload, so every bind passes here. A reused holder
            // may still be scrolled open, and resetting it keeps a previous row's menu from
            // showing.
            if (holder.itemView instanceof SwipeMenuLayout && holder.itemView.getScrollX() != 0) {
                holder.itemView.scrollTo(0, 0);
            }
            // The inner adapter's own payload overload runs next, reaching its two-argument bind
            // unless it overrides this one.
            inner.onBindViewHolder(holder, position, payloads);
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return inner.getItemId(position);
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            inner.onViewRecycled(holder);
        }
    }
}
