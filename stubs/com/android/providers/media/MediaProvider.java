// Stand-in for the device's media store (the device is not rebuilt here): a content provider for the "media"
// authority that keeps the rows it is given, per table (images/media, images/thumbnails), and answers queries,
// updates and deletes on them. Selections of the form "column=?" are understood.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MediaProvider extends ContentProvider {

    private final Map<String, List<ContentValues>> tables = new HashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    private List<ContentValues> table(Uri uri) {
        List<String> segments = uri.getPathSegments();
        // The first path segment is dropped, so the same table path under the internal and
        // external volumes shares one list, unlike the real media store, which keeps each volume
        // apart.
        String name = segments.get(1) + "/" + segments.get(2);
        if (!tables.containsKey(name)) {
            tables.put(name, new ArrayList<ContentValues>());
        }
        return tables.get(name);
    }

    private List<ContentValues> matching(Uri uri, String selection, String[] selectionArgs) {
        List<ContentValues> rows = new ArrayList<>();
        String id = uri.getPathSegments().size() > 3 ? uri.getLastPathSegment() : null;
        for (ContentValues row : table(uri)) {
            if (id != null && !id.equals(row.getAsString(BaseColumns._ID))) {
                continue;
            }
            if (selection != null) {
                String column = selection.substring(0, selection.indexOf('=')).trim();
                if (!String.valueOf(selectionArgs[0]).equals(row.getAsString(column))) {
                    continue;
                }
            }
            rows.add(row);
        }
        return rows;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        if (!row.containsKey(BaseColumns._ID)) {
            row.put(BaseColumns._ID, nextId++);
        }
        table(uri).add(row);
        return ContentUris.withAppendedId(uri, row.getAsLong(BaseColumns._ID));
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                                     String sortOrder) {
        List<ContentValues> rows = matching(uri, selection, selectionArgs);
        if (sortOrder != null) {
            final String[] order = sortOrder.trim().split("\\s+");
            // Ordering reads only the first named column, as a long, and ignores any further sort
            // keys, unlike the real provider's SQL ORDER BY.
            Comparator<ContentValues> byColumn = Comparator.comparing(row -> row.getAsLong(order[0]));
            rows.sort(order.length > 1 && order[1].equalsIgnoreCase("DESC") ? byColumn.reversed() : byColumn);
        }
        String[] columns = projection;
        if (columns == null) {
            Set<String> all = new LinkedHashSet<>();
            all.add(BaseColumns._ID);
            for (ContentValues row : table(uri)) {
                all.addAll(row.keySet());
            }
            columns = all.toArray(new String[0]);
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<ContentValues> rows = matching(uri, selection, selectionArgs);
        for (ContentValues row : rows) {
            row.putAll(values);
        }
        return rows.size();
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        List<ContentValues> rows = matching(uri, selection, selectionArgs);
        table(uri).removeAll(rows);
        return rows.size();
    }

    @Override
    public String getType(Uri uri) {
        return uri.getPathSegments().size() > 3 ? "vnd.android.cursor.item/image" : "vnd.android.cursor.dir/image";
    }
}
