/*
 * Serves the activity's page list to the ViewPager. After each pager update it keeps the tab
 * highlight in step with the shown page, whether the page changed by a tab click or by a swipe.
 */
package com.welrovan.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

class MainPagerAdapter extends FragmentPagerAdapter {
	final MainActivity activity;
	
	public MainPagerAdapter(MainActivity ma,FragmentManager fragmentManager) {
		super(fragmentManager);
		activity=ma;
	}

	@Override
	public Fragment getItem(int i) {
		// FragmentPagerAdapter calls this only for a position that has no fragment yet.
		return (Fragment)activity.pages.get(i);
	}

	@Override
    public int getCount() {
        return activity.pages.size();
    }

	@Override
	public void finishUpdate(ViewGroup container){
		super.finishUpdate(container);
		
		// highlight the tab of the page now shown, once per page change
		if(activity.viewPager.getCurrentItem()!=activity.currentPage){
			activity.selectTab(activity.viewPager.getCurrentItem());
			activity.currentPage=activity.viewPager.getCurrentItem();
		}
		
	}

}
