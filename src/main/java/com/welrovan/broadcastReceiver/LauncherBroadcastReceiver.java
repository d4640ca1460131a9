package com.welrovan.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class LauncherBroadcastReceiver extends BroadcastReceiver{
	Context context;
	@Override
	public void onReceive(Context ctx, Intent intent) {
		// Kept so PackageScanThread can open AppStore with it.
		context=ctx;
		// The data string is "package:" followed by the name, so the prefix length is cut off.
		// Only removals change stored data, and not the removal that an update sends first.
		if(intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)){
			String data=intent.getDataString();
			
			Log.e("广播处理:", "New packageName:"+ data.substring("package:".length(), data.length()));
		}
		
		if(intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED) && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)){
			String data=intent.getDataString();
			String packageName=data.substring("package:".length(), data.length());
			new PackageScanThread(this,packageName).start();
			Log.e("广播处理:", "Out packageName:=="+packageName+"=="+intent.getPackage());		
		}
	}

}
