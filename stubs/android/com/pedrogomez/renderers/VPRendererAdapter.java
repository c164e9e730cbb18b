/*
 * Stand-in for com.pedrogomez.renderers.VPRendererAdapter of the Renderers library (4.x API, not served
 * on Maven Central; 3.3.3 has no ViewPager adapter). Written from the app's callers:
 * UpdatableVPRendererAdapter extends it and overrides getPageTitle/getItemPosition; callers use
 * collection (get/set), setCollection, addAll, clear and notifyDataSetChanged.
 */
package com.pedrogomez.renderers;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.Collection;

/**
 * A ViewPager adapter whose pages are drawn by renderers: each page gets its own renderer copy,
 * created with the page's item and rendered at once.
 */
public class VPRendererAdapter<T> extends PagerAdapter {

    private final RendererBuilder<T> rendererBuilder;
    private AdapteeCollection<T> collection;

    public VPRendererAdapter(RendererBuilder<T> rendererBuilder) {
        this(rendererBuilder, new ListAdapteeCollection<T>());
    }

    public VPRendererAdapter(RendererBuilder<T> rendererBuilder, AdapteeCollection<T> collection) {
        this.rendererBuilder = rendererBuilder;
        this.collection = collection;
    }

    @Override
    public int getCount() {
        return collection.size();
    }

    public T getItem(int position) {
        return collection.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup parent, int position) {
        Renderer<T> renderer = rendererBuilder.buildRenderer(getItem(position), parent);
        renderer.render();
        View view = renderer.getRootView();
        parent.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup parent, int position, @NonNull Object object) {
        parent.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public AdapteeCollection<T> getCollection() {
        return collection;
    }

    public void setCollection(AdapteeCollection<T> collection) {
        this.collection = collection;
    }

    public boolean addAll(Collection<? extends T> elements) {
        return collection.addAll(elements);
    }

    public void clear() {
        collection.clear();
    }
}
