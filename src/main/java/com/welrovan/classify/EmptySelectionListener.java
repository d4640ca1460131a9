/*
 * Selection listener for the category list that reacts to neither a selection nor its loss. Only
 * clicks change the category, and the held fragment is never read.
 */
package com.welrovan.classify;

import android.view.View;
import android.widget.AdapterView;

class EmptySelectionListener implements AdapterView.OnItemSelectedListener {
	
	final AppsClassifyFragment fragment;
	EmptySelectionListener(AppsClassifyFragment fragment){
		this.fragment=fragment;
	}
	
	public void onItemSelected(AdapterView parentView, View childView,
			int position, long id) {
	}

	public void onNothingSelected(AdapterView parentView) {
	}
}
