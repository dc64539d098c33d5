// Part of the Firebase Realtime Database stand-in: turns the app's values into the tree's plain
// values (sorted maps with String, Long, Double or Boolean leaves) and back into the app's
// classes, through public fields and bean getters and setters, as @PropertyName, @Exclude and
// @IgnoreExtraProperties say.
package com.google.firebase.database;

import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

final class ValueMapper {
    private static final String TAG = "ValueMapper";
    private static final Map<Class<?>, Map<String, Property>> PROPERTIES = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Function<Number, Object>> NUMBERS = Map.of(
            long.class, Number::longValue, Long.class, Number::longValue, int.class, Number::intValue,
            Integer.class, Number::intValue, double.class, Number::doubleValue, Double.class, Number::doubleValue,
            float.class, Number::floatValue, Float.class, Number::floatValue, short.class, Number::shortValue,
            Short.class, Number::shortValue);

    /** Where one named property of a class is read from and written to. */
    private static final class Property {
        Field field;
        Method getter;
        Method setter;
    }

    private ValueMapper() {
    }

    /** The plain form of a value; null, or a map left empty, means "no value". */
    static Object toPlain(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double) {
            return value;
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        } else if (value instanceof Float) {
            return ((Float) value).doubleValue();
        } else if (ServerValue.TIMESTAMP.equals(value)) {
            // Uses this device's clock at the moment the value is converted; Firebase resolves the
            // marker to the server's time when the write reaches it.
            return System.currentTimeMillis();
        }
        // Enums, Lists and arrays have no case of their own and reach the bean branch below;
        // Firebase writes an enum as its name and a List as children keyed by index.
        Map<String, Object> plain = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                putPlain(plain, String.valueOf(entry.getKey()), entry.getValue());
            }
        } else {
            for (Map.Entry<String, Property> entry : properties(value.getClass()).entrySet()) {
                Property property = entry.getValue();
                try {
                    if (property.getter != null) {
                        putPlain(plain, entry.getKey(), property.getter.invoke(value));
                    } else if (property.field != null) {
                        putPlain(plain, entry.getKey(), property.field.get(value));
                    }
                } catch (ReflectiveOperationException e) {
                    throw new DatabaseException("Could not read " + entry.getKey() + " of " + value.getClass().getName(), e);
                }
            }
        }
        // A bean whose properties are all null, or that has none, gives null here and so deletes
        // the location; Firebase throws a DatabaseException for a class with no properties to
        // serialize.
        return plain.isEmpty() ? null : plain;
    }

    private static void putPlain(Map<String, Object> plain, String key, Object value) {
        Object converted = toPlain(value);
        if (converted != null) {
            plain.put(key, converted);
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T fromPlain(Object plain, Class<T> type) {
        return (T) convert(plain, type);
    }

    @SuppressWarnings("unchecked")
    private static Object convert(Object plain, Type type) {
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (plain == null) {
            return null;
        } else if (plain instanceof Number && NUMBERS.containsKey(raw)) {
            // Narrowing wraps or truncates without a check, so a stored long beyond int range
            // yields a wrong int; Firebase throws a DatabaseException for a value out of 32-bit
            // range.
            return NUMBERS.get(raw).apply((Number) plain);
        } else if (raw == boolean.class ? plain instanceof Boolean : raw.isInstance(plain)) {
            // A Map field gets a copy whose values stay plain whatever its type arguments, so a
            // Map<String, SomeBean> holds maps; Firebase converts each value to the declared value
            // type.
            return copy(plain);
        } else if (plain instanceof Map && !raw.isInterface() && !raw.isPrimitive()) {
            return toObject((Map<String, Object>) plain, raw);
        }
        throw new DatabaseException("Can't convert a " + plain.getClass().getSimpleName() + " to " + raw.getName(), null);
    }

    /** Stored maps are shared, so callers get their own copy. */
    private static Object copy(Object plain) {
        if (!(plain instanceof Map)) {
            return plain;
        }
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) plain).entrySet()) {
            copy.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }

    private static Object toObject(Map<String, Object> plain, Class<?> type) {
        Map<String, Property> properties = properties(type);
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object object = constructor.newInstance();
            for (Map.Entry<String, Object> entry : plain.entrySet()) {
                Property property = properties.get(entry.getKey());
                if (property != null && property.setter != null) {
                    property.setter.invoke(object, convert(entry.getValue(), property.setter.getGenericParameterTypes()[0]));
                } else if (property != null && property.field != null) {
                    property.field.set(object, convert(entry.getValue(), property.field.getGenericType()));
                } else if (!type.isAnnotationPresent(IgnoreExtraProperties.class)) {
                    Log.w(TAG, "No setter or field for " + entry.getKey() + " in " + type.getName());
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not make a " + type.getName() + " from the stored data", e);
        }
    }

    private static Map<String, Property> properties(Class<?> type) {
        return PROPERTIES.computeIfAbsent(type, ValueMapper::findProperties);
    }

    /**
     * Public fields (others only with @PropertyName) and public getters and setters, by their
     * database name. A name that any field or accessor marks with @Exclude is left out.
     */
    private static Map<String, Property> findProperties(Class<?> type) {
        Map<String, Property> properties = new HashMap<>();
        Set<String> excluded = new HashSet<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                PropertyName name = field.getAnnotation(PropertyName.class);
                String key = name != null ? name.value() : field.getName();
                if (field.isAnnotationPresent(Exclude.class)) {
                    excluded.add(key);
                } else if (Modifier.isPublic(modifiers) || name != null) {
                    Property property = properties.computeIfAbsent(key, k -> new Property());
                    if (property.field == null) {
                        field.setAccessible(true);
                        property.field = field;
                    }
                }
            }
        }
        for (Method method : type.getMethods()) {
            if (Modifier.isStatic(method.getModifiers()) || method.getDeclaringClass() == Object.class || method.isBridge()) {
                continue;
            }
            String methodName = method.getName();
            boolean getter = method.getParameterCount() == 0 && method.getReturnType() != void.class;
            String beanName = null;
            if (getter && methodName.startsWith("get")) {
                beanName = beanName(methodName, 3);
            } else if (getter && methodName.startsWith("is")
                    && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
                beanName = beanName(methodName, 2);
            } else if (method.getParameterCount() == 1 && methodName.startsWith("set")) {
                beanName = beanName(methodName, 3);
            }
            if (beanName == null) {
                continue;
            }
            PropertyName name = method.getAnnotation(PropertyName.class);
            String key = name != null ? name.value() : beanName;
            if (method.isAnnotationPresent(Exclude.class)) {
                excluded.add(key);
                continue;
            }
            method.setAccessible(true);
            Property property = properties.computeIfAbsent(key, k -> new Property());
            if (getter) {
                property.getter = method;
            } else {
                property.setter = method;
            }
        }
        properties.keySet().removeAll(excluded);
        return properties;
    }

    private static String beanName(String methodName, int prefixLength) {
        if (methodName.length() <= prefixLength) {
            return null;
        }
        return Character.toLowerCase(methodName.charAt(prefixLength)) + methodName.substring(prefixLength + 1);
    }
}
