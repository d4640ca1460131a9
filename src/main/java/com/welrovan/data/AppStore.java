/*
 * Reads and writes the four category tables through AppDatabaseHelper. Each add method inserts a
 * row only when containsApp finds no row with the same package and class, stamping it with the
 * current time. Each load method reads its table newest first and turns the rows into AppItems
 * through AppItemList. Callers open a store, make their calls, then close it, as the grid code
 * does on each category click.
 */
package com.welrovan.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.List;

public class AppStore {
	
	private Context context;
	private AppDatabaseHelper helper; 
	private int maxCount=5;
	
	public AppStore(Context context) {
		this.context=context;
		helper=new AppDatabaseHelper(context);
	}
	
	public Cursor queryFavourites(){
		SQLiteDatabase db = helper.getWritableDatabase();
		// Newest saves come first, and this becomes the grid order. The load methods read columns
		// by position, so select * relies on the table's column order.
		return db.rawQuery("select * from my_favourite_apps order by savetime DESC", null);
	}
		
	public void addFavourite(byte [] bytes,String label,String pack,String cls){
		// Adding the same package and class twice leaves only one row.
		if (!containsApp("my_favourite_apps", pack, cls)) {			
			ContentValues values= new ContentValues();
			values.put("appIcon", bytes);
			values.put("appName", label);
			values.put("pkg", pack);
			values.put("cls", cls);
			// savetime holds epoch milliseconds and drives the DESC ordering of every query.
			values.put("savetime",  System.currentTimeMillis());
			SQLiteDatabase db = helper.getWritableDatabase();
			db.insert("my_favourite_apps",null,  values);		}
		
	}
	
	public boolean containsApp(String table,String pack,String cls){
		// The table name is spliced into the SQL text, while package and class are bound as
		// arguments. String.valueOf turns a null into the text "null".
		String sql="select * from '"+table+"' where pkg=? and cls=?";
		SQLiteDatabase db = helper.getWritableDatabase();	
		Cursor c = db.rawQuery(sql, new String[] {String.valueOf(pack), String.valueOf(cls)});
		// Only the row count matters, so the cursor is closed before deciding.
		int count = c.getCount();
		c.close();
		if(count > 0) {
			//在了
			Log.e("222", "在了在了在了！");
			return true;
		}
		//不在了
		return false;
	}
	
	public List loadFavourites(){		
		Cursor cursor= queryFavourites();
		AppItemList itemList=new AppItemList();
		while(cursor.moveToNext())
		{
			// Column 0 is the icon blob, 1 the label, 2 the package and 3 the class, matching the
			// create statement.
			itemList.addItem(cursor.getBlob(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));	
		}
		cursor.close();
		return itemList.getItems();		
	}	
	
	/**
	 * Deletes every row in the table whose pkg matches, whatever its class, so all activities of
	 * one package go at once. cls plays no part in the match.
	 */
	public boolean removeFromTable(String table, String pkg, String cls) {
		try {
			SQLiteDatabase db = helper.getWritableDatabase();
			db.delete(table, "pkg=?", new String[] {pkg});
			Log.e("广播处理:", table + "  ==" + pkg + "==   ");
				
		} catch (SQLException e) {

		} 
		return false;
	}
	
	public Cursor queryMultimedia(){
		SQLiteDatabase db = helper.getWritableDatabase();
		return db.rawQuery("select * from my_multimedia_app order by savetime DESC", null);	
	}
	
	public void addMultimedia(byte [] bytes,String label,String pack,String cls){
		if (!containsApp("my_multimedia_app", pack, cls)) {
			ContentValues values= new ContentValues();
			values.put("appIcon", bytes);
			values.put("appName", label);
			values.put("pkg", pack);
			values.put("cls", cls);
			values.put("savetime",  System.currentTimeMillis());
			SQLiteDatabase db = helper.getWritableDatabase();
			db.insert("my_multimedia_app",null,  values);		
		}
				
	}
	
	public void addGame(byte [] bytes,String label,String pack,String cls){
		if (!containsApp("my_games_app", pack, cls)) {
			ContentValues values= new ContentValues();
			values.put("appIcon", bytes);
			values.put("appName", label);
			values.put("pkg", pack);
			values.put("cls", cls);
			values.put("savetime",  System.currentTimeMillis());
			SQLiteDatabase db = helper.getWritableDatabase();
			db.insert("my_games_app",null,  values);		
		}			
	}
	
	public List loadMultimedia(){		
		Cursor cursor= queryMultimedia();
		AppItemList itemList=new AppItemList();
		while(cursor.moveToNext())
		{
			itemList.addItem(cursor.getBlob(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));	
		}
		cursor.close();
		return itemList.getItems();		
	}
	
	public void addEducation(byte [] bytes,String label,String pack,String cls){
		if (!containsApp("my_education_app", pack, cls)) {
			ContentValues values= new ContentValues();
			values.put("appIcon", bytes);
			values.put("appName", label);
			values.put("pkg", pack);
			values.put("cls", cls);
			values.put("savetime",  System.currentTimeMillis());
			SQLiteDatabase db = helper.getWritableDatabase();
			db.insert("my_education_app",null,  values);		
		}
		
	}
	
	public Cursor queryGames(){
		SQLiteDatabase db = helper.getWritableDatabase();
		return db.rawQuery("select * from my_games_app order by savetime DESC", null);	
	}
	
	/**
	 * Same row-to-item path as loadFavourites. An empty table yields an empty list.
	 */
	public List loadGames(){		
		Cursor cursor= queryGames();
		AppItemList itemList=new AppItemList();
		while(cursor.moveToNext())
		{
			itemList.addItem(cursor.getBlob(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));	
		}
		cursor.close();
		return itemList.getItems();		
	}
	
	public Cursor queryEducation(){
		SQLiteDatabase db = helper.getWritableDatabase();
		return db.rawQuery("select * from my_education_app order by savetime DESC", null);	
	}
	
	public List loadEducation(){		
		Cursor cursor= queryEducation();
		AppItemList itemList=new AppItemList();
		while(cursor.moveToNext())
		{
			itemList.addItem(cursor.getBlob(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));	
		}
		cursor.close();
		return itemList.getItems();		
	}
		
	/**
	 * Closes the helper's database. A later call on this store reopens it through
	 * getWritableDatabase.
	 */
	public void close(){
		helper.close();
	}
}
