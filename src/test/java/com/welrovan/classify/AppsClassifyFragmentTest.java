/*
 * Drives the category page of MainActivity. A list row picks a category and its filed apps fill
 * the grid. A grid click starts the app in that cell, and a long-click offers to remove it. The
 * last row opens AppsClassifyActivity. Apps are filed through AppStore before the activity starts,
 * so the page reads them from the shared database. The row order the tests rely on is 0
 * favourites, 2 games, 3 education, 4 installed apps and 5 settings.
 */
package com.welrovan.classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welrovan.data.AppStore;
import com.welrovan.main.AppsClassifyActivity;
import com.welrovan.main.MainActivity;
import com.welrovan.main.R;
import com.welrovan.main.TestApps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppsClassifyFragmentTest {

	private AppStore store;
	private byte[] icon;

	@Before
	public void setUp() {
		store = new AppStore(RuntimeEnvironment.getApplication());
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// Uses a real PNG so a stored icon decodes into a bitmap when a cell is drawn.
		Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		icon = png.toByteArray();
	}

	private MainActivity startOnCategoryPage() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The second tab shows the category page.
		activity.findViewById(R.id.btn_two).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static void clickRow(MainActivity activity, int row) {
		((ListView) activity.findViewById(R.id.app_classfy_listview)).performItemClick(null, row, 0);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static GridView grid(MainActivity activity) {
		return (GridView) activity.findViewById(R.id.app_classfy_gridview);
	}

	private static View cell(MainActivity activity, int position) {
		// Builds a fresh cell view from the adapter so its title can be read without layout.
		return grid(activity).getAdapter().getView(position, null, grid(activity));
	}

	private static String labels(MainActivity activity) {
		String labels = "";
		for (int i = 0; i < grid(activity).getAdapter().getCount(); i++) {
			labels += ((TextView) cell(activity, i).findViewById(R.id.app_title)).getText() + ";";
		}
		return labels;
	}

	@Test
	public void rowsShowFiledAppsNewestFirstAndRemovalEmptiesEveryCategory() throws Exception {
		store.addFavourite(icon, "Apple", "a.app", "a.app.Main");
		// Gives Banana a later add time, so newest-first order lists it before Apple.
		Thread.sleep(5);
		store.addFavourite(icon, "Banana", "b.app", "b.app.Main");
		store.addGame(icon, "Apple", "a.app", "a.app.Main");
		MainActivity activity = startOnCategoryPage();

		ListView rows = (ListView) activity.findViewById(R.id.app_classfy_listview);
		// Five category rows plus the settings row.
		assertEquals(6, rows.getCount());
		assertEquals("分类设置", ((Map) rows.getAdapter().getItem(5)).get("ItemTitleKey"));
		assertEquals("Banana;Apple;", labels(activity));
		ImageView image = (ImageView) cell(activity, 0).findViewById(R.id.app_icon);
		assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
		// Games holds only Apple.
		clickRow(activity, 2);
		assertEquals("Apple;", labels(activity));

		// Back in favourites, position 1 is Apple, because the order is Banana then Apple.
		clickRow(activity, 0);
		// Handled, so the grid does not also click the cell and start its app.
		assertTrue(grid(activity).getOnItemLongClickListener().onItemLongClick(grid(activity), null, 1, 0));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("从分类中移除？", shadowOf(dialog).getTitle().toString());
		// The first dialog item removes the app. Apple then disappears from favourites and from
		// games as well.
		shadowOf(dialog).clickOnItem(0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Banana;", labels(activity));
		assertEquals(0, store.loadGames().size());

		clickRow(activity, 5);
		assertEquals(new ComponentName(activity, AppsClassifyActivity.class),
				shadowOf(activity).getNextStartedActivity().getComponent());
	}

	@Test
	public void gridClickStartsTheCellsAppAndTheAllAppsRowOffersNoRemoval() throws Exception {
		store.addEducation(icon, "Apple", "a.app", "a.app.Main");
		// Cherry is installed but not filed, so it can appear only in the installed-apps row.
		TestApps.install("c.app", "Cherry");
		MainActivity activity = startOnCategoryPage();

		// Education shows Apple, and clicking cell 0 starts Apple's stored component.
		clickRow(activity, 3);
		grid(activity).performItemClick(null, 0, 0);
		assertEquals(new ComponentName("a.app", "a.app.Main"), shadowOf(activity).getNextStartedActivity().getComponent());

		clickRow(activity, 4);
		// a.app is filed but not installed, so the installed-apps row lists only Cherry.
		assertEquals("Cherry;", labels(activity));
		// Row 5 opens the settings activity and leaves the grid on row 4's apps.
		clickRow(activity, 5);
		// Takes the settings intent off the queue so the next read sees the grid's launch.
		shadowOf(activity).getNextStartedActivity();
		grid(activity).performItemClick(null, 0, 0);
		assertEquals(new ComponentName("c.app", "c.app.Main"), shadowOf(activity).getNextStartedActivity().getComponent());
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		grid(activity).getOnItemLongClickListener().onItemLongClick(grid(activity), null, 0, 0);
		// No new dialog appears, so the installed-apps row offers no removal.
		assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
	}
}
