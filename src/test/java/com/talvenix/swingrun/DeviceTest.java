/*
 * Robolectric tests of the device-facing calls that SwingRun takes from native code: web views
 * layered over the game, intents for mail, links and the store, installed-app and device-id
 * queries, the clipboard, AES text and the back key. Each test launches a fresh activity through
 * Start, with Play Services present and no account. It drives the activity with Start.call lines,
 * which also drain the main looper and background work, so the assertions see finished effects.
 */
package com.talvenix.swingrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
	private SwingRun activity;

	@Before
	public void start() {
		Start.device(null);
		activity = Start.launch(null).get();
	}

	@Test
	public void placesLoadsAndRemovesWebViewsAndSendsLinksOut() throws Exception {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Takes the last child of the content frame as the layer that holds the web views.
		ViewGroup webLayer = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
		Start.call(activity, "displayWebView 0 0 100 50 1");
		// A second displayWebView with the same id 1 is expected to resize the existing view
		// rather than add one: the layer ends with one child, 300 wide.
		Start.call(activity, "displayWebView 10 20 300 200 1");
		Start.call(activity, "updateURL https://example.com/notice 1");
		// Id 2 was never displayed, so this call must leave view 1 alone, and view 1's last loaded
		// URL stays the notice page.
		Start.call(activity, "updateURL https://example.com/other 2");
		assertEquals(1, webLayer.getChildCount());
		WebView webView = (WebView) webLayer.getChildAt(0);
		assertEquals(300, webView.getLayoutParams().width);
		assertEquals("https://example.com/notice", shadowOf(webView).getLastLoadedUrl());
		// The data is one word here because Start.call splits the rest of the line into as many
		// pieces as there are parameters, and only the last piece keeps its spaces.
		Start.call(activity, "updateData <b>news</b> 1");
		assertEquals("<b>news</b>", shadowOf(webView).getLastLoadData().data);

		// Calling the view's client directly stands for a tapped link. The test expects an
		// ACTION_VIEW intent for that URL instead of loading it in the view.
		shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/link");
		Intent link = shadowOf(activity).getNextStartedActivity();
		assertEquals(Arrays.asList(Intent.ACTION_VIEW, "https://example.com/link"), Arrays.asList(link.getAction(), link.getDataString()));

		Start.call(activity, "removeWebView 1");
		assertEquals(0, webLayer.getChildCount());
		// removeAllWebView must clear views with several ids in one call.
		Start.call(activity, "displayWebView 0 0 10 10 3");
		Start.call(activity, "displayWebView 0 0 10 10 4");
		Start.call(activity, "removeAllWebView");
		assertEquals(0, webLayer.getChildCount());
	}

	@Test
	public void opensTheMailChooserAndLinks() throws Exception {
		Start.call(activity, "showSendEmail user1");
		// The mail intent arrives wrapped in a chooser, so the send intent is read from the
		// chooser's EXTRA_INTENT.
		Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("message/rfc822", send.getType());
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text, text.endsWith("USERID:user1\nAndroid " + Build.VERSION.RELEASE + "\n" + Build.MODEL
				+ " Build/" + Build.ID + ")\nAppVersion : 1.0.0"));

		// A market: URL is expected to open directly with ACTION_VIEW. An https URL instead goes
		// through a chooser around a browsable VIEW intent.
		Start.call(activity, "openURL market://details?id=kr.co.talvenix.runnersforglobal");
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		Start.call(activity, "openURL https://example.com/");
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		Intent browse = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertTrue(browse.hasCategory(Intent.CATEGORY_BROWSABLE));
		assertEquals("https://example.com/", browse.getDataString());
	}

	@Test
	public void answersVersionInstalledAppsDeviceIdAndClipboard() throws Exception {
		assertEquals("1.0.0", Start.call(activity, "getVersion"));

		ResolveInfo launcher = new ResolveInfo();
		launcher.activityInfo = new ActivityInfo();
		launcher.activityInfo.packageName = "com.example.speedhack";
		// With only com.example.speedhack installed as a launcher app, the argument naming
		// speedhack must give true and the one naming cheatengine false. Both arguments also name
		// memoryeditor, which matches nothing installed.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), Collections.singletonList(launcher));
		assertEquals(true, Start.call(activity, "CheckGameCIH memoryeditor__##_speedhack"));
		assertEquals(false, Start.call(activity, "CheckGameCIH memoryeditor__##_cheatengine"));

		// A blank device id (two spaces) must make getUniqueID fall back to Build.SERIAL.
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("  ");
		assertEquals(Build.SERIAL, Start.call(activity, "getUniqueID"));

		// paste has one parameter, so it takes the whole rest of the line, spaces included.
		Start.call(activity, "paste invite-code 42");
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("invite-code 42", clipboard.getText().toString());
	}

	/**
	 * The expected text contains '_', which is outside standard base64, so base64AESEncode must
	 * give URL-safe base64, unlike AES256Cipher. Decoding it must return the plain text.
	 */
	@Test
	public void encryptsAsAes256CbcInUrlSafeBase64AndBack() throws Exception {
		// echo -n score=200 | openssl enc -aes-256-cbc -K <the shadow's key> -iv <its first 16 bytes> -base64
		assertEquals("4rgW2Nz7UFbOL_W1m4wAAg==", Start.call(activity, "base64AESEncode score=200"));
		assertEquals("score=200", Start.call(activity, "base64AESDecode 4rgW2Nz7UFbOL_W1m4wAAg=="));
	}

	@Test
	public void handsOnlyBackKeyDownToTheNativeHalf() {
		// A back-key down must be consumed and reported once. The key up and a KEYCODE_A down must
		// add no callback, and KEYCODE_A must not be consumed.
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertEquals(Collections.singletonList("nativeBackKeyCallback"), ShadowSwingRun.callbacks);
	}
}
