/*
 * Wraps a generated binding for a layout resource. It first asks the data-binding runtime, and if
 * that yields nothing it finds the layout's generated ViewBinding class by name and calls its
 * static inflate method reflectively. Candidate packages come from the shared namespaces list,
 * then the app's own package. Each resolved class is cached per layout id in a static map shared
 * by all instances. Models can then be bound by variable id, and the root view is exposed to
 * callers such as popups.
 */
package com.tortazo.databinding.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class DataBinding {
    private ViewBinding binding;
    /**
     * Shared by every instance and searched in insertion order. Register packages before first
     * inflating a layout, since a resolved class is cached and not looked up again.
     */
    static List<String> namespaces = new ArrayList<>();

    public static void addNamespace(String namespace) {
        if (TextUtils.isEmpty(namespace)) {
            return;
        }
        namespaces.add(namespace);
    }

    public DataBinding(@LayoutRes int layout, Context context) {
        this(layout, null, LayoutInflater.from(context));
    }

    public DataBinding(@LayoutRes int layout, @NonNull ViewGroup parent) {
        this(layout, parent, LayoutInflater.from(parent.getContext()));
    }

    public DataBinding(@LayoutRes int layout, @NonNull ViewGroup parent,
                       @NonNull LayoutInflater inflater) {
        this(layout, parent, inflater, false);
    }


    public DataBinding(@LayoutRes int layout, @NonNull ViewGroup parent,
                       @NonNull LayoutInflater inflater, boolean attachToRoot) {
        // DataBindingUtil.inflate returns null for layouts without a data-binding layout tag,
        // which triggers the reflective fallback below.
        binding = DataBindingUtil.inflate(inflater, layout, parent, attachToRoot);
        if (binding == null) {
            // Fall back to the generated view binding class, found by its name derived from the layout name
            Class clazz = sparseArray.get(layout);
            if (clazz == null) {
                Context context = (parent == null ? inflater.getContext() : parent.getContext());
                String resourceName = context.getResources()
                        .getResourceEntryName(layout);
                // Each underscore-separated segment gets its first letter capitalized, so
                // item_user_row becomes ItemUserRow and then ItemUserRowBinding.
                String[] array = resourceName.split("_");
                StringBuilder sb = new StringBuilder();
                for (String s : array) {
                    char[] cs = s.toCharArray();
                    cs[0] = Character.toUpperCase(cs[0]);
                    for (int j = 0; j < cs.length; j++) {
                        sb.append(cs[j]);
                    }
                }
                sb.append("Binding");
                for (int i = 0; i < namespaces.size(); i++) {
                    try {
                        // The first namespace whose class loads wins; failures are printed and the
                        // next namespace is tried.
                        clazz = Class.forName(String.format("%s.databinding.%s", namespaces.get(i), sb));
                        break;
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                if (clazz == null) {
                    try {
                        clazz = Class.forName(String.format("%s.databinding.%s", context.getPackageName(), sb));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                if (clazz == null) {
                    return;
                }
                else {
                    sparseArray.put(layout, clazz);
                }
            }
            try {
                // Generated view binding classes expose a static inflate(LayoutInflater,
                // ViewGroup, boolean), so invoke is called with a null receiver.
                Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                try {
                    binding = (ViewBinding) method.invoke(null, inflater, parent, attachToRoot);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // Reached when both data binding and the reflective inflate produced no binding.
        if (binding == null) {
            throw new RuntimeException("you view binding is not found");
        }
    }

    static SparseArray<Class<? extends ViewBinding>> sparseArray = new SparseArray<>();

    /**
     * Only data-binding layouts have variables; for a plain ViewBinding the call does nothing and
     * still returns this for chaining.
     */
    public DataBinding bindModel(int id, @Nullable Object model) {
        if (binding instanceof ViewDataBinding) {
            ViewDataBinding t = (ViewDataBinding) binding;
            t.setVariable(id, model);
        }
        return this;
    }

    public ViewBinding getBinding() {
        return binding;
    }

    public View getRoot() {
        return binding.getRoot();
    }
}
