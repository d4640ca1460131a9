/*
 * Shows every launchable activity on the device in a four-column grid sorted by label, and opens
 * the one that is picked. onCreate sets up a full-screen window with no title and inflates the
 * layout. setupGrid then gets the package manager, fills appList through loadApps and passes it to
 * the adapter. A click takes the entry at the same position in appList, starts it and closes this
 * screen.
 */
package com.welrovan.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import com.welrovan.adapter.AppGridAdapter;

import java.util.Collections;
import java.util.List;

public class AllAppsActivity extends Activity implements AdapterView.OnItemClickListener {

 private Context context;
 private List appList;
 private PackageManager packageManager;
 private GridView appGrid;

 public void setupGrid() {
  context = this;
  packageManager = getPackageManager();
  appGrid = (GridView) findViewById(R.id.allapps);

  loadApps();
  AppGridAdapter adapter = new AppGridAdapter(context, appList);
  appGrid.setAdapter(adapter);
  appGrid.setNumColumns(4);
  appGrid.setOnItemClickListener(this);
 }

 public void loadApps() {

  Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
  mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

  // Returns one entry per activity that declares the main action with the launcher category, so
  // one package can appear more than once.
  appList = packageManager.queryIntentActivities(mainIntent, 0);

  Collections.sort(appList,new ResolveInfo.DisplayNameComparator(packageManager));

 }



 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		  WindowManager.LayoutParams.FLAG_FULLSCREEN);
  // This must come before setContentView, or the platform throws.
  requestWindowFeature(Window.FEATURE_NO_TITLE);
  this.setContentView(R.layout.allappslayout);
  
  setupGrid();
  
 }



 @Override
 public void onItemClick(AdapterView parent, View view, int position, long id) {
  // position indexes appList directly because the adapter was built from this same sorted list.
  ResolveInfo launchable = (ResolveInfo) appList.get(position);
  String packageName=launchable.activityInfo.packageName;
  String activityName=launchable.activityInfo.name;
  
  ComponentName componentName = new ComponentName(packageName,
  		activityName);

  Intent intent = new Intent();
  intent.setComponent(componentName);
  startActivity(intent);
  
  // Closing here means going back from the started app does not return to this grid.
  this.finish();
 }


}
