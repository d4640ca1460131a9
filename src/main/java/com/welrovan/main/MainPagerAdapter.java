package com.welrovan.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.u;
import android.view.ViewGroup;

class MainPagerAdapter extends u {
	final MainActivity activity;
	
	public MainPagerAdapter(MainActivity ma,FragmentManager fragmentManager) {
		super(fragmentManager);
		activity=ma;
	}

	@Override
	public Fragment a(int i) {
		// Returns the instance MainActivity built, not a new one, so page i is always the same
		// fragment.
		Fragment fragment=(Fragment)activity.pages.get(i);
	   
	    
	    return fragment;
	}

	@Override
    public int b() {
        // Follows MainActivity.pages, which holds four entries.
        return activity.pages.size();
    }

	@Override
	public void b(ViewGroup container){
		super.b(container);
		
		// highlight the tab of the page now shown, once per page change
		if(activity.viewPager.getCurrentItem()!=activity.currentPage){
			activity.selectTab(activity.viewPager.getCurrentItem());
			activity.currentPage=activity.viewPager.getCurrentItem();
		}
		
	}

}
