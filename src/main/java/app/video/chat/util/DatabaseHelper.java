package app.video.chat.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The app's database. Table adview holds the app config as one row of 50 text columns c0..c49. */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final int COLUMNS = 50;

    public DatabaseHelper(Context context) {
        super(context, "videocall.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("create table adview (c0 text");
        for (int i = 1; i < COLUMNS; i++) {
            sql.append(", c").append(i).append(" text");
        }
        db.execSQL(sql.append(")").toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Stores the config as the table's only row, replacing the row held before. */
    public void saveConfig(String[] values) {
        ContentValues row = new ContentValues();
        for (int i = 0; i < values.length; i++) {
            row.put("c" + i, values[i]);
        }
        SQLiteDatabase db = getWritableDatabase();
        db.delete("adview", null, null);
        db.insert("adview", null, row);
    }
}
