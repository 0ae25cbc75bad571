package authy.secure.authenticator.code.Databse;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Ships its database as an asset through SQLiteAssetHelper. Constructing it opens the database and
 * writes a copy of every Token row under its own _id, so rows already there are kept as they are.
 */
public class MyDatabase extends SQLiteAssetHelper {

    private static final String DATABASE_NAME = "TokenModel.db";

    private static final int DATABASE_VERSION = 5;

    SQLiteDatabase db ;
    public MyDatabase(Context context ) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

         // The copy loop below reads and inserts through this one handle, so it runs each time a
         // MyDatabase is constructed.
         db =  this.getReadableDatabase();
        // _id and archive are copied too, so a row already in the table is not added twice or
        // brought back from the archive.
        String[] allColumns = {"_id", "archive", "counter",
                "digits",
                "hidden",
                "issuer_ext",
                "issuer_int",
                "period",
                "sortOrder",
                "algorithm",
                "label",
                "tokentype",
                "secret"};

        Cursor cursor = db.query("Token",
                allColumns, null, null, null, null, null);

        // Copies every token row into the table, keeping its _id and archive flag
        while (cursor.moveToNext()) {
                ContentValues cv = new ContentValues();
                cv.put("_id", cursor.getLong(cursor.getColumnIndex("_id")));
                cv.put(
                        "counter"
                        ,
                        cursor.getInt(cursor.getColumnIndex("counter")));
            cv.put(
                    "digits"
                    ,
                    cursor.getInt(cursor.getColumnIndex("digits")));
            cv.put(
                    "hidden"
                    ,
                    cursor.getInt(cursor.getColumnIndex("hidden")));
            cv.put(
                    "issuer_ext"
                    ,
                    cursor.getString(cursor.getColumnIndex("issuer_ext")));
            cv.put(
                    "issuer_int"
                    ,
                    cursor.getString(cursor.getColumnIndex("issuer_int")));
            cv.put(
                    "period"
                    ,
                    cursor.getInt(cursor.getColumnIndex("period")));
            cv.put(
                    "sortOrder"
                    ,
                    cursor.getInt(cursor.getColumnIndex("sortOrder")));
            cv.put(
                    "algorithm"
                    ,
                    cursor.getString(cursor.getColumnIndex("algorithm")));
            cv.put(
                    "label"
                    ,
                    cursor.getString(cursor.getColumnIndex("label")));

            cv.put(

                    "secret"
                    ,
                    cursor.getBlob(cursor.getColumnIndex("secret")));
            cv.put(

                    "archive"
                    ,
                    cursor.getInt(cursor.getColumnIndex("archive"))

                    );

            cv.put(

                    "tokentype"
                    ,
                    cursor.getString(cursor.getColumnIndex("tokentype"))

                    );
            // A row whose _id is already there is ignored, and insert reports a failed row by
            // returning -1 rather than throwing, so one bad row does not stop the loop.
            db.insertWithOnConflict("Token",null,cv, SQLiteDatabase.CONFLICT_IGNORE);
        }
        cursor.close();
    }
}
