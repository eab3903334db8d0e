/*
 * Stand-in for the banner view of the Menue ad SDK, which no registry serves; ads are a service
 * that is not rebuilt here. It only marks the ad area with a label and never loads an ad, so its
 * listener is never called.
 */
package cn.menue.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class MenueAdLayout extends TextView {

	private MenueAdLayoutListener mListener;

	public MenueAdLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText("Ad (stand-in)");
		setGravity(Gravity.CENTER);
	}

	public void setMenueAdLayoutListener(MenueAdLayoutListener listener) {
		mListener = listener;
	}

	public void onDestroy() {
		mListener = null;
	}
}
