/*
 * Hosts a Cocos2d-x game in an Android activity and bridges its native code to platform services:
 * in-app billing, Play Games sign-in, scores and achievements, cloud save, analytics, ads, push
 * registration, web views, clipboard, mail and URL launching. Native code calls the public
 * methods, many of which post their work to the UI thread with runOnUiThread, and results flow
 * back through the native* callbacks declared at the end. Billing needs initializePurchase to
 * create mHelper before requestPurchase runs. Both the inventory and purchase paths consume each
 * purchase and send its JSON, flattened by printJSON, to nativeBillingCallback. The push
 * registration ID is cached in private preferences together with the app version code. Web views
 * live in a map keyed by caller-chosen ids, inside an overlay layout added in onCreate.
 */
package com.talvenix.swingrun;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.appstate.AppStateManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.plus.Plus;
import com.google.gameutils.BaseGameActivity;
import com.google.gameutils.NativeUtils;
import com.igaworks.IgawCommon;
import com.igaworks.adbrix.IgawAdbrix;
import com.igaworks.liveops.IgawLiveOps;
import com.igaworks.liveops.livepopup.LiveOpsPopupResourceEventListener;
import com.screw.facebook.Facebook;
import com.util.IabHelper;
import com.util.IabResult;
import com.util.Inventory;
import com.util.Purchase;
import com.vungle.publisher.AdConfig;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.Orientation;
import com.vungle.publisher.VunglePub;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.talvenix.runnersforglobal.R;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields such as paymentId, noticeName, sceneName, orderId, payload and productId only carry
 * arguments into UI-thread runnables, which read them when they run.
 */
public class SwingRun extends BaseGameActivity {
	/**
	 * Request code handed to the Play Services error dialog in checkPlayServices.
	 */
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
	
	private static final String TAG = "SwingRun Activity";
	
	private static final int RC_REQUEST = 10001; // request code for purchases
    static final int RC_RESOLVE = 9001;
    static final int RC_UNUSED = 9002; 
    /**
     * Used both for GCM registration and for LiveOps initialisation in onCreate.
     */
    String SENDER_ID = "YOUR_GCM_SENDER_ID";
    public static final String EXTRA_MESSAGE = "message";
    GoogleCloudMessaging mGCM;
    Context context;
    /**
     * Holds the registration ID. It is empty when no valid registration is stored, and the
     * background registration task overwrites it.
     */
    String regID = null;
	Bundle tempBundle = null;
	
	Tracker tracker;
	
	String paymentId = null;
	String noticeName = null;
	String sceneName = null;
	String orderId = null;
	String payload = null;
	String productId = null;
	/**
	 * A single shared ad SDK instance, initialised in onCreate and paused, resumed and detached
	 * along with the activity lifecycle.
	 */
	final VunglePub vunglePub = VunglePub.getInstance();
	
	// The Helper object
	IabHelper mHelper = null;
	/**
	 * Preference keys. The registration ID is stored with the versionCode it was obtained under,
	 * so getRegistrationId can discard it after an app update.
	 */
	private final static String PROPERTY_APP_VERSION = "appVersion";
	public final static String PROPERTY_REG_ID = "registration_id";
	/**
	 * Loads the native game library when the class is initialised, before any native method
	 * declared below can run.
	 */
	static
	{
		System.loadLibrary("cocos2dcpp");
	}
	
	private RelativeLayout m_webLayout;
	/**
	 * Web views created by displayWebView, keyed by the caller's viewId. Every read and write of
	 * this map happens inside a runOnUiThread runnable.
	 */
	@SuppressLint("UseSparseArrays")
	private HashMap<Integer, WebView> webViewMap = new HashMap<Integer, WebView>();
	
	/**
	 * Set in onCreate to the latest instance and returned by getActivity. The billing callbacks
	 * use it to get back onto the UI thread.
	 */
	private static Activity activity;
	/**
	 * Last non-empty data URI of the launching intent, captured in onResume. An intent without
	 * data leaves the previous value in place.
	 */
	public static String handledUrl ="";
	
	public static String userId;
	
	/**
	 * Runs after the inventory query started in initializePurchase. A failed query reports cancel.
	 * Otherwise each owned product among ids 00001 to 00011 is consumed, and every successful
	 * consume reports that purchase's JSON. Native code may therefore get several results, or
	 * cancel when nothing is owned.
	 */
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
	    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {

	    	Log.d(TAG, "Query inventory finished.");
	        if (result.isFailure()) {
	            nativeBillingCallback("cancel");
	            return;
	        }
        	boolean isPurchased = false;
        	
        	// Product ids are the loop index zero-padded to five digits without grouping, so i = 7
        	// gives "00007" and i = 11 gives "00011".
        	for (int i = 1; i <= 11; i++) {
        		Log.d(TAG, "Query inventory 111111111111.");
        		NumberFormat numformat;
        		numformat = NumberFormat.getIntegerInstance();
        		numformat.setMinimumIntegerDigits(5);
        		numformat.setGroupingUsed(false);
        		Log.d(TAG, "Query inventory 22222222222.");
        		final Purchase purchase = inventory.getPurchase(numformat.format(i));
        		if (purchase != null) {
        			Log.d(TAG, "Query inventory 333333333.");
        			isPurchased = true;
        			// Consuming clears ownership of the product so it can be bought again. The
        			// consume result decides between sending the JSON and sending error.
        			mHelper.consumeAsync(purchase, new IabHelper.OnConsumeFinishedListener() {
        		        public void onConsumeFinished(final Purchase purchase, IabResult result) {
        		        	
        		            if (result.isSuccess()) {
        	        	        final Activity pActivity = (Activity) getActivity();
        	        	        final Purchase pp = purchase;
        	        	        // Moves to the UI thread before parsing the purchase and notifying
        	        	        // native code.
        	        	        pActivity.runOnUiThread(new Runnable() {
        	        	            @Override
        	        	            public void run() {
        	        	            	Log.d(TAG,"Inventory Complete = " +pp.toString());
        	        	            	
        	        	            	try {
        	        	        	    	// Only currentOS is added here, while requestPurchase
        	        	        	    	// also adds market.
        	        	        	    	JSONObject jsonObj = new JSONObject(pp.getOriginalJson());
        	        	        	    	jsonObj.putOpt("currentOS", "android");
        	        	        	    	nativeBillingCallback(printJSON(jsonObj));
        	        	        		}
        	        	        		catch(JSONException e)
        	        	        		{
        	        	        			e.printStackTrace();
        	        	        			Log.d(TAG, "Query inventory error1.");
        	        	        			// 결제 에러
        	        	        			nativeBillingCallback("error");
        	        	        			return;
        	        	        		}
        	        	            }
        	        	        });
        		            }
        		            else {
        		            	Log.d(TAG, "Query inventory error2.");
        	        			// 결제 에러
        		            	nativeBillingCallback("error");
        		            }
        		        }
        		    });		
        		}
        	}
        	
        	// isPurchased is set as soon as a purchase is found, before its consume finishes. A
        	// failing consume therefore yields error rather than cancel.
        	if (isPurchased == false) {
    	        // 결제 아이템 없음
        		nativeBillingCallback("cancel");
            }
	        
	        Log.d(TAG, "Query inventory was successful.");	        
	    }
	};
	
	/**
	 * Only onVideoView acts. A fully watched video reports success to native code on the GL
	 * thread; partial views, start, end and availability changes are ignored.
	 */
	private final EventListener vungleListener = new EventListener(){
        @Override
        public void onAdEnd(boolean wasCallToActionClicked) {
        	
        }

        @Override
        public void onAdStart() {
        
        }

        @Override
        public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis){
            if(isCompletedView){
            	runOnGLThread(new Runnable() 
            	{
            		@Override
            		public void run() 
            		{
            			nativeVungleCallback("success");
            		}
            	});
            }
        }

        @Override
        public void onAdPlayableChanged(boolean isAdPlayable) {

        }

		@Override
		public void onAdUnavailable(String reason) {
			
		}
    };

	/**
	 * Chooses the size helper by API level: 11 and above uses getDisplaySizeGE11, older levels use
	 * the reflective one.
	 */
	private Point getDisplaySize(final Display d) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			return getDisplaySizeGE11(d);
		}
		return getDisplaySizeLT11(d);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private Point getDisplaySizeGE11(final Display d) {
		return new Point(0, 0);
	}

	/**
	 * Calls Display.getWidth and getHeight through reflection and encodes each failure as a
	 * distinct negative point: -1 for a missing method, -2 for a bad argument, -3 for denied
	 * access and -4 when the call itself threw.
	 */
	private Point getDisplaySizeLT11(final Display d) {
		Point p;
		try {
			final Method getWidth = Display.class.getMethod("getWidth");
			final Method getHeight = Display.class.getMethod("getHeight");
			p = new Point((Integer) getWidth.invoke(d), (Integer) getHeight.invoke(d));
		} catch (final NoSuchMethodException e) {
			p = new Point(-1, -1);
		} catch (final IllegalArgumentException e) {
			p = new Point(-2, -2);
		} catch (final IllegalAccessException e) {
			p = new Point(-3, -3);
		} catch (final InvocationTargetException e) {
			p = new Point(-4, -4);
		}
		
		return p;
	}

	/**
	 * Order matters here. The static activity is set right after super.onCreate. GCM registration
	 * runs only when Play Services is usable and no valid ID is stored. The web overlay is
	 * appended with addContentView after the earlier content, so it layers over it.
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {	
		
		enableDebugLog(false);
		
		super.onCreate(savedInstanceState);
		SwingRun.activity = this;
		
		context = getApplicationContext();

	    // Check device for Play Services APK.
        if (checkPlayServices()) {
            mGCM = GoogleCloudMessaging.getInstance(this);
            regID = getRegistrationId(context);

            // getRegistrationId returns an empty string both when nothing is stored and when the
            // app version changed, so either case triggers a new registration.
            if (regID.isEmpty()) {
                registerInBackground();
            }
        } else {
            Log.i(TAG, "No valid Google Play Services APK found.");
        }

		GoogleAnalytics.getInstance(this).newTracker("UA-XXXXXXXX-X");
		// Get tracker.
		if(tracker == null)
		{
			
			// tracker starts null on each new instance, so this block fetches the app tracker and
			// sends the first screen view once per activity instance.
			tracker = ((SwingRunApplication) this.getApplication())
					.getTracker(SwingRunApplication.TrackerName.APP_TRACKER);
			tracker.setScreenName("SwingRun");
			// Send a screen view.
			tracker.send(new HitBuilders.AppViewBuilder().build());
			
		}
		
		AdmobPlugin.setActivity(this);
		//igaworks
		IgawCommon.startApplication(this);
		IgawLiveOps.initialize(this, SENDER_ID);
		// Popup resources load asynchronously, and the listener only logs whether they arrived.
		IgawLiveOps.requestPopupResource(this.getApplicationContext(), new LiveOpsPopupResourceEventListener(){
            @Override
			public void onReceiveResource(boolean isReceivePopupResource) {
                Log.d("liveops", "isReceivePopupResource? :: "+ isReceivePopupResource);
            }
		});
		
		NativeUtils.configure(this);
		
		Facebook.onActivityCreate(this, savedInstanceState);
	
		// Initialize the SDK before executing any other operations
		vunglePub.init(this, "YOUR_VUNGLE_APP_ID");
		
		// Set up vungle listeners
		vunglePub.setEventListeners(vungleListener);
		
		// customize the options when you initialize
		AdConfig globalAdConfig = vunglePub.getGlobalAdConfig();
		globalAdConfig.setSoundEnabled(true);
		// match the orientation of the video
		globalAdConfig.setOrientation(Orientation.matchVideo);
		globalAdConfig.setBackButtonImmediatelyEnabled(false);
		
		// Locks the game to landscape, allowing either side up through the sensor.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		
		// This helps to keep the screen on.
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		// initializePurchase only builds a new billing helper while this field is null.
		mHelper = null;
		
        m_webLayout = new RelativeLayout(this);
        addContentView(m_webLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
        // The hardware volume keys then adjust the music stream.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}
	private void showVungle(){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				vunglePub.playAd();
			}
		});
	}
	public boolean getVungleState(){
		return vunglePub.isAdPlayable();		
	}
	/**
	 * Sends the same hit map to both the app tracker and the ecommerce tracker. Both trackers are
	 * fetched from the application on every call.
	 */
	private void sendDataToTwoTrackers(Map<String, String> params) {
	    Tracker appTracker = ((SwingRunApplication) getApplication()).getTracker(SwingRunApplication.TrackerName.APP_TRACKER);
	    Tracker ecommerceTracker = ((SwingRunApplication) getApplication()).getTracker(SwingRunApplication.TrackerName.ECOMMERCE_TRACKER);
	    appTracker.send(params);
	    ecommerceTracker.send(params);
	}
	/**
	 * The runnable reads paymentId when it runs, rather than capturing code.
	 */
	public void setLogBuyItem(String code){
		paymentId = code;
		runOnUiThread(new Runnable() {	
			@Override
			public void run() {
				IgawAdbrix.buy(paymentId);	 	
			}
		});
	}
	public void showNoticePopup(String notice){
		// 인자값으로 들어온 notice의 이름을 가진 공지사항을 팝업으로 띄워줍니다.
		// The runnable reads the field at run time. A later call made before it runs changes which
		// popup is shown.
		noticeName = notice;
		runOnUiThread(new Runnable() {	
			@Override
			public void run() {
				IgawLiveOps.showPopUp(SwingRun.this, noticeName, null);
			}
		});
	}
	public void setPushState(boolean flag){
		IgawLiveOps.enableService(SwingRun.this, flag);
	}
	/**
	 * Stores the numeric language code as LiveOps targeting data under the key languageType.
	 */
	public void setUserGroup(int language){
		IgawLiveOps.setTargetingData(SwingRun.this, "languageType", language);
	}
	public void setUserID(String id){
		IgawCommon.setUserId(id);
	}
	/**
	 * Reports one ecommerce item hit: orderId becomes the transaction id, payload the item name
	 * and productId the SKU. The values travel through fields that are read when the runnable
	 * runs.
	 */
	public void setBuyEvent(String orderId, String payload, String productId){
		this.orderId = orderId;
		this.payload = payload;
		this.productId = productId;
		runOnUiThread(new Runnable() {	
			@Override
			public void run() {
				sendDataToTwoTrackers(new HitBuilders.ItemBuilder().setTransactionId(SwingRun.this.orderId).setName(SwingRun.this.payload).setSku(SwingRun.this.productId).build());
			}
		});
	}
	/**
	 * The screen name is set on the tracker before the screen view hit is built, so the hit
	 * carries that name. Calls made while tracker is null are dropped.
	 */
	public void setScreenEvent(String name){
		sceneName = name;
		runOnUiThread(new Runnable() {	
			@Override
			public void run() {
				if(tracker != null)
				{
					tracker.setScreenName(sceneName);
					tracker.send(new HitBuilders.ScreenViewBuilder().build());			
				}
			}
		});
	}
	
	/**
	 * Sign-in outcomes from the base activity are forwarded to native code as the strings failed
	 * or succeeded.
	 */
	@Override
	public void onSignInFailed()
	{
		 nativeGoogleSignInCallback("failed");
	}

	@Override
	public void onSignInSucceeded() 
	{
		Log.i(TAG, "Google Play Service SignIn Succeeded!!!!!");
		
		nativeGoogleSignInCallback("succeeded");
		
	}

	/**
	 * Two sign-in paths coexist. These methods go through NativeUtils, while getSignedIn,
	 * signInGooglePlay and signOutGooglePlay use the base activity's own client.
	 */
	public boolean getIsSignedIn() {
		return NativeUtils.isSignedIn();
}
	
	
	public void signInGooglePlayService() {
		
		NativeUtils.gameServicesSignIn();
	}
	
	public void signOutGooglePlayService() {
		NativeUtils.gameServicesSignOut();
	}
	
	public void showGoogleGameAchievements() {
		NativeUtils.showAchievements();
	}
	
	public void showGoogleGameLeaderBoards() {
		NativeUtils.showLeaderboards();
	}

	/**
	 * Type 1 submits to the high score board and type 2 to cumulative distance. Any other type
	 * leaves the id null and still calls submitScore.
	 */
	public void sumitGameScore(int type, int score) {
		String strLeaderboardID = null;
		
		switch( type )
		{
			case 1 : strLeaderboardID = context.getResources().getString(R.string.leaderboard_high_score); break;
			case 2 : strLeaderboardID = context.getResources().getString(R.string.leaderboard_cumulative_distance); break;
		}
		NativeUtils.submitScore(strLeaderboardID, score);
	}

	/**
	 * Maps types 1 to 15 to achievement ids from string resources. Types 1 to 4 and 11 to 15 are
	 * distance challenges, 5 to 7 are character collection and 8 to 10 are pet collection. Any
	 * other value passes null.
	 */
	public void unlockAchievement(int type)
	{
		String achievementID = null;
	
		switch( type )
		{
			case	1 :	achievementID = context.getResources().getString(R.string.achievement_challenge_1000m);			break;
			case	2 :	achievementID = context.getResources().getString(R.string.achievement_challenge_5000m);			break;
			case	3 :	achievementID = context.getResources().getString(R.string.achievement_challenge_10000m);			break;
			case	4 :	achievementID = context.getResources().getString(R.string.achievement_challenge_100000m);		break;
			case	5 :	achievementID = context.getResources().getString(R.string.achievement_characters_collectors);	break;
			case	6 :	achievementID = context.getResources().getString(R.string.achievement_characters_professional_collectors);			break;
			case	7 :	achievementID = context.getResources().getString(R.string.achievement_characters_top_collectors);							break;
			case	8 :	achievementID = context.getResources().getString(R.string.achievement_pets_collectors);								break;
			case	9 :	achievementID = context.getResources().getString(R.string.achievement_pets_professional_collectors);				break;
			case	10 : achievementID = context.getResources().getString(R.string.achievement_pets_top_collectors);									break;
			case	11: achievementID = context.getResources().getString(R.string.achievement_challenge_1000000);							break;
			case	12: achievementID = context.getResources().getString(R.string.achievement_challenge_2000000);							break;
			case	13: achievementID = context.getResources().getString(R.string.achievement_challenge_5000000);							break;
			case	14: achievementID = context.getResources().getString(R.string.achievement_challenge_10000000);							break;
			case	15: achievementID = context.getResources().getString(R.string.achievement_challenge_100000000);							break;
		}

		NativeUtils.unlockAchievement(achievementID);
	}

	public boolean getSignedIn()
	{
		return isSignedIn();
	}
	
	public GoogleApiClient getCustomApiClient()
	{
		return getApiClient();
	}
	
	public void signInGooglePlay() 
	{
		beginUserInitiatedSignIn();
	}
	
	public void signOutGooglePlay() 
	{
		signOut();
	}
	
	/**
	 * Reads the Plus account name through the client from getApiClient, which needs that client to
	 * be connected.
	 */
	public Object getUserInfo()
	{
		Object accountName = Plus.AccountApi.getAccountName(getCustomApiClient());
		Log.i(TAG, "UserInfo AccountName = "+accountName);
		return accountName;
	}		
	
	/**
	 * Writes the bytes to the given cloud save key without waiting for the write to finish.
	 */
	public void inCloudSaveOrUpdate( int key, byte[] app_state )
	{
		AppStateManager.update(getCustomApiClient(), key, app_state);
	}
	
	/**
	 * The PendingResult from load is discarded, so the loaded data is not read here.
	 */
	public void inCloudLoad( int key )
	{
		AppStateManager.load(getCustomApiClient(), key);
	}

	public void requestGameAndCloudSave()
	{
		// games and app state clients
		setRequestedClients( 5 );
	}

	/**
	 * Returns true only when Play Services reports SUCCESS. A user-recoverable problem shows the
	 * platform's fix-up dialog and returns false; any other problem finishes the activity and also
	 * returns false.
	 */
	private boolean checkPlayServices()
	{
        boolean bRet = false;
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, this,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                Log.i(TAG, "This device is not supported.");
                finish();
            }
        }
        else
        	bRet = true;
        
        return bRet;
    }
	
	/**
	 * Writes the ID together with the current versionCode. commit writes synchronously, and the
	 * only caller runs it inside doInBackground.
	 */
	@SuppressLint("CommitPrefEdits")
	private void storeRegistrationId(Context context, String regId)
	{
	    final SharedPreferences prefs = getGcmPreferences(context);
	    int appVersion = getAppVersion(context);
	    Log.i(TAG, "Saving regId on app version " + appVersion);
	    SharedPreferences.Editor editor = prefs.edit();
	    editor.putString(PROPERTY_REG_ID, regId);
	    editor.putInt(PROPERTY_APP_VERSION, appVersion);
	    editor.commit();
	}
	
	/**
	 * Clears every key in the GCM preferences file, which removes both the ID and its version.
	 */
	private void clearRegistrationId()
	{
	    final SharedPreferences prefs = getGcmPreferences(context);
	    SharedPreferences.Editor editor = prefs.edit();
	    editor.clear();
	    editor.commit();
	}
	
    /**
     * Example: a stored version of 12 with a current versionCode of 13 gives an empty string,
     * which forces a new registration. A missing version reads as Integer.MIN_VALUE and so
     * mismatches any positive versionCode.
     */
    private String getRegistrationId(Context context) {
        final SharedPreferences prefs = getGcmPreferences(context);
        String registrationId = prefs.getString(PROPERTY_REG_ID, "");
        if (registrationId.isEmpty()) {
            Log.i(TAG, "Registration not found.");
            return "";
        }
        // Check if app was updated; if so, it must clear the registration ID
        // since the existing regID is not guaranteed to work with the new
        // app version.
        int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
        int currentVersion = getAppVersion(context);
        if (registeredVersion != currentVersion) {
            Log.i(TAG, "App version changed.");
            return "";
        }
        else
        	Log.d("SF", "Registration found.");
        return registrationId;
    }
    
    /**
     * Registers off the main thread because register blocks on the network. The ID is stored only
     * after register returns, so an IOException leaves nothing stored and the next launch tries
     * again.
     */
    private void registerInBackground()
    {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String msg = "";
                try {
                    if (mGCM == null) {
                        mGCM = GoogleCloudMessaging.getInstance(context);
                    }
                    regID = mGCM.register(SENDER_ID);
                    msg = "Device registered, registration ID=" + regID;

                    sendRegistrationIdToBackend();

                    // Persist the regID - no need to register again.
                    storeRegistrationId(context, regID);
                } catch (IOException ex) {
                    msg = "Error :" + ex.getMessage();
                }
                return msg;
            }

            @Override
            protected void onPostExecute(String msg) {
            }
        }.execute(null, null, null);
    }
    
    /**
     * Reads the stored ID only for the log message, unregisters, then wipes the preferences. An
     * IOException from unregister skips the wipe.
     */
    private void unRegisterInBackground()
    {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String msg = "";
                try {
                    if (mGCM == null) {
                        mGCM = GoogleCloudMessaging.getInstance(context);
                    }
                    
                    regID = getRegistrationId(context);
                    mGCM.unregister();
                    msg = "Device unRegistered, unRegistration ID=" + regID;

                    clearRegistrationId();
                    
                } catch (IOException ex) {
                    msg = "Error :" + ex.getMessage();
                }
                return msg;
            }

            @Override
            protected void onPostExecute(String msg) {
            }
        }.execute(null, null, null);
    }
	
    
    
    /**
     * Returns the installed package's versionCode and turns a missing package into a
     * RuntimeException.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // should never happen
            throw new RuntimeException("Could not get package name: " + e);
        }
    }
    
    /**
     * Uses this activity's private preferences file, named after the class's simple name.
     */
    private SharedPreferences getGcmPreferences(Context context) {
        return getSharedPreferences(SwingRun.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    private void sendRegistrationIdToBackend() {
    }
        
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		final Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(
				this);
		// Requests RGB 5-6-5 colour with no alpha, a 16-bit depth buffer and an 8-bit stencil
		// buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}
	
	/**
	 * Resumes the ad plugin before super.onResume and the other SDK sessions after it. It then
	 * copies the launch intent's data URI, if there is one, into handledUrl.
	 */
	@Override
	protected void onResume() 
	{
		AdmobPlugin.resume();
		super.onResume();
		IgawCommon.startSession(this);
		IgawLiveOps.resume(this);
		Facebook.onActivityResume();
		vunglePub.onResume();

		Intent i = getIntent();
		if (i.getDataString() != null) {
			if (!i.getDataString().equals("")) {
				handledUrl = i.getDataString();
			}
		}
		
	}
	
	/**
	 * Mirrors onResume: the ad plugin pauses before super.onPause, and the sessions end after it.
	 */
	@Override
	protected void onPause() 
	{
		AdmobPlugin.pause();
		super.onPause();
		
		IgawCommon.endSession();

	    Facebook.onActivityPause();
	    vunglePub.onPause();
	}
	
	/**
	 * Flattens a JSONObject or JSONArray into text for native code. Any other type yields null.
	 */
	private String printJSON(Object jsonObj)
	{
		String print  = null;
		if(jsonObj instanceof JSONObject)
		{
			print = printJSONObject((JSONObject)jsonObj);
		}
		else if(jsonObj instanceof JSONArray)
		{
			print = printJSONArray((JSONArray)jsonObj);
		}
		
		return print;
	}
	
	/**
	 * Writes keys in names() order, wraps every scalar in quotes and does no escaping, so
	 * {"n":1,"ok":true} becomes {"n":"1","ok":"true"}. Nested objects and arrays are flattened
	 * recursively.
	 */
	private String printJSONObject(JSONObject obj)
	{
		StringBuilder ret = new StringBuilder();
		ret.append("{");
		
		JSONArray names = obj.names();
		
		for(int i=0; i<names.length(); i++)
		{
			String key = names.optString(i);
			
			Object value = obj.opt(key);
			
			if(value instanceof JSONArray)
			{
				ret.append("\""+key+"\":"+printJSONArray((JSONArray)value));
			}
			else if(value instanceof JSONObject)
			{
				ret.append("\""+key+"\":"+printJSONObject((JSONObject)value));
			}
			else 
			{		
				ret.append("\""+key+"\"" + ":" + "\"" + obj.optString(key) + "\"");
			}
			
			if(names.length()-1 > i)
			{
				ret.append(",");
			}
		}
		
		ret.append("}");
		
		return ret.toString();
	}
	
	/**
	 * Elements follow the same rules as printJSONObject, so [1,[2],{"a":3}] becomes
	 * ["1",["2"],{"a":"3"}].
	 */
	private String printJSONArray(JSONArray obj)
	{
		StringBuilder ret = new StringBuilder();
		ret.append("[");
		
		for(int i=0; i<obj.length(); i++)
		{
			Object value = obj.opt(i);
			
			
			if(value instanceof JSONArray)
			{
				ret.append(printJSONArray((JSONArray)value));
			}
			else if(value instanceof JSONObject)
			{
				ret.append(printJSONObject((JSONObject)value));
			}
			else
			{			
				ret.append("\"" + obj.optString(i) + "\"");
			}
			
			if(obj.length()-1 > i)
			{
				ret.append(",");
			}
		}
		
		ret.append("]");
		
		return ret.toString();
	}
	
    /**
     * When the helper declines the result or does not exist, the base activity handles it instead.
     * Facebook sees every result regardless.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass on the activity result to the helper for handling
        if (mHelper == null || !mHelper.handleActivityResult(requestCode, resultCode, data))
        {
            super.onActivityResult(requestCode, resultCode, data);
		} 
        else
        {
            Log.d(TAG, "onActivityResult handled by IABUtil.");
        }
	
        Facebook.onActivityResult(requestCode, resultCode, data);  
    
  }
    
    /**
     * Returns the first identifier that is neither null nor blank after trim, in this order:
     * telephony device ID, Build.SERIAL, Wi-Fi MAC address, SIM serial,
     * Settings.Secure.ANDROID_ID, then a fixed constant.
     */
    public Object getUniqueID() 
    {
	    TelephonyManager oTelephony = (TelephonyManager)getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
	    String strUniqueNumber = oTelephony.getDeviceId();
	    if (strUniqueNumber == null || strUniqueNumber.trim().equals("")) 
	    {
	    	strUniqueNumber = android.os.Build.SERIAL;
	    }
	    if (strUniqueNumber == null || strUniqueNumber.trim().equals("")) 
	    {
	        WifiManager wm = (WifiManager) getSystemService(WIFI_SERVICE);
	        strUniqueNumber = wm.getConnectionInfo().getMacAddress();
	    }
	    if (strUniqueNumber == null || strUniqueNumber.trim().equals("")) 
	    {
	        strUniqueNumber = oTelephony.getSimSerialNumber(); 
	    }
	    if (strUniqueNumber == null || strUniqueNumber.trim().equals(""))
	    {
	        strUniqueNumber = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
	    }
	    if (strUniqueNumber == null || strUniqueNumber.trim().equals(""))
	    {
	    	// 안드로이드에서 보관 기기 ID 없을 시 사용
	    	strUniqueNumber = "00000000000000000000";	    
	    }
	    
	    return strUniqueNumber;
	}
    
    /**
     * Returns the instance stored by the latest onCreate.
     */
    public static Object getActivity() {
        return activity;
    }
    
    /**
     * Sets the text on the UI thread through the text-package ClipboardManager.
     */
    public void paste(final String text){
    	runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
				cm.setText(text);				
			}
		});
    }
    	
    /**
     * Runs at most once. An existing helper, or an app store type other than 1, sends cancel and
     * returns. Setup is asynchronous. On success it starts the inventory query and immediately
     * sends init; consume results from that query arrive separately through mGotInventoryListener.
     */
    public void initializePurchase(){

    	    if (mHelper != null || nativeGetAppstoreType() != 1) 
    	    {
    	    	nativeBillingCallback("cancel");
    	    	return;
    	    }
    	    
    	    // Environment setup of in-app purchase ( BASE64 ), the transaction situation is informed.
    	    mHelper = new IabHelper(this, nativeBase64EncodedPublicKey());
    	    
    	    // 결제 로그 설정.
    	    mHelper.enableDebugLogging(false);
    	    
    	    // Start setup. This is asynchronous and the specified listener
    	    // will be called once setup completes.
    	    mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
    	        public void onIabSetupFinished(IabResult result) {
    	            Log.d(TAG, "Setup finished.");

    	            if (!result.isSuccess()) {
    	                // Oh noes, there was a problem.
    	                Log.d(TAG, "Problem setting up In-app Billing: " + result);
    	            	nativeBillingCallback("cancel");
    	                return;
    	            }
    	            else
    	            {
    	            	Log.d(TAG, "Setup successful. Querying inventory.");
 	                	mHelper.queryInventoryAsync(mGotInventoryListener);
 	                	nativeBillingCallback("init");
    	            }

    	        }
    	    });
    	}  
    /**
     * Precondition: initializePurchase must have created mHelper. The flow is launched on the UI
     * thread with RC_REQUEST and finishes through onActivityResult. A failure with response -1005
     * reports cancel, and any other failure reports error.
     */
    public void requestPurchase(String productId, String developerPayload)
    {
    	
        final String pid = productId;
        final String payload = developerPayload;
        
        
        Log.d(TAG, "requestPurchase 1111111111111.");        
        
        runOnUiThread(new Runnable()
        {
            public void run()
            {
            	Log.d(TAG, "requestPurchase 222222222222."); 
            	
                mHelper.launchPurchaseFlow((Activity) getActivity(), pid, RC_REQUEST,
                        new IabHelper.OnIabPurchaseFinishedListener()
                        {
                    public void onIabPurchaseFinished(IabResult result, Purchase purchase)
                    {
                    	
                    	if( result.isFailure() ) 
                    	{	  
                    		if( result.getResponse() == -1005)
                    		{
                    			// 취소
                    			nativeBillingCallback("cancel");
                    		}
                    		else
                    		{
                    			Log.d(TAG, "requestPurchase error1.");
                    			// 결제 에러
                    			nativeBillingCallback("error");
                    		}
                    		return;
                    		
                    	}
                    	else
                    	{
                    		// The purchase is consumed before native code hears of it, so a failed
                    		// consume reports error even though the purchase itself succeeded.
                    		mHelper.consumeAsync(purchase, new IabHelper.OnConsumeFinishedListener() {
            		        public void onConsumeFinished(final Purchase purchase, IabResult result) {
            		        	
            		            if (result.isSuccess()) {
            	        	        final Activity pActivity = (Activity) getActivity();
            	        	        final Purchase pp = purchase;
            	        	        pActivity.runOnUiThread(new Runnable() {
            	        	            @Override
            	        	            public void run() {
            	        	            	Log.d(TAG,"Purchase Complete = " +pp.toString());
            	        	            	
            	        	            	try {
            	        	        	    	JSONObject jsonObj = new JSONObject(pp.getOriginalJson());
            	        	        	    	jsonObj.putOpt("currentOS", "android");
            	        	        	    	jsonObj.putOpt("market", "google");
            	        	        	    	nativeBillingCallback(printJSON(jsonObj));
            	        	        		}
            	        	        		catch(JSONException e)
            	        	        		{
            	        	        			e.printStackTrace();
            	        	        			Log.d(TAG, "requestPurchase error2.");
            	        	        			// 결제 에러
            	        	        			nativeBillingCallback("error");
            	        	        			return;
            	        	        		}
            	        	            }
            	        	        });
            		            }
            		            else {
            		            	Log.d(TAG, "requestPurchase error2.");
            	        			// 결제 에러
            		            	nativeBillingCallback("error");
            		            }
            		        }
            		    });		  
                    		
                    	}
                    }
                }, payload);
            }
        });
    }
    
/**
 * Creates the web view for viewId on first use, or reuses it, then positions it in m_webLayout at
 * margins x and y with the given width and height. The cast holds because addView gave the child
 * default RelativeLayout params.
 */
public void displayWebView(final int x, final int y, final int width, final int height, final int viewId)
{   	
       runOnUiThread(new Runnable() 
       {
		
		@Override
		public void run()
		{

			{
				WebView webView = webViewMap.get(viewId);
				if(webView==null)
				{
					webView = new WebView(activity);
					m_webLayout.addView(webView);
					webViewMap.put(viewId, webView);
				}

				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)webView.getLayoutParams();
				layoutParams.leftMargin = x;
				layoutParams.topMargin = y;
				layoutParams.width = width;
				layoutParams.height = height;
				webView.setLayoutParams(layoutParams);
				
				// A transparent background lets the game show through empty parts of the page.
				webView.setBackgroundColor(Color.TRANSPARENT);
				
				// Every load bypasses the cache, so updated pages are fetched fresh.
				webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
				
				// Navigation inside the page is handed to an external ACTION_VIEW activity.
				// Returning true stops the web view from loading the URL itself.
				webView.setWebViewClient(new WebViewClient(){
					@Override
					public boolean shouldOverrideUrlLoading(WebView view, String url) {					
							Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(url));				
							startActivity(intent);
							return true;
					}
				});
			}
		}
	});
}
    
    /**
     * Does nothing for an id that displayWebView has not created.
     */
    public void updateURL(final String url, final int viewId)
    {
    	
    	runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				WebView webView = webViewMap.get(viewId);
				if(webView != null)	webView.loadUrl(url);		
			}
		});
    }
    
    /**
     * Loads raw HTML as UTF-8 text. Does nothing for an unknown viewId.
     */
    public void updateData(final String data, final int viewId)
    {
    	
    	runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				WebView webView = webViewMap.get(viewId);				
				if(webView != null)	webView.loadData( data , "text/html; charset=UTF-8", null);		
			}
		});
    }
    
    /**
     * Detaches the view, destroys it and drops its id, so a later displayWebView with the same id
     * builds a fresh one.
     */
    public void removeWebView(final int viewId)
    {
    	runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				WebView webView = webViewMap.get(viewId);	
				if(webView != null){
					m_webLayout.removeView(webView);
					m_webLayout.removeViewInLayout(webView);					
					webView.destroy();
					webViewMap.remove(viewId);
				}							
			}
		});
    }
    
    /**
     * The map is cleared only after the loop, because removing entries while iterating values()
     * would throw.
     */
    public void removeAllWebView()
    {
    	runOnUiThread(new Runnable() {
			
			@Override
			public void run() {				
				for(WebView webView : webViewMap.values()){
					m_webLayout.removeView(webView);
					m_webLayout.removeViewInLayout(webView);				
					webView.destroy();
				}
					
				webViewMap.clear();							
			}
		});
    }
 
    public Object getHandledUrl()
    {
    	return handledUrl;
    }
    
    
	/**
	 * Only the back key's down event is consumed and sent to native code on the GL thread. Its up
	 * event and all other keys take the normal path.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) 
	{
		boolean ret;
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) 		
		{
			Log.d(TAG,"dispatchKeyEvent : KEYCODE_BACK");
			runOnGLThread(new Runnable() {
				public void run() {
					nativeBackKeyCallback();
				}
			});
			ret = true;
		}
		else
		{
			ret = super.dispatchKeyEvent(event);
		}
		return ret;
	
	}
 // PushService block    
    public void registPushService(String userId){
    }
    
    public void unregistPushService(String userId){
    }

    /**
     * Opens a mail chooser prefilled with a fixed recipient, subject and body, appending user id,
     * OS and device details, and app version. The OS and device are the third and fourth
     * semicolon-separated fields of http.agent: "Dalvik/1.6.0 (Linux; U; Android 4.4; Model
     * Build/X)" gives "Android 4.4" and "Model Build/X)".
     */
    public void showSendEmail(String userId)
    {
       
        String appversion = getResources().getString(R.string.app_version);
        String version = System.getProperty("http.agent").split(";")[2].trim();
        String devicename = System.getProperty("http.agent").split(";")[3].trim();

        Intent i = new Intent(Intent.ACTION_SEND);
        i.addCategory(Intent.CATEGORY_DEFAULT);
        i.setType("message/rfc822");
        i.putExtra(Intent.EXTRA_EMAIL, new String[] { "help@mail.example" });
        i.putExtra(Intent.EXTRA_SUBJECT, "[\ufffd\ufffd\u317c\ufffd\ufffd\ufffd\ufffd\ufffd \u81fe\uba84\ufffd\ufffd] \ufffd\ufffd\u317c\ufffd\ufffd\ufffd\ufffd\ufffd \u81fe\uba84\ufffd\ufffd\ufffd\ufffd\u2478\ufffd\ufffd\ufffd\ufffd\ufffd.");
        i.putExtra(Intent.EXTRA_TEXT, "\ufffd\ufffd\uae4a\ufffd\ufffd : \n\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u8e30\ufffd\ufffd\ufffd\ufffd : \n\ufffd\ufffd\ub301\ufffd\ufffd : \n\n\n\n--------------------------------\nUSERID:"+userId+"\n"+version+"\n"+devicename+"\n"+"AppVersion" + " : " +appversion);
        
        CharSequence title = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd \ufffd\ufffd\u044a\ufffd\u247a\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ub304\ufffd\ufffd\u7531\u044a\ufffd\ufffd\ufffd\ufffd\ub301\ufffd\ufffd";
        Intent chooser = Intent.createChooser(i, title);
        startActivity(chooser);
    }
    
    /**
     * URLs starting with market go straight to ACTION_VIEW. Any other URL opens through a chooser
     * limited to browsable activities.
     */
    public void openURL(String url)
    {
    	if(url.startsWith("market"))
    	{
    		Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
    		marketLaunch.setData(Uri.parse(url));
    		startActivity(marketLaunch);
    	}
    	else
    	{
    		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    		i.addCategory(Intent.CATEGORY_BROWSABLE);
    		 
    		CharSequence title = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd \ufffd\ufffd\u044a\ufffd\u247a\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ub304\ufffd\ufffd\u7531\u044a\ufffd\ufffd\ufffd\ufffd\ub301\ufffd\ufffd";
    		Intent chooser = Intent.createChooser(i, title);
    		startActivity(chooser);
    	}
    }
    
    public Object getVersion()
    { 
    	return getResources().getString(R.string.app_version);
    }
    
    
    
    
    /**
     * Splits the input on the separator __##_ and returns true if any launcher activity's package
     * name contains any listed name as a substring. For example, "com.a__##_com.b" matches an
     * installed com.b.game.
     */
    public boolean CheckGameCIH(String packageNames){
    	PackageManager pkgManager = getPackageManager();
    	Intent intent = new Intent(Intent.ACTION_MAIN, null);
    	intent.addCategory(Intent.CATEGORY_LAUNCHER);
    	List<ResolveInfo> appList = pkgManager.queryIntentActivities(intent, 0);
    	boolean bExist = false;
    	ArrayList<String> appNames = new ArrayList<String>();
    	String[] names = packageNames.split("\\_\\_\\#\\#\\_");
    	for(int i = 0; i<names.length;i++)
    	{
    		appNames.add(names[i]);
    		
    	}
    	
    	for(String appName : appNames){
    		for(int i=0; i<appList.size();i++){
    			
    			if(appList.get(i).activityInfo.packageName.contains(appName)){
    				bExist = true;
    				break;
    			}
    		}
    	}
    	
    	if(!appList.isEmpty())
    		appList.clear();
    	
    	return bExist;
    }
    
	@Override
	protected void onStart() {
	    super.onStart();
		// Reports activity start and stop to Google Analytics after the base lifecycle calls.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	protected void onStop() {
	    super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}
	
    /**
     * Ad listeners and the ad plugin are released before super.onDestroy. The billing helper is
     * disposed afterwards and the field is reset.
     */
    @Override
    public void onDestroy() {
    	vunglePub.clearEventListeners();
    	AdmobPlugin.destroy();
        super.onDestroy();

        // very important:
        Log.d(TAG, "Destroying helper.");
        if (mHelper != null) mHelper.dispose();
        mHelper = null;
        
    }
    
    @Override
    public void onSaveInstanceState (Bundle outState) 
    {
    	 
    	super.onSaveInstanceState(outState);
    }
    
    
    //암호화 하기(AES)
    public Object base64AESEncode(String data){
    	
    	// Encrypts with the key supplied by native code, then swaps + for - and / for _ to make
    	// the Base64 text URL-safe, so "ab+/" becomes "ab-_".
    	String key = nativeBase64AESKey();
		String encodeText = null;
		try {
			encodeText = AES256Cipher.AES_Encode(data, key);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return encodeText.replace("+", "-").replace("/", "_");
    }
    
    
    //암호화 돌리기(AES)
    public Object base64AESDecode(String data){
    	
    	String key = nativeBase64AESKey();
		String decodeText = null;
		// Reverses the substitution from base64AESEncode before decrypting. A decryption exception
		// is printed and null is returned.
		String encodeText = data.replace("-", "+").replace("_", "/");
		try {
			decodeText = AES256Cipher.AES_Decode(encodeText, key);
			
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		
		return decodeText;
    }
    
    /**
     * These are implemented in native code. nativeBillingCallback receives cancel, init, error or
     * a flattened purchase JSON. nativeBase64EncodedPublicKey supplies the billing key and
     * nativeBase64AESKey the cipher key.
     */
    private native void nativeBillingCallback(String result);
    private native String nativeIapKey();
	private native String nativeBase64EncodedPublicKey();
	private native void nativeGoogleSignInCallback(String result);
	private native int nativeGetAppstoreType();
	private native String nativeBase64AESKey();
	private native String nativeGetAppCode();
	private native boolean nativeIsLoginTypeKakao();
	private native void nativeKakaoCallback(String key);
	private native void nativeBackKeyCallback();
	private native void nativeVungleCallback(String result);
	
	
}
