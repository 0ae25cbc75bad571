/*
 * Stores website logins, notes and payment cards in three hand-written SQLite tables, and token
 * records in a table that Cupboard creates for TokenModel, all in authytokens.db at schema version
 * 5. Readers map each row to a model by column position and sort rows into active or archived
 * lists by the archive column; writers stamp the current time as a "yyyy-MM-dd HH:mm:ss" string.
 * Restoring a database file needs an order of calls: oldDataMerge first snapshots tokens and
 * active notes and passwords into SharedPreferences, then CopyAndCreateDataBase overwrites the
 * file and dataSavedGet re-adds snapshot entries the copied file lacks. The insert, update and
 * delete methods close the database when done, while readers close only their cursor.
 */
package authy.secure.authenticator.code.Databse;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import authy.secure.authenticator.code.MainApplication;
import authy.secure.authenticator.code.ui.Notes.Model.ModelNote;
import authy.secure.authenticator.code.ui.authenticator.Utils.TokenCodeEvent;
import authy.secure.authenticator.code.ui.authenticator.Utils.TokenModel;
import authy.secure.authenticator.code.ui.passwords.Model.ModelPassword;
import authy.secure.authenticator.code.ui.payments.Models.ModelPayment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import nl.qbusict.cupboard.CupboardBuilder;
import nl.qbusict.cupboard.CupboardFactory;

/**
 * Being a SQLiteOpenHelper, the first getReadableDatabase or getWritableDatabase call creates the
 * file through onCreate or migrates it through onUpgrade, and onOpen runs on every open.
 */
public class DatabaseService extends SQLiteOpenHelper {
    /**
     * Absolute path of the app's databases directory; copyDataBase writes its destination here and
     * sourceDBPath is built from it, so it has to match the package's data directory.
     */
    private static final String DB_PATH = "/data/data/authy.secure.authenticator.code/databases/";

    /**
     * Names tokens.db, not DBNAME, and only isDatabaseExists reads it.
     */
    String sourceDBPath = DB_PATH + "tokens.db";
    SQLiteDatabase dbnew;
    /**
     * Same file name as DBNAME, but built from Environment.getDataDirectory() instead of the
     * hard-coded DB_PATH prefix.
     */
    public static File DATA_DIRECTORY_DATABASE = new File(Environment.getDataDirectory() + "/data/authy.secure.authenticator.code/databases/authytokens.db");

    /**
     * File name handed to SQLiteOpenHelper, and also the name copyDataBase reads from the files
     * directory and writes over in DB_PATH.
     */
    public static final String DBNAME = "authytokens.db";
Context context;
    static {
        // Runs once when the class loads, before any instance exists: installs a global
        // annotation-aware Cupboard and registers TokenModel so that createTables and
        // upgradeTables in onCreate and onUpgrade include its table.
        CupboardFactory.setCupboard(new CupboardBuilder().useAnnotations().build());
        CupboardFactory.cupboard().register(TokenModel.class);
    }
    public DatabaseService(Context context) {
        // Version 5; raising it makes the next open call onUpgrade, which drops and recreates the
        // website, notes and cards tables.
        super(context, DBNAME, null, 5);
        this.context = context;
    }


    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // With write-ahead logging off, committed changes live in the main database file, which
        // copyDataBase replaces as a single file.
        db.disableWriteAheadLogging();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Sends an analytics event named after this class each time the schema is created,
        // including the re-create inside onUpgrade.
        MainApplication.getInstance().LogFirebaseEvent(this.getClass().getSimpleName());
        CupboardFactory.cupboard().withDatabase(db).createTables();
        // Readers rely on column positions: id 0, name 1, login 2, password 3, url 4, description
        // 5, date 6, archive 7. Description is never written or read here. The archive flag is
        // written from a Java boolean and read back with getInt, where 0 means active.
        String CREATE_WEBSITE_TABLE = "CREATE TABLE website ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, " + "name TEXT, "
                + "login TEXT, " + "password TEXT, " + "url TEXT, "
                + "description TEXT, " + "date TEXT," + "archive TEXT)";

        db.execSQL(CREATE_WEBSITE_TABLE);
        // Positions used by the note readers: id 0, title 1, text 2, date 3, archive 4.
        String CREATE_NOTE_TABLE = "CREATE TABLE notes ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, " + "title TEXT, "
                + "text TEXT, " + "date TEXT," + "archive TEXT)";

        db.execSQL(CREATE_NOTE_TABLE);
        // Positions used by the card readers: id 0, name 1, card_number 2, expire_date 3, ccv 4,
        // date 5, archive 6.
        String CREATE_PAYMENT_TABLE = "CREATE TABLE cards ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, " + "name TEXT, "
                + "card_number TEXT, " + "expire_date TEXT, " + "ccv TEXT, "
                + "date TEXT," + "archive TEXT)";

        db.execSQL(CREATE_PAYMENT_TABLE);

    }




    /**
     * Static and independent of the open helper. Returns true only when a file exists at dbpath
     * and File.delete succeeds, and false when no file is there.
     */
    public static boolean deleteDatabaseFile(String dbpath) {
        File file = new File(dbpath);
        if (file != null && file.exists()) {
            Log.e("========delete=", "deleteDatabaseFile: ");
            return file.delete();
        }
        return false;
    }

    /**
     * Reports whether tokens.db at sourceDBPath can be opened read-only. Any exception, such as a
     * missing file, leaves checkDB null and yields false. A successful handle is closed at once,
     * so nothing stays open.
     */
    public boolean isDatabaseExists() {

        SQLiteDatabase checkDB = null;

        try {
            checkDB = SQLiteDatabase.openDatabase(sourceDBPath, null,
                    SQLiteDatabase.OPEN_READONLY);
        } catch (Exception e) {
            // database does't exist yet.
        }

        if (checkDB != null) {
            checkDB.close();
        }

        return checkDB != null;
    }



    /**
     * Cupboard's table goes through upgradeTables, while website, notes and cards are dropped
     * outright, so every stored password, note and card is lost on a version change. onCreate then
     * rebuilds those three tables and calls createTables again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop old table if existed

        CupboardFactory.cupboard().withDatabase(db).upgradeTables();
        db.execSQL("DROP TABLE IF EXISTS " + "website");
        db.execSQL("DROP TABLE IF EXISTS " + "notes");
        db.execSQL("DROP TABLE IF EXISTS " + "cards");
        // Create tables again
        onCreate(db);

    }

    /**
     * Opening and closing the helper first makes SQLiteOpenHelper create the databases directory
     * and file, running onCreate or onUpgrade as needed, and releases the handle before
     * copyDataBase overwrites the file. An IOException from the copy becomes an unchecked
     * Error("ErrorCopyingDataBase"), so despite the throws clause callers see an Error rather than
     * an IOException.
     */
    public void CopyAndCreateDataBase(Context mContext) throws IOException {

        this.getReadableDatabase();
        this.getWritableDatabase();
        this.close();
        try {
            copyDataBase(mContext);
        } catch (IOException mIOException) {
            throw new Error("ErrorCopyingDataBase");
        }
    }


    /**
     * Keeps each element of list1 that List.contains, and so equals, does not find in list2, in
     * list1's order; duplicates in list1 survive unless matched. Example: list1 [a, b, b, c] with
     * list2 [b] gives [a, c]. It returns a new ArrayList, which dataSavedGet relies on when it
     * casts the result. Each element scans list2, so cost grows with the product of the two sizes.
     */
    public <T> List<T> difference(final List<T> list1, final List<T> list2) {
        final List<T> list = new ArrayList<T>();

        for (final T t : list1) {
            if (!list2.contains(t)) {
                list.add(t);
            }
        }

        return list;
    }



    /**
     * Reads tokens through the content provider at TokenProvider.GENERATE_TOKEN_URI rather than
     * through this helper's own database handle, then has Cupboard turn the cursor into TokenModel
     * objects.
     */
    public List<TokenModel> receiveAllTokensFromDb() {
        Cursor cursor = CupboardFactory.cupboard().withContext(context).query(TokenProvider.GENERATE_TOKEN_URI, TokenModel.class).getCursor();
        return CupboardFactory.cupboard().withCursor(cursor).list(TokenModel.class);
    }


    /**
     * Returns the list serialized under key in the preferences file prefsName. When the key is
     * absent, the default is a serialized empty list, so the result is empty rather than null; an
     * IOException also leaves the initial empty list. The caller chooses the element type through
     * an unchecked cast.
     */
    public ArrayList dataGetArray(String prefsName, String key) {
        ArrayList<Object> list = new ArrayList<>();
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        try {
            list = (ArrayList<Object>) ObjectSerializer.deserialize(prefs.getString(key, ObjectSerializer.serialize(new ArrayList<Object>())));
        } catch (IOException e) {
            e.printStackTrace();
        }


        return list;
    }

    /**
     * Serializes data into a string under key and commits synchronously. If serialization throws,
     * the key keeps its old value, but commit still runs.
     */
    public void dataSaveArray(String prefsName, String key, ArrayList data) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        try {
            edit.putString(key, ObjectSerializer.serialize(data));
        } catch (IOException e) {
            e.printStackTrace();
        }
        edit.commit();
    }

    /**
     * Snapshot step before a restore: stores every token plus only the active notes and passwords,
     * each in its own preferences file. Archived entries and cards are not captured, so
     * dataSavedGet cannot bring them back.
     */
    public void oldDataMerge() {
        List<TokenModel> dbTokenList = receiveAllTokensFromDb();
        ArrayList<ModelNote> activeNotes = getAllActiveNotes();
        ArrayList<ModelPassword> activePasswords = getActivePassword();
        dataSaveArray("TokenModel", "TokenList", (ArrayList) dbTokenList);
        dataSaveArray("Note", "NoteList", activeNotes);
        dataSaveArray("Website", "WebsiteList", activePasswords);
    }

    /**
     * Compares the snapshot with what the database holds now. Notes and passwords missing from the
     * database are written back through addNoteDB and addWebsiteDB. Missing tokens are not written
     * here; instead each is posted on the application bus as a TokenCodeEvent carrying its
     * toString(). Example: snapshot notes [A, B] and active notes [B] after a copy give
     * missingNotes [A], so A is added.
     */
    public void dataSavedGet() {
        ArrayList<TokenModel> savedTokens = dataGetArray("TokenModel", "TokenList");
        ArrayList<ModelNote> savedNotes = dataGetArray("Note", "NoteList");
        ArrayList<ModelPassword> savedPasswords = dataGetArray("Website", "WebsiteList");
        ArrayList<ModelNote> missingNotes = (ArrayList<ModelNote>) difference(savedNotes, getAllActiveNotes());
        ArrayList<ModelPassword> missingPasswords = (ArrayList<ModelPassword>) difference(savedPasswords, getActivePassword());
        for (int i = 0; i < missingNotes.size(); i++) {
            addNoteDB(missingNotes.get(i));
        }
        for (int i = 0; i < missingPasswords.size(); i++) {
            addWebsiteDB(missingPasswords.get(i));
        }
        // Token rows come from the provider rather than from the note and password tables, so the
        // writes just above do not change this comparison.
        ArrayList<TokenModel> missingTokens = (ArrayList<TokenModel>) difference(savedTokens, receiveAllTokensFromDb());
        for (int i = 0; i < missingTokens.size(); i++) {
            MainApplication.getBus().post(new TokenCodeEvent(missingTokens.get(i).toString()));
        }
    }

    /**
     * Source is authytokens.db in the app's files directory and destination is the live file at
     * DB_PATH, copied in 1024-byte chunks until read returns no more bytes. A missing source
     * throws before the destination is opened. dataSavedGet then runs against the newly copied
     * file, so this step has to follow the close in CopyAndCreateDataBase.
     */
    private void copyDataBase(Context mContext) throws IOException {

        InputStream mInput = new FileInputStream(mContext.getFilesDir().getPath() + "/authytokens.db");
        OutputStream mOutput = new FileOutputStream(DB_PATH + "authytokens.db");
        byte[] mBuffer = new byte[1024];
        int mLength;
        while ((mLength = mInput.read(mBuffer)) > 0) {
            mOutput.write(mBuffer, 0, mLength);
        }
        mOutput.flush();
        mOutput.close();
        mInput.close();
        dataSavedGet();
    }

    /**
     * Inserts a new website row with the current time as its date. Description and archive are not
     * set, so they start as NULL, and any id on the model is ignored in favour of AUTOINCREMENT.
     */
    public void addWebsite(ModelPassword modelPassword) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", modelPassword.getName());
        values.put("login", modelPassword.getLogin());
        values.put("password", modelPassword.getPassword());
        values.put("url", modelPassword.getUrl());
        // Same pattern the readers pass to parse; changing it here without changing them would
        // make stored dates fail to parse.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // we are sending date to database as string.
        values.put("date", dateFormat.format(new Date().getTime()));

        // Inserting Row
        db.insert("website", null, values);
        db.close(); // Closing database connection
    }

    /**
     * Restore-time insert. A model with a non-zero id first updates rows whose name and password
     * both match, and inserts only when none matched; an id of 0 always inserts. Example: a
     * snapshot entry with id 7, name "Mail" and password "x" rewrites every existing row with that
     * name and password, or else becomes a new row. The model's id is never used as a key or
     * copied, and archive is not written.
     */
    public void addWebsiteDB(ModelPassword modelPassword) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", modelPassword.getName());
        values.put("login", modelPassword.getLogin());
        values.put("password", modelPassword.getPassword());
        values.put("url", modelPassword.getUrl());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // we are sending date to database as string.
        values.put("date", dateFormat.format(new Date().getTime()));
        if (modelPassword.getId() != 0) {
            int rowsAffected = db.update("website", values, "name = ? AND password = ? ", new String[]{modelPassword.getName(), modelPassword.getPassword()});
            if (rowsAffected <= 0) {
                db.insert("website", null, values);
            }
        } else {
            db.insert("website", null, values);
        }


        db.close(); // Closing database connection
    }

    /**
     * Updates by id, rewriting name, login, password, url, archive and a fresh date. Returns the
     * count of changed rows, which is 0 when no row has that id.
     */
    public int updateWebsite(ModelPassword modelPassword) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("name", modelPassword.getName());
        values.put("login", modelPassword.getLogin());
        values.put("password", modelPassword.getPassword());
        values.put("url", modelPassword.getUrl());
        values.put("archive", modelPassword.isArchive());

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // we are sending date to database as string.
        values.put("date", dateFormat.format(new Date().getTime()));


        // updating row
        int rowsAffected = db.update("website", values, "id = ?",
                new String[]{String.valueOf(modelPassword.getId())});
        db.close();
        return rowsAffected;
    }

    /**
     * Reads every website row and keeps only those whose archive value at position 7 reads as 0;
     * archived rows are built and then dropped. A date that fails to parse is logged, setDate is
     * skipped, and the row is still kept. The id is read as text and parsed with Integer.parseInt.
     */
    public ArrayList<ModelPassword> getActivePassword() {
        // Select All Query
        ArrayList<ModelPassword> modelPasswordList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM website";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ModelPassword modelPassword = new ModelPassword();

                modelPassword.setId(Integer.parseInt(cursor.getString(0)));
                modelPassword.setName(cursor.getString(1));
                modelPassword.setLogin(cursor.getString(2));
                modelPassword.setPassword(cursor.getString(3));
                modelPassword.setUrl(cursor.getString(4));
                String dateString = cursor.getString(6);
                SimpleDateFormat dateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss");

                // we get time in string from database then we are converting in date format.
                try {
                    modelPassword.setDate(dateFormat.parse(dateString));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (cursor.getInt(7) == 0) {


                    modelPassword.setArchive(false);
                    modelPasswordList.add(modelPassword);

                } else
                {

                    modelPassword.setArchive(true);

                }


            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return modelPasswordList;
    }

    /**
     * Same mapping as getActivePassword, but returns only rows whose archive value is non-zero.
     */
    public ArrayList<ModelPassword> getArchivePassword() {
        // Select All Query
        ArrayList<ModelPassword> modelPasswordList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM website";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ModelPassword modelPassword = new ModelPassword();

                modelPassword.setId(Integer.parseInt(cursor.getString(0)));
                modelPassword.setName(cursor.getString(1));
                modelPassword.setLogin(cursor.getString(2));
                modelPassword.setPassword(cursor.getString(3));
                modelPassword.setUrl(cursor.getString(4));
                String dateString = cursor.getString(6);
                SimpleDateFormat dateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss");

                // we get time in string from database then we are converting in date format.
                try {
                    modelPassword.setDate(dateFormat.parse(dateString));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (cursor.getInt(7) == 0) {


                    modelPassword.setArchive(false);


                } else
                {

                    modelPassword.setArchive(true);
                    modelPasswordList.add(modelPassword);

                }


            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return modelPasswordList;
    }

    /**
     * Deletes by id only; an id with no row deletes nothing and reports nothing.
     */
    public void deleteWebsite(ModelPassword modelPassword) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("website", "id = ?",
                new String[]{String.valueOf(modelPassword.getId())});
        db.close();
    }

    public void deleteNote(ModelNote modelNote) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("notes", "id = ?",
                new String[]{String.valueOf(modelNote.getId())});
        db.close();
    }

    /**
     * Deletes the card row with the model's id; no other field of the model is consulted.
     */
    public void deletePayment(ModelPayment modelPayment) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("cards", "id = ?",
                new String[]{String.valueOf(modelPayment.getId())});
        db.close();
    }

    /**
     * Updates the note with the model's id, writing title, text, archive and a fresh date. Returns
     * the changed row count, 0 when the id is absent.
     */
    public int updateNote(ModelNote modelNote) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("title", modelNote.getTitle());
        values.put("text", modelNote.getText());
        values.put("archive", modelNote.isArchive());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // we are sending date to database as string.
        values.put("date", dateFormat.format(new Date().getTime()));

        // updating row
        int rowsAffected = db.update("notes", values, "id = ?",
                new String[]{String.valueOf(modelNote.getId())});
        db.close();
        return rowsAffected;
    }

    /**
     * The int id is concatenated into the SQL. Since id is the primary key, at most one row
     * matches and fills the single model. Returns null when no row matches. Archive is not read
     * into the model.
     */
    public ModelNote getNote(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ModelNote modelNote = new ModelNote();
        String selection = " SELECT * FROM notes WHERE id=" + id;


        Cursor cursor = db.rawQuery(selection, null);
        if (cursor.moveToFirst()) {
            do {

                modelNote.setId(Integer.parseInt(cursor.getString(0)));
                modelNote.setTitle(cursor.getString(1));
                modelNote.setText(cursor.getString(2));
                String dateString = cursor.getString(3);
                SimpleDateFormat dateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss");

                // we get time in string from database then we are converting in date format.
                try {
                    modelNote.setDate(dateFormat.parse(dateString));
                } catch (ParseException e) {
                    e.printStackTrace();
                }


            } while (cursor.moveToNext());
            Log.e("===========", "getNote: " + modelNote.getTitle());
            cursor.close();
            return modelNote;


        }

        cursor.close();
        return null;
    }

    /**
     * Active notes are rows whose archive value at position 4 reads as 0; addNote writes false
     * there, which reads back as 0.
     */
    public ArrayList<ModelNote> getAllActiveNotes() {
        // Select All Query
        ArrayList<ModelNote> modelNoteList = new ArrayList<>();
        String selectQuery = "SELECT * FROM notes";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ModelNote modelNote = new ModelNote();
                modelNote.setId(Integer.parseInt(cursor.getString(0)));
                modelNote.setTitle(cursor.getString(1));
                modelNote.setText(cursor.getString(2));
                String dateString = cursor.getString(3);
                SimpleDateFormat dateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss");

                // we get time in string from database then we are converting in date format.
                try {
                    modelNote.setDate(dateFormat.parse(dateString));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (cursor.getInt(4) == 0) {


                    modelNote.setArchive(false);
                    modelNoteList.add(modelNote);

                } else
                {

                    modelNote.setArchive(true);

                }


            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return modelNoteList;
    }

    /**
     * Same mapping as getAllActiveNotes, but returns only rows whose archive value is non-zero.
     */
    public ArrayList<ModelNote> getAllArchiveNotes() {
        // Select All Query
        ArrayList<ModelNote> modelNoteList = new ArrayList<>();
        String selectQuery = "SELECT * FROM notes";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ModelNote modelNote = new ModelNote();
                modelNote.setId(Integer.parseInt(cursor.getString(0)));
                modelNote.setTitle(cursor.getString(1));
                modelNote.setText(cursor.getString(2));
                String dateString = cursor.getString(3);
                SimpleDateFormat dateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss");

                // we get time in string from database then we are converting in date format.
                try {
                    modelNote.setDate(dateFormat.parse(dateString));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (cursor.getInt(4) == 0) {


                    modelNote.setArchive(false);

                } else
                {

                    modelNote.setArchive(true);
                    modelNoteList.add(modelNote);

                }


            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return modelNoteList;
    }

    /**
     * Loads one website by primary key, or returns null when it is absent. Archive is not read,
     * and description at position 5 is skipped as in the other readers.
     */
    public ModelPassword getWebsite(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ModelPassword modelPassword = new ModelPassword();
        String selection = " SELECT * FROM website WHERE id=" + id;


        Cursor cursor = db.rawQuery(selection, null);
        if (cursor.moveToFirst()) {
            do {

                modelPassword.setId(Integer.parseInt(cursor.getString(0)));
                modelPassword.setName(cursor.getString(1));
                modelPassword.setLogin(cursor.getString(2));
                modelPassword.setPassword(cursor.getString(3));
                modelPassword.setUrl(cursor.getString(4));
                String dateString = cursor.getString(6);
                SimpleDateFormat dateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss");

                // we get time in string from database then we are converting in date format.
                try {
                    modelPassword.setDate(dateFormat.parse(dateString));
                } catch (ParseException e) {
                    e.printStackTrace();
                }


            } while (cursor.moveToNext());
            cursor.close();
            return modelPassword;


        }

        cursor.close();
        return null;
    }


    /**
     * Always inserts, with archive set to false so the note appears among active notes; any id on
     * the model is ignored.
     */
    public void addNote(ModelNote modelNote) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("title", modelNote.getTitle());
        values.put("text", modelNote.getText());
        values.put("archive", false);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // we are sending date to database as string.
        values.put("date", dateFormat.format(new Date().getTime()));

        // Inserting Row
        db.insert("notes", null, values);
        db.close(); // Closing database connection
    }

    /**
     * Restore-time counterpart of addNote. A non-zero id updates rows matching both title and text
     * and inserts only if none matched, while id 0 always inserts. String.valueOf turns a null
     * title or text into the literal text "null" for the match. Archive is not written.
     */
    public void addNoteDB(ModelNote modelNote) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("title", modelNote.getTitle());
        values.put("text", modelNote.getText());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // we are sending date to database as string.
        values.put("date", dateFormat.format(new Date().getTime()));
        if (modelNote.getId() != 0) {
            int rowsAffected = db.update("notes", values, "title = ? AND text = ? ", new String[]{String.valueOf(modelNote.getTitle()), String.valueOf(modelNote.getText())});
            if (rowsAffected <= 0) {
                db.insert("notes", null, values);
            }
        } else {
            db.insert("notes", null, values);
        }

        db.close(); // Closing database connection
    }

    /**
     * Restore-time writer for cards. It matches on card_number alone, so every row with that
     * number gets the new name, expiry, ccv, archive and date; id 0 always inserts. Unlike the
     * note and website restore writers, it also writes the archive flag. The log lists only the
     * column names, not their values.
     */
    public void addCardDB(ModelPayment modelPayment) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();


        values.put("name", modelPayment.getName());
        values.put("card_number", modelPayment.getNumber());
        values.put("expire_date", modelPayment.getExtdate());
        values.put("ccv", modelPayment.getCvv());
        values.put("archive", modelPayment.isArchive());
        Log.e("=====,", "===" + values.keySet());

        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");

        // we are sending date to database as string.
        values.put("date", dateFormat.format(new Date().getTime()));
        if (modelPayment.getId() != 0) {
            int rowsAffected = db.update("cards", values, "card_number = ? ", new String[]{String.valueOf(modelPayment.getNumber())});
            if (rowsAffected <= 0) {
                db.insert("cards", null, values);

            }
        } else {
            db.insert("cards", null, values);
        }

        db.close(); // Closing database connection
    }

    /**
     * Matches website names containing searchTerm anywhere through a bound LIKE '%term%' argument.
     * A % or _ inside searchTerm still acts as a LIKE wildcard, and SQLite's LIKE ignores ASCII
     * case by default. Example: "mail" matches "Gmail". Archived rows are included, and their
     * archive flag is not set on the models.
     */
    public List<ModelPassword> search(String searchTerm) {
        // Select All Query
        List<ModelPassword> modelPasswordList = new LinkedList<ModelPassword>();

        String selectQuery =
                "SELECT  * FROM website WHERE name LIKE ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + searchTerm + "%"});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ModelPassword modelPassword = new ModelPassword();

                modelPassword.setId(Integer.parseInt(cursor.getString(0)));
                modelPassword.setName(cursor.getString(1));
                modelPassword.setLogin(cursor.getString(2));
                modelPassword.setPassword(cursor.getString(3));
                modelPassword.setUrl(cursor.getString(4));
                String dateString = cursor.getString(6);
                SimpleDateFormat dateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss");

                // we get time in string from database then we are converting in date format.
                try {
                    modelPassword.setDate(dateFormat.parse(dateString));
                } catch (ParseException e) {
                    e.printStackTrace();
                }


                modelPasswordList.add(modelPassword);

            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return modelPasswordList;

    }

    /**
     * Keeps card rows whose archive value at position 6 reads as 0; the date comes from position
     * 5.
     */
    public ArrayList<ModelPayment> getAllActivePayment() {
        // Select All Query
        ArrayList<ModelPayment> modelPaymentList = new ArrayList<>();
        String selectQuery = "SELECT * FROM cards";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ModelPayment modelPayment = new ModelPayment();
                modelPayment.setId(Integer.parseInt(cursor.getString(0)));
                modelPayment.setName(cursor.getString(1));
                modelPayment.setNumber(cursor.getString(2));
                modelPayment.setExtdate(cursor.getString(3));
                modelPayment.setCvv(cursor.getString(4));

                String dateString = cursor.getString(5);
                SimpleDateFormat dateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss");

                // we get time in string from database then we are converting in date format.
                try {
                    modelPayment.setDate(dateFormat.parse(dateString));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (cursor.getInt(6) == 0) {


                    modelPayment.setArchive(false);
                    modelPaymentList.add(modelPayment);

                } else
                {

                    modelPayment.setArchive(true);

                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return modelPaymentList;
    }

    /**
     * Same mapping as getAllActivePayment, but keeps only rows with a non-zero archive value.
     */
    public ArrayList<ModelPayment> getAllArchivePayment() {
        // Select All Query
        ArrayList<ModelPayment> modelPaymentList = new ArrayList<>();
        String selectQuery = "SELECT * FROM cards";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ModelPayment modelPayment = new ModelPayment();
                modelPayment.setId(Integer.parseInt(cursor.getString(0)));
                modelPayment.setName(cursor.getString(1));
                modelPayment.setNumber(cursor.getString(2));
                modelPayment.setExtdate(cursor.getString(3));
                modelPayment.setCvv(cursor.getString(4));


                String dateString = cursor.getString(5);
                SimpleDateFormat dateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss");

                // we get time in string from database then we are converting in date format.
                try {
                    modelPayment.setDate(dateFormat.parse(dateString));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (cursor.getInt(6) == 0) {


                    modelPayment.setArchive(false);

                } else
                {

                    modelPayment.setArchive(true);
                    modelPaymentList.add(modelPayment);

                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        // return list
        return modelPaymentList;
    }

    /**
     * Matches by id, so an edit may change the card number. Returns the number of rows changed.
     */
    public int updateCard(ModelPayment modelPayment) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", modelPayment.getName());
        values.put("card_number", modelPayment.getNumber());
        values.put("expire_date", modelPayment.getExtdate());
        values.put("ccv", modelPayment.getCvv());
        values.put("archive", modelPayment.isArchive());
        // Like every insert and update here, this sets date to now, so the stored date records the
        // last edit rather than creation.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // we are sending date to database as string.
        values.put("date", dateFormat.format(new Date().getTime()));

        // updating row
        int rowsAffected = db.update("cards", values, "id = ?",
                new String[]{String.valueOf(modelPayment.getId())});
        db.close();
        return rowsAffected;
    }


}
