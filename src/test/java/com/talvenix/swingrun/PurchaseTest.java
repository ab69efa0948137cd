/*
 * Tests in-app billing as native code sees it. Each outcome reaches ShadowSwingRun.callbacks as
 * "nativeBillingCallback init", "nativeBillingCallback cancel" or a purchase JSON. IabHelper.pay
 * is called for a product before the calls that are expected to deliver it.
 */
package com.talvenix.swingrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.util.IabHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
	private final List<String> callbacks = ShadowSwingRun.callbacks;

	private SwingRun start() {
		Start.device(null);
		return Start.launch(null).get();
	}

	@Test
	public void restoresAndConsumesEachOwnedProduct() throws Exception {
		SwingRun activity = start();
		IabHelper.pay("00002");
		IabHelper.pay("00011");
		Start.call(activity, "initializePurchase");

		// One init callback is expected, plus one JSON per owned product. The two restored
		// products may come in either order, so each sku is looked for in both entries.
		assertEquals(3, callbacks.size());
		assertEquals("nativeBillingCallback init", callbacks.get(0));
		for (String sku : Arrays.asList("00002", "00011")) {
			String json = callbacks.get(1).contains(sku) ? callbacks.get(1) : callbacks.get(2);
			assertTrue(json, json.contains("\"productId\":\"" + sku + "\""));
			assertTrue(json, json.contains("\"purchaseState\":\"0\""));
			assertTrue(json, json.contains("\"currentOS\":\"android\""));
		}
		// Once restored, 00002 is expected to be consumed, so buying it again without another pay
		// must give cancel.
		Start.call(activity, "requestPurchase 00002 again");
		assertEquals("nativeBillingCallback cancel", callbacks.get(3));
	}

	@Test
	public void answersCancelWhenNothingIsOwnedOrSetupIsRefused() throws Exception {
		SwingRun activity = start();
		// Store type 2 must refuse setup with a single cancel. With type 1, the first
		// initializePurchase gives init and then cancel, because nothing is owned, and the second
		// gives only cancel.
		ShadowSwingRun.appstoreType = 2;
		Start.call(activity, "initializePurchase");
		ShadowSwingRun.appstoreType = 1;
		Start.call(activity, "initializePurchase");
		Start.call(activity, "initializePurchase");
		assertEquals(Arrays.asList("nativeBillingCallback cancel", "nativeBillingCallback init",
				"nativeBillingCallback cancel", "nativeBillingCallback cancel"), callbacks);
	}

	@Test
	public void deliversAPaidPurchaseAndCancelsAnUnpaidOne() throws Exception {
		SwingRun activity = start();
		Start.call(activity, "initializePurchase");
		// Drops the init callback so that the purchase results start at index 0.
		callbacks.clear();
		IabHelper.pay("00003");
		Start.call(activity, "requestPurchase 00003 somepayload");
		// 00004 was never paid, so its request must end in cancel. That cancel comes after the
		// JSON for 00003, which carries its developer payload.
		Start.call(activity, "requestPurchase 00004 otherpayload");

		String json = callbacks.get(0);
		assertTrue(json, json.contains("\"productId\":\"00003\"") && json.contains("\"developerPayload\":\"somepayload\""));
		assertTrue(json, json.contains("\"currentOS\":\"android\"") && json.contains("\"market\":\"google\""));
		assertEquals("nativeBillingCallback cancel", callbacks.get(1));
	}
}
