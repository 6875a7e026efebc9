// Stand-in for the AdMob banner view (no ad service here): an empty view that reports the ad loaded.
package com.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AdViewWrapper extends AbsObjectWrapper<View> {
	private BA ba;
	private String eventName;

	public void Initialize(BA ba, String eventName, String adUnitId, Object adSize) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		setObject(new View(ba.context));
	}

	public Object CreateAdaptiveSize(BA ba, int width) {
		return width;
	}

	/**
	 * Returns the width as the height, whereas AdMob measures a much smaller adaptive banner
	 * height.
	 */
	public float MeasureAdaptiveBannerHeight(BA ba, int width) {
		return width;
	}

	public void LoadAd() {
		BA.handler.post(() -> ba.raiseEvent(this, eventName + "_onadloaded"));
	}
}
