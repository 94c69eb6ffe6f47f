// Stand-in for the ads module's networks: each keeps the ids it is given and calls no SDK.
package com.telladex.adsnetworkmodule

abstract class BaseAdsNetwork

class AdsGoogle(val appId: String, val adUnitId: String) : BaseAdsNetwork()

class AdsApplovin : BaseAdsNetwork()

class AdsFacebook(val placementId: String) : BaseAdsNetwork()

class AdsMoPub(val adUnitId: String) : BaseAdsNetwork()

class AdsMintegral(val appKey: String, val appId: String, val unitId: String) : BaseAdsNetwork()

class AdsStartApp(val devId: String, val appId: String) : BaseAdsNetwork()

class AdsVungle(val appId: String, val placementId: String) : BaseAdsNetwork()
