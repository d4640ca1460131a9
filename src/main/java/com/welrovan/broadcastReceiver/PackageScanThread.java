/*
 * Runs on its own thread, started by the receiver with the removed package's name. It opens the
 * app store with the receiver's saved context, deletes that package from four category tables,
 * then closes the store.
 */
package com.welrovan.broadcastReceiver;

import com.welrovan.data.AppStore;

// Removes an uninstalled package from every app category table
class PackageScanThread extends Thread{
	String packageName;
	final LauncherBroadcastReceiver receiver;
	public PackageScanThread(LauncherBroadcastReceiver recv,String pn){
		receiver = recv;
		packageName=pn;
	}
	

		@Override
		public void run() {
			// onReceive sets receiver.context before it creates this thread, so the context is
			// already set when run starts.
			AppStore base=new AppStore(receiver.context);
			base.removeFromTable("my_education_app", packageName, "");
			base.removeFromTable("my_favourite_apps", packageName, "");
			base.removeFromTable("my_games_app", packageName, "");
			base.removeFromTable("my_multimedia_app", packageName, "");
			base.close();
		}
		 
	}
