/*
 * Holds one app's icon, label, package and activity class as read back from a category table. The
 * grid shows the icon and label, and a tap launches the package plus class.
 */
package com.welrovan.data;

import android.graphics.drawable.Drawable;

public class AppItem {	
	public Drawable icon=null;
	private String label,packageName,className;
	
	/**
	 * Package-private, so only classes in com.welrovan.data can build items.
	 */
	AppItem(Drawable icon,String label,String pkg,String cls){		
		this.icon=icon;
		this.label=label;
		this.packageName=pkg;
		this.className=cls;
	}
	
	public String getLabel() {
		return label;
	}
	
	public Drawable getIcon(){
		return icon;
	}
	
	public String getPackageName() {
		return packageName;
	}
	
	public String getClassName() {
		return className;
	}	
}
