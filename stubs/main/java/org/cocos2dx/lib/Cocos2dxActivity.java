// Stand-in for cocos2d-x's Cocos2dxActivity (the engine is not part of this project): it shows the
// view that onCreateView makes, and runs GL-thread work at once on the caller's thread.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {
	private static Context sContext;

	public static Context getContext() {
		return sContext;
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
		setContentView(onCreateView());
	}

	public abstract Cocos2dxGLSurfaceView onCreateView();

	public void runOnGLThread(final Runnable runnable) {
		// cocos2d-x queues this to GL.
		runnable.run();
	}
}
