/*
 * Stand-in for com.pedrogomez.renderers.RendererBuilder of the Renderers library (4.x API, not served on
 * Maven Central). Written from the app's callers: `RendererBuilder<T>().bind(ItemClass, prototype)...`,
 * `RendererBuilder<T>().bind<ItemClass>(prototype)` (Drawer), and subclasses that call setPrototypes and
 * override getPrototypeClass.
 */
package com.pedrogomez.renderers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the renderer prototypes and picks one for each item: the prototype whose class
 * getPrototypeClass names. By default that is the prototype bound to the item's class (or, failing
 * that, to a superclass or interface of it).
 */
public class RendererBuilder<T> {

    private final List<Renderer<? extends T>> prototypes = new ArrayList<>();
    private final Map<Class<?>, Class<?>> binding = new LinkedHashMap<>();

    public RendererBuilder() {
    }

    /** Replaces the prototypes. */
    public void setPrototypes(Collection<? extends Renderer<? extends T>> prototypes) {
        this.prototypes.clear();
        this.prototypes.addAll(prototypes);
    }

    /** Items of class [clazz] are rendered by copies of [prototype]. */
    public RendererBuilder<T> bind(Class<? extends T> clazz, Renderer<? extends T> prototype) {
        if (indexOfPrototype(prototype.getClass()) < 0) {
            prototypes.add(prototype);
        }
        binding.put(clazz, prototype.getClass());
        return this;
    }

    /**
     * Items of the class that [prototype] renders (the type argument G of its Renderer<G>
     * superclass) are rendered by copies of [prototype].
     */
    public <G extends T> RendererBuilder<T> bind(Renderer<G> prototype) {
        Class<?> contentClass = renderedClass(prototype.getClass());
        if (contentClass == null) {
            throw new IllegalArgumentException("Can't tell which items " + prototype.getClass().getName()
                    + " renders: bind it with bind(ItemClass, prototype)");
        }
        @SuppressWarnings("unchecked")
        Class<? extends T> itemClass = (Class<? extends T>) contentClass;
        return bind(itemClass, prototype);
    }

    /** The class of the prototype that renders [content]. */
    protected Class<?> getPrototypeClass(T content) {
        if (content == null) {
            throw new IllegalStateException("No renderer for a null item");
        }
        Class<?> bound = findBinding(content.getClass());
        if (bound == null) {
            throw new IllegalStateException("No renderer bound for " + content.getClass().getName());
        }
        return bound;
    }

    /** The view type of [content]: the index of its prototype. */
    int getItemViewType(T content) {
        Class<?> prototypeClass = getPrototypeClass(content);
        int index = indexOfPrototype(prototypeClass);
        if (index < 0) {
            throw new IllegalStateException("No prototype of class " + prototypeClass.getName());
        }
        return index;
    }

    /** A new renderer, copied from the prototype at [viewType]. */
    @SuppressWarnings("unchecked")
    Renderer<T> createRenderer(int viewType) {
        return (Renderer<T>) prototypes.get(viewType).copy();
    }

    /** A new renderer for [content], created on [parent] and holding [content]. */
    Renderer<T> buildRenderer(T content, ViewGroup parent) {
        Renderer<T> renderer = createRenderer(getItemViewType(content));
        renderer.onCreate(content, LayoutInflater.from(parent.getContext()), parent);
        return renderer;
    }

    private int indexOfPrototype(Class<?> prototypeClass) {
        for (int i = 0; i < prototypes.size(); i++) {
            if (prototypes.get(i).getClass() == prototypeClass) {
                return i;
            }
        }
        return -1;
    }

    /** The class bound to Renderer's type parameter along the superclasses of [rendererClass]. */
    private static Class<?> renderedClass(Class<?> rendererClass) {
        Map<TypeVariable<?>, Type> arguments = new HashMap<>();
        Class<?> current = rendererClass;
        while (current != null && current != Renderer.class) {
            Type superType = current.getGenericSuperclass();
            Class<?> superClass = current.getSuperclass();
            if (superType instanceof ParameterizedType && superClass != null) {
                Type[] actual = ((ParameterizedType) superType).getActualTypeArguments();
                TypeVariable<?>[] declared = superClass.getTypeParameters();
                for (int i = 0; i < declared.length && i < actual.length; i++) {
                    Type argument = actual[i];
                    while (argument instanceof TypeVariable && arguments.containsKey(argument)) {
                        argument = arguments.get(argument);
                    }
                    arguments.put(declared[i], argument);
                }
            }
            current = superClass;
        }
        if (current == null) {
            return null;
        }
        Type rendered = arguments.get(Renderer.class.getTypeParameters()[0]);
        if (rendered instanceof ParameterizedType) {
            rendered = ((ParameterizedType) rendered).getRawType();
        }
        return rendered instanceof Class ? (Class<?>) rendered : null;
    }

    private Class<?> findBinding(Class<?> contentClass) {
        if (contentClass == null) {
            return null;
        }
        Class<?> bound = binding.get(contentClass);
        if (bound != null) {
            return bound;
        }
        bound = findBinding(contentClass.getSuperclass());
        if (bound != null) {
            return bound;
        }
        for (Class<?> implemented : contentClass.getInterfaces()) {
            bound = findBinding(implemented);
            if (bound != null) {
                return bound;
            }
        }
        return null;
    }
}
