/*
 * Works on a copy of the SQLite file bundled as the raw resource orange_calendar, stored at dbPath
 * plus dbName. The constructor probes that path with databaseExists and runs copyDatabase only
 * when the probe fails. It then keeps a read-write handle in database. The two query methods run
 * parameterised selects on calendardayinfo and paidleaveinfo and turn each row into an entity. The
 * two insert methods write a list of CalendarDayInfo rows inside one transaction. Every method
 * after the constructor goes through that single handle.
 */
package com.zalnotor.calendar.app;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.entity.CalendarDayInfo;
import com.zalnotor.calendar.entity.PaidLeaveInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DBManager {
    /**
     * Assigned once by the constructor, which either opens it or throws, so the query and insert
     * methods use it without further checks.
     */
    public SQLiteDatabase database;
    public static String dbName = "calendar.db";

    public static String packageName = "com.zalnotor.calendar";
    /**
     * Evaluated once when the class loads, so a later change to packageName does not move dbPath.
     */
    public static String dbPath = "/data/data/" + packageName + "/databases/";

    public DBManager(Context context) {
        // The copy happens only when databaseExists cannot open the file, so a database already on
        // disk, including rows inserted later, is kept rather than overwritten.
        if (!databaseExists()) {
            try {
                copyDatabase(context);
            } catch (IOException e) {
                // Error is not a subclass of Exception, so a failed copy aborts construction and
                // passes through catch (Exception) blocks.
                throw new Error("Error copying database");
            }
        }
        //获取数据库 
        database = SQLiteDatabase.openDatabase(dbPath + dbName, null,
                SQLiteDatabase.OPEN_READWRITE);
    }

    /*
    *  查询日历下该天的向关信息
    * @param
    *  date：形如 "2019-1-1"
    *  For example:  date = "2019-1-1"
    */
    public List<CalendarDayInfo> queryCalendarDayInfoByDate(String date){
        Log.d("DBManager", " queryCalendarDayInfoByDate date = " + date);
        List<CalendarDayInfo> mCalendarDayInfoList = new ArrayList<CalendarDayInfo>();
        // The date is bound as a parameter and compared as text, so "2019-1-1" and "2019-01-01"
        // are different keys.
        Cursor mCursor = database.rawQuery("select * from calendardayinfo where date = ?",
                new String[] {String.valueOf(date)});
        // Each matching row becomes one CalendarDayInfo; with no match the loop never runs and an
        // empty list, not null, is returned.
        while (mCursor.moveToNext()) {
            CalendarDayInfo info= new CalendarDayInfo();
            // Columns are looked up by name, so the table's column order does not matter.
            info.setId(mCursor.getLong(mCursor.getColumnIndex("id")));
            info.setSuit(mCursor.getString(mCursor.getColumnIndex("suit")));
            info.setAvoid(mCursor.getString(mCursor.getColumnIndex("avoid")));
            info.setDate(mCursor.getString(mCursor.getColumnIndex("date")));
            info.setZrxs(mCursor.getString(mCursor.getColumnIndex("zrxs")));
            info.setWuxing(mCursor.getString(mCursor.getColumnIndex("wuxing")));
            info.setChong(mCursor.getString(mCursor.getColumnIndex("chong")));
            info.setJsyq(mCursor.getString(mCursor.getColumnIndex("jsyq")));
            info.setXsyj(mCursor.getString(mCursor.getColumnIndex("xsyj")));
            info.setTszf(mCursor.getString(mCursor.getColumnIndex("tszf")));
            mCalendarDayInfoList.add(info);
        }
        mCursor.close();
        return mCalendarDayInfoList;
    }


    // 查询已获取的节假日信息
    public List<PaidLeaveInfo> queryPaidLeaveInfoByCategory(String category){
        List<PaidLeaveInfo> mPaidLeaveInfoList = new ArrayList<PaidLeaveInfo>();
        // Same mapping as the day query, applied to paidleaveinfo rows whose category equals the
        // argument; status and year are read as integers.
        Cursor mCursor = database.rawQuery("select * from paidleaveinfo where category = ?",
                new String[] {String.valueOf(category)});
        while (mCursor.moveToNext()) {
            PaidLeaveInfo info= new PaidLeaveInfo();
            info.setId(mCursor.getLong(mCursor.getColumnIndex("id")));
            info.setDate(mCursor.getString(mCursor.getColumnIndex("date")));
            info.setStatus(mCursor.getInt(mCursor.getColumnIndex("status")));
            info.setCategory(mCursor.getString(mCursor.getColumnIndex("category")));
            info.setYear(mCursor.getInt(mCursor.getColumnIndex("year")));
            mPaidLeaveInfoList.add(info);
        }
        mCursor.close();
        return mPaidLeaveInfoList;
    }


    /**
     * Copies the bundled database from the raw resources into the
     * databases folder, from where it can be opened. This is done by
     * transferring the byte stream.
     * */
    public void copyDatabase(Context context) throws IOException {
        String outFileName = dbPath + dbName;//得到数据库保存路径
        // mkdir creates only the last directory level, so the copy depends on the parent directory
        // already existing.
        File file = new File(dbPath);
        if (!file.exists()) {
            /// 若不存在，创建目录
            file.mkdir();
        }

        FileOutputStream out = null;
        try {
            // Opening the stream creates the target file or truncates an existing one; a failure
            // is logged and rethrown to the constructor, which turns it into an Error.
            out = new FileOutputStream(outFileName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw e;
        }
        InputStream is = context.getResources().openRawResource(R.raw.orange_calendar);        

        // Copies in 8 KB chunks; read returns -1 at the end of the resource, which ends the loop,
        // and each chunk is flushed as soon as it is written.
        byte[] temp = new byte[1024 * 8];
        int i = 0;
        try {
            while ((i = is.read(temp)) > 0) {
                out.write(temp, 0, i);
                out.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A partial copy is removed so that the next start copies the file again.
            is.close();
            out.close();
            new File(outFileName).delete();
            throw e;
        }
        // Once every byte is written, a failure while closing is only logged, so the copy still
        // counts as done.
        try {
            is.close();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void insertCalendarDayInfos(List<CalendarDayInfo> calendarDayInfoList) {
        if(calendarDayInfoList!=null&&calendarDayInfoList.size()>0){
            try {
                // A null or empty list skips this block. All rows share one transaction: if any
                // insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
                // the whole list. The exception is only printed and never reaches the caller.
                database.beginTransaction();
                for (CalendarDayInfo info : calendarDayInfoList){
                    // Only date, avoid and suit are written; the other columns get whatever the
                    // table defines for them.
                    database.execSQL("INSERT INTO calendardayinfo(date,avoid, suit) VALUES(?, ?, ?)",
                            new String[] {info.getDate(), info.getAvoid(), info.getSuit()});
                }
                database.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
            }
        }

    }

    public void insertCalendarDayInfoDetails(List<CalendarDayInfo> mCalendarDayInfoList) {
        if(mCalendarDayInfoList!=null&&mCalendarDayInfoList.size()>0){
            try {
                database.beginTransaction();
                for (CalendarDayInfo info : mCalendarDayInfoList){
                    // Writes ten values per row in placeholder order: date, avoid, suit, chong,
                    // jsyq, tszf, wuxing, xsyj, zrxs and time; commit and rollback behave as in
                    // insertCalendarDayInfos.
                    database.execSQL("INSERT INTO calendardayinfo(date,avoid,suit,chong,jsyq,tszf,wuxing,xsyj,zrxs,time) " +
                                    "VALUES(?,?,?,?,?,?,?,?,?,?)"
                            , new String[] {info.getDate(), info.getAvoid(), info.getSuit(),info.getChong(),
                                    info.getJsyq(),info.getTszf(),info.getWuxing(),info.getXsyj(),info.getZrxs(),info.getTime()});
                }
                database.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
            }
        }

    }
    /**
     * Check if the database already exist to avoid re-copying the file each time you open the application.
     * @return true if it exists, false if it doesn't
     */
    public boolean databaseExists() {
        SQLiteDatabase checkDB = null;
        try {
            String myPath = dbPath + dbName;
            // The probe opens read-only without a create flag, so it never creates the file; a
            // missing or unreadable file raises SQLiteException, which is logged and leaves
            // checkDB null.
            checkDB = SQLiteDatabase.openDatabase(myPath, null,SQLiteDatabase.OPEN_READONLY);

        } catch (SQLiteException e) {
            // database doesn't exist yet.
            e.printStackTrace();
        }
        if (checkDB != null) {
            // The probe handle is closed at once; the constructor then opens its own read-write
            // handle.
            checkDB.close();
        }
        return checkDB == null ? false : true;
    }
}
