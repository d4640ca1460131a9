/*
 * Registers fake packages with Robolectric's package manager. Each has a label and icon, so
 * launcher queries and icon loads find them the way they would find real installed apps. Tests
 * call install before building an activity that lists apps.
 */
package com.welrovan.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Puts other launcher apps on the device that Robolectric hosts: each one MAIN / LAUNCHER
 * activity, pkg + ".Main", with a label and a bitmap icon.
 */
public class TestApps {

	public static void install(String pkg, String label) throws Exception {
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		// The package also gets an ApplicationInfo with the same package name.
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		pm.installPackage(info);
		ComponentName component = new ComponentName(pkg, pkg + ".Main");
		// The label is set on the activity's info, the label used for the launcher entry.
		pm.addActivityIfNotPresent(component).nonLocalizedLabel = label;
		// The MAIN action with the LAUNCHER category lets queries for launcher activities return
		// this component.
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		pm.addIntentFilterForActivity(component, filter);
		// A 4×4 bitmap icon, returned for the package's unbadged application icon.
		pm.setUnbadgedApplicationIcon(pkg, new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(),
				Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
	}
}
