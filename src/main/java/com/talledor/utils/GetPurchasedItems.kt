/*
 * Reads what the user owns from the Play Store billing service and hands the result back through
 * CallBack. It can also query a server and refresh local prices. Building an instance binds the
 * service, and its connection callback starts a GetPurchase task. That task fills four lists and
 * writes prefs, Pricing and localprice in the background. Its completion on the main thread
 * unbinds, reloads Pricing from the SKUs and calls OnSuccess. mService and IsBound are shared by
 * the constructor, the connection and the task, and both task endings reset them.
 */
package com.talledor.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.AsyncTask
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import com.android.vending.billing.IInAppBillingService
import com.talledor.dialogs.ProgressHUD
import com.talledor.retrofit.GetRetrofit
import org.json.JSONObject
import timber.log.Timber

/**
 * Work starts as soon as an instance is built, and callers have nothing else to call.
 * getOtherPlatform adds the server query and updatePrice adds the hourly price refresh. With a
 * null mActivity nothing is bound, so the task never runs and callBack is never called.
 */
class GetPurchasedItems(private val showProgressHUD: Boolean, private val mActivity: Activity?, private val callBack: CallBack?, private val getOtherPlatform: Boolean = false, private val updatePrice: Boolean = false) {
	interface CallBack {
		/**
		 * Called on the main thread once the task finishes, even if some queries threw; the lists
		 * then hold whatever was collected before the failure. Token lists skip empty purchase
		 * records, so they need not line up index for index with their SKU lists.
		 */
		fun OnSuccess(purchasedSKUs: ArrayList<String>, purchasedTokens: ArrayList<String>, purchasedSubSKUs: ArrayList<String>, purchasedSubTokens: ArrayList<String>)
	}

	/**
	 * Set only while connected; the background step reads it, and both task endings clear it.
	 */
	private var mService: IInAppBillingService? = null
	private val serviceConnection: ServiceConnection = object : ServiceConnection {
		override fun onServiceConnected(name: ComponentName?, iBinder: IBinder?) {
			try {
				// The task is started only once the binder has arrived, because every billing call
				// needs mService.
				mService = IInAppBillingService.Stub.asInterface(iBinder)
				GetPurchase().execute()
			} catch (e: Exception) {
				Timber.d(e)
			}
		}

		override fun onServiceDisconnected(name: ComponentName?) {
			// If this happens mid-task, the remaining billing calls in the background step fail
			// and are caught and logged.
			mService = null
		}
	}

	/**
	 * Guards unbindService so that whichever task ending runs releases the connection at most
	 * once.
	 */
	private var IsBound = false

	@SuppressLint("StaticFieldLeak")
	private inner class GetPurchase : AsyncTask<Void?, Void?, Void?>() {
		/**
		 * Zero is the billing API's OK response code; any other code leaves that product type's
		 * lists empty.
		 */
		private var RESPONSE_RESULT_OK = 0
		private val GOOGLE_API_VERSION = 3
		private val PRODUCT_TYPE_MANAGED = "inapp"
		private val PRODUCT_TYPE_SUB = "subs"
		private val RESPONSE_CODE = "RESPONSE_CODE"
		private val INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST"
		private val INAPP_PURCHASE_ITEM_LIST = "INAPP_PURCHASE_ITEM_LIST"
		private val INAPP_DATA_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST"
		private val INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA"
		private val RESPONSE_INAPP_SIGNATURE = "INAPP_DATA_SIGNATURE"
		private val RESPONSE_ORDER_ID = "orderId"
		private val RESPONSE_PRODUCT_ID = "productId"
		private val RESPONSE_PACKAGE_NAME = "packageName"
		private val RESPONSE_PURCHASE_TIME = "purchaseTime"
		private val RESPONSE_PURCHASE_STATE = "purchaseState"
		private val RESPONSE_PURCHASE_TOKEN = "purchaseToken"
		private val RESPONSE_DEVELOPER_PAYLOAD = "developerPayload"
		private val RESPONSE_TYPE = "type"
		private val RESPONSE_TITLE = "title"
		private val RESPONSE_DESCRIPTION = "description"
		private val RESPONSE_PRICE = "price"
		private val RESPONSE_PRICE_CURRENCY = "price_currency_code"
		private val RESPONSE_PRICE_MICROS = "price_amount_micros"
		private val RESPONSE_SUBSCRIPTION_PERIOD = "subscriptionPeriod"
		private val RESPONSE_AUTO_RENEWING = "autoRenewing"
		private val RESPONSE_FREE_TRIAL_PERIOD = "freeTrialPeriod"
		private val RESPONSE_INTRODUCTORY_PRICE = "introductoryPrice"
		private val RESPONSE_INTRODUCTORY_PRICE_MICROS = "introductoryPriceAmountMicros"
		private val RESPONSE_INTRODUCTORY_PRICE_PERIOD = "introductoryPricePeriod"
		private val RESPONSE_INTRODUCTORY_PRICE_CYCLES = "introductoryPriceCycles"
		/**
		 * Filled in doInBackground and read in onPostExecute; AsyncTask orders these two steps, so
		 * no locking is used.
		 */
		private val purchaseSKUs = ArrayList<String>()
		private val purchaseTokens = ArrayList<String>()
		private val purchaseSubSKUs = ArrayList<String>()
		private val purchaseSubTokens = ArrayList<String>()
		override fun doInBackground(vararg voids: Void?): Void? {
			try {
				if (mService != null) {
					// Managed products are queried first, with a null continuation token, which
					// asks for the first page of results.
					val ownedItems: Bundle? = mService!!.getPurchases(GOOGLE_API_VERSION, mActivity!!.packageName, PRODUCT_TYPE_MANAGED, null)
					if (ownedItems != null && ownedItems.getInt(RESPONSE_CODE) == RESPONSE_RESULT_OK) {

						// Get the list of purchased items
						val purchaseDataList = ownedItems.getStringArrayList(INAPP_PURCHASE_ITEM_LIST)
						// The item list holds product ids, and the data list holds one JSON
						// purchase record per purchase; only purchaseToken is kept from each
						// record.
						val tokenDataList = ownedItems.getStringArrayList(INAPP_PURCHASE_DATA_LIST)
						if (purchaseDataList != null) {
							purchaseSKUs.addAll(purchaseDataList)
						}
						if (tokenDataList != null) {
							for (i in tokenDataList.indices) {
								val purchaseData = tokenDataList[i]
								// Empty records are skipped. A record without purchaseToken throws
								// JSONException, which ends the whole background step at the outer
								// catch.
								if (!TextUtils.isEmpty(purchaseData)) {
									val item = JSONObject(purchaseData)
									System.out.println(":// purchase tokens $item")
									val token = item.getString(RESPONSE_PURCHASE_TOKEN)
									purchaseTokens.add(token)
								}
							}
						}
					}
					// Subscriptions are read the same way, but each record also yields orderId and
					// productId.
					val ownedSubItems: Bundle? = mService!!.getPurchases(GOOGLE_API_VERSION, mActivity!!.packageName, PRODUCT_TYPE_SUB, null)
					if (ownedSubItems != null && ownedSubItems.getInt(RESPONSE_CODE) == RESPONSE_RESULT_OK) {

						// Get the list of purchased items
						val purchaseDataList = ownedSubItems.getStringArrayList(INAPP_PURCHASE_ITEM_LIST)
						val tokenDataList = ownedSubItems.getStringArrayList(INAPP_PURCHASE_DATA_LIST)
						if (purchaseDataList != null) {
							purchaseSubSKUs.addAll(purchaseDataList)
						}
						if (tokenDataList != null) {
							for (i in tokenDataList.indices) {
								val purchaseData = tokenDataList[i]
								if (!TextUtils.isEmpty(purchaseData)) {
									val `object` = JSONObject(purchaseData)
									val token = `object`.getString(RESPONSE_PURCHASE_TOKEN)
									val orderId = `object`.getString(RESPONSE_ORDER_ID)
									val productId = `object`.getString(RESPONSE_PRODUCT_ID)
									System.out.println(":// Token $token")
									System.out.println(":// Token $orderId")
									System.out.println(":// Token $productId")
									// Only these two product ids touch prefs: 1091 stores its id,
									// token and order id in the monthly fields, and 1092 blanks
									// them. Records are handled in list order, so if both are
									// owned the later one decides the result.
									if (productId == "1091") {
										prefs!!.monthlyProductId = productId
										prefs!!.monthlyPurchaseToken = token
										prefs!!.monthlyOrderId = orderId
									} else if (productId == "1092") {
										prefs!!.monthlyProductId = ""
										prefs!!.monthlyPurchaseToken = ""
										prefs!!.monthlyOrderId = ""
									}
									purchaseSubTokens.add(token)
								}
							}
						}
					}
					try {
						// Failures while formatting the bundles for the log are caught here, so
						// logging cannot stop the steps that follow.
						Timber.d("PURCHASED_JSON managed products = %s", bundle2string(ownedItems))
						Timber.d("PURCHASED_JSON subscription = %s", bundle2string(ownedSubItems))
					} catch (e: Exception) {
						Timber.d(e)
					}

				}
				for (i in purchaseSKUs.indices) {
					System.out.println(":// purchased items " + purchaseSKUs[i])
				}

				// This runs even when the service was never reached, because it does not use
				// mService.
				if (getOtherPlatform) {
					try {
						// execute() blocks until the response arrives, which is allowed here
						// because doInBackground runs off the main thread.
						val response = GetRetrofit.api().getUnlockedPackages("J").execute()
						if (response.isSuccessful) {
							val model = response.body()
							if (model != null && model.successFlag == "Y") {
								prefs!!.trialStatusFlag = model.details.trialStatusFlag
								prefs!!.trialExpiredDateTime = model.details.expiredDateTime
								prefs!!.autoRenewingFlag = model.details.autoRenewingFlag
								prefs!!.renewStateText = model.details.renewStateText
								prefs!!.renewLink = model.details.renewLink
								prefs!!.calendarTrialMessage = model.details.calendarTrialMessage
								val products = model.details.products
								// The three plan flags are cleared before the status check. A plan
								// flag is set only when subscriptionFlag is Y and the status is
								// exactly LIFETIME, YEARLY or MONTHLY. A failed response, or one
								// without successFlag Y, leaves prefs and Pricing untouched.
								Pricing.personalizedTimingsFromOtherPlatform = products.panchaPakshi == "Y"
								Pricing.panchakFromOtherPlatform = products.panchak == "Y"
								Pricing.lifeTimeFromOtherPlatform = false
								Pricing.yearlyFromOtherPlatform = false
								Pricing.monthlyFromOtherPlatform = false

								if (model.details.subscriptionFlag == "Y") {
									if (model.details.subscriptionStatus == "LIFETIME") {
										Pricing.lifeTimeFromOtherPlatform = true
									} else if (model.details.subscriptionStatus == "YEARLY") {
										Pricing.yearlyFromOtherPlatform = true
									} else if (model.details.subscriptionStatus == "MONTHLY") {
										Pricing.monthlyFromOtherPlatform = true
									}
								}
							}
						}
					} catch (e: Exception) {
						Timber.d(e)
					}
				}

				if (updatePrice) {
					try {
						var skuDetails: ArrayList<String>?

						val entryTime = System.currentTimeMillis()
						val stampTime = prefs!!.updatePriceTimeStamp
						// Local prices are refreshed at most once an hour
						if (stampTime < entryTime - 60 * 60 * 1000) {
							prefs!!.updatePriceTimeStamp = entryTime
							// getSkuDetails takes the SKU list in a bundle and returns each
							// product's details as a JSON string under DETAILS_LIST.
							skuDetails = mService!!.getSkuDetails(GOOGLE_API_VERSION, mActivity!!.packageName, PRODUCT_TYPE_SUB, Pricing.getSubBudleWithSkuList()).getStringArrayList("DETAILS_LIST")
							if (skuDetails != null && skuDetails.isNotEmpty()) {
								for (i in skuDetails) {
									val `object` = JSONObject(i)
									val productId = `object`.getString("productId")
									val price = `object`.getString("price")
									Timber.d("LOCAL_PRICE = %s", `object`.toString())
									// Each entry overwrites localCurrencyType, so the last entry
									// processed decides it.
									localprice!!.localCurrencyType = `object`.getString("price_currency_code")
									// Micros are millionths: 1990000 becomes 1.99, and 2000000
									// becomes the string 2.0. The price field keeps the store's
									// formatted text.
									val amount = `object`.getLong("price_amount_micros") / 1000000.0
									val price2 = amount.toString()
									if (productId == "1091") {
										localprice!!.monthly = price
										localprice!!.monthly2 = price2
									} else if (productId == "1092") {
										localprice!!.yearly = price
										localprice!!.yearly2 = price2
									}
								}
							}
							// Managed products are looked up the same way; ids 1008, 1009 and 1084
							// each fill one pair of localprice fields, and any other id is
							// ignored.
							skuDetails = mService!!.getSkuDetails(GOOGLE_API_VERSION, mActivity!!.packageName, PRODUCT_TYPE_MANAGED, Pricing.getBudleWithSkuList()).getStringArrayList("DETAILS_LIST")
							if (skuDetails != null && skuDetails.isNotEmpty()) {
								for (i in skuDetails) {
									val `object` = JSONObject(i)
									val productId = `object`.getString("productId")
									val price = `object`.getString("price")
									Timber.d("LOCAL_PRICE = %s", `object`.toString())
									localprice!!.localCurrencyType = `object`.getString("price_currency_code")
									val amount = `object`.getLong("price_amount_micros") / 1000000.0
									val price2 = amount.toString()
									if (productId == "1008") {
										localprice!!.lifeTime = price
										localprice!!.lifeTime2 = price2
									} else if (productId == "1009") {
										localprice!!.panchapakshi = price
										localprice!!.panchapakshi2 = price2
									} else if (productId == "1084") {
										localprice!!.panchak = price
										localprice!!.panchak2 = price2
									}
								}
							}
						}
					} catch (e: Exception) {
						Timber.d(e)
					}
				}
			} catch (e: Exception) {
				Timber.d(e)
			}
			return null
		}

		/**
		 * Releases what onPostExecute would release, so a cancelled task still unbinds the
		 * service, but no callback is made.
		 */
		override fun onCancelled() {
			try {
				super.onCancelled()
				if (showProgressHUD) {
					ProgressHUD.hide()
				}
				if (mActivity != null && IsBound) {
					mActivity.unbindService(serviceConnection)
					IsBound = false
				}
				if (mService != null) {
					mService = null
				}
			} catch (e: Exception) {
				Timber.d(e)
			}
		}

		override fun onPostExecute(aVoid: Void?) {
			try {
				super.onPostExecute(aVoid)
				ProgressHUD.hide()
				try {
					if (mActivity != null && IsBound) {
						mActivity.unbindService(serviceConnection)
						IsBound = false
					}
					// clearAll runs before both setAll calls, and the managed SKUs are applied
					// before the subscription SKUs.
					Pricing.clearAll()
					Pricing.setAll(purchaseSKUs)
					Pricing.setAll(purchaseSubSKUs)
				} catch (e: Exception) {
					Timber.d(e)
				}

				try {
					if (mService != null) {
						mService = null
					}
					// The callback runs after unbinding and after Pricing is updated, so it sees
					// the new Pricing state; anything it throws is caught and logged.
					if (callBack != null) {
						callBack!!.OnSuccess(purchaseSKUs, purchaseTokens, purchaseSubSKUs, purchaseSubTokens)
					}
				} catch (e: Exception) {
					Timber.d(e)
				}
			} catch (e: Exception) {
				Timber.d(e)
			}
		}

		override fun onPreExecute() {
			try {
				super.onPreExecute()
				if (showProgressHUD) {
					// Shown on the main thread before the background work starts, and hidden again
					// in onPostExecute or onCancelled.
					ProgressHUD.show(mActivity)
				}
			} catch (e: Exception) {
				Timber.d(e)
			}
		}
	}

	init {
		try {
			// setPackage makes the intent explicit and limits the bind to the Play Store app;
			// Android requires an explicit intent for bindService from API 21.
			val serviceIntent = Intent("com.android.vending.billing.InAppBillingService.BIND")
			serviceIntent.setPackage("com.android.vending")
			mActivity?.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
			IsBound = true
		} catch (e: Exception) {
			Timber.d(e)
		}
	}
}
