// Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-realtime-database), which no registry here serves.
package com.google.firebase.database;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * The Realtime Database, kept in memory and shared by the whole process: a JSON-like tree of
 * TreeMaps (children in key order) whose leaves are String, Long, Double or Boolean. Writes apply
 * at once; value listeners hear about every change under their location on the main thread.
 * Each write replaces the maps along its path with copies, so a snapshot is never changed later.
 */
public class FirebaseDatabase {
    /** Key order of the real database: integer keys first, by value, then the rest as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = asIndex(a), y = asIndex(b);
        if (x != null && y != null) return Integer.compare(x, y);
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    };

    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    public static FirebaseDatabase getInstance() {
        return FirebaseApp.getInstance().get(FirebaseDatabase.class, FirebaseDatabase::new);
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    /**
     * Unlike the real client, this has no effect at any time; the real one rejects the call with a
     * DatabaseException once the database has been used.
     */
    public void setPersistenceEnabled(boolean enabled) {
        // Nothing to switch: the tree lives in memory only and is never cached on disk.
    }

    /** One value listener (or single read) on a query; last is the value it was last given. */
    private static final class Registration {
        final Query query;
        final ValueEventListener listener;
        Object last;

        Registration(Query query, ValueEventListener listener, Object last) {
            this.query = query;
            this.listener = listener;
            this.last = last;
        }
    }

    // ---- reading -------------------------------------------------------------------------

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    synchronized void listen(Query query, ValueEventListener listener, boolean once) {
        Object value = query.evaluate();
        if (!once) registrations.add(new Registration(query, listener, value));
        deliver(query, listener, value);
    }

    synchronized void unlisten(Query query, ValueEventListener listener) {
        registrations.removeIf(registration -> registration.listener == listener
                && registration.query.path.equals(query.path));
    }

    private static void deliver(Query query, ValueEventListener listener, Object value) {
        DataSnapshot snapshot = new DataSnapshot(query.getKeyOfLocation(), value);
        TaskExecutors.MAIN_THREAD.execute(() -> listener.onDataChange(snapshot));
    }

    // ---- writing -------------------------------------------------------------------------

    /** Sets each path (relative to the root) to its value, null removing it, then notifies. */
    synchronized void write(Map<List<String>, Object> values) {
        for (Map.Entry<List<String>, Object> entry : values.entrySet()) {
            root = put(root, entry.getKey(), 0, normalize(entry.getValue()));
        }
        for (Registration registration : registrations) {
            Object value = registration.query.evaluate();
            if (!Objects.equals(value, registration.last)) {
                registration.last = value;
                deliver(registration.query, registration.listener, value);
            }
        }
    }

    private static Object put(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) return value;
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) copy.putAll(asTree(node));
        String key = path.get(index);
        Object child = put(copy.get(key), path, index + 1, value);
        if (child == null) copy.remove(key);
        else copy.put(key, child);
        return copy.isEmpty() ? null : copy;
    }

    /**
     * Turns what the app writes into tree nodes the way the real client does: numbers become Long
     * (or Double when not whole), enums their name, maps and lists (by index) subtrees, and any
     * other object a subtree of its public getters (getX / isX give key x) and public fields.
     */
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Character || value instanceof Enum) return value.toString();
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 1e15 ? (Object) (long) d : (Object) d;
        }
        if (value instanceof Number) return ((Number) value).longValue();
        TreeMap<String, Object> tree = new TreeMap<>(KEY_ORDER);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                tree.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        } else if (value instanceof Iterable) {
            int i = 0;
            for (Object item : (Iterable<?>) value) tree.put(String.valueOf(i++), item);
        } else if (value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) tree.put(String.valueOf(i), Array.get(value, i));
        } else {
            beanProperties(value, tree);
        }
        tree.replaceAll((key, child) -> normalize(child));
        tree.values().removeIf(Objects::isNull);
        return tree.isEmpty() ? null : tree;
    }

    private static void beanProperties(Object bean, Map<String, Object> into) {
        try {
            for (Method method : bean.getClass().getMethods()) {
                String name = method.getName();
                int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
                if (prefix == 0 || name.length() == prefix || method.getParameterCount() != 0
                        || Modifier.isStatic(method.getModifiers()) || method.getReturnType() == void.class
                        || method.getDeclaringClass() == Object.class) continue;
                String property = Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1);
                into.put(property, method.invoke(bean));
            }
            for (Field field : bean.getClass().getFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)) {
                    into.put(field.getName(), field.get(bean));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Cannot store " + bean.getClass().getName() + ": " + e);
        }
    }

    @SuppressWarnings("unchecked")
    static TreeMap<String, Object> asTree(Object node) {
        return (TreeMap<String, Object>) node;
    }

    private static Integer asIndex(String key) {
        if (key.isEmpty() || key.length() > 10 || (key.length() > 1 && key.charAt(0) == '0')) return null;
        for (int i = 0; i < key.length(); i++) {
            if (!Character.isDigit(key.charAt(i))) return null;
        }
        long n = Long.parseLong(key);
        return n <= Integer.MAX_VALUE ? (int) n : null;
    }

    /**
     * A node as the app reads it: a subtree whose keys are 0..n (at least half filled) becomes
     * a List, any other subtree a Map, leaves stay as they are. Copies, so the app may change them.
     */
    static Object toJava(Object node) {
        if (!(node instanceof Map)) return node;
        TreeMap<String, Object> tree = asTree(node);
        Integer last = asIndex(tree.lastKey());
        if (last != null && last < 2 * tree.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= last; i++) list.add(toJava(tree.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> map = new java.util.LinkedHashMap<>();
        tree.forEach((key, child) -> map.put(key, toJava(child)));
        return map;
    }
}
