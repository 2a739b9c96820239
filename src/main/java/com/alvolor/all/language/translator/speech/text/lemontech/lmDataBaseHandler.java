/*
 * Keeps the history table in one SQLite file, created on first open with an INTEGER PRIMARY KEY id
 * and six text columns. Reads return every row as LmHistoryModel objects ordered by id, and
 * deletes go by id. The column-name constants are visible to the whole package, so other code
 * there can build rows with the same names.
 */
package com.alvolor.all.language.translator.speech.text.lemontech;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Saved translations, one row per LmHistoryModel, keyed by its id.
 */
public class lmDataBaseHandler extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "lmHistory.db";
    static final String TABLE_HISTORY = "history";
    static final String KEY_ID = "id";
    static final String KEY_SOURCE_LANG_CODE = "sourceLangCode";
    static final String KEY_SOURCE_TEXT = "sourceText";
    static final String KEY_TARGET_LANG_CODE = "targetLangCode";
    static final String KEY_TARGET_TEXT = "targetText";
    static final String KEY_TIME = "time";
    static final String KEY_TARGET_CODE = "targetCode";
    /**
     * This order fixes the cursor indices that getAllContacts reads, from 0 for id to 6 for
     * targetCode. Reordering one means reordering the other.
     */
    private static final String[] COLUMNS = {KEY_ID, KEY_SOURCE_LANG_CODE, KEY_SOURCE_TEXT,
            KEY_TARGET_LANG_CODE, KEY_TARGET_TEXT, KEY_TIME, KEY_TARGET_CODE};

    public lmDataBaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet. Because id is INTEGER PRIMARY KEY,
        // a row inserted without an id gets one from SQLite, normally one more than the largest id
        // in the table.
        db.execSQL("CREATE TABLE " + TABLE_HISTORY + " (" + KEY_ID + " INTEGER PRIMARY KEY, "
                + KEY_SOURCE_LANG_CODE + " TEXT, " + KEY_SOURCE_TEXT + " TEXT, " + KEY_TARGET_LANG_CODE + " TEXT, "
                + KEY_TARGET_TEXT + " TEXT, " + KEY_TIME + " TEXT, " + KEY_TARGET_CODE + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only one version exists so far.
    }

    public void deleteContact(int id) {
        // The id is bound as a string argument. An id that matches no row deletes nothing.
        getWritableDatabase().delete(TABLE_HISTORY, KEY_ID + " = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Every saved translation, oldest first.
     */
    public List<LmHistoryModel> getAllContacts() {
        List<LmHistoryModel> list = new ArrayList<>();
        // No filter is applied, and the rows are ordered by id ascending.
        Cursor cursor = getReadableDatabase().query(TABLE_HISTORY, COLUMNS, null, null, null, null, KEY_ID);
        try {
            while (cursor.moveToNext()) {
                LmHistoryModel lmHistoryModel = new LmHistoryModel();
                lmHistoryModel.setId(cursor.getInt(0));
                lmHistoryModel.setSourceLangCode(cursor.getString(1));
                lmHistoryModel.setSourceText(cursor.getString(2));
                lmHistoryModel.setTargetLangCode(cursor.getString(3));
                lmHistoryModel.setTargetText(cursor.getString(4));
                lmHistoryModel.setTime(cursor.getString(5));
                lmHistoryModel.setTargetCode(cursor.getString(6));
                list.add(lmHistoryModel);
            }
        } finally {
            // The cursor is closed in finally, so it is not left open when a getter throws.
            cursor.close();
        }
        return list;
    }
}
