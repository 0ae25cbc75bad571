/*
 * Exposes the token table to content resolvers under one authority, with a whole-table path and a
 * single-row path. Each call gets a database from the DatabaseService built in onCreate and
 * resolves the path through URI_MATCHER to the TokenModel entity or its table name. It then does
 * the work through the cupboard library or plain SQLiteDatabase calls. Insert, update, delete and
 * any bulk insert that adds a row call notifyChange on the URI. Query registers its cursor for
 * that same URI, so open cursors learn of the writes.
 */
package authy.secure.authenticator.code.Databse;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import authy.secure.authenticator.code.ui.authenticator.Utils.TokenModel;

import static nl.qbusict.cupboard.CupboardFactory.cupboard;

public class TokenProvider extends ContentProvider {

    /**
     * AUTHORITY must be referenced in the manifest for the provider
     */
    public static final String CODE_PROVIDER_AUTHORITY =
            "authy.secure.authenticator.code.provider";

    /**
     * content://authy.secure.authenticator.code.provider/token
     */
    public static final String TOKEN = "token";
    /**
     * Parses to the whole-table path, which URI_MATCHER maps to code 1.
     */
    public static final Uri GENERATE_TOKEN_URI = Uri.parse(ContentResolver.SCHEME_CONTENT + "://" +
            CODE_PROVIDER_AUTHORITY + "/" + TOKEN);

    private static final UriMatcher URI_MATCHER;

    static {
        // Code 1 is the whole table and code 0 a single row. '#' matches only digits, so token/abc
        // falls to NO_MATCH.
        URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
        URI_MATCHER.addURI(CODE_PROVIDER_AUTHORITY, TOKEN, 1);
        URI_MATCHER.addURI(CODE_PROVIDER_AUTHORITY, TOKEN + "/#", 0);
    }

    private DatabaseService databaseService;

    @Override
    public boolean onCreate() {
        databaseService = new DatabaseService(getContext());
        // Returning true reports to the platform that the provider started.
        return true;
    }

    private ContentResolver getResolver() {
        return getContext().getContentResolver();
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = databaseService.getWritableDatabase();
        // With CONFLICT_REPLACE, a row whose key already exists takes the place of the old row
        // instead of failing. The id that insert returns is appended to the URI handed back.
        long result = db.insertWithOnConflict(cupboard().withEntity(getTokenTableClass(uri)).getTable(), null,
                values, SQLiteDatabase.CONFLICT_REPLACE);
        getResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, result);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = databaseService.getReadableDatabase();
        Cursor cursor = cupboard().withDatabase(db).query(getTokenTableClass(uri))
                .withProjection(projection)
                .withSelection(selection, selectionArgs)
                .orderBy(sortOrder)
                .getCursor();
        // Ties the cursor to this URI so that the notifyChange calls in the write methods reach
        // anyone holding it.
        cursor.setNotificationUri(getResolver(), uri);
        return cursor;
    }

    /**
     * Both paths resolve to TokenModel. Any other URI throws, which stops the call before anything
     * is written.
     */
    private Class<?> getTokenTableClass(Uri uri) {
        switch (URI_MATCHER.match(uri)) {
            case 0: // token/#
            case 1:  // token
                return TokenModel.class;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    private String getTokenTableString(Uri uri) {
        switch (URI_MATCHER.match(uri)) {
            case 0: // token/#
            case 1:  // token
                return cupboard().getTable(TokenModel.class);
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase db = databaseService.getWritableDatabase();
        int updateCount;
        // -1 marks that no row id came from the URI. '#' matches only digits, so a parsed id is
        // never negative.
        long id = -1;

        int uriType = URI_MATCHER.match(uri);
        switch (uriType) {
            case 0:
                // Falls through to case 1 on purpose. The id is ANDed onto any selection, so
                // "hidden=0" with token/7 becomes "(hidden=0) AND _id=7".
                id = Long.parseLong(uri.getLastPathSegment());
            case 1: // token
                updateCount = cupboard().withDatabase(db).update(TokenModel.class, values,
                        (id == -1 ? selection : (TextUtils.isEmpty(selection) ? "" : "(" + selection + ") AND ") + "_id=" + id),
                        selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        getResolver().notifyChange(uri, null);
        return updateCount;
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] bulkValues) {
        SQLiteDatabase db = databaseService.getWritableDatabase();
        String tableName = getTokenTableString(uri);
        int currentRow = 0;
        // Every row goes into one transaction, so a failure on any row leaves none of the rows
        // written.
        db.beginTransaction();
        try {
            for (ContentValues val : bulkValues) {
                try {
                    db.insertWithOnConflict(tableName, null,
                            val, SQLiteDatabase.CONFLICT_REPLACE);
                    currentRow++;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Ending without setTransactionSuccessful rolls back the rows already
                    // inserted, and -1 tells the caller that nothing was kept.
                    db.endTransaction();
                    return -1;
                }
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            // An empty array commits nothing, sends no change notice and returns 0.
            if (currentRow > 0) {
                getResolver().notifyChange(uri, null);
            }
            return currentRow;
        } catch (Throwable tx) {
            db.endTransaction();
            return -1;
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = databaseService.getWritableDatabase();
        int deleteCount;
        long id = -1;
        int uriType = URI_MATCHER.match(uri);
        switch (uriType) {
            case 0:
                // Falls through the same way as update: a numeric last segment narrows the
                // selection to that _id, while the bare token path uses the selection unchanged.
                id = Long.parseLong(uri.getLastPathSegment());
            case 1: // token
                deleteCount = cupboard().withDatabase(db).delete(TokenModel.class,
                        (id == -1 ? selection : (TextUtils.isEmpty(selection) ? "" : "(" + selection + ") AND ") + "_id=" + id),
                        selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        getResolver().notifyChange(uri, null);
        return deleteCount;
    }


    @Override
    public String getType(Uri uri) {
        return null;
    }
}
