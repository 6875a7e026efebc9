// Stand-in for the AdMob SDK initialization (no ad service here): reports initialization complete.
package com.b4a.admobwrapper;

import anywheresoftware.b4a.BA;

public class MobileAdsWrapper {
	public void Initialize(BA ba) {
		BA.handler.post(() -> ba.raiseEvent(this, "mobileads_oninitializationcomplete"));
	}
}
