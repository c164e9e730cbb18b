/*
 * Stand-in for com.pedrogomez.renderers.Renderer of the Renderers library (4.x API; 4.x is not served on
 * Maven Central, and the served 3.3.3 is built on the support library and has no VPRendererAdapter).
 * Written from the app's callers: subclasses override inflate, setUpView, hookListeners, render and
 * onCreate, and read content, context and rootView.
 */
package com.pedrogomez.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Renders one item of type T into its own view. The instances handed to a RendererBuilder are
 * prototypes: every view an adapter needs gets a copy (a shallow clone) of its prototype.
 */
public abstract class Renderer<T> implements Cloneable {

    private View rootView;
    private T content;

    /**
     * Creates the view: keeps the content, inflates the root view, tags it with this renderer, then
     * calls setUpView and hookListeners on it.
     */
    public void onCreate(T content, LayoutInflater layoutInflater, ViewGroup parent) {
        this.content = content;
        View view = inflate(layoutInflater, parent);
        if (view == null) {
            // Renderers throws its own NotInflateViewException here; this stub throws
            // IllegalStateException instead.
            throw new IllegalStateException(getClass().getName() + ".inflate returned no view");
        }
        this.rootView = view;
        view.setTag(this);
        setUpView(view);
        hookListeners(view);
    }

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return rootView.getContext();
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public abstract void setUpView(View rootView);

    public abstract void hookListeners(View rootView);

    public abstract View inflate(LayoutInflater inflater, ViewGroup parent);

    public abstract void render();

    /** A fresh renderer of the same class and fields, with no view and no content yet. */
    @SuppressWarnings("unchecked")
    Renderer<T> copy() {
        try {
            Renderer<T> copy = (Renderer<T>) clone();
            copy.rootView = null;
            copy.content = null;
            freshViewCache(copy);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException("A renderer prototype could not be copied", e);
        }
    }

    /**
     * A Kotlin renderer that is a LayoutContainer (kotlinx.android.synthetic) keeps its found views in a map
     * field made in its constructor; a shallow clone would share it with the prototype and every other copy,
     * so all copies would write into the first copy's views. Each copy gets its own map.
     */
    private static void freshViewCache(Object copy) {
        for (Class<?> c = copy.getClass(); c != null && c != Renderer.class; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field field = c.getDeclaredField("_$_findViewCache");
                field.setAccessible(true);
                if (field.get(copy) != null) {
                    field.set(copy, new java.util.LinkedHashMap<Integer, View>());
                }
            } catch (NoSuchFieldException e) {
                // not a LayoutContainer at this level
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("A renderer's view cache could not be renewed", e);
            }
        }
    }
}
