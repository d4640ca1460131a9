/*
 * Feeds a grid with launchable activities given as ResolveInfo entries. Each cell gets the icon
 * and label loaded through the PackageManager at the moment the cell is drawn.
 */
package com.welrovan.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovan.main.R;

import java.util.List;

public class AppGridAdapter extends BaseAdapter{

	private Context context;	
	/**
	 * getView casts every element to ResolveInfo, so the list must hold only ResolveInfo objects.
	 * Its size sets the cell count.
	 */
	private List apps;
	
	public AppGridAdapter(Context context,List appArrayList){		
		this.context=context;
		this.apps=appArrayList;	
	 }
	
	public int getCount() {
		return apps.size();
	}

	public Object getItem(int arg0) {
		return null;
	}

	public long getItemId(int arg0) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
				
		// convertView is not reused, so every call inflates a new cell.
		View view = LayoutInflater.from(context).inflate(R.layout.all_apps_grid_item, null);
 				
		ImageView img=(ImageView)view.findViewById(R.id.app_icon);
		TextView tv=(TextView)view.findViewById(R.id.app_title);
		PackageManager pm=context.getPackageManager();
		ResolveInfo app=(ResolveInfo)apps.get(position);
		img.setImageDrawable(app.loadIcon(pm));
		tv.setText(app.loadLabel(pm).toString());
		return view;
	}
	
}
