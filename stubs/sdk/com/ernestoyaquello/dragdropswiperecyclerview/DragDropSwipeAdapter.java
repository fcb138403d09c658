// Stand-in for ernestoyaquello's DragDropSwipeAdapter: holds the rows of a DragDropSwipeRecyclerView in their dragged order.
package com.ernestoyaquello.dragdropswiperecyclerview;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DragDropSwipeAdapter<T, U extends DragDropSwipeAdapter.ViewHolder> extends RecyclerView.Adapter<U> {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private final List<T> items = new ArrayList<>();
    private DragDropSwipeRecyclerView recyclerView;

    public DragDropSwipeAdapter(List<T> dataSet) {
        if (dataSet != null) items.addAll(dataSet);
    }

    /** The rows in their current order, dragging included. */
    public List<T> getDataSet() {
        return new ArrayList<>(items);
    }

    protected abstract U getViewHolder(View itemLayout);

    protected abstract void onBindViewHolder(T item, U viewHolder, int position);

    protected abstract View getViewToTouchToStartDraggingItem(T item, U viewHolder, int position);

    /** Called when a dragged row is dropped. */
    protected void onDragFinished(T item, U viewHolder) {
    }

    @SuppressWarnings("unchecked")
    void dragFinished(RecyclerView.ViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        if (position >= 0 && position < items.size()) onDragFinished(items.get(position), (U) holder);
    }

    public void addItem(T item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void moveItem(int from, int to) {
        if (from < 0 || to < 0 || from >= items.size() || to >= items.size()) return;
        Collections.swap(items, from, to);
        notifyItemMoved(from, to);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView instanceof DragDropSwipeRecyclerView ? (DragDropSwipeRecyclerView) recyclerView : null;
    }

    @Override
    public U onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = parent instanceof DragDropSwipeRecyclerView ? ((DragDropSwipeRecyclerView) parent).getItemLayoutId() : 0;
        if (layoutId == 0) throw new IllegalStateException("Set itemLayoutId on the DragDropSwipeRecyclerView before its adapter");
        return getViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(U holder, int position) {
        T item = items.get(position);
        onBindViewHolder(item, holder, position);
        View handle = getViewToTouchToStartDraggingItem(item, holder, position);
        // A null handle leaves the row with no way to start a drag here, since long-press dragging
        // is off, while the real adapter takes null to mean that the whole row starts the drag.
        if (handle != null) {
            handle.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && recyclerView != null) recyclerView.touchHelper.startDrag(holder);
                return false;
            });
        }
    }
}
