/*
 * Checks NobackWebView's back-key handling with each of its four constructors. Back with two
 * history entries must be consumed and step back to "a", while any other key is not consumed.
 * Pressing back at "index.h" must be consumed and show a toast asking the user to press again to
 * exit. After a wait, a back press on a second view must show a second toast.
 */
package com.talvovia.jc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NobackWebViewTest {
	@Test
	public void backWalksHistoryThenAsksTwiceToExit() throws Exception {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		NobackWebView[] views = { new NobackWebView(a), new NobackWebView(a, null), new NobackWebView(a, null, 0), new NobackWebView(a, null, 0, false) };
		for (NobackWebView v : views) {
			// A shadow WebView history is filled directly, so no pages are loaded.
			shadowOf(v).pushEntryToHistory("a");
			shadowOf(v).pushEntryToHistory("b");
			assertTrue(v.onKeyUp(KeyEvent.KEYCODE_BACK, null));
			assertEquals("a", v.getUrl());
			assertFalse(v.onKeyUp(KeyEvent.KEYCODE_A, null));
		}
		shadowOf(views[0]).pushEntryToHistory("index.h");
		assertTrue(views[0].onKeyUp(KeyEvent.KEYCODE_BACK, null));
		assertEquals("index.h", views[0].getUrl());
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		// Waits 2500 ms before the back press on views[1].
		Thread.sleep(2500);
		assertTrue(views[1].onKeyUp(KeyEvent.KEYCODE_BACK, null));
		// Counts every toast shown during the test, from all views.
		assertEquals(2, ShadowToast.shownToastCount());
	}
}
