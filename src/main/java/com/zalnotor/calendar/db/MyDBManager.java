/*
 * Keeps a SQLite database of records in the "birth" table. The database ships as a raw resource
 * and is copied into the app's databases directory the first time this class is built. The
 * constructor checks for the file, copies it if it is absent, and then opens it read-write into
 * mDb. Every query, insert, update and delete method shares that one handle until closeDB is
 * called. Rows are mapped to BirthDayEntity column by column, and ids and type numbers are
 * concatenated straight into the WHERE clauses.
 */
package com.zalnotor.calendar.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.provider.BaseColumns;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.entity.BirthDayEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MyDBManager {

    private static String PACKAGENAME = "com.zalnotor.calendar";
    /**
     * The check, the copy and the open all build their path from this non-final name, so changing
     * it before construction makes the class look for, copy to and open a different file.
     */
    public static String mDBName = "birth_201911.db";
    /**
     * The absolute path is built from the hard-coded package name rather than asked from the
     * Context, so all three steps rely on this exact directory layout.
     */
    private static String DATABASE_PATH = "/data/data/" + PACKAGENAME + "/databases/";
    private static String TABLE_BIRTHDAY = "birth";
    private SQLiteDatabase mDb;

    public MyDBManager(Context context) {
        // Any failure inside copyDataBase, including the rethrown IOException, becomes an Error,
        // so construction never goes on to open a missing or half-written file.
        if(!checkDataBase(context)){
            try {
                copyDataBase(context);
            }catch (Exception e){
                throw new Error("Error copying database");
            }
        }
        // This open takes place whether the file already existed or was just copied, and the
        // resulting handle is shared by every data method below.
        mDb = SQLiteDatabase.openDatabase(DATABASE_PATH + mDBName, null, SQLiteDatabase.OPEN_READWRITE);
    }

    public boolean checkDataBase(Context context) {
        try {
            String fullPath = DATABASE_PATH + mDBName;
            File file = context.getDatabasePath(fullPath);
            return file.exists();

        }catch (Exception e){
            // Any exception counts as "file absent", which makes the constructor try a fresh copy.
            return false;
        }
    }

    public void closeDB() {
        // The handle is closed but mDb is not cleared, so any data method must be called before
        // this.
        if (mDb != null) {
            mDb.close();
        }
    }

    public void copyDataBase(Context context) throws IOException {
        String databaseFilename = DATABASE_PATH + mDBName;
        File dir = new File(DATABASE_PATH);
        if (!dir.exists()) {
            // mkdir creates only the last path segment, and its boolean result is not checked; if
            // the directory still does not exist, the FileOutputStream below throws.
            dir.mkdir();
        }

        FileOutputStream os = null;
        InputStream is = null;
        try {
            // An existing file at this path is truncated and overwritten.
            os = new FileOutputStream(databaseFilename);
            is = context.getResources().openRawResource(R.raw.birth);//加载资源文件    R.raw   .存放资源文件目录
            //通过管道流写入文件
            byte[] buffer = new byte[8192];
            int count = 0;
            // read returns -1 at end of stream, and the loop also stops on 0. A 20000-byte
            // resource is written as 8192, 8192 and 3616 bytes.
            while ((count = is.read(buffer)) > 0) {
                os.write(buffer, 0, count);
                // Each chunk is flushed as soon as it is written.
                os.flush();
            }

        } catch (Exception e) {
            e.printStackTrace();
            // A partial copy is removed so that the next start copies the file again.
            new File(databaseFilename).delete();
            // The same exception is rethrown so that the constructor sees the failure after the
            // partial file has been removed.
            throw e;
        } finally {
            // Both streams are closed whether or not the copy succeeded, and an IOException from
            // close propagates to the caller.
            if (is != null) {
                is.close();
            }
            if (os != null) {
                os.close();
            }
        }
    }

    /**
     * The row is chosen by _id. If no row has that id, nothing is deleted and no error is raised.
     */
    public void deleteBirthMemory(long id) {
        mDb.delete(TABLE_BIRTHDAY, BaseColumns._ID + "=" + id, null);
    }

    public BirthDayEntity getBirthDayEntity(long memoryId) {
        // Both -1 and 0 return null without a query. -1 is also what getLastBirthMemoryId returns
        // when it finds no row, so its result can be passed here directly.
        if (memoryId == -1 || memoryId == 0) {
            return null;
        }
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(TABLE_BIRTHDAY);
        builder.appendWhere(BaseColumns._ID + "=" + memoryId);
        Cursor cursor = null;
        try {
            // A null projection returns every column, which is what lets the column lookups below
            // find each field by name.
            cursor = builder.query(mDb, null, null, null, null, null, null);
            // Only the first matching row is turned into an entity.
            if (cursor.moveToFirst()) {
                // _id is read as a long and narrowed to int for BirthDayEntity, so ids above
                // Integer.MAX_VALUE would wrap.
                int id = (int) cursor.getLong(cursor.getColumnIndex(BaseColumns._ID));
                long date = cursor.getLong(cursor.getColumnIndex("date"));
                int isLunar = cursor.getInt(cursor.getColumnIndex("is_lunar"));
                int isBirthDay = cursor.getInt(cursor.getColumnIndex("is_birthday"));
                String nickname = cursor.getString(cursor.getColumnIndex("nickname"));
                String note = cursor.getString(cursor.getColumnIndex("note"));
                int alertTime = cursor.getInt(cursor.getColumnIndex("alert_time"));
                long alertDate = cursor.getLong(cursor.getColumnIndex("alert_date"));
                long futureDate = cursor.getLong(cursor.getColumnIndex("future_date"));
                int year = cursor.getInt(cursor.getColumnIndex("year"));
                int month = cursor.getInt(cursor.getColumnIndex("month"));
                int day = cursor.getInt(cursor.getColumnIndex("day"));
                BirthDayEntity bean = new BirthDayEntity();
                bean.set_id(id);
                bean.setDate(date);
                bean.setIsLunar(isLunar);
                bean.setIsBirthDay(isBirthDay);
                bean.setNickname(nickname);
                bean.setNote(note);
                bean.setAlertTime(alertTime);
                bean.setAlertDate(alertDate);
                bean.setFutureDate(futureDate);
                bean.setYear(year);
                bean.setMonth(month);
                bean.setDay(day);
                return bean;
            }
        } catch (Exception e) {
            // An exception is printed and swallowed, so the caller gets the same null as for a
            // missing row.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * The rows are filtered by is_birthday equal to type and sorted by _id in descending order, so
     * the first row has the highest id. For example, if the ids for that type are 3, 7 and 12, the
     * method returns 12, and it returns -1 when there is no such row.
     */
    public long getLastBirthMemoryId(int type) {
        long id = -1;
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(TABLE_BIRTHDAY);
        builder.appendWhere("is_birthday" + "=" + type);
        // This query runs outside the try, so an exception it throws reaches the caller instead of
        // being printed.
        Cursor cursor = builder.query(mDb, null, null, null, null, null, BaseColumns._ID + " DESC");
        try {
            if (cursor.moveToFirst()) {
                id = cursor.getLong(cursor.getColumnIndex(BaseColumns._ID));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return id;
    }

    /**
     * _id is left out, so SQLite assigns it. "date" is passed as the null-column hack, and the row
     * id returned by insert is discarded. A caller that needs the new id must query for it, for
     * example through getLastBirthMemoryId.
     */
    public void insertBirthMemory(BirthDayEntity bean) {
        ContentValues initialValues = new ContentValues();
        initialValues.put("date", bean.getDate());
        initialValues.put("is_lunar", bean.getIsLunar());
        initialValues.put("is_birthday", bean.getIsBirthDay());
        initialValues.put("nickname", bean.getNickname());
        initialValues.put("note", bean.getNote());
        initialValues.put("alert_time", bean.getAlertTime());
        initialValues.put("alert_date", bean.getAlertDate());
        initialValues.put("future_date", bean.getFutureDate());
        initialValues.put("year", bean.getYear());
        initialValues.put("month", bean.getMonth());
        initialValues.put("day", bean.getDay());
        mDb.insert(TABLE_BIRTHDAY, "date", initialValues);
    }

    public List<BirthDayEntity> queryAllBirthBean() {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(TABLE_BIRTHDAY);
        // The two appendWhere calls concatenate into "is_birthday=1 or is_birthday=2", so rows
        // with any other is_birthday value are left out.
        builder.appendWhere("is_birthday" + "=1");
        builder.appendWhere(" or " + "is_birthday" + "=2");
        List<BirthDayEntity> list = new ArrayList<BirthDayEntity>();
        Cursor cursor = null;
        try {
            cursor = builder.query(mDb, null, null, null, null, null, BaseColumns._ID + " DESC");
            // moveToNext starts before the first row, so every row is visited, and an empty result
            // gives an empty list. If an exception occurs, the list keeps the rows already read.
            while (cursor.moveToNext()) {
                int id = (int) cursor.getLong(cursor.getColumnIndex(BaseColumns._ID));
                long date = cursor.getLong(cursor.getColumnIndex("date"));
                int isLunar = cursor.getInt(cursor.getColumnIndex("is_lunar"));
                int isBirthDay = cursor.getInt(cursor.getColumnIndex("is_birthday"));
                String nickname = cursor.getString(cursor.getColumnIndex("nickname"));
                String note = cursor.getString(cursor.getColumnIndex("note"));
                int alertTime = cursor.getInt(cursor.getColumnIndex("alert_time"));
                long alertDate = cursor.getLong(cursor.getColumnIndex("alert_date"));
                long futureDate = cursor.getLong(cursor.getColumnIndex("future_date"));
                int year = cursor.getInt(cursor.getColumnIndex("year"));
                int month = cursor.getInt(cursor.getColumnIndex("month"));
                int day = cursor.getInt(cursor.getColumnIndex("day"));
                BirthDayEntity bean = new BirthDayEntity();
                bean.set_id(id);
                bean.setDate(date);
                bean.setIsLunar(isLunar);
                bean.setIsBirthDay(isBirthDay);
                bean.setNickname(nickname);
                bean.setNote(note);
                bean.setAlertTime(alertTime);
                bean.setAlertDate(alertDate);
                bean.setFutureDate(futureDate);
                bean.setYear(year);
                bean.setMonth(month);
                bean.setDay(day);
                list.add(bean);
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

    /**
     * Unlike queryAllBirthBean, this method matches a single is_birthday value and sorts by
     * future_date in ascending order instead of by _id.
     */
    public List<BirthDayEntity> queryBirthBean(int type) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(TABLE_BIRTHDAY);
        builder.appendWhere("is_birthday" + "=" + type);
        List<BirthDayEntity> list = new ArrayList<BirthDayEntity>();
        Cursor cursor = null;
        try {
            // With ascending order, the row with the smallest future_date comes first in the list.
            cursor = builder.query(mDb, null, null, null, null, null, "future_date" + " ASC");
            while (cursor.moveToNext()) {
                int id = (int) cursor.getLong(cursor.getColumnIndex(BaseColumns._ID));
                long date = cursor.getLong(cursor.getColumnIndex("date"));
                int isLunar = cursor.getInt(cursor.getColumnIndex("is_lunar"));
                int isBirthDay = cursor.getInt(cursor.getColumnIndex("is_birthday"));
                String nickname = cursor.getString(cursor.getColumnIndex("nickname"));
                String note = cursor.getString(cursor.getColumnIndex("note"));
                int alertTime = cursor.getInt(cursor.getColumnIndex("alert_time"));
                long alertDate = cursor.getLong(cursor.getColumnIndex("alert_date"));
                long futureDate = cursor.getLong(cursor.getColumnIndex("future_date"));
                int year = cursor.getInt(cursor.getColumnIndex("year"));
                int month = cursor.getInt(cursor.getColumnIndex("month"));
                int day = cursor.getInt(cursor.getColumnIndex("day"));
                BirthDayEntity bean = new BirthDayEntity();
                bean.set_id(id);
                bean.setDate(date);
                bean.setIsLunar(isLunar);
                bean.setIsBirthDay(isBirthDay);
                bean.setNickname(nickname);
                bean.setNote(note);
                bean.setAlertTime(alertTime);
                bean.setAlertDate(alertDate);
                bean.setFutureDate(futureDate);
                bean.setYear(year);
                bean.setMonth(month);
                bean.setDay(day);
                list.add(bean);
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

    /**
     * Every column is overwritten with the bean's values, so any field left unset on the bean
     * replaces the stored value. If no row has the bean's id, nothing changes and no row is
     * inserted.
     */
    public void updateBirthMemory(BirthDayEntity bean) {
        ContentValues initialValues = new ContentValues();
        // _id is written with the same value the WHERE clause matches, so the row's id stays the
        // same.
        initialValues.put(BaseColumns._ID, bean.get_id());
        initialValues.put("date", bean.getDate());
        initialValues.put("is_lunar", bean.getIsLunar());
        initialValues.put("is_birthday", bean.getIsBirthDay());
        initialValues.put("nickname", bean.getNickname());
        initialValues.put("note", bean.getNote());
        initialValues.put("alert_time", bean.getAlertTime());
        initialValues.put("alert_date", bean.getAlertDate());
        initialValues.put("future_date", bean.getFutureDate());
        initialValues.put("year", bean.getYear());
        initialValues.put("month", bean.getMonth());
        initialValues.put("day", bean.getDay());
        mDb.update(TABLE_BIRTHDAY, initialValues, BaseColumns._ID + "=" + bean.get_id(), null);
    }
}
