package com.norrivik.client.hrcabsemployee.my_library;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local SQLite database. getInstance only keeps the context, since SplashActivity calls
 * it from its constructor; the file is opened when insertInitialData first runs.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    static final String DATABASE_NAME = "hrcabs_employee.db";
    static final int DATABASE_VERSION = 1;

    private final Context context;

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    public static DatabaseHelper getInstance(Context context) {
        return new DatabaseHelper(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE app_info (info_key TEXT, info_value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS app_info");
        onCreate(db);
    }

    /**
     * Seeds the database unless it already holds its data (PrefsHelper may have been cleared since),
     * and marks it seeded under "sqlite_data" in PrefsHelper, so that the next start skips this.
     */
    public void insertInitialData() {
        SQLiteDatabase db = getWritableDatabase();
        if (DatabaseUtils.queryNumEntries(db, "app_info") == 0) {
            ContentValues values = new ContentValues();
            values.put("info_key", "db_version");
            values.put("info_value", String.valueOf(DATABASE_VERSION));
            db.insert("app_info", null, values);
        }
        PrefsHelper.savePreference(context, "sqlite_data", "1");
    }
}
