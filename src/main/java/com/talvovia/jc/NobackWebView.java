/*
 * Handles the back key for a Cordova web view: it steps back through web history, and on a URL
 * ending in index.h or with no history left it needs a second press within two seconds to end the
 * process. A static flag, cleared by a timer, records the first press.
 */
package com.talvovia.jc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

import org.apache.cordova.CordovaWebView;

public class NobackWebView extends CordovaWebView {
	private static volatile Boolean isExit = false;
	
	public NobackWebView(Context context) {
		super(context);
	}

	public NobackWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NobackWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NobackWebView(Context context, AttributeSet attrs, int defStyle, boolean privateBrowsing) {
        super(context, attrs, defStyle, privateBrowsing);
    }

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean ishandled=true;
        // Back is always reported as handled.
        if (keyCode==KeyEvent.KEYCODE_BACK)
        {
			if(this.getUrl().endsWith("index.h"))
				exitBy2Click(); 
            else{
                // A false result means there was no history to go back to, so the press counts
                // toward exiting.
                if(!this.backHistory())
					exitBy2Click();   
            }		
        }else{
			ishandled=super.onKeyUp(keyCode, event);
		}
        return ishandled;
	}
	
	public void toastMessage(String sMsg, int iDuration) {
		Toast.makeText(getContext(), sMsg, iDuration).show();
	}

	private void exitBy2Click() {

		// A press at 0 ms sets the flag and shows a toast; a second press at 1500 ms exits, but
		// one at 2500 ms starts over because the timer has cleared the flag.
		if (!isExit) {
			isExit = true; 
			toastMessage("再按一次退出程序", Toast.LENGTH_SHORT);
			new Timer().schedule(new TimerTask() {
				@Override
				public void run() {
					isExit = false;
				}
			}, 2000);
		} else {
			System.exit(0);
		}
	}
}
