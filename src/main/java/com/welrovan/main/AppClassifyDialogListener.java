/*
 * Passes the index picked in the category dialog to the activity, which stores the selected app,
 * and then closes the dialog.
 */
package com.welrovan.main;

import android.content.DialogInterface;

class AppClassifyDialogListener implements DialogInterface.OnClickListener {

	
	final AppsClassifyActivity activity;
	
	AppClassifyDialogListener(AppsClassifyActivity acti){
		activity=acti;
	}
	
	@Override
	public void onClick(DialogInterface d, int item) {
		
		activity.saveToCategory(item);
		d.dismiss();
	}

}
