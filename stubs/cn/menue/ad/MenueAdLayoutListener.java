/*
 * Stand-in for the listener of the Menue ad banner SDK, which no registry serves; ads are a
 * service that is not rebuilt here.
 */
package cn.menue.ad;

public interface MenueAdLayoutListener {

	void onReceiveAd(int kind);

	void onFailedToReceiveAd(int error);

	void onClickAd(int kind);
}
