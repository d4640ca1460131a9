/*
 * Shows stored AppItem entries in the same cell layout as the installed-app grid. It takes each
 * icon and label straight from the item rather than from the PackageManager, so it works from data
 * already decoded out of the database.
 */
package com.welrovan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovan.data.AppItem;
import com.welrovan.main.R;

import java.util.List;

public class ClassifiedAppAdapter extends BaseAdapter {

	private Context context;	
	/**
	 * getView casts each element by position, so this must hold only AppItem objects.
	 */
	private List items;
	
	
	public ClassifiedAppAdapter(Context context,List items){
		this.context =context;
		this.items=items;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
				
		// A new cell is inflated on each call and convertView is ignored.
		View view = LayoutInflater.from(context).inflate(R.layout.all_apps_grid_item, null);
		
		ImageView imageView=(ImageView)view.findViewById(R.id.app_icon);
		TextView textView=(TextView)view.findViewById(R.id.app_title);
		
		imageView.setImageDrawable(((AppItem)items.get(position)).getIcon());
		textView.setText(((AppItem)items.get(position)).getLabel());
		
		return view;
	}

}
