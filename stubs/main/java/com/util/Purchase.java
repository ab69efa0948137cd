// Stand-in for the billing helper's Purchase: an owned product and its store JSON.
package com.util;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class Purchase {
	private final String mSku;
	private final String mOriginalJson;

	/**
	 * Invents a random order id and token, whereas the real Purchase parses signed store JSON.
	 */
	Purchase(String sku, String developerPayload) {
		Map<String, Object> json = new LinkedHashMap<String, Object>();
		json.put("orderId", "GPA." + UUID.randomUUID());
		json.put("productId", sku);
		json.put("developerPayload", developerPayload);
		json.put("purchaseTime", System.currentTimeMillis());
		json.put("purchaseState", 0);
		json.put("purchaseToken", UUID.randomUUID().toString());
		mSku = sku;
		mOriginalJson = new JSONObject(json).toString();
	}

	public String getSku() {
		return mSku;
	}

	public String getOriginalJson() {
		return mOriginalJson;
	}

	@Override
	public String toString() {
		return "PurchaseInfo:" + mOriginalJson;
	}
}
