// Stand-in for IGAWorks' IgawAdbrix: keeps every bought item code.
package com.igaworks.adbrix;

import java.util.ArrayList;
import java.util.List;

public final class IgawAdbrix {
	public static final List<String> bought = new ArrayList<String>();

	public static void buy(String activityName) {
		bought.add(activityName);
	}
}
