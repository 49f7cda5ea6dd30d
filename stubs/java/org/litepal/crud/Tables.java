// Stand-in for LitePal, written from this app's calls; maps model classes to tables and rows.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Table name = class simple name; columns = the class's non-static, non-transient fields of type
 * String, int, long, short, double, float, boolean (or their boxes), declared in the class and its
 * superclasses below LitePalSupport. "id" is the INTEGER PRIMARY KEY AUTOINCREMENT column; a field
 * named id (int or long) mirrors it. Other field types (lists, nested models) are not stored.
 */
public final class Tables {

    private static final Map<Class<?>, List<Field>> COLUMNS = new HashMap<>();
    private static final Set<Class<?>> ENSURED = new HashSet<>();
    private static SQLiteDatabase ensuredIn;

    private Tables() {
    }

    /** Drops the record of created tables (a new database is about to be opened). */
    public static synchronized void forget() {
        ENSURED.clear();
        ensuredIn = null;
    }

    public static String quote(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    /**
     * Creates the class's table if missing and adds columns for fields added since. Returns the
     * table name.
     */
    public static synchronized String ensure(SQLiteDatabase db, Class<?> modelClass) {
        if (db != ensuredIn) {
            ENSURED.clear();
            ensuredIn = db;
        }
        String table = modelClass.getSimpleName();
        if (ENSURED.contains(modelClass)) {
            return table;
        }
        List<Field> fields = columns(modelClass);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(table))
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields) {
            sql.append(", ").append(quote(field.getName())).append(' ').append(sqlType(field.getType()));
        }
        db.execSQL(sql.append(')').toString());

        Set<String> existing = new HashSet<>();
        Cursor info = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null);
        try {
            int nameIndex = info.getColumnIndex("name");
            while (info.moveToNext()) {
                existing.add(info.getString(nameIndex).toLowerCase());
            }
        } finally {
            info.close();
        }
        // Columns are only ever added here, on the first use of the class in each opened database
        // and with no version change. LitePal itself builds tables from the classes listed in
        // litepal.xml, and it changes columns only when that file's version number rises; it then
        // also drops the columns of removed fields.
        for (Field field : fields) {
            if (!existing.contains(field.getName().toLowerCase())) {
                db.execSQL("ALTER TABLE " + quote(table) + " ADD COLUMN " + quote(field.getName())
                        + ' ' + sqlType(field.getType()));
            }
        }
        ENSURED.add(modelClass);
        return table;
    }

    /** The object's column values (the id column is left to the database). */
    public static ContentValues values(LitePalSupport model) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field field : columns(model.getClass())) {
            String name = field.getName();
            Object value = field.get(model);
            if (value == null) {
                values.putNull(name);
            } else if (value instanceof Boolean) {
                values.put(name, ((Boolean) value) ? 1 : 0);
            } else if (value instanceof String) {
                values.put(name, (String) value);
            } else if (value instanceof Double || value instanceof Float) {
                values.put(name, ((Number) value).doubleValue());
            } else {
                values.put(name, ((Number) value).longValue());
            }
        }
        return values;
    }

    /** Records the row id on the object and in its id field, if it has one. */
    public static void assignId(LitePalSupport model, long rowId) throws IllegalAccessException {
        model.baseObjId = rowId;
        Field idField = idField(model.getClass());
        if (idField != null) {
            setNumber(idField, model, rowId);
        }
    }

    /** Builds an object of the class from the cursor's current row. */
    public static <T> T read(Cursor cursor, Class<T> modelClass) {
        try {
            T model = newInstance(modelClass);
            for (Field field : columns(modelClass)) {
                int index = cursor.getColumnIndex(field.getName());
                if (index < 0) {
                    continue;
                }
                Class<?> type = field.getType();
                if (cursor.isNull(index)) {
                    if (!type.isPrimitive()) {
                        field.set(model, null);
                    }
                } else if (type == String.class) {
                    field.set(model, cursor.getString(index));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(model, cursor.getInt(index) != 0);
                } else if (type == double.class || type == Double.class) {
                    field.set(model, cursor.getDouble(index));
                } else if (type == float.class || type == Float.class) {
                    field.set(model, cursor.getFloat(index));
                } else {
                    setNumber(field, model, cursor.getLong(index));
                }
            }
            long rowId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            if (model instanceof LitePalSupport) {
                assignId((LitePalSupport) model, rowId);
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + modelClass.getName() + " from its row", e);
        }
    }

    private static synchronized List<Field> columns(Class<?> modelClass) {
        List<Field> fields = COLUMNS.get(modelClass);
        if (fields != null) {
            return fields;
        }
        fields = new ArrayList<>();
        Set<String> names = new HashSet<>();
        names.add("id");
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || sqlType(field.getType()) == null || !names.add(field.getName().toLowerCase())) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        COLUMNS.put(modelClass, fields);
        return fields;
    }

    private static Field idField(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Class<?> type = field.getType();
                if (field.getName().equalsIgnoreCase("id") && !Modifier.isStatic(field.getModifiers())
                        && (type == int.class || type == long.class || type == Integer.class || type == Long.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        // A java.util.Date field gets no type here, so it is not stored, although LitePal stores
        // dates as milliseconds in an integer column.
        return null;
    }

    private static void setNumber(Field field, Object model, long value) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (type == int.class || type == Integer.class) {
            field.set(model, (int) value);
        } else if (type == short.class || type == Short.class) {
            field.set(model, (short) value);
        } else {
            field.set(model, value);
        }
    }

    /**
     * Uses the no-argument constructor when there is one; otherwise the constructor with the fewest
     * parameters, given zero, false or "" (its fields are overwritten from the row afterwards).
     */
    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<T> modelClass) throws ReflectiveOperationException {
        Constructor<?> chosen = null;
        for (Constructor<?> constructor : modelClass.getDeclaredConstructors()) {
            if (chosen == null || constructor.getParameterTypes().length < chosen.getParameterTypes().length) {
                chosen = constructor;
            }
        }
        if (chosen == null) {
            throw new InstantiationException(modelClass.getName() + " has no constructor");
        }
        chosen.setAccessible(true);
        Class<?>[] types = chosen.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            if (t == boolean.class) {
                args[i] = false;
            } else if (t == char.class) {
                args[i] = '\0';
            } else if (t == byte.class) {
                args[i] = (byte) 0;
            } else if (t == short.class) {
                args[i] = (short) 0;
            } else if (t == int.class) {
                args[i] = 0;
            } else if (t == long.class) {
                args[i] = 0L;
            } else if (t == float.class) {
                args[i] = 0f;
            } else if (t == double.class) {
                args[i] = 0d;
            } else if (t == String.class) {
                args[i] = "";
            }
        }
        return (T) chosen.newInstance(args);
    }
}
