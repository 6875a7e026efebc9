// Stand-in for the AdMob interstitial (no ad service here): reports each ad loaded; Show shows nothing
// and uses the ad up.
package com.b4a.admobwrapper;

import anywheresoftware.b4a.BA;

public class InterstitialAdWrapper {
	private BA ba;
	private String eventName;
	private boolean loaded;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		loaded = false;
	}

	public void LoadAd(String adUnitId) {
		BA.handler.post(() -> {
			loaded = true;
			ba.raiseEvent(this, eventName + "_onadloaded");
		});
	}

	public boolean IsLoaded() {
		return loaded;
	}

	public void Show() {
		loaded = false;
	}
}
