// Stand-in for ernestoyaquello's DragDropSwipeRecyclerView: a RecyclerView whose rows are dragged by a handle to reorder them.
package com.ernestoyaquello.dragdropswiperecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DragDropSwipeRecyclerView extends RecyclerView {
    public enum ListOrientation {
        VERTICAL_LIST_WITH_VERTICAL_DRAGGING(ItemTouchHelper.UP | ItemTouchHelper.DOWN);

        final int dragDirections;

        ListOrientation(int dragDirections) {
            this.dragDirections = dragDirections;
        }
    }

    private ListOrientation orientation;
    private int itemLayoutId;
    final ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {
            // Swipe flags are always 0 and onSwiped does nothing, so rows never swipe away here,
            // unlike the real view, which can dismiss rows by swiping.
            return makeMovementFlags(orientation == null ? 0 : orientation.dragDirections, 0);
        }

        // Dragging starts only from the handle each adapter names.
        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
            if (!(getAdapter() instanceof DragDropSwipeAdapter)) return false;
            ((DragDropSwipeAdapter<?, ?>) getAdapter()).moveItem(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
            return true;
        }

        @Override
        public void clearView(RecyclerView recyclerView, ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (getAdapter() instanceof DragDropSwipeAdapter) ((DragDropSwipeAdapter<?, ?>) getAdapter()).dragFinished(viewHolder);
        }

        @Override
        public void onSwiped(ViewHolder viewHolder, int direction) {
        }
    });

    public DragDropSwipeRecyclerView(Context context) {
        this(context, null);
    }

    public DragDropSwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchHelper.attachToRecyclerView(this);
    }

    public ListOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(ListOrientation orientation) {
        this.orientation = orientation;
    }

    /** The layout each row is inflated from; set it before the adapter. */
    public int getItemLayoutId() {
        return itemLayoutId;
    }

    public void setItemLayoutId(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }
}
