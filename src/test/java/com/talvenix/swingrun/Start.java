package com.talvenix.swingrun;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start: launches SwingRun under Robolectric as Android would, then plays the game's native
 * half. Each line of the file that -Dcalls names is one call, "method arg...", made on SwingRun
 * as JNI makes it; the last argument takes the rest of the line. -Duri gives the launching intent
 * a data URI, -Daccount puts a Google account on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	/**
	 * Replaced at each launch; AsyncTasks wait here until settle runs them.
	 */
	private static PausedExecutorService background;

	/** A device with Play Services, and with a Google account when one is named. */
	static void device(String account) {
		PackageInfo playServices = new PackageInfo();
		playServices.packageName = "com.google.android.gms";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
		if (account != null) {
			shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account(account, "com.google"));
		}
	}

	static ActivityController<SwingRun> launch(String uri) {
		// Native callbacks collect from here on for the whole launch.
		ShadowSwingRun.reset();
		background = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(background);
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		if (uri != null) intent.setData(Uri.parse(uri));
		ActivityController<SwingRun> controller = Robolectric.buildActivity(SwingRun.class, intent).setup();
		settle();
		return controller;
	}

	/** Lets queued and background work finish. */
	static void settle() {
		// Main-looper work can queue background tasks and the reverse, so rounds repeat until one
		// runs no task.
		do {
			shadowOf(Looper.getMainLooper()).idle();
		} while (background.runAll() > 0);
	}

	/** Makes one call of the calls file, "method arg...", and returns what the method returns. */
	static Object call(SwingRun activity, String line) throws Exception {
		String[] words = line.trim().split("\\s+", 2);
		String rest = words.length > 1 ? words[1] : "";
		for (Method method : SwingRun.class.getDeclaredMethods()) {
			Class<?>[] types = method.getParameterTypes();
			// The rest is split into as many parts as the method has parameters, so the last part
			// keeps its spaces; an empty rest still gives one empty value.
			String[] values = types.length == 0 ? new String[0] : rest.split("\\s+", types.length);
			// The first declared method whose name and value count fit wins; a method without
			// parameters fits only an empty rest.
			if (!method.getName().equals(words[0]) || values.length != types.length || (types.length == 0 && !rest.isEmpty())) {
				continue;
			}
			Object[] args = new Object[types.length];
			for (int i = 0; i < types.length; i++) {
				// Integer.valueOf throws on a non-number; any word but "true" gives false; other
				// parameter types get null.
				args[i] = types[i] == int.class ? Integer.valueOf(values[i])
						: types[i] == boolean.class ? Boolean.valueOf(values[i])
						: types[i] == byte[].class ? values[i].getBytes(StandardCharsets.UTF_8)
						: types[i] == String.class ? values[i] : null;
			}
			method.setAccessible(true);
			Object result = method.invoke(activity, args);
			settle();
			return result;
		}
		throw new NoSuchMethodException(line);
	}

	@Test
	public void start() throws Exception {
		device(System.getProperty("account"));
		SwingRun activity = launch(System.getProperty("uri")).get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		StringBuilder views = new StringBuilder();
		for (int i = 0; i < content.getChildCount(); i++) {
			views.append(' ').append(content.getChildAt(i).getClass().getSimpleName());
		}
		System.out.println("SwingRun is up: content" + views
				+ "; requested orientation " + activity.getRequestedOrientation()
				+ "; keep screen on " + ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0)
				+ "; push id " + activity.getSharedPreferences("SwingRun", 0).getString(SwingRun.PROPERTY_REG_ID, "")
				+ "; handled URL " + activity.getHandledUrl());
		int printed = 0;
		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
			// Only a "#" at the very start marks a comment; an indented one is taken as a call.
			if (line.trim().isEmpty() || line.startsWith("#")) continue;
			Object result = call(activity, line);
			System.out.println("> " + line + (result == null ? "" : "  = " + result));
			// Prints each native callback once, after the call that led to it.
			for (; printed < ShadowSwingRun.callbacks.size(); printed++) {
				System.out.println("  native: " + ShadowSwingRun.callbacks.get(printed));
			}
		}
	}
}
