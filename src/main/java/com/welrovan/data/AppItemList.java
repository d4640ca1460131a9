/*
 * Collects AppItems while a cursor is read. Each call decodes the stored icon bytes into a bitmap
 * drawable and appends a new item, and getItems hands back the same list object.
 */
package com.welrovan.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.util.ArrayList;
import java.util.List;

public class AppItemList {

	private List items = new ArrayList();
	
	public AppItemList(){}

	public List getItems() {
		return items;
	}
	
	public void addItem(byte[] curIcon,String curName,String curPackage,String curClass){
		Bitmap bm = BitmapFactory.decodeByteArray(curIcon, 0, curIcon.length, null);
		BitmapDrawable icon = new BitmapDrawable(bm);	
		AppItem item= new AppItem(icon,curName,curPackage,curClass);
		items.add(item);		
	}    
}
