/*
 * Keeps one SQLite database file in the app's databases directory and reads and writes its "birth"
 * table, converting rows to and from BirthDayEntity. On first construction, the bundled raw
 * resource is copied to that path, then the file is opened read-write into mDb. Every method uses
 * that one mDb until closeDB. The constructor must set mDatabaseDir before checkDataBase and
 * copyDataBase run, because both build the file path from it. Each query closes its cursor in a
 * finally block. A failure while reading rows is printed, and the method returns -1, null, or the
 * rows read so far.
 */
package com.zalnotor.calendar.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.entity.BirthDayEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class BirthDBManager {
	private final SQLiteDatabase mDb;
	/**
	 * This is the file name the copy is written to and opened from. If it changes before
	 * construction, the existing file is not found, and the raw resource is copied again under the
	 * new name.
	 */
	public static String mDBName = "birth_201911.db";
	private static final String TABLE_BIRTHDAY = "birth";

	/**
	 * Ends with "/" so the file name can be appended directly.
	 */
	private final String mDatabaseDir;

	public BirthDBManager(Context context)
	{
		mDatabaseDir = context.getApplicationInfo().dataDir + "/databases/";
		File f = new File(mDatabaseDir);
		if (!f.exists())
		{
			// Only the last directory level is created, so dataDir itself must already exist.
			f.mkdir();
		}

		// Copies only when the file is absent. An existing file is opened as it is, and its
		// contents are not checked.
		if (!checkDataBase())
		{
			// 复制默认数据库到应用的databases目录
			try
			{
				copyDataBase(context);
			} catch (Exception e)
			{

				// copyDataBase removes a partial copy and passes on read, write and close errors.
				throw new Error("Error copying database");
			}
		}
		// No create flag is passed, so this open depends on the file existing by now, which the
		// check-or-copy step above ensures.
		this.mDb = SQLiteDatabase.openDatabase(mDatabaseDir + mDBName, null, SQLiteDatabase.OPEN_READWRITE);

	}

	/**
	 * Returns the largest _id among rows whose is_birthday equals the argument, or -1 when no row
	 * matches or reading fails. For example, if matching rows have ids 3, 7 and 5, the descending
	 * order puts 7 first and 7 is returned.
	 */
	@SuppressLint("Range")
	public long getLastBirthMemoryId(int isBirthDay)
	{
		long id = -1;

		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
		builder.setTables(TABLE_BIRTHDAY);
		builder.appendWhere(BirthDayColumns.IS_BIRTHDAY + "=" + isBirthDay);
		// The query runs before the try, so an exception from the query itself is not caught here
		// and reaches the caller.
		Cursor c = builder.query(mDb, null, null, null, null, null, BirthDayColumns._ID + " DESC");

		try
		{
			if (c.moveToFirst())
			{
				id = c.getLong(c.getColumnIndex(BirthDayColumns._ID));
			}
		} catch (Exception e)
		{
			id = -1;

			e.printStackTrace();

		} finally
		{
			if (null != c)
			{
				c.close();
			}
		}
		return id;
	}

	// 插入纪念日
	public void insertBirthMemory(BirthDayEntity b)
	{
		// No _id is put, so the database chooses the new row's id.
		ContentValues values = new ContentValues();

		values.put(BirthDayColumns.DATE, b.getDate());
		values.put(BirthDayColumns.IS_LUNAR, b.getIsLunar());
		values.put(BirthDayColumns.IS_BIRTHDAY, b.getIsBirthDay());
		values.put(BirthDayColumns.NICKNAME, b.getNickname());
		values.put(BirthDayColumns.NOTE, b.getNote());
		values.put(BirthDayColumns.ALERTTIME, b.getAlertTime());
		values.put(BirthDayColumns.ALERTDATE, b.getAlertDate());
		values.put(BirthDayColumns.FUTUREDATE, b.getFutureDate());
		values.put(BirthDayColumns.YEAR, b.getYear());
		values.put(BirthDayColumns.MONTH, b.getMonth());
		values.put(BirthDayColumns.DAY, b.getDay());
		// The nullColumnHack only matters for empty values. Here values always holds eleven
		// entries, so the row is inserted as built.
		mDb.insert(TABLE_BIRTHDAY, BirthDayColumns.DATE, values);
	}
	// 删除纪念日

	public void deleteBirthMemory(long id)
	{
		// Removes the row with this id, if there is one. An unknown id deletes nothing and raises
		// no error.
		mDb.delete(TABLE_BIRTHDAY, BirthDayColumns._ID + "=" + id, null);
	}

	// 更新纪念日

	public void updateBirthMemory(BirthDayEntity b)
	{
		ContentValues values = new ContentValues();
		// _id is also written, which sets it to the same value the where clause matches on, so the
		// row keeps its id.
		values.put(BirthDayColumns._ID, b.get_id());// 获取id
		values.put(BirthDayColumns.DATE, b.getDate());
		values.put(BirthDayColumns.IS_LUNAR, b.getIsLunar());
		values.put(BirthDayColumns.IS_BIRTHDAY, b.getIsBirthDay());
		values.put(BirthDayColumns.NICKNAME, b.getNickname());
		values.put(BirthDayColumns.NOTE, b.getNote());
		values.put(BirthDayColumns.ALERTTIME, b.getAlertTime());
		values.put(BirthDayColumns.ALERTDATE, b.getAlertDate());
		values.put(BirthDayColumns.FUTUREDATE, b.getFutureDate());
		values.put(BirthDayColumns.YEAR, b.getYear());
		values.put(BirthDayColumns.MONTH, b.getMonth());
		values.put(BirthDayColumns.DAY, b.getDay());
		// Only the row whose _id equals b.get_id() changes. If there is no such row, nothing is
		// written.
		mDb.update(TABLE_BIRTHDAY, values, BirthDayColumns._ID + "=" + b.get_id(), null);
	}

	@SuppressLint("Range")
	public BirthDayEntity getBirthDayEntity(long id)
	{
		BirthDayEntity birthDayEntity = null;
		// -1 is the "no row" result of getLastBirthMemoryId. Both -1 and 0 return null without a
		// query.
		if (id == -1 || id == 0)
		{
			return null;
		}
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
		builder.setTables(TABLE_BIRTHDAY);
		builder.appendWhere(BirthDayColumns._ID + "=" + id);
		Cursor c = null;
		try
		{
			c = builder.query(mDb, null, null, null, null, null, null);
			if (c.moveToFirst())
			{
				int rowId = (int) c.getLong(c.getColumnIndex(BirthDayColumns._ID));
				long date = c.getLong(c.getColumnIndex(BirthDayColumns.DATE));
				int isLunar = c.getInt(c.getColumnIndex(BirthDayColumns.IS_LUNAR));
				int isbirth = c.getInt(c.getColumnIndex(BirthDayColumns.IS_BIRTHDAY));
				String nickname = c.getString(c.getColumnIndex(BirthDayColumns.NICKNAME));
				String note = c.getString(c.getColumnIndex(BirthDayColumns.NOTE));
				int alerttime = c.getInt(c.getColumnIndex(BirthDayColumns.ALERTTIME));
				long alertdate = c.getLong(c.getColumnIndex(BirthDayColumns.ALERTDATE));
				long futuredate = c.getLong(c.getColumnIndex(BirthDayColumns.FUTUREDATE));
				int year = c.getInt(c.getColumnIndex(BirthDayColumns.YEAR));
				int month = c.getInt(c.getColumnIndex(BirthDayColumns.MONTH));
				int day = c.getInt(c.getColumnIndex(BirthDayColumns.DAY));

				// The entity is built only when a row was found. Otherwise null is returned.
				birthDayEntity = new BirthDayEntity();
				birthDayEntity.set_id(rowId);
				birthDayEntity.setDate(date);
				birthDayEntity.setIsLunar(isLunar);
				birthDayEntity.setIsBirthDay(isbirth);
				birthDayEntity.setNickname(nickname);
				birthDayEntity.setNote(note);
				birthDayEntity.setAlertTime(alerttime);
				birthDayEntity.setAlertDate(alertdate);
				birthDayEntity.setFutureDate(futuredate);
				birthDayEntity.setYear(year);
				birthDayEntity.setMonth(month);
				birthDayEntity.setDay(day);

			}
		} catch (Exception e)
		{
			e.printStackTrace();
		} finally
		{
			if (null != c)
			{
				c.close();
			}
		}
		return birthDayEntity;

	}

	/**
	 * Returns every row of one is_birthday type, ordered by future_date ascending so the earliest
	 * comes first. Returns an empty list when none match.
	 */
	@SuppressLint("Range")
	public List<BirthDayEntity> queryBirthBean(int isBirthDay)
	{
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
		builder.setTables(TABLE_BIRTHDAY);
		builder.appendWhere(BirthDayColumns.IS_BIRTHDAY + "=" + isBirthDay);
		List<BirthDayEntity> list = new ArrayList<BirthDayEntity>();
		Cursor c = null;
		BirthDayEntity bean;
		try
		{
			c = builder.query(mDb, null, null, null, null, null, BirthDayColumns.FUTUREDATE + " ASC");
			// A fresh cursor sits before the first row, so moveToNext visits every row and returns
			// false at once on an empty result.
			while (c.moveToNext())
			{
				int id = (int) c.getLong(c.getColumnIndex(BirthDayColumns._ID));
				long date = c.getLong(c.getColumnIndex(BirthDayColumns.DATE));
				int isLunar = c.getInt(c.getColumnIndex(BirthDayColumns.IS_LUNAR));
				int isbirth = c.getInt(c.getColumnIndex(BirthDayColumns.IS_BIRTHDAY));
				String nickname = c.getString(c.getColumnIndex(BirthDayColumns.NICKNAME));
				String note = c.getString(c.getColumnIndex(BirthDayColumns.NOTE));
				int alerttime = c.getInt(c.getColumnIndex(BirthDayColumns.ALERTTIME));
				long alertdate = c.getLong(c.getColumnIndex(BirthDayColumns.ALERTDATE));
				long futuredate = c.getLong(c.getColumnIndex(BirthDayColumns.FUTUREDATE));
				int year = c.getInt(c.getColumnIndex(BirthDayColumns.YEAR));
				int month = c.getInt(c.getColumnIndex(BirthDayColumns.MONTH));
				int day = c.getInt(c.getColumnIndex(BirthDayColumns.DAY));
				bean = new BirthDayEntity();
				bean.set_id(id);
				bean.setDate(date);
				bean.setIsLunar(isLunar);
				bean.setIsBirthDay(isbirth);
				bean.setNickname(nickname);
				bean.setNote(note);
				bean.setAlertTime(alerttime);
				bean.setAlertDate(alertdate);
				bean.setFutureDate(futuredate);
				bean.setYear(year);
				bean.setMonth(month);
				bean.setDay(day);
				list.add(bean);
			}

		} catch (Exception e)
		{
			e.printStackTrace();
		} finally
		{
			if (null != c)
			{
				c.close();
			}
		}
		return list;
	}

	/**
	 * Returns rows of both the birthday and the memory type, newest _id first.
	 */
	@SuppressLint("Range")
	public List<BirthDayEntity> queryAllBirthBean()
	{
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
		builder.setTables(TABLE_BIRTHDAY);
		builder.appendWhere(BirthDayColumns.IS_BIRTHDAY + "=" + Const.DB_TYPE_BIRTHDAY);
		// appendWhere joins its pieces with nothing in between, giving the single clause
		// "is_birthday=A or is_birthday=B".
		builder.appendWhere(" or " + BirthDayColumns.IS_BIRTHDAY + "=" + Const.DB_TYPE_MEMORY);
		List<BirthDayEntity> list = new ArrayList<BirthDayEntity>();
		Cursor c = null;

		BirthDayEntity bean;

		try
		{
			c = builder.query(mDb, null, null, null, null, null, BirthDayColumns._ID + " DESC");
			while (c.moveToNext())
			{
				int id = (int) c.getLong(c.getColumnIndex(BirthDayColumns._ID));
				long date = c.getLong(c.getColumnIndex(BirthDayColumns.DATE));
				int isLunar = c.getInt(c.getColumnIndex(BirthDayColumns.IS_LUNAR));
				int isbirth = c.getInt(c.getColumnIndex(BirthDayColumns.IS_BIRTHDAY));
				String nickname = c.getString(c.getColumnIndex(BirthDayColumns.NICKNAME));
				String note = c.getString(c.getColumnIndex(BirthDayColumns.NOTE));
				int alerttime = c.getInt(c.getColumnIndex(BirthDayColumns.ALERTTIME));
				long alertdate = c.getLong(c.getColumnIndex(BirthDayColumns.ALERTDATE));
				long futuredate = c.getLong(c.getColumnIndex(BirthDayColumns.FUTUREDATE));
				int year = c.getInt(c.getColumnIndex(BirthDayColumns.YEAR));
				int month = c.getInt(c.getColumnIndex(BirthDayColumns.MONTH));
				int day = c.getInt(c.getColumnIndex(BirthDayColumns.DAY));
				bean = new BirthDayEntity();
				bean.set_id(id);
				bean.setDate(date);
				bean.setIsLunar(isLunar);
				bean.setIsBirthDay(isbirth);
				bean.setNickname(nickname);
				bean.setNote(note);
				bean.setAlertTime(alerttime);
				bean.setAlertDate(alertdate);
				bean.setFutureDate(futuredate);
				bean.setYear(year);
				bean.setMonth(month);
				bean.setDay(day);
				list.add(bean);
			}

		} catch (Exception e)
		{
			e.printStackTrace();
		} finally
		{
			if (null != c)
			{
				c.close();
			}
		}
		return list;
	}

	public void closeDB()
	{
		// After closing, other methods can no longer use mDb, and nothing in this class reopens
		// it.
		if (null != mDb)
		{
			mDb.close();
		}
	}

	/**
	 * 检查数据库是否存在于data中
	 */
	public boolean checkDataBase()
	{
		// Only the file's existence is checked. The result is false when the file is missing or
		// building the path throws.
		boolean checkFlag = false;
		try
		{
			String path = mDatabaseDir + mDBName;
			File f = new File(path);
			return f.exists();

		} catch (Exception e)
		{
		}
		return checkFlag;
	}

	public void copyDataBase(Context context) throws IOException
	{
		String path = mDatabaseDir + mDBName;
		FileOutputStream os = null;
		InputStream is = null;
		try
		{
			// FileOutputStream creates the file, or empties an existing one, before the copy
			// starts.
			os = new FileOutputStream(path);
			is = context.getResources().openRawResource(R.raw.birth);
			byte[] buffer = new byte[8192];
			int readLength;
			// The copy moves data in 8192-byte chunks. read returns -1 at the end of the stream,
			// which ends the loop.
			while (0 < (readLength = is.read(buffer)))
			{
				os.write(buffer, 0, readLength);
				os.flush();
			}
		} catch (Exception e)
		{
			e.printStackTrace();
			// A partial copy is removed so that the next start copies the file again.
			new File(path).delete();
			// After the partial file is deleted, the exception is rethrown, and the constructor
			// turns it into an Error.
			throw e;
		} finally
		{
			if (is != null)
			{
				is.close();
			}
			if (os != null)
			{
				os.close();
			}
		}
	}
}
