// Stand-in for Google Analytics' HitBuilders: each builder makes the parameters of one hit.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
	public static class HitBuilder {
		final Map<String, String> mParams = new HashMap<String, String>();

		HitBuilder(String hitType) {
			mParams.put("&t", hitType);
		}

		public Map<String, String> build() {
			return new HashMap<String, String>(mParams);
		}
	}

	public static class AppViewBuilder extends HitBuilder {
		public AppViewBuilder() {
			super("appview");
		}
	}

	public static class ScreenViewBuilder extends HitBuilder {
		public ScreenViewBuilder() {
			super("screenview");
		}
	}

	/**
	 * Has only these three setters, while Google Analytics' ItemBuilder also sets category, price,
	 * quantity and currency.
	 */
	public static class ItemBuilder extends HitBuilder {
		public ItemBuilder() {
			super("item");
		}

		public ItemBuilder setTransactionId(String transactionId) {
			mParams.put("&ti", transactionId);
			return this;
		}

		public ItemBuilder setName(String name) {
			mParams.put("&in", name);
			return this;
		}

		public ItemBuilder setSku(String sku) {
			mParams.put("&ic", sku);
			return this;
		}
	}
}
