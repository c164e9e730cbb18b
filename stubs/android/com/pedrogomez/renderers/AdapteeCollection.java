/*
 * Stand-in for com.pedrogomez.renderers.AdapteeCollection of the Renderers library (4.x API, not served
 * on Maven Central). Written from the app's callers: MutableAdapteeCollection implements it, the
 * adapters read it through size and get.
 */
package com.pedrogomez.renderers;

import java.util.Collection;

/** The items an adapter shows. */
public interface AdapteeCollection<T> {

    int size();

    T get(int index);

    boolean add(T element);

    boolean remove(Object element);

    boolean addAll(Collection<? extends T> elements);

    boolean removeAll(Collection<?> elements);

    void clear();
}
