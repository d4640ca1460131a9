/*
 * Maps a category position to what the grid shows. Codes 0 to 3 each open a fresh AppStore, load
 * one table into fragment.appItems, wrap it in a ClassifiedAppAdapter and close the store. Code 4
 * shows every launcher activity, and code 5 starts AppsClassifyActivity and leaves the grid as it
 * is. Any other code does nothing.
 */
package com.welrovan.classify;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.welrovan.adapter.ClassifiedAppAdapter;
import com.welrovan.data.AppStore;
import com.welrovan.main.AppsClassifyActivity;

class ClassifyHandler extends Handler {
	
	final AppsClassifyFragment fragment;
	ClassifyHandler(AppsClassifyFragment fragment){
		this.fragment=fragment;
	}
	
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			fragment.store = new AppStore(fragment.context);
			fragment.appItems = fragment.store.loadFavourites();
			fragment.appGrid.setAdapter(new ClassifiedAppAdapter(fragment.context, fragment.appItems));
			// Closing right after loading works because the items already hold decoded icons and
			// strings, not a cursor.
			fragment.store.close();
			break;
		case 1:
			fragment.store = new AppStore(fragment.context);
			fragment.appItems = fragment.store.loadMultimedia();
			fragment.appGrid.setAdapter(new ClassifiedAppAdapter(fragment.context, fragment.appItems));
			fragment.store.close();
			break;
		case 2:
			fragment.store = new AppStore(fragment.context);
			fragment.appItems = fragment.store.loadGames();
			fragment.appGrid.setAdapter(new ClassifiedAppAdapter(fragment.context, fragment.appItems));
			fragment.store.close();
			break;
		case 3:
			fragment.store = new AppStore(fragment.context);
			fragment.appItems = fragment.store.loadEducation();
			fragment.appGrid.setAdapter(new ClassifiedAppAdapter(fragment.context, fragment.appItems));
			fragment.store.close();
			break;
		case 4:
			fragment.showInstalledApps();
			break;
		case 5:
				Intent intent= new Intent();
				intent.setClass(fragment.getActivity(), AppsClassifyActivity.class);
				fragment.startActivity(intent);		
			break;
		}
	}

}
