/*
 * Manages a local SQLite file holding one signIn table with a single text date column. Upgrades
 * drop and recreate the table, so stored rows are lost whenever the version rises.
 */
package com.brisanex.haohansdjh.Utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SignInDbHelper extends SQLiteOpenHelper {
	public static final String TABLE_NAME = "signIn";

	private static final String COLUMN_DATE = "date";

	public static final String DATABASE_NAME = "local_5.db";

	private static final int LEGACY_VERSION = 5;
	public static final int DATABASE_VERSION = 1;

	/**
	 * SQLite does not enforce the VARCHAR length, so 30 is not a limit.
	 */
	private static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
			+ " (" + COLUMN_DATE + " VARCHAR(" + 30 + ") "
			+ ")";

	private static final String DROP_TABLE_SQL = "DROP TABLE IF EXISTS "
			+ TABLE_NAME;

	public SignInDbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	public void createTable(){
		// Opening the database runs onCreate on first open; the two further CREATE statements are
		// harmless because of IF NOT EXISTS.
		SQLiteDatabase db = this.getReadableDatabase(); //得到一个可读的SQLiteDatabase对象
		db.execSQL(CREATE_TABLE_SQL);
		onCreate(db);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see android.database.sqlite.SQLiteOpenHelper#onCreate(android.database.
	 * sqlite.SQLiteDatabase)
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_TABLE_SQL);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see android.database.sqlite.SQLiteOpenHelper#onUpgrade(android.database
	 * .sqlite.SQLiteDatabase, int, int)
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL(DROP_TABLE_SQL);
		onCreate(db);
	}
}
