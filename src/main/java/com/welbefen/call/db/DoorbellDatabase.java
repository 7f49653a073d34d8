/*
 * SQLiteOpenHelper for the app's local database. onCreate drops and recreates the tables in one
 * transaction, and onUpgrade reruns it, so any version change discards all stored rows. Each
 * helper opens the writable database per call, prints and swallows exceptions, and returns a
 * sentinel. The write helpers close the handle afterwards, while query leaves it open for the
 * returned Cursor.
 */
package com.welbefen.call.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public  class DoorbellDatabase  extends SQLiteOpenHelper {

	/**
	 * Raising this number makes the next open call onUpgrade, which wipes every table.
	 */
	private final static int DB_VER = 7;
	private final static String DB_NAME = "ajbdoorbell_ver.db";
	private SQLiteDatabase database;
	private Context context;

	public DoorbellDatabase(Context context) {
		super(context, DB_NAME, null, DB_VER);
		this.context = context;
	}

	@Override
	public void onCreate(final SQLiteDatabase db) {
		try{
			// If any statement throws, setTransactionSuccessful is skipped and endTransaction
			// rolls back to the previous schema; the exception is swallowed.
			db.beginTransaction();

			// Dropping first lets a rerun from onUpgrade start empty, so the IF NOT EXISTS creates
			// below always take effect.
			db.execSQL("DROP TABLE IF EXISTS tb_house");
			db.execSQL("DROP TABLE IF EXISTS tb_user");
			db.execSQL("DROP TABLE IF EXISTS tb_config");
			db.execSQL("DROP TABLE IF EXISTS tb_call");
			db.execSQL("DROP TABLE IF EXISTS tb_auto_test_history");
			db.execSQL("DROP TABLE IF EXISTS tb_config_domain");
			db.execSQL("DROP TABLE IF EXISTS tb_server_config");
			db.execSQL("DROP TABLE IF EXISTS tb_debug_info");

			db.execSQL("CREATE TABLE IF NOT EXISTS tb_house (" +
					"House_Id  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
					"House_No  TEXT(50) NOT NULL," +
					"House_Seq  INTEGER NOT NULL," +
					"House_Comment  TEXT(100)" +
					")");

			db.execSQL("CREATE TABLE IF NOT EXISTS tb_user (" +
					"User_Id  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
					"User_Name  TEXT(50) NOT NULL," +
					"User_Pwd  TEXT(50) NOT NULL," +
					"User_IsAuto_Login  INTEGER," +
					"User_Comment  TEXT(100)" +
					")");

			db.execSQL("CREATE TABLE IF NOT EXISTS tb_config (" +
					"Config_Id  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
					"Enable_DebugMode  INTEGER NOT NULL," +
					"Enable_DoorBell  INTEGER NOT NULL," +
					"Config_DebugMode_Url TEXT(200)" +
					")");

			db.execSQL("CREATE TABLE IF NOT EXISTS tb_debug_info (" +
					"Debug_Id  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
					"Debug_Mode  INTEGER NOT NULL," +
					"Debug_Count  INTEGER NOT NULL" +
					")");

			db.execSQL("CREATE TABLE IF NOT EXISTS tb_auto_test_history (" +
					"Auto_Test_History_Id  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
					"Debug_Id  INTEGER NOT NULL," +
					"Auto_Test_History_Datetime  DATETIME DEFAULT (datetime(CURRENT_TIMESTAMP,'localtime'))" +
					")");

			db.execSQL("CREATE TABLE IF NOT EXISTS tb_call (" +
					"Call_Id  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
					"Is_Call_In  INTEGER NOT NULL," +
					"Call_Comment  TEXT(100)" +
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS tb_config_domain (" +
					"Domain_Id  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
					"Domain_Ip  TEXT(100) NOT NULL," +
					"Domain_Comment  TEXT(100)" +
					")");
			db.setTransactionSuccessful();
		}catch (final Exception e) {
			e.printStackTrace();
		}finally{
			db.endTransaction();
		}
	}

	@Override
	public void onUpgrade(final SQLiteDatabase db, int oldVersion, int newVersion) {
		// Every version change, whatever old and new are, rebuilds from scratch.
		onCreate(db);
	}

	/**
	 * Runs the SQL text verbatim with no bound arguments. The handle stays open because closing it
	 * would invalidate the cursor, so the caller must close the cursor. Returns null on failure.
	 */
	public Cursor query(final String strsql )
	{
		Cursor cr = null;
	    // The field holds the handle the returned cursor reads from.
	    database = null;
		try {
			database = getWritableDatabase();
			cr = database.rawQuery(strsql, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cr;
	}

	public void execute(final String strsql )
	{
		SQLiteDatabase db = null;
		try
        {
			db = getWritableDatabase();
			db.execSQL(strsql);
		}
		catch(final Exception e){
			e.printStackTrace();
		}finally{
			if(db != null)
			{
				db.close();
			}
		}
	}

	public long insert(final String table ,final ContentValues initialValues){
		// -1 means failure, whether insert reported it or an exception was thrown.
		long result = -1L;
		SQLiteDatabase db = null;
		try{
			db = getWritableDatabase();
			result = db.insert(table, null, initialValues);
		}catch(final Exception e){
			e.printStackTrace();
		}finally{
			if(db != null)
				db.close();
		}
		return result;
	}

	public int bulkInsert(final String table ,final ContentValues[] values) {
		// Counts rows that insert accepted. For example, 3 values with one rejected return 2, and
		// the two accepted rows still commit. A null array throws inside the try and returns 0.
		int result = 0;
		SQLiteDatabase db = null;
		try{
			db = getWritableDatabase();
			db.beginTransaction();
			long id = 0L;
			for (int i = 0; i < values.length; i++)
			{
				id = db.insert(table, null,values[i]);
				if(id != -1L)
					result++;
			}
			db.setTransactionSuccessful();
		}
		catch(final Exception e){
			e.printStackTrace();
		}finally{
			if(db != null)
			{
				// endTransaction commits only if setTransactionSuccessful was reached; otherwise
				// every row in the batch rolls back.
				db.endTransaction();
				db.close();
			}
		}
		return result;
	}

	public int update(final String table, final ContentValues values, final String where, final  String[] selectionArgs) {
		// Returns -1 on an exception, otherwise the number of rows changed; a null where clause
		// updates every row.
		int result = -1;
		SQLiteDatabase db = null;
		try{
			db = getWritableDatabase();
			result = db.update(table, values, where, selectionArgs);
		}catch(final Exception e){
			e.printStackTrace();
		}finally{
			if(db != null)
				db.close();
		}
		return result;
	}

}
