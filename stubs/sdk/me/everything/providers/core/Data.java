// Stand-in for me.everything:providers-android's Data: the rows of one ContentResolver query, as a cursor or as objects.
package me.everything.providers.core;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Data<T> {
    /** Builds one object from the cursor's current row, reading only the named columns when a set is given. */
    public interface RowReader<T> {
        T read(Cursor cursor, Set<String> columns);
    }

    private final Cursor cursor;
    private final RowReader<T> reader;

    public Data(Cursor cursor, RowReader<T> reader) {
        this.cursor = cursor;
        this.reader = reader;
    }

    public Cursor getCursor() {
        return cursor;
    }

    /** Reads every row into a list and closes the cursor. */
    public List<T> getList() {
        List<T> rows = new ArrayList<>();
        if (cursor == null) return rows;
        try {
            if (cursor.moveToFirst()) {
                do {
                    rows.add(reader.read(cursor, null));
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        return rows;
    }

    /** The object at the cursor's current row, filled from the given columns only. */
    public T fromCursor(Cursor cursor, String... columns) {
        Set<String> names = columns == null || columns.length == 0 ? null : new HashSet<>(Arrays.asList(columns));
        return reader.read(cursor, names);
    }
}
