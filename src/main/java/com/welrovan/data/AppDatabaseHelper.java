/*
 * Owns the category database schema. Version 1 creates four tables with identical columns, one per
 * category: icon blob, label, package, class and save time. AppStore reads columns by index 0 to
 * 3, so their order here must not change.
 */
package com.welrovan.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AppDatabaseHelper extends SQLiteOpenHelper{

	private static final String[] tableNames={"my_favourite_apps", "my_multimedia_app","my_games_app","my_education_app"};
	
	public AppDatabaseHelper(Context context){
		// Raising this version number makes the next open call onUpgrade.
		super(context,"Launcher_Database2.db", null ,1);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		
		String sql="create table if not exists "+tableNames[0]+"(appIcon blob not null, appName text, pkg text,cls text , savetime timestamp);";
		db.execSQL(sql);
		
		sql="create table if not exists "+tableNames[1]+"(appIcon blob not null, appName text, pkg text,cls text, savetime timestamp);";
		db.execSQL(sql);
		
		sql="create table if not exists "+tableNames[2]+"(appIcon blob not null, appName text, pkg text,cls text, savetime timestamp);";
		db.execSQL(sql);
		
		sql="create table if not exists "+tableNames[3]+"(appIcon blob not null, appName text, pkg text,cls text, savetime timestamp);";
		db.execSQL(sql);
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	    String sql="drop table if exists "+tableNames[0];
	    db.execSQL(sql);
	    
	    sql="drop table if exists "+tableNames[1];	  
	    db.execSQL(sql);
	    
	    onCreate(db);	
	}
}
