// Stand-in for the Vungle SDK's AdConfig: keeps the options it is given.
package com.vungle.publisher;

public class AdConfig {
	public boolean soundEnabled;
	public Orientation orientation;
	public boolean backButtonImmediatelyEnabled;

	public void setSoundEnabled(boolean enabled) {
		soundEnabled = enabled;
	}

	public void setOrientation(Orientation orientation) {
		this.orientation = orientation;
	}

	public void setBackButtonImmediatelyEnabled(boolean enabled) {
		backButtonImmediatelyEnabled = enabled;
	}
}
