/*
 * Process-wide holder that opens the app's SQLite database, iia_car.db at schema version 1, and
 * keeps its writable handle.
 */
package com.quavalix.car.other.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the app's database once consent is given. */
public class DataDbInit {
    private SQLiteDatabase mDatabase;

    public static DataDbInit getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM creates the instance once, on the first getInstance call.
     */
    private static class Holder {
        static final DataDbInit INSTANCE = new DataDbInit();
    }

    /**
     * Opens or creates the file on the calling thread; onCreate and onUpgrade do nothing, so no
     * tables are made here, and a second call replaces the handle.
     */
    public void init(Context context) {
        mDatabase = new SQLiteOpenHelper(context.getApplicationContext(), "iia_car.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }
}
