/*
 * Provides the dictionary's SQLite database as a file copied from the app's assets into the app's
 * database directory, then opened directly with SQLiteDatabase rather than through a
 * schema-managing helper. The constructor copies only when no database file is present yet. After
 * that, getReadableDatabase and getWritableDatabase each open a new connection to that file, which
 * the caller must close.
 */
package com.lorbevia.english.lao.app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DatabaseHelper {
    private static final String tag = DatabaseHelper.class.getSimpleName();
    private Context context;

    public DatabaseHelper(Context context) {
        this.context = context;
        if (!databaseExists()) {
            try {
                copyDatabaseFromAssets();
            } catch (IOException e) {
                Log.d(tag, "Can't copy data base");
                // A partial copy is removed, so the next start copies again.
                context.getDatabasePath("english-lao.sqlite").delete();
                e.printStackTrace();
            }
        }
    }

    /**
     * NO_LOCALIZED_COLLATORS is OR-ed into every open mode so the copied file is opened without
     * Android's locale collator setup.
     */
    private SQLiteDatabase openDatabase(int openParams) {
        String path = this.context.getDatabasePath("english-lao.sqlite").getPath();
        return SQLiteDatabase.openDatabase(path, null, openParams | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }

    private void copyDatabaseFromAssets() throws IOException {
        InputStream in = this.context.getAssets().open("english-lao.sqlite");
        File data = this.context.getDatabasePath("english-lao.sqlite");
        if (!data.exists()) {
            // mkdirs creates the databases directory, which need not exist on first launch.
            data.getParentFile().mkdirs();
            data.createNewFile();
        }
        FileOutputStream out = new FileOutputStream(data);
        byte[] buff = new byte[1024];
        int length;
        // Copies in 1024-byte chunks until read returns -1; a 2500-byte asset is written as 1024,
        // 1024 and then 452 bytes.
        while ((length = in.read(buff)) > 0) {
            out.write(buff, 0, length);
        }
        out.flush();
        out.close();
        in.close();
    }

    private boolean databaseExists() {
        return this.context.getDatabasePath("english-lao.sqlite").exists();
    }

    public SQLiteDatabase getWritableDatabase() {
        return openDatabase(SQLiteDatabase.OPEN_READWRITE);
    }

    public SQLiteDatabase getReadableDatabase() {
        return openDatabase(SQLiteDatabase.OPEN_READONLY);
    }
}
