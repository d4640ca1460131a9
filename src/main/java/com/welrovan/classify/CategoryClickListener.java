package com.welrovan.classify;

import android.view.View;
import android.widget.AdapterView;

class CategoryClickListener implements AdapterView.OnItemClickListener{

	final AppsClassifyFragment fragment;
	CategoryClickListener(AppsClassifyFragment fragment){
		this.fragment=fragment;
	}
	
	/**
	 * Sends the position and records it as the current category, which the grid's click handlers
	 * use to pick their list. Position 5 leaves the grid as it is, so it is not recorded.
	 */
	public void onItemClick(AdapterView parent, View view, int position, long id){
			fragment.handler.sendEmptyMessage(position);
			if (position != 5)
				fragment.selectedCategory = position;
	}
}
