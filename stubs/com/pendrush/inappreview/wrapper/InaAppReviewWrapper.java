// Stand-in for the Play in-app review flow (no store here): a launched review completes at once.
package com.pendrush.inappreview.wrapper;

import anywheresoftware.b4a.BA;

public class InaAppReviewWrapper {
	private BA ba;
	private String eventName;

	public void Initialize(BA ba, String eventName, boolean testMode) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public void LaunchReview() {
		BA.handler.post(() -> ba.raiseEvent(this, eventName + "_oncomplete"));
	}
}
