/*
 * Stand-in for com.pedrogomez.renderers.RVRendererAdapter of the Renderers library (4.x API, not served
 * on Maven Central). Written from the app's callers: `RVRendererAdapter(builder)`, add, addAll, clear,
 * getItem, diffUpdate and the RecyclerView.Adapter notify calls; PaginatedRecyclerViewAdapter extends it.
 */
package com.pedrogomez.renderers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter whose rows are drawn by renderers: one view type per prototype of the
 * builder, one renderer copy per view holder, and each bind sets the row's item and renders it.
 */
public class RVRendererAdapter<T> extends RecyclerView.Adapter<RendererViewHolder> {

    private final RendererBuilder<T> rendererBuilder;
    private AdapteeCollection<T> collection;

    public RVRendererAdapter(RendererBuilder<T> rendererBuilder) {
        this(rendererBuilder, new ListAdapteeCollection<T>());
    }

    public RVRendererAdapter(RendererBuilder<T> rendererBuilder, AdapteeCollection<T> collection) {
        this.rendererBuilder = rendererBuilder;
        this.collection = collection;
    }

    @Override
    public int getItemCount() {
        return collection.size();
    }

    public T getItem(int position) {
        return collection.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return rendererBuilder.getItemViewType(getItem(position));
    }

    @NonNull
    @Override
    public RendererViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Renderer<T> renderer = rendererBuilder.createRenderer(viewType);
        renderer.onCreate(null, LayoutInflater.from(parent.getContext()), parent);
        return new RendererViewHolder(renderer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RendererViewHolder viewHolder, int position) {
        Renderer<T> renderer = viewHolder.getRenderer();
        renderer.setContent(getItem(position));
        renderer.render();
    }

    public boolean add(T element) {
        return collection.add(element);
    }

    public boolean addAll(Collection<? extends T> elements) {
        return collection.addAll(elements);
    }

    public void clear() {
        collection.clear();
    }

    /**
     * Replaces the items with [newItems] and tells the RecyclerView only what changed (items are
     * matched with equals).
     */
    public void diffUpdate(List<T> newItems) {
        final List<T> oldItems = new ArrayList<>(collection.size());
        for (int i = 0; i < collection.size(); i++) {
            oldItems.add(collection.get(i));
        }
        final List<T> updated = new ArrayList<>(newItems);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return updated.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return equal(oldItems.get(oldItemPosition), updated.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return equal(oldItems.get(oldItemPosition), updated.get(newItemPosition));
            }
        });
        collection.clear();
        collection.addAll(updated);
        result.dispatchUpdatesTo(this);
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
