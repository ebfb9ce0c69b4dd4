// Stand-in for ViewBindingKTX's ViewBindingUtil (com.dylanc.viewbinding:viewbinding-base), written from the project's callers.
package com.dylanc.viewbinding.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ViewBindingUtil {

    private ViewBindingUtil() {
    }

    public static <VB extends ViewBinding> VB inflateWithGeneric(Object owner, LayoutInflater inflater) {
        return invoke(inflateMethod(owner, LayoutInflater.class), inflater);
    }

    public static <VB extends ViewBinding> VB inflateWithGeneric(Object owner, LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return invoke(inflateMethod(owner, LayoutInflater.class, ViewGroup.class, boolean.class), inflater, parent, attachToParent);
    }

    // Walks from the owner's class up to the first superclass whose type arguments name a concrete ViewBinding.
    private static Method inflateMethod(Object owner, Class<?>... parameterTypes) {
        for (Class<?> c = owner.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        return ((Class<?>) arg).getMethod("inflate", parameterTypes);
                    } catch (NoSuchMethodException e) {
                        throw new IllegalArgumentException(((Class<?>) arg).getName() + " has no matching static inflate method", e);
                    }
                }
            }
        }
        throw new IllegalArgumentException("No ViewBinding type argument in the superclasses of " + owner.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    private static <VB extends ViewBinding> VB invoke(Method inflate, Object... args) {
        try {
            return (VB) inflate.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
