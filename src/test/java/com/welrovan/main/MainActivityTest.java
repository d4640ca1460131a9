/*
 * Checks MainActivity's four tabs. A tab click or a page change must move the pager, set the page
 * title and highlight only the current tab. The tabs' pages are created with views attached to the
 * pager.
 */
package com.welrovan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Tab ids in page order, so index i is the button for page i.
	 */
	private static final int[] TABS = {R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four};

	private static void assertShown(MainActivity activity, int page, String title) {
		assertEquals(page, activity.viewPager.getCurrentItem());
		assertEquals(title, ((TextView) activity.findViewById(R.id.pageName)).getText().toString());
		for (int i = 0; i < TABS.length; i++) {
			int colour = ((ColorDrawable) activity.findViewById(TABS[i]).getBackground()).getColor();
			// Only the current page's tab is yellow and the rest are white.
			assertEquals(i == page ? Color.YELLOW : Color.WHITE, colour);
		}
	}

	@Test
	public void tabButtonsSwitchPageTitleAndHighlight() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertShown(activity, 0, "我的主页");

		activity.findViewById(R.id.btn_three).performClick();
		assertShown(activity, 2, "自定义页面1");

		// where a swipe ends
		activity.viewPager.setCurrentItem(1);
		// The title and highlight follow the pager itself, not just the tab buttons.
		assertShown(activity, 1, "分类应用");
	}

	@Test
	public void customPagesOpenTheirLayouts() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.findViewById(R.id.btn_four).performClick();
		// After moving to the last page, both fragments have views placed directly in the pager.
		assertSame(activity.viewPager, activity.mediaFragment.getView().getParent());
		assertSame(activity.viewPager, activity.customFragment.getView().getParent());
	}
}
