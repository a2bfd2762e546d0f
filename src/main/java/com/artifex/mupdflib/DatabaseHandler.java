/*
 * Stores a reading app's local library in one SQLite database: titles, folders, the links between
 * them, per-page annotations, and highlight strokes with their points. onCreate builds the six
 * tables and writes a bundled asset PDF into app-private storage. onUpgrade drops every table and
 * rebuilds it, so all saved data is lost whenever the version number rises. Each public method
 * fetches the writable database itself, and many close it afterwards; later calls reopen it
 * through the helper. Highlight reads feed each HIGHLIGHT row's Id to getAllLines to attach its
 * points. Removing a title from its last folder also deletes its ORG-named files and its TITLE
 * row.
 */
package com.artifex.mupdflib;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DatabaseHandler extends SQLiteOpenHelper
{
    /**
     * SQLiteOpenHelper compares this number with the one stored in the database file. Raising it
     * makes the helper call onUpgrade, which here wipes and recreates every table rather than
     * migrating rows.
     */
    private final static int DATABASE_VERSION = 10;
    /**
     * Name of the single database file that holds all six tables, passed to SQLiteOpenHelper in
     * the constructor.
     */
    private final static String DATABASE_NAME = "contactsManager";
    /**
     * Kept from the constructor because onCreate only receives the database, yet it needs a
     * Context to read the asset and write the default book into private storage.
     */
    Context mContext;

    public DatabaseHandler(Context mContext)
    {
        // A null cursor factory selects the default cursors. The helper opens or creates the file
        // lazily on the first getWritableDatabase call, not here, so onCreate runs on first use.
        super(mContext, DATABASE_NAME, null, DATABASE_VERSION);
        this.mContext = mContext;
    }

    List<BookshelfItems> allBooks = new ArrayList<BookshelfItems>();

    boolean isUpgrade = false;

    /**
     * TITLE schema. Id is the local integer key matched by getTitle, updateTitle and deleteTitle.
     * TitleID and ORG are text identifiers taken from the Title object, and ORG is also the base
     * name of the title's stored .pdf and .jpg files. Most columns are TEXT, so readers parse
     * numbers back from strings where they need them.
     */
    String CREATE_TITLES = "CREATE TABLE " + "TITLE" + "(" + "Id"
            + " INTEGER PRIMARY KEY," + "Title" + " Text,"
            + "TitleAr" + " Text,"
            + "TransliteratedTitle" + " Text,"
            + "AuthorEn" + " TEXT,"
            + "AuthorAr" + " TEXT,"
            + "DescriptionEn" + " TEXT,"
            + "DescriptionAr" + " TEXT,"
            + "CoverImagePath" + " TEXT,"
            + "PublishedDate" + " TEXT,"
            + "PublisherEn" + " TEXT,"
            + "PublisherAr" + " TEXT,"
            + "PrintLength" + " TEXT,"
            + "Language" + " TEXT,"
            + "AuthorNameAr" + " TEXT,"
            + "PublicationPlaceAr" + " TEXT,"
            + "LanguageAr" + " TEXT,"
            + "Size" + " TEXT,"
            + "filePath" + " TEXT,"
            + "TitleID" + " TEXT,"
            + "Price" + " TEXT,"
            + "isbn" + " Text,"
            + "AuthorName" + " Text,"
            + "PublisherNameEn" + " TEXT,"
            + "PublisherNameAr" + " TEXT,"
            + "UnLockDate" + " TEXT,"
            + "duration" + " INTEGER,"
            + "DocType" + " INTEGER,"
            + "speaker" + " Text,"
            + "GradeLevel" + " TEXT,"
            + "PublicationPlaceEn" + " TEXT,"
            + "Lock" + " TEXT,"
            + "Downloaded" + " TEXT,"
            + "refund_date" + " TEXT,"
            + "ORG" + " TEXT,"
            + "TitleTypeNameEN" + " TEXT,"
            + "BucketName" + " TEXT,"
            + "IsOpenAccess" + " INTEGER,"
            + "TitleTypeNameAr" + " TEXT" + ")";

    /**
     * FOLDER holds folder names under the integer key ID, which FOLDER_TITLES.FolderID refers to
     * by value. No foreign key is declared, so removing a folder here does not touch its link
     * rows; deleteFolderTitles clears those separately.
     */
    String CREATE_FOLDER = "CREATE TABLE " + "FOLDER" + "("
            + "ID" + " INTEGER PRIMARY KEY,"
            + "FolderName" + " TEXT"
            + ")";

    /**
     * Link table with one row per folder/title pair. deleteFolderTitle treats the stored TitleID
     * as a TITLE.Id value by passing it to getTitle, so these are local integer ids, not the
     * TITLE.TitleID text.
     */
    String CREATE_FOLDER_TITLES = "CREATE TABLE " + "FOLDER_TITLES" + "("
            + "Id" + " INTEGER PRIMARY KEY,"
            + "FolderID" + " INTEGER,"
            + "TitleID" + " INTEGER"
            + ")";

    /**
     * One row per drawn stroke: page, book, an integer erase flag, and moveX/moveY kept as text
     * that getAllHighLights parses back into floats.
     */
    String CREATE_HIGHLIGHT = "CREATE TABLE " + "HIGHLIGHT" + "("
            + "Id" + " INTEGER PRIMARY KEY,"
            + "pageNumber" + " INTEGER,"
            + "BookId" + " INTEGER,"
            + "isErase" + " INTEGER,"
            + "moveX" + " TEXT,"
            + "moveY" + " TEXT"
            + ")";

    /**
     * Points of each stroke, tied to HIGHLIGHT.Id through highlightID. Page and book are repeated
     * on every point so deleteHighlight can clear a page's points without joining through
     * HIGHLIGHT.
     */
    String CREATE_LINES = "CREATE TABLE " + "LINES" + "("
            + "Id" + " INTEGER PRIMARY KEY,"
            + "highlightID" + " INTEGER,"
            + "pageNumber" + " INTEGER,"
            + "BookId" + " INTEGER,"
            + "xLine" + " TEXT,"
            + "yLine" + " TEXT"
            + ")";

    /**
     * Notes placed on a page at Px/Py. The coordinates are stored as text and read back with
     * Float.parseFloat, so a null or non-numeric value makes that read throw.
     */
    String CREATE_ANNOTATION = "CREATE TABLE " + "ANNOTATION" + "("
            + "Id" + " INTEGER PRIMARY KEY,"
            + "PageNumber" + " INTEGER,"
            + "BookID" + " INTEGER,"
            + "NoteText" + " TEXT,"
            + "Px" + " TEXT,"
            + "Py" + " TEXT"
            + ")";

    // Today's date plus two days, formatted as MM-dd-yyyy; empty on parse failure.
    public String finalDateForRefund()
    {
        // Stays empty if parsing fails, so callers can receive "" instead of a date string.
        String finalDate = "";
        // Forcing the English default locale keeps the digits ASCII, so getToday's output parses
        // back with the same pattern. It changes the default locale for the whole process, not
        // just this call.
        Locale.setDefault(Locale.ENGLISH);
        SimpleDateFormat format1 = new SimpleDateFormat("MM-dd-yyyy");
        try {
            // Round-tripping through getToday's string drops the time of day, so the added days
            // count from midnight of the current date.
            Date date = format1.parse(getToday());
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // Adding to DAY_OF_YEAR rolls over month and year ends; for example, the last day of a
            // month becomes the second day of the next month.
            c.add(Calendar.DAY_OF_YEAR, 2);

            finalDate = format1.format(c.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return finalDate ;
    }

    public String getToday()
    {
        // Current device time in the default time zone.
        Calendar calendar = Calendar.getInstance();
        Locale.setDefault(Locale.ENGLISH);
        // Must use the same MM-dd-yyyy pattern that finalDateForRefund parses with, or that parse
        // fails and it returns an empty string.
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy");
        return "" + formatter.format(calendar.getTime());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only a strictly higher new version rebuilds the tables; any other pair of versions
        // leaves the schema untouched.
        if (newVersion > oldVersion) {
            try {
                // Every table is dropped, so all titles, folders, links, notes and highlights are
                // discarded. onCreate then recreates empty tables and writes the default book file
                // again.
                db.execSQL("DROP TABLE IF EXISTS TITLE");
                db.execSQL("DROP TABLE IF EXISTS FOLDER_TITLES");
                db.execSQL("DROP TABLE IF EXISTS FOLDER");
                db.execSQL("DROP TABLE IF EXISTS LINES");
                db.execSQL("DROP TABLE IF EXISTS HIGHLIGHT");
                db.execSQL("DROP TABLE IF EXISTS ANNOTATION");
                // Any failure during dropping or recreating is only printed, so the upgrade call
                // returns normally.
                onCreate(db);
            }catch (Exception ex){ex.printStackTrace();}
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The order of the creates does not matter, because no table declares a foreign key to
        // another.
        db.execSQL(CREATE_HIGHLIGHT);
        db.execSQL(CREATE_LINES);
        db.execSQL(CREATE_ANNOTATION);
        db.execSQL(CREATE_TITLES);
        db.execSQL(CREATE_FOLDER);
        db.execSQL(CREATE_FOLDER_TITLES);

        try {
            // Runs only when the database is first created or rebuilt by onUpgrade, not on every
            // launch. It copies the default.pdf asset into openFileOutput storage under the fixed
            // name 2527.pdf, the same area deleteFolderTitle removes ORG.pdf files from.
            DatabaseHandler.writeBytesToFile("2527.pdf", loadDefaultBookFromAsset(mContext, "default.pdf"), mContext);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public long insertFolder(Folder fold) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The single insert is committed only because setTransactionSuccessful is called before
        // endTransaction; without that call, endTransaction rolls the insert back.
        db.beginTransaction();
        ContentValues values = new ContentValues();
        values.put("FolderName",fold.getFolderName());
        // SQLite returns the new row's ID, or -1 on failure. Callers can use that ID as the
        // FolderID of FOLDER_TITLES rows.
        long id = db.insert("FOLDER", null, values);
        db.setTransactionSuccessful();
        db.endTransaction();
        return id;
    }

    public void clearTable(int isTitle) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // Empties both folder tables and deletes the link rows before the folders. TITLE,
            // annotations and highlights keep all their rows.
            db.delete("FOLDER_TITLES", null, null);
            db.delete("FOLDER", null, null);
            db.close();
        } catch (Exception emp) {
            Log.d("ex", emp.getMessage());
        }
    }

    public long insertFolderTitles(FolderTitles fold) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        ContentValues values = new ContentValues();
        // Both ids are stored as given without checking that the folder or title exists. Inserting
        // the same pair twice creates two rows, so callers can check isTitleExistInFolder first.
        values.put("FolderID", fold.getFolderID());
        values.put("TitleID", fold.getTitleID());
        long id = db.insert("FOLDER_TITLES", null, values);
        db.setTransactionSuccessful();
        db.endTransaction();
        return id;
    }

    public long updateTitle(Title title) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        ContentValues values = new ContentValues();
        // Only the Downloaded column is written; every other TITLE column keeps its stored value.
        values.put("Downloaded",title.getDownloaded());
        // Matches the local integer key Id, not the TitleID text, and returns how many rows
        // changed: 0 when no row has that Id.
        long l = db.update("TITLE",values, " Id=" + title.getID(), null);
        db.setTransactionSuccessful();
        db.endTransaction();
        return l;
    }

    public long updateFolder(Folder fl) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        ContentValues values = new ContentValues();
        values.put("FolderName", fl.getFolderName());
        // Returns the count of renamed rows rather than a row ID. Because ID is the primary key,
        // the result is 0 or 1.
        long id = db.update("FOLDER", values, " ID=" + fl.getID(), null);
        db.setTransactionSuccessful();
        db.endTransaction();
        return id;
    }

    public void deleteFolder(int ID) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // Removes only the folder row; its FOLDER_TITLES links remain until deleteFolderTitles
            // is called with the same ID. SQLException is caught and ignored, so a failed delete
            // reports nothing.
            db.delete("FOLDER", " ID=" + ID, null);
        } catch (SQLException e) {
        }
    }

    public void deleteTitles() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // Deletes every TITLE row. FOLDER_TITLES links, annotations and highlights that refer
            // to those ids are left in place.
            db.delete("TITLE", null, null);
        } catch (SQLException e) {
        }
    }

    public void deleteFolder() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // Deletes all folders but leaves FOLDER_TITLES untouched; clearTable is the path that
            // empties both tables.
            db.delete("FOLDER", null, null);
        } catch (SQLException e) {
        }
    }

    public void deleteTitle(int ID) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // Removes one title by its local Id. deleteFolderTitle calls this once no folder
            // refers to the title any more.
            db.delete("TITLE", " Id=" + ID, null);
        } catch (SQLException e) {
        }
    }

    public void deleteFolderTitle(int ID, int folderID, Context context) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // This title is unlinked from this one folder first, so the check below counts only
            // the links in other folders.
            db.delete("FOLDER_TITLES", " TitleID=" + ID + " AND FolderID=" + folderID, null);
            // A title shared by several folders keeps its row and files until the last folder link
            // is removed.
            if (!isTitleExistInAnyFolder(ID)){
                // The TITLE row must still exist here, because getTitle supplies ORG for both file
                // names; for ORG "abc" this deletes private file abc.pdf. Each getTitle call opens
                // and closes the database on its own.
                if(context.deleteFile(getTitle(ID).getORG()+".pdf"))
                    Toast.makeText(context,"File Deleted",Toast.LENGTH_SHORT);
                else
                    Toast.makeText(context,"Not Deleted",Toast.LENGTH_SHORT);
                // Cover images live in the app-private imageDir directory, named after ORG with a
                // .jpg suffix.
                File directory = context.getDir("imageDir", Context.MODE_PRIVATE);
                File mypath=new File(directory,getTitle(ID).getORG()+".jpg");
                if(mypath.delete())
                    Toast.makeText(context,"File Deleted",Toast.LENGTH_SHORT);
                else
                    Toast.makeText(context,"Not Deleted",Toast.LENGTH_SHORT);
                // Runs last because both file names above are read from this row; deleting it
                // first would leave getTitle returning a Title with null ORG.
                deleteTitle(ID);

            }
        } catch (Exception e) {
            // Any exception is printed and the steps after it are skipped, but deletes that
            // already ran are not undone.
            e.printStackTrace();
        }
    }

    public void deleteFolderTitles(int folderID) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // Removes every link row for one folder; the titles and their files stay.
            db.delete("FOLDER_TITLES", " FolderID=" + folderID, null);
        } catch (SQLException e) {
        }
    }

    /**
     * Inserts all the titles inside one transaction, so they commit together at endTransaction.
     * Fewer columns are written than in insertTitle (no Downloaded, refund_date, DocType and
     * others), and those columns stay NULL.
     */
    public void insertTitles(ArrayList<Title> titlesArray) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        // An empty list still opens and commits an empty transaction.
        for (int i = 0; i < titlesArray.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("Title", titlesArray.get(i).getTitle());
            values.put("TitleAr", titlesArray.get(i).getTitleAr());
            values.put("AuthorEn", titlesArray.get(i).getAuthorEn());
            values.put("AuthorAr", titlesArray.get(i).getAuthorAr());
            values.put("DescriptionEn", titlesArray.get(i).getDescriptionEn());
            values.put("DescriptionAr", titlesArray.get(i).getDescriptionAr());
            values.put("CoverImagePath", titlesArray.get(i).getCoverImagePath());
            values.put("PublishedDate", titlesArray.get(i).getPublishedDate());
            values.put("PublisherEn", titlesArray.get(i).getPublisherEn());
            values.put("PublisherAr", titlesArray.get(i).getPublisherAr());
            values.put("Language", titlesArray.get(i).getLanguage());
            values.put("filePath", titlesArray.get(i).getFilePath());
            values.put("TitleID", titlesArray.get(i).getTitleID());
            values.put("ORG", titlesArray.get(i).getORG());

            // The returned row ID is ignored, so a failed insert yields -1 and the loop simply
            // moves on to the next title.
            long id = db.insert("TITLE", null, values);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public long insertTitle(Title title) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        // Writes more columns than insertTitles. TransliteratedTitle, PrintLength, AuthorNameAr,
        // Size, Price, UnLockDate and Lock are not written, so they stay NULL until some other
        // write fills them.
        ContentValues values = new ContentValues();
        values.put("Title", title.getTitle());
        values.put("TitleAr", title.getTitleAr());
        values.put("AuthorEn", title.getAuthorEn());
        values.put("AuthorAr", title.getAuthorAr());
        values.put("DescriptionEn", title.getDescriptionEn());
        values.put("DescriptionEn", title.getDescriptionEn());
        values.put("DescriptionAr", title.getDescriptionAr());
        values.put("CoverImagePath", title.getCoverImagePath());
        values.put("PublishedDate", title.getPublishedDate());
        values.put("PublisherEn", title.getPublisherEn());
        values.put("PublisherAr", title.getPublisherAr());
        values.put("Language", title.getLanguage());
        values.put("filePath", title.getFilePath());
        values.put("TitleID", title.getTitleID());
        // Downloaded is stored as text and is the same column updateTitle rewrites later.
        values.put("Downloaded", title.getDownloaded());
        values.put("ORG", title.getORG());
        values.put("refund_date",title.getRefundDate());
        values.put("duration",title.getDuration());
        values.put("LanguageAr",title.getLanguageAr());
        values.put("AuthorName",title.getAuthorName());
        values.put("PublisherNameEn",title.getPublisherNameEn());
        values.put("PublisherNameAr",title.getPublisherNameAr());
        values.put("isbn",title.getISBN());
        values.put("PublicationPlaceEn",title.getPublicationPlaceEn());
        values.put("PublicationPlaceAr",title.getPublicationPlaceAr());
        values.put("speaker",title.getSpeaker());
        values.put("duration",title.getDuration());
        values.put("DocType",title.getDocType());
        values.put("GradeLevel",title.getGradeLevel());

        values.put("TitleTypeNameEN",title.getTitleTypeNameEN());

        values.put("TitleTypeNameAr",title.getTitleTypeNameAR());
        values.put("BucketName",title.getBucketName());
        // getTitle reads this column back as true only when it holds the integer 1.
        values.put("IsOpenAccess",title.getIsOpenAccess());

        // Returns the new local Id, or -1 on failure. isTitleExist later finds the same Id by ORG.
        long id = db.insert("TITLE", null, values);
        db.setTransactionSuccessful();
        db.endTransaction();
        return id;
    }

    /**
     * Any failure returns the folders read so far instead of throwing, so an error looks the same
     * as a shorter or empty list.
     */
    public ArrayList<Folder> getAllFolders() {
        ArrayList<Folder> foldArray = new ArrayList<Folder>();
        try {
            String selectQuery = "SELECT  * FROM FOLDER";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    Folder f = new Folder();
                    // The ID is fetched as a string and parsed, which works because the INTEGER
                    // key holds a whole number.
                    f.setID(Integer.parseInt(cursor.getString(cursor.getColumnIndex("ID"))));
                    f.setFolderName(cursor.getString(cursor.getColumnIndex("FolderName")));
                    foldArray.add(f);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
        }
        return foldArray;
    }

    public ArrayList<FolderTitles> getAllFolderTitles(int FolderID) {
        ArrayList<FolderTitles> foldArray = new ArrayList<FolderTitles>();
        try {
            // The folder id is quoted, but the INTEGER affinity of FolderID turns a text like '3'
            // into 3 before comparing, so numeric rows still match.
            String selectQuery = "SELECT  * FROM FOLDER_TITLES WHERE FolderID = " + "'" + FolderID + "'";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    FolderTitles f = new FolderTitles();
                    // Both ids are read as long into the FolderTitles object.
                    f.setFolderID(cursor.getLong(cursor.getColumnIndex("FolderID")));
                    f.setTitleID(cursor.getLong(cursor.getColumnIndex("TitleID")));
                    foldArray.add(f);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();

            Log.e("getAllFolderTitles: ", "2222222");
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("getAllFolderTitles: ", "1111111");
        }
        return foldArray;
    }

    /**
     * Loads every title with only a subset of columns; TitleAr, Downloaded, refund_date and the
     * other extra fields stay unset. getTitle reads the full row for one id.
     */
    public ArrayList<Title> getAllTitles() {
        ArrayList<Title> titlesArray = new ArrayList<Title>();
        try {
            String selectQuery = "SELECT  * FROM TITLE";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    Title title = new Title();
                    title.setID(Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id"))));
                    title.setTitle(cursor.getString(cursor.getColumnIndex("Title")));
                    title.setTransliteratedTitle(cursor.getString(cursor.getColumnIndex("TransliteratedTitle")));
                    title.setAuthorEn(cursor.getString(cursor.getColumnIndex("AuthorEn")));
                    title.setAuthorAr(cursor.getString(cursor.getColumnIndex("AuthorAr")));
                    title.setDescriptionEn(cursor.getString(cursor.getColumnIndex("DescriptionEn")));
                    title.setDescriptionAr(cursor.getString(cursor.getColumnIndex("DescriptionAr")));
                    title.setCoverImagePath(cursor.getString(cursor.getColumnIndex("CoverImagePath")));
                    title.setPublishedDate(cursor.getString(cursor.getColumnIndex("PublishedDate")));
                    title.setPublisherEn(cursor.getString(cursor.getColumnIndex("PublisherEn")));
                    title.setPublisherAr(cursor.getString(cursor.getColumnIndex("PublisherAr")));
                    title.setLanguage(cursor.getString(cursor.getColumnIndex("Language")));
                    title.setFilePath(cursor.getString(cursor.getColumnIndex("filePath")));
                    title.setTitleID(cursor.getString(cursor.getColumnIndex("TitleID")));
                    title.setORG(cursor.getString(cursor.getColumnIndex("ORG")));
                    titlesArray.add(title);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
        }

        return titlesArray;
    }

    /**
     * Always returns a Title object. When no row matches or an exception occurs, its fields keep
     * their defaults, so callers cannot tell "missing" from "found" by checking for null.
     */
    public Title getTitle(long id) {

        Cursor cursor = null;
        SQLiteDatabase db = null;
        Title title = new Title();
        try {
            // The id is quoted, and INTEGER affinity on Id converts the text back to a number, so
            // for example id 7 matches row 7.
            String selectQuery = "SELECT  * FROM TITLE WHERE Id = " + "'" + id + "'";
            db = this.getWritableDatabase();
            cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                title.setID(Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id"))));
                title.setTitle(cursor.getString(cursor.getColumnIndex("Title")));
                title.setTitleAr(cursor.getString(cursor.getColumnIndex("TitleAr")));
                title.setTransliteratedTitle(cursor.getString(cursor.getColumnIndex("TransliteratedTitle")));
                title.setAuthorEn(cursor.getString(cursor.getColumnIndex("AuthorEn")));
                title.setAuthorAr(cursor.getString(cursor.getColumnIndex("AuthorAr")));
                title.setDescriptionEn(cursor.getString(cursor.getColumnIndex("DescriptionEn")));
                title.setDescriptionAr(cursor.getString(cursor.getColumnIndex("DescriptionAr")));
                title.setCoverImagePath(cursor.getString(cursor.getColumnIndex("CoverImagePath")));
                title.setPublishedDate(cursor.getString(cursor.getColumnIndex("PublishedDate")));
                title.setPublisherEn(cursor.getString(cursor.getColumnIndex("PublisherEn")));
                title.setPublisherAr(cursor.getString(cursor.getColumnIndex("PublisherAr")));
                title.setLanguage(cursor.getString(cursor.getColumnIndex("Language")));
                title.setFilePath(cursor.getString(cursor.getColumnIndex("filePath")));
                title.setTitleID(cursor.getString(cursor.getColumnIndex("TitleID")));
                title.setDownloaded(cursor.getString(cursor.getColumnIndex("Downloaded")));
                title.setORG(cursor.getString(cursor.getColumnIndex("ORG")));
                title.setBucketName(cursor.getString(cursor.getColumnIndex("BucketName")));
                // getInt returns 0 for a NULL column, so both NULL and 0 map to false; only 1 maps
                // to true.
                title.setIsOpenAccess(cursor.getInt(cursor.getColumnIndex("IsOpenAccess")) == 1?true:false);
                title.setRefundDate(cursor.getString(cursor.getColumnIndex("refund_date")));
                title.setTitleTypeNameEN(cursor.getString(cursor.getColumnIndex("TitleTypeNameEN")));
                title.setTitleTypeNameAR(cursor.getString(cursor.getColumnIndex("TitleTypeNameAr")));

                // This second pass re-reads most columns and sets a value only when it is
                // non-null, so a null leaves whatever the first pass set.
                if(cursor.getString(cursor.getColumnIndex("Id"))!=null)
                    title.setID(Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id"))));
                title.setTitleID(cursor.getString(cursor.getColumnIndex("TitleID")));
                title.setTitle(cursor.getString(cursor.getColumnIndex("Title")));
                if(cursor.getString(cursor.getColumnIndex("AuthorName"))!=null)
                    title.setAuthorName(cursor.getString(cursor.getColumnIndex("AuthorName")));
                if(cursor.getString(cursor.getColumnIndex("DescriptionEn"))!=null)
                    title.setDescriptionEn(cursor.getString(cursor.getColumnIndex("DescriptionEn")));
                if(cursor.getString(cursor.getColumnIndex("DescriptionAr"))!=null)
                    title.setDescriptionAr(cursor.getString(cursor.getColumnIndex("DescriptionAr")));
                title.setCoverImagePath(cursor.getString(cursor.getColumnIndex("CoverImagePath")));
                if(cursor.getString(cursor.getColumnIndex("PublishedDate"))!=null)
                    title.setPublishedDate(cursor.getString(cursor.getColumnIndex("PublishedDate")));
                if(cursor.getString(cursor.getColumnIndex("PublisherNameEn"))!=null)
                    title.setPublisherNameEn(cursor.getString(cursor.getColumnIndex("PublisherNameEn")));
                if(cursor.getString(cursor.getColumnIndex("PublisherNameAr"))!=null)
                    title.setPublisherNameAr(cursor.getString(cursor.getColumnIndex("PublisherNameAr")));
                if(cursor.getString(cursor.getColumnIndex("Language"))!=null)
                    title.setLanguage(cursor.getString(cursor.getColumnIndex("Language")));
                if(cursor.getString(cursor.getColumnIndex("filePath"))!=null)
                    title.setFilePath(cursor.getString(cursor.getColumnIndex("filePath")));

                if(cursor.getString(cursor.getColumnIndex("Downloaded"))!=null)
                    title.setDownloaded(cursor.getString(cursor.getColumnIndex("Downloaded")));
                if(cursor.getString(cursor.getColumnIndex("ORG"))!=null)
                    title.setORG(cursor.getString(cursor.getColumnIndex("ORG")));

                if(cursor.getString(cursor.getColumnIndex("Lock"))!=null)
                    title.setLock(cursor.getString(cursor.getColumnIndex("Lock")));
                // UnLockDate is set without a null check, so a NULL column leaves null on the
                // Title.
                title.setUnLockDate(cursor.getString(cursor.getColumnIndex("UnLockDate")));

                // The null test uses getString, then the value is read as an int for DocType.
                if(cursor.getString(cursor.getColumnIndex("DocType"))!=null)
                    title.setDocType(cursor.getInt(cursor.getColumnIndex("DocType")));

                if(cursor.getString(cursor.getColumnIndex("PublicationPlaceEn"))!=null)
                    title.setPublicationPlaceEn(cursor.getString(cursor.getColumnIndex("PublicationPlaceEn")));

                if(cursor.getString(cursor.getColumnIndex("PublicationPlaceAr"))!=null)
                    title.setPublicationPlaceAr(cursor.getString(cursor.getColumnIndex("PublicationPlaceAr")));

                if(cursor.getString(cursor.getColumnIndex("isbn"))!=null)
                    title.setISBN(cursor.getString(cursor.getColumnIndex("isbn")));

                if(cursor.getString(cursor.getColumnIndex("speaker"))!=null)
                    title.setSpeaker(cursor.getString(cursor.getColumnIndex("speaker")));

                if(cursor.getString(cursor.getColumnIndex("GradeLevel"))!=null)
                    title.setGradeLevel(cursor.getString(cursor.getColumnIndex("GradeLevel")));

                if(cursor.getString(cursor.getColumnIndex("LanguageAr"))!=null)
                    title.setLanguageAr(cursor.getString(cursor.getColumnIndex("LanguageAr")));

                // duration is stored as INTEGER but read as a string and parsed. A NULL skips the
                // setter, so the Title keeps its default duration.
                if(cursor.getString(cursor.getColumnIndex("duration"))!=null)
                    title.setDuration(Integer.parseInt(cursor.getString(cursor.getColumnIndex("duration"))));
                Log.d("titlees=", "Sucesss");
            }
            cursor.close();

            db.close();
        } catch (Exception e) {
        }
        return title;
    }

    /**
     * Builds one Title from the first TITLE row and returns it in a one-element list. With an
     * empty table, the column reads after the if block throw, and the catch returns an empty list.
     */
    public ArrayList<Title> getAll() {

        Title title = new Title();
        ArrayList<Title> titlesArray = new ArrayList<Title>();
        try {
            String selectQuery = "SELECT  * FROM TITLE";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {

                title.setID(Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id"))));
                title.setTitle(cursor.getString(cursor.getColumnIndex("Title")));
                title.setTransliteratedTitle(cursor.getString(cursor.getColumnIndex("TransliteratedTitle")));
                title.setAuthorEn(cursor.getString(cursor.getColumnIndex("AuthorEn")));
                title.setAuthorAr(cursor.getString(cursor.getColumnIndex("AuthorAr")));
                title.setDescriptionEn(cursor.getString(cursor.getColumnIndex("DescriptionEn")));
                title.setDescriptionAr(cursor.getString(cursor.getColumnIndex("DescriptionAr")));
                title.setCoverImagePath(cursor.getString(cursor.getColumnIndex("CoverImagePath")));

            }
            title.setPublishedDate(cursor.getString(cursor.getColumnIndex("PublishedDate")));
            title.setPublisherEn(cursor.getString(cursor.getColumnIndex("PublisherEn")));
            title.setPublisherAr(cursor.getString(cursor.getColumnIndex("PublisherAr")));
            title.setLanguage(cursor.getString(cursor.getColumnIndex("Language")));
            title.setFilePath(cursor.getString(cursor.getColumnIndex("filePath")));
            title.setTitleID(cursor.getString(cursor.getColumnIndex("TitleID")));
            title.setDownloaded(cursor.getString(cursor.getColumnIndex("Downloaded")));
            title.setORG(cursor.getString(cursor.getColumnIndex("ORG")));
            title.setRefundDate(cursor.getString(cursor.getColumnIndex("refund_date")));

            titlesArray.add(title);

            cursor.close();
            db.close();
        } catch (Exception e) {
        }
        return titlesArray;
    }

    /**
     * True when at least one link row names this title in any folder. The cursor is closed on both
     * paths, and the database is left open.
     */
    public boolean isTitleExistInAnyFolder(long titleID) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT  * FROM FOLDER_TITLES WHERE TitleID= " + "'" + titleID + "'";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            cursor.close();
            return true;
        } else {
            cursor.close();
            return false;
        }
    }


    /**
     * titleID is a double, so 5 becomes the text '5.0' in the query. INTEGER affinity converts
     * '5.0' losslessly to 5, so it still matches a stored TitleID of 5.
     */
    public boolean isTitleExistInFolder(double titleID, long folderID) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT  * FROM FOLDER_TITLES WHERE TitleID = " + "'" + titleID + "'" + " AND FolderID= " + "'" + folderID + "'";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            cursor.close();
            return true;
        } else {
            cursor.close();
            return false;
        }
    }

    /**
     * Returns only the title ids linked to one folder, parsed to int, in the order the query
     * returns them. An unknown folder gives an empty list.
     */
    public ArrayList<Integer> getAllTitlesForFolderId(int FolderID) {
        ArrayList<Integer> titlesID = new ArrayList<Integer>();
        try {
            String selectQuery = "SELECT  * FROM FOLDER_TITLES WHERE FolderID = " + "'" + FolderID + "'";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    titlesID.add(Integer.parseInt(cursor.getString(cursor.getColumnIndex("TitleID"))));
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
        }
        return titlesID;
    }

    /**
     * Looks a title up by ORG through a bound parameter and returns the first match's local Id, or
     * -1 when nothing matches. String.valueOf turns a null ORG into the text "null".
     */
    public long isTitleExist(String ORG) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT  * FROM TITLE WHERE ORG = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(ORG)});
        if (cursor.getCount() > 0) {
            long id = -1;
            if (cursor.moveToFirst()) {
                // The Id is parsed as an int and widened to long for the return value.
                id = Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id")));
            }
            cursor.close();
            return id;
        } else {
            cursor.close();
            return -1;
        }
    }

//    Insert annotation::::::

    public long insertAnnotation(Annotation_ annotation) {
        // Inserts one note in its own transaction and closes the database afterwards; the next
        // call reopens it through the helper.
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        ContentValues values = new ContentValues();
        values.put("BookID", annotation.getBookId());
        values.put("NoteText", annotation.getNoteText());
        values.put("PageNumber", annotation.getPageNumber());
        values.put("Px", annotation.getPx());
        values.put("Py", annotation.getPy());

        long id = db.insert("ANNOTATION", null, values);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return id;
    }

    /**
     * Uses the caller's open database and does not close it, so the caller keeps ownership; only
     * the cursor is closed here.
     */
    public ArrayList<Annotation_> getAllAnnotations(SQLiteDatabase db) {
        ArrayList<Annotation_> annotArray = new ArrayList<>();
        try {
            String selectQuery = "SELECT  * FROM ANNOTATION";
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    Annotation_ f = new Annotation_();
                    f.setID(Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id"))));
                    f.setBookId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("BookID"))));
                    f.setPageNumber(Integer.parseInt(cursor.getString(cursor.getColumnIndex("PageNumber"))));
                    f.setNoteText(cursor.getString(cursor.getColumnIndex("NoteText")));
                    String px = cursor.getString(cursor.getColumnIndex("Px"));
                    String py = cursor.getString(cursor.getColumnIndex("Py"));
                    // Coordinates come back from text, for example "12.5" becomes 12.5f. A null or
                    // malformed value throws, which stops the loop and returns the annotations
                    // read so far.
                    f.setPx(Float.parseFloat(px));
                    f.setPy(Float.parseFloat(py));
                    annotArray.add(f);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return annotArray;
    }


    /**
     * Same mapping as the other getAllAnnotations overload, restricted to one page of one book.
     * This version opens the database itself and closes it.
     */
    public ArrayList<Annotation_> getAllAnnotations(int PageNo, int BookId) {
        ArrayList<Annotation_> annotArray = new ArrayList<>();
        try {
            String selectQuery = "SELECT  * FROM ANNOTATION WHERE PageNumber = " + "'" + PageNo + "'" + " AND BookID= " + "'" + BookId + "'";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    Annotation_ f = new Annotation_();
                    f.setID(Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id"))));
                    f.setBookId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("BookID"))));
                    f.setPageNumber(Integer.parseInt(cursor.getString(cursor.getColumnIndex("PageNumber"))));
                    f.setNoteText(cursor.getString(cursor.getColumnIndex("NoteText")));
                    String px = cursor.getString(cursor.getColumnIndex("Px"));
                    String py = cursor.getString(cursor.getColumnIndex("Py"));
                    f.setPx(Float.parseFloat(px));
                    f.setPy(Float.parseFloat(py));
                    annotArray.add(f);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return annotArray;
    }

    /**
     * Returns a fresh Annotation_ with default fields when nothing matches. Id is the primary key,
     * so the loop body runs at most once.
     */
    public Annotation_ getAnnotation(int Id, int BookId) {
        Annotation_ f = new Annotation_();
        try {
            String selectQuery = "SELECT  * FROM ANNOTATION WHERE Id = " + "'" + Id + "'" + " AND BookID= " + "'" + BookId + "'";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    f.setID(Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id"))));
                    f.setBookId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("BookID"))));
                    f.setPageNumber(Integer.parseInt(cursor.getString(cursor.getColumnIndex("PageNumber"))));
                    f.setNoteText(cursor.getString(cursor.getColumnIndex("NoteText")));
                    String px = cursor.getString(cursor.getColumnIndex("Px"));
                    String py = cursor.getString(cursor.getColumnIndex("Py"));
                    f.setPx(Float.parseFloat(px));
                    f.setPy(Float.parseFloat(py));
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return f;
    }


    /**
     * Clears every stroke and every point for one page of one book. Both tables carry pageNumber
     * and BookId, so neither delete needs highlightID.
     */
    public void deleteHighlight(int pageNo, int BookId) {
        SQLiteDatabase db = this.getWritableDatabase();

        db.delete("HIGHLIGHT", "pageNumber=" + pageNo + " AND BookId=" + BookId, null);
        // Bound arguments give the same match as the concatenated condition above.
        db.delete("LINES", "pageNumber=? AND BookId=?", new String[]{String.valueOf(pageNo), String.valueOf(BookId)});

    }

    public boolean deleteAnnotation(int id) {
        SQLiteDatabase db = this.getWritableDatabase();

        // Id is the primary key, so the result is true when exactly one note was removed and false
        // when the id is unknown.
        int d = db.delete("ANNOTATION", "Id=" + id, null);
        if (d > 0) {
            return true;
        }
        return false;
    }

    public boolean updateAnnotation(int id, String noteText) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("NoteText", noteText);
        // Only NoteText changes; the page, book and position stay. Returns false when no row has
        // that id.
        int d = db.update("ANNOTATION", values, "Id=" + id, null);
        if (d > 0) {
            return true;
        }
        return false;
    }


    //    Insert Highlight::::::

    public long insertHighLight(HighLight h) {
        // Returns -1 without writing anything when the database cannot be opened.
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        db.beginTransaction();
        ContentValues values = new ContentValues();
        values.put("pageNumber", h.getPageNumber());
        values.put("isErase", h.isErase());
        values.put("BookId", h.getBookId());
        values.put("moveX", h.getMoveX());
        values.put("moveY", h.getMoveY());

        // The new row ID is copied into h before insertLines, because every LINES row stores it as
        // highlightID; the points must be inserted after this row exists.
        long id = db.insert("HIGHLIGHT", null, values);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        h.setID((int) id);
        insertLines(h);
        return id;
    }


    /**
     * Writes one LINES row per point of h inside one transaction. h.getID must already hold the
     * HIGHLIGHT row's ID, and an empty point list commits no rows.
     */
    public void insertLines(HighLight h) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        for (int i = 0; i < h.getLines().size(); i++) {
            ContentValues values = new ContentValues();
            values.put("highlightID", h.getID());
            values.put("pageNumber", h.getPageNumber());
            values.put("BookId", h.getBookId());
            // Floats are saved as text by string concatenation, for example 3.5f becomes "3.5",
            // and getAllLines parses them back with Float.parseFloat.
            values.put("xLine", ((Line) h.getLines().get(i)).getXLine() + "");
            values.put("yLine", ((Line) h.getLines().get(i)).getYLine() + "");

            long id = db.insert("LINES", null, values);

        }
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

    }

    /**
     * Reads strokes through the caller's database without closing it, then attaches points. Each
     * getAllLines call asks the helper for its database, which returns the cached open instance.
     */
    public ArrayList<HighLight> getAllHighLights(SQLiteDatabase db) {
        ArrayList<HighLight> highArray = new ArrayList<>();
        try {
            String selectQuery = "SELECT  * FROM HIGHLIGHT";
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    HighLight f = new HighLight();
                    f.setID(Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id"))));
                    f.setBookId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("BookId"))));
                    f.setPageNumber(Integer.parseInt(cursor.getString(cursor.getColumnIndex("pageNumber"))));
                    f.setErase(Integer.parseInt(cursor.getString(cursor.getColumnIndex("isErase"))));
                    f.setMoveX(Float.parseFloat(cursor.getString(cursor.getColumnIndex("moveX"))));
                    f.setMoveY(Float.parseFloat(cursor.getString(cursor.getColumnIndex("moveY"))));
                    highArray.add(f);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Points are loaded after the stroke cursor is closed, with one query per stroke; three
        // strokes mean three extra queries.
        for (int i = 0; i < highArray.size(); i++) {
            highArray.get(i).setLines(getAllLines(highArray.get(i).getID()));
        }
        return highArray;
    }

    public ArrayList<HighLight> getAllHighLights(int PageNo, int BookId) {
        ArrayList<HighLight> highArray = new ArrayList<>();
        try {
            // Same mapping as the other overload, limited to one page of one book. The quoted
            // numbers match through INTEGER affinity.
            String selectQuery = "SELECT  * FROM HIGHLIGHT WHERE pageNumber = " + "'" + PageNo + "'" + " AND BookId= " + "'" + BookId + "'";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    HighLight f = new HighLight();
                    f.setID(Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id"))));
                    f.setBookId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("BookId"))));
                    f.setPageNumber(Integer.parseInt(cursor.getString(cursor.getColumnIndex("pageNumber"))));
                    f.setErase(Integer.parseInt(cursor.getString(cursor.getColumnIndex("isErase"))));
                    f.setMoveX(Float.parseFloat(cursor.getString(cursor.getColumnIndex("moveX"))));
                    f.setMoveY(Float.parseFloat(cursor.getString(cursor.getColumnIndex("moveY"))));
                    highArray.add(f);
                } while (cursor.moveToNext());
            }
            cursor.close();
            // The database is closed before the points are loaded; getAllLines then reopens it
            // through getWritableDatabase.
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        for (int i = 0; i < highArray.size(); i++) {
            highArray.get(i).setLines(getAllLines(highArray.get(i).getID()));
        }
        return highArray;
    }


    /**
     * Collects the points of one stroke by highlightID. An unknown id gives an empty list, and a
     * parse failure returns the points read before it.
     */
    public ArrayList<Line> getAllLines(int HID) {
        ArrayList<Line> fArray = new ArrayList<>();
        try {
            String selectQuery = "SELECT  * FROM LINES WHERE highlightID = " + "'" + HID + "'";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    Line f = new Line();
                    f.setXLine(Float.parseFloat(cursor.getString(cursor.getColumnIndex("xLine"))));
                    f.setYLine(Float.parseFloat(cursor.getString(cursor.getColumnIndex("yLine"))));

                    fArray.add(f);

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return fArray;
    }

    /**
     * Writes the bytes to a private file with MODE_PRIVATE, replacing any file of the same name.
     * An IOException from opening or writing reaches the caller after finally flushes and closes
     * the stream, and errors during close are ignored.
     */
    public static void writeBytesToFile(String fileName, byte[] bytes, Context context) throws IOException {
        BufferedOutputStream bos = null;

        try {
            FileOutputStream fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            bos = new BufferedOutputStream(fos);
            bos.write(bytes);
        } finally {
            if (bos != null) {
                try {
                    bos.flush();
                    bos.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Sizes the buffer from available() and fills it with one read call. Returns null if the asset
     * cannot be opened or read, and onCreate passes that result straight to writeBytesToFile.
     */
    public byte[] loadDefaultBookFromAsset(Context context, String bookName) {
        byte[] buffer = null;
        try {

            InputStream fis = context.getAssets().open(bookName);
            int size = fis.available();
            buffer = new byte[size];
            fis.read(buffer);
            fis.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return buffer;
    }
}
