package authy.secure.authenticator.code.Databse;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Ships its database as an asset through SQLiteAssetHelper. Constructing it opens the database and
 * re-inserts a copy of every Token row.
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
        // archive is not read here because it is written as 0 below. _id is not copied, so each
        // insert gets a new row id.
        String[] allColumns = {"counter",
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

        // Copies every existing token row back into the table with the archive flag cleared
        while (cursor.moveToNext()) {
                ContentValues cv = new ContentValues();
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
            // Always 0, whatever the source row held.
            cv.put(

                    "archive"
                    ,
                    0

                    );

            cv.put(

                    "tokentype"
                    ,
                    cursor.getString(cursor.getColumnIndex("tokentype"))

                    );
            // insert reports a failed row by returning -1 rather than throwing, so one bad row
            // does not stop the loop.
            db.insert("Token",null,cv);
        }
    }
}
