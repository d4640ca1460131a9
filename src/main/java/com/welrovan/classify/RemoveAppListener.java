/*
 * Runs when the removal choice is tapped. It takes the package of the pressed item and deletes it
 * from all four category tables. It then re-clicks the current category so the grid reloads.
 */
package com.welrovan.classify;

import android.content.DialogInterface;

import com.welrovan.data.AppItem;
import com.welrovan.data.AppStore;

class RemoveAppListener implements DialogInterface.OnClickListener{

		final AppsClassifyFragment fragment;
		private final int position;
		RemoveAppListener(AppsClassifyFragment fragment,int pos){
			this.fragment=fragment;
			position =pos;
		}
		
		public void onClick(DialogInterface dialog, int whichButton) {
			
			String pack =((AppItem) fragment.appItems.get(position)).getPackageName();
			AppStore s = new AppStore(fragment.context);
			// Matching is on package only, so every activity of that package leaves each table.
			s.removeFromTable("my_education_app", pack, "");
			s.removeFromTable("my_favourite_apps", pack, "");
			s.removeFromTable("my_games_app", pack, "");
			s.removeFromTable("my_multimedia_app", pack, "");
			s.close();
			dialog.dismiss();
			fragment.categoryList.performItemClick(null, fragment.selectedCategory, 0);	
		}
	}
