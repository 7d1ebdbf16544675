// Stand-in for Cordova's CordovaWebView: only what NobackWebView calls.
package org.apache.cordova;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CordovaWebView extends WebView {
	/**
	 * These constructors only pass through to WebView, unlike Cordova's, which also set up the
	 * view.
	 */
	public CordovaWebView(Context context) {
		super(context);
	}

	public CordovaWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CordovaWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public CordovaWebView(Context context, AttributeSet attrs, int defStyle, boolean privateBrowsing) {
		super(context, attrs, defStyle, privateBrowsing);
	}

	public boolean backHistory() {
		if (!canGoBack())
			return false;
		goBack();
		return true;
	}
}
