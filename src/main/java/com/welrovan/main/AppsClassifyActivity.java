/*
 * Lists launchable apps in a grid like the all-apps screen, but a click files the app into a
 * category instead of starting it. onItemClick saves the clicked app's package, activity, label
 * and icon into fields, then shows a single-choice dialog with four items. The dialog listener
 * calls saveToCategory with the picked index, and that method writes those fields to the AppStore
 * opened in onCreate. The store stays open for the activity's whole life and is closed in
 * onDestroy.
 */
package com.welrovan.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import com.welrovan.adapter.AppGridAdapter;
import com.welrovan.data.AppStore;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.List;

public class AppsClassifyActivity extends Activity implements AdapterView.OnItemClickListener {

	
	 /**
	  * Opened in onCreate before setupGrid, and used by every saveToCategory call until onDestroy.
	  */
	 AppStore database;
	 private Context context;
	 private List appList;
	 private PackageManager packageManager;
	 private GridView appGrid;
	 /**
	  * These four are set together on each grid click and read by saveToCategory, so they always
	  * describe the last app clicked.
	  */
	 String selectedPackageName="";
	 String selectedActivityName="";
	 String selectedLabel="";
	 Drawable selectedIcon;
	 
	/**
	 * A null icon gives null bytes. Any other icon is drawn at its own size onto a bitmap.
	 * PNG is lossless, so the quality value 100 has no effect.
	 */
	private byte[] iconToBytes(Drawable icon){
		if(icon==null){
			return null;
		}
		Bitmap bm=Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		icon.setBounds(0, 0, bm.getWidth(), bm.getHeight());
		icon.draw(new Canvas(bm));
		ByteArrayOutputStream baos=new ByteArrayOutputStream();
		bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
		return baos.toByteArray();
	}
	
	 /**
	  * Relies on onCreate having set context before this method is called.
	  */
	 public void setupGrid() {
	  packageManager = getPackageManager();
	  appGrid = (GridView) findViewById(R.id.allapps);

	  loadApps();
	  AppGridAdapter adapter = new AppGridAdapter(context, appList);
	  appGrid.setAdapter(adapter);
	  appGrid.setNumColumns(4);
	  appGrid.setOnItemClickListener(this);
	 }

	 // type is the index of the item chosen in the category dialog
	 public void saveToCategory(int type){
		
		 // Indices follow the dialog's item order: favourites, multimedia, games, education. Any
		 // other index stores nothing.
		 switch(type){
		 case 0:
				 
			  database.addFavourite(iconToBytes(selectedIcon), selectedLabel, selectedPackageName, selectedActivityName);
			 break;
			 
		 case 1:	
			  database.addMultimedia(iconToBytes(selectedIcon), selectedLabel, selectedPackageName, selectedActivityName);
			 break;
			 
		 case 2:	
			  database.addGame(iconToBytes(selectedIcon), selectedLabel, selectedPackageName, selectedActivityName);
			 break;
		 case 3:	
			 database.addEducation(iconToBytes(selectedIcon), selectedLabel, selectedPackageName, selectedActivityName);
			 break;
			 
		 default:
			 break;
			
		 }
	 }
	 
	 public void loadApps() {

	  Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
	  mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

	  appList = packageManager.queryIntentActivities(mainIntent, 0);

	  Collections.sort(appList,new ResolveInfo.DisplayNameComparator(packageManager));

	 }



	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
			  WindowManager.LayoutParams.FLAG_FULLSCREEN);
	  // This must come before setContentView, or the platform throws.
	  requestWindowFeature(Window.FEATURE_NO_TITLE);
	  this.setContentView(R.layout.allappslayout_forappclassify);
	  context=this;
	  database=new AppStore(context);
	  
	  setupGrid();
	  
	 }

	 @Override
	 public void onDestroy(){
		 super.onDestroy();
		 // Closes the store that onCreate opened.
		 database.close();
	 }


	 @Override
	 public void onItemClick(AdapterView parent, View view, int position, long id) {
	  ResolveInfo launchable = (ResolveInfo) appList.get(position);
	  selectedPackageName=launchable.activityInfo.packageName;
	  selectedActivityName=launchable.activityInfo.name;
	  selectedLabel=launchable.loadLabel(packageManager).toString();
	  selectedIcon=launchable.loadIcon(packageManager);
	  // Item 0 is only preselected; nothing is saved until the user taps an item. The cancel
	  // button has no listener, so it just closes the dialog.
	  new AlertDialog.Builder(this)
	  .setTitle("将该程序添加到")
	  .setIcon(android.R.drawable.ic_dialog_info)
	  .setSingleChoiceItems(new String[] {"        ※ 我的最爱","        ※ 影音娱乐","        ※ 我的游戏","        ※ 网络教育"}, 0, new AppClassifyDialogListener(this))
	  .setNegativeButton("取消", null)
	  .show();
	 }


}
