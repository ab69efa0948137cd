// Stand-in for the Vungle SDK's Orientation.
package com.vungle.publisher;

public enum Orientation {
	matchVideo
}
