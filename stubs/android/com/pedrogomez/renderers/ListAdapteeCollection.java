/*
 * Stand-in for com.pedrogomez.renderers.ListAdapteeCollection of the Renderers library (4.x API, not
 * served on Maven Central): the collection an adapter starts with when none is given.
 */
package com.pedrogomez.renderers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** An AdapteeCollection kept in an ArrayList. */
public class ListAdapteeCollection<T> implements AdapteeCollection<T> {

    private final List<T> items = new ArrayList<>();

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public boolean add(T element) {
        return items.add(element);
    }

    @Override
    public boolean remove(Object element) {
        return items.remove(element);
    }

    @Override
    public boolean addAll(Collection<? extends T> elements) {
        return items.addAll(elements);
    }

    @Override
    public boolean removeAll(Collection<?> elements) {
        return items.removeAll(elements);
    }

    @Override
    public void clear() {
        items.clear();
    }
}
