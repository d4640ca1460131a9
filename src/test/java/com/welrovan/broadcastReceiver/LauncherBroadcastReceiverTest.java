/*
 * Checks that package broadcasts update the category store. Each broadcast goes straight to
 * LauncherBroadcastReceiver and the main looper is drained. The test then polls the AppStore until
 * the four category tables show the expected membership. An update is a replacing removal followed
 * by a replacing addition, and it must leave the app filed. A plain removal must clear the app
 * from every table.
 */
package com.welrovan.broadcastReceiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.welrovan.data.AppStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherBroadcastReceiverTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private void broadcast(String action, String pkg, boolean replacing) {
		// Explicit, as Robolectric drops the manifest filter's package scheme.
		app.sendBroadcast(new Intent(action, Uri.parse("package:" + pkg)).setClass(app, LauncherBroadcastReceiver.class)
				.putExtra(Intent.EXTRA_REPLACING, replacing));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Gives one "a,b;" pair per table, in the order favourites, multimedia, games, education. For
	 * example, "false,true" in the last slot means only b.app is still filed, in education.
	 */
	private String rows(AppStore store) {
		String rows = "";
		for (String table : new String[] {"my_favourite_apps", "my_multimedia_app", "my_games_app", "my_education_app"}) {
			rows += store.containsApp(table, "a.app", "a.app.Main") + "," + store.containsApp(table, "b.app", "b.app.Main") + ";";
		}
		return rows;
	}

	@Test
	public void packageRemovedTakesOnlyThatPackageOutOfEveryCategoryAndAnUpdateKeepsIt() throws Exception {
		AppStore store = new AppStore(app);
		byte[] icon = {1};
		store.addFavourite(icon, "A", "a.app", "a.app.Main");
		store.addEducation(icon, "A", "a.app", "a.app.Main");
		store.addEducation(icon, "B", "b.app", "b.app.Main");

		// b.app is updated: Android sends its removal and addition with EXTRA_REPLACING.
		broadcast(Intent.ACTION_PACKAGE_REMOVED, "b.app", true);
		broadcast(Intent.ACTION_PACKAGE_ADDED, "b.app", true);
		// Without EXTRA_REPLACING, a.app must leave both favourites and education.
		broadcast(Intent.ACTION_PACKAGE_REMOVED, "a.app", false);
		String expected = "false,false;false,false;false,false;false,true;";
		// Polls for up to 100 × 50 ms, about 5 s, because the store may change only after the
		// looper has gone idle.
		for (int i = 0; i < 100 && !rows(store).equals(expected); i++) {
			Thread.sleep(50);
		}
		// Waits a little longer so that a late change which undoes the expected state shows up
		// before the assertion.
		Thread.sleep(200);
		assertEquals(expected, rows(store));
		store.close();
	}
}
