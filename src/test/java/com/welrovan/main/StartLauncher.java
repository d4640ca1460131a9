/*
 * Builds MainActivity in a 960×540 dp landscape configuration with native graphics, so drawing
 * produces real pixels. It then draws the laid-out window into a bitmap and saves it as a PNG.
 */
package com.welrovan.main;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the launcher as Android does, with Robolectric as its host, and writes its screen to
 * target/launcher.png. Run by mvn -q test -Dtest=StartLauncher; not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land")
public class StartLauncher {

	@Test
	public void start() throws Exception {
		// After setup the decor view is laid out, so its width and height give the bitmap's size.
		View screen = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory. try-with-resources closes the file even
		// when compression throws.
		try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
