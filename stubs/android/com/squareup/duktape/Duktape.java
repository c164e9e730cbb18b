/*
 * Stand-in for com.squareup.duktape.Duktape (duktape-android 1.3.0 is served, but its native
 * JavaScript engine loads only on Android, not on the JVM where this app is built and tested).
 * This stand-in hands the JavaScript to Rhino (org.mozilla:rhino), which does the real work.
 * Written from the app's callers (tracker/domain/model/ExpressionEvaluator.kt, ExpressionEvaluatorKt.kt):
 *   Duktape.create(); set(name, MapProviderInterface::class.java, MapProvider(values));
 *   evaluate(script) -> result or null; close(); failures arrive as DuktapeException.
 *
 * Values crossing between Java and JavaScript:
 *   JavaScript to Java (evaluate's result, arguments of bound methods): undefined and null -> null,
 *   booleans -> Boolean, numbers -> Double, strings -> String, other objects -> their JavaScript
 *   string form; an argument is converted to the parameter's type (boolean, int, long, double,
 *   String) where the method declares one.
 *   Java to JavaScript (results of bound methods): null -> null, Boolean, Number, String, Character
 *   -> the JavaScript primitive, a Map -> an object with the same keys, an Iterable or array -> an
 *   array, anything else -> its toString().
 */
package com.squareup.duktape;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.WrappedException;
import org.mozilla.javascript.Wrapper;

import java.io.Closeable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A JavaScript context: globals set with set() and earlier scripts stay until close(). */
public final class Duktape implements Closeable {

    private static final ContextFactory CONTEXT_FACTORY = new ContextFactory();

    private ScriptableObject scope;

    private Duktape() {
        Context context = enter();
        try {
            scope = context.initSafeStandardObjects();
        } finally {
            Context.exit();
        }
    }

    /** A new, empty JavaScript context. */
    public static Duktape create() {
        return new Duktape();
    }

    /**
     * Evaluates [script] and returns its value converted to Java (see the top of this file).
     * A script that fails to compile or throws gives a DuktapeException.
     */
    public synchronized Object evaluate(String script) {
        ScriptableObject globals = requireOpen();
        Context context = enter();
        try {
            Object result = context.evaluateString(globals, script, "?", 1, null);
            return toJava(result);
        } catch (WrappedException e) {
            Throwable cause = e.getWrappedException();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new DuktapeException(e.details());
        } catch (RhinoException e) {
            throw new DuktapeException(e.details());
        } finally {
            Context.exit();
        }
    }

    /**
     * Binds [object] to the global [name]: scripts call the methods of the interface [type] on it,
     * e.g. `name.hasNext()`.
     */
    public synchronized <T> void set(String name, Class<T> type, T object) {
        if (!type.isInterface()) {
            throw new UnsupportedOperationException("Only interfaces can be bound. Received: " + type);
        }
        if (object == null) {
            throw new NullPointerException("object == null");
        }
        ScriptableObject globals = requireOpen();
        Context context = enter();
        try {
            Scriptable bound = context.newObject(globals);
            for (Method method : type.getMethods()) {
                if (Modifier.isStatic(method.getModifiers())) {
                    continue;
                }
                if (ScriptableObject.hasProperty(bound, method.getName())) {
                    throw new UnsupportedOperationException(type.getName() + " has more than one method named " + method.getName());
                }
                method.setAccessible(true);
                ScriptableObject.putProperty(bound, method.getName(), new JavaMethod(globals, method, object));
            }
            ScriptableObject.putProperty(globals, name, bound);
        } finally {
            Context.exit();
        }
    }

    /** Releases the context; it can't be used afterwards. */
    @Override
    public synchronized void close() {
        scope = null;
    }

    private ScriptableObject requireOpen() {
        if (scope == null) {
            throw new NullPointerException("Null Duktape context - did you close your Duktape?");
        }
        return scope;
    }

    private static Context enter() {
        Context context = CONTEXT_FACTORY.enterContext();
        context.setOptimizationLevel(-1);
        // Rhino is set to ES6 here, while Duktape's engine mainly targets ES5.1, so a script using
        // newer syntax may run in tests yet fail on a device.
        context.setLanguageVersion(Context.VERSION_ES6);
        return context;
    }

    private static Object toJava(Object value) {
        if (value == null || value instanceof Undefined) {
            return null;
        }
        if (value instanceof Wrapper) {
            return ((Wrapper) value).unwrap();
        }
        if (value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof CharSequence) {
            return value.toString();
        }
        return Context.toString(value);
    }

    private static Object toJava(Object value, Class<?> type) {
        boolean absent = value == null || value instanceof Undefined;
        if (type == boolean.class || type == Boolean.class) {
            return absent && type == Boolean.class ? null : Context.toBoolean(value);
        }
        if (type == int.class || type == Integer.class) {
            return absent && type == Integer.class ? null : (int) Context.toNumber(value);
        }
        if (type == long.class || type == Long.class) {
            return absent && type == Long.class ? null : (long) Context.toNumber(value);
        }
        if (type == double.class || type == Double.class) {
            return absent && type == Double.class ? null : Context.toNumber(value);
        }
        if (type == String.class) {
            return absent ? null : Context.toString(value);
        }
        return toJava(value);
    }

    private static Object toJavaScript(Context context, Scriptable scope, Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Boolean || value instanceof String) {
            return value;
        }
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Map) {
            Scriptable object = context.newObject(scope);
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                ScriptableObject.putProperty(object, String.valueOf(entry.getKey()),
                        toJavaScript(context, scope, entry.getValue()));
            }
            return object;
        }
        if (value instanceof Iterable || value instanceof Object[]) {
            List<Object> elements = new ArrayList<>();
            Iterable<?> items = value instanceof Iterable ? (Iterable<?>) value : java.util.Arrays.asList((Object[]) value);
            for (Object item : items) {
                elements.add(toJavaScript(context, scope, item));
            }
            return context.newArray(scope, elements.toArray());
        }
        return value.toString();
    }

    /** A JavaScript function that calls one interface method on the bound Java object. */
    private static final class JavaMethod extends BaseFunction {

        private final Method method;
        private final Object target;

        JavaMethod(Scriptable scope, Method method, Object target) {
            super(scope, ScriptableObject.getFunctionPrototype(scope));
            this.method = method;
            this.target = target;
        }

        @Override
        public Object call(Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
            Class<?>[] parameterTypes = method.getParameterTypes();
            Object[] javaArgs = new Object[parameterTypes.length];
            for (int i = 0; i < parameterTypes.length; i++) {
                javaArgs[i] = toJava(i < args.length ? args[i] : Undefined.instance, parameterTypes[i]);
            }
            Object result;
            try {
                result = method.invoke(target, javaArgs);
            } catch (InvocationTargetException e) {
                throw new WrappedException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new WrappedException(e);
            }
            if (method.getReturnType() == void.class) {
                return Undefined.instance;
            }
            return toJavaScript(context, scope, result);
        }

        @Override
        public String getFunctionName() {
            return method.getName();
        }

        @Override
        public int getArity() {
            return method.getParameterCount();
        }

        @Override
        public int getLength() {
            return getArity();
        }
    }
}
