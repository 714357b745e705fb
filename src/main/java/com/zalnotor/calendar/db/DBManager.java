/*
 * Copies a SQLite database bundled as a raw resource into the app's databases directory and opens
 * it read-write. Everything happens in the constructor: create the directory, delete other
 * calendar_*.db files, copy the file unless the stamp in SharedPreferences already matches and the
 * file exists, then open it. After that, queryPaidLeaveInfoByCountry reads rows until closeDB
 * closes the shared handle.
 */
package com.zalnotor.calendar.db;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.entity.PaidLeaveInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DBManager {

    private static final String PREFS_CAL_DB = "bundled_calendar_db";
    private static final String KEY_LAST_APPLIED_VERSION_CODE =
            "last_applied_version_code_calendar_db";
    private static final String DB_FILE_NAME = "orange_calendar.db";

    /**
     * mDb is opened once in the constructor. After closeDB, any further query on it fails.
     */
    private final SQLiteDatabase mDb;
    /**
     * mDatabaseDir ends with a slash, so file names are appended directly.
     */
    private final String mDatabaseDir;
    /**
     * Deletes names such as calendar_x.db. Context.deleteDatabase also removes the -journal, -wal
     * and -shm files that go with each one. When the directory is unreadable, listFiles returns
     * null and the method does nothing.
     */
    private static void cleanupLegacyCalendarFiles(Context context) {
        File dbDir = new File(context.getApplicationInfo().dataDir, "databases");
        File[] files = dbDir.listFiles();
        if (files == null) return;

        for (File file : files) {
            if (!file.isFile()) continue;

            String name = file.getName();

            if (name.endsWith(".db")
                    && name.startsWith("calendar_")
                    && !name.equals(DB_FILE_NAME)) {

                context.deleteDatabase(name);
            }
        }
    }

    /**
     * The stored stamp defaults to 0 on first run, so the first run always copies. The stamp is
     * written only after copyDataBase returns, so an IOException leaves the old value and the copy
     * is retried on the next construction.
     */
    private void ensureBundledDatabase(Context context) throws IOException {
        SharedPreferences prefs =
                context.getSharedPreferences(PREFS_CAL_DB, Context.MODE_PRIVATE);

        int lastVersionCode =
                prefs.getInt(KEY_LAST_APPLIED_VERSION_CODE, 0);

        cleanupLegacyCalendarFiles(context);

        File dbFile = new File(mDatabaseDir, DB_FILE_NAME);

        // Version stamp of the bundled database; a different stored value forces a fresh copy
        boolean alreadyApplied =
                lastVersionCode == 20261216;

        if (alreadyApplied && dbFile.exists()) {
            return;
        }

        // Deleting through deleteDatabase first clears the old journal and wal files, so none of
        // them is paired with the freshly copied file.
        context.deleteDatabase(DB_FILE_NAME);
        copyDataBase(context);

        prefs.edit()
                .putInt(KEY_LAST_APPLIED_VERSION_CODE, 20261216)
                .apply();
    }

    public DBManager(Context context) {
        context = context.getApplicationContext();
        mDatabaseDir = context.getApplicationInfo().dataDir + "/databases/";

        File dir = new File(mDatabaseDir);

        if (!dir.exists()) {
            // mkdir creates one level only, and its result is ignored. A failure shows up later,
            // when the copy throws.
            dir.mkdir();
        }

        try {
            ensureBundledDatabase(context);
        } catch (IOException e) {
            // Wrapping the error in Error makes construction fail outright instead of returning a
            // manager with no database.
            throw new Error("Error initializing bundled database", e);
        }

        // Without OPEN_CREATE, a missing file makes openDatabase throw instead of creating an
        // empty database.
        mDb = SQLiteDatabase.openDatabase(
                mDatabaseDir + DB_FILE_NAME,
                null,
                SQLiteDatabase.OPEN_READWRITE
        );
    }

    /**
     * Returns every row whose category equals the argument, with the value bound as a parameter.
     * getColumnIndex gives -1 for an absent column, which makes the getter throw. Any exception is
     * printed, and the rows read so far are returned, possibly none. The cursor is always closed.
     */
    @SuppressLint("Range")
    public List<PaidLeaveInfo> queryPaidLeaveInfoByCountry(String country) {

        List<PaidLeaveInfo> list = new ArrayList<>();

        Cursor cursor = null;

        try {

            cursor = mDb.rawQuery(
                    "select * from paidleaveinfo where category = ?",
                    new String[]{country}
            );

            while (cursor.moveToNext()) {

                PaidLeaveInfo info = new PaidLeaveInfo();

                info.setId(cursor.getLong(cursor.getColumnIndex("id")));
                info.setDate(cursor.getString(cursor.getColumnIndex("date")));
                info.setStatus(cursor.getInt(cursor.getColumnIndex("status")));
                info.setCategory(cursor.getString(cursor.getColumnIndex("category")));
                info.setYear(cursor.getInt(cursor.getColumnIndex("year")));

                list.add(info);
            }

        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            if (cursor != null) {
                cursor.close();
            }
        }

        return list;
    }

    public void closeDB() {

        if (mDb != null) {
            mDb.close();
        }
    }

    /**
     * Checks only that the file exists. It does not open the file or check what it contains.
     */
    public boolean checkDataBase() {

        try {

            String dbPath = mDatabaseDir + DB_FILE_NAME;

            File dbFile = new File(dbPath);

            return dbFile.exists();

        } catch (Exception e) {

            return false;
        }
    }

    /**
     * Overwrites the target file with the raw resource in 8192-byte chunks. read returns -1 at end
     * of stream, which ends the loop. The output stream is closed by try-with-resources and the
     * input stream in finally.
     */
    public void copyDataBase(Context context) throws IOException {

        String outFileName = mDatabaseDir + DB_FILE_NAME;

        InputStream myInput = context.getResources().openRawResource(R.raw.orange_calendar);

        try (FileOutputStream myOutput = new FileOutputStream(outFileName)) {

            byte[] buffer = new byte[8192];

            int length;

            while ((length = myInput.read(buffer)) > 0) {

                myOutput.write(buffer, 0, length);
            }

            myOutput.flush();

        } finally {
            myInput.close();
        }
    }
}
