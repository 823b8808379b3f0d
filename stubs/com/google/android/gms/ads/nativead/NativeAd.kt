// Stand-ins for the Mobile Ads SDK's native ad classes: they keep what they are given.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

class NativeAd(val headline: String?, val body: String?, val callToAction: String?, val icon: Image?, val mediaContent: Any?) {
    class Image(val drawable: Drawable?)
}

class NativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var iconView: View? = null
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var mediaView: MediaView? = null
    var ad: NativeAd? = null

    /**
     * Only stores the ad here, while the SDK's NativeAdView also registers the view with the ad
     * for impressions and clicks.
     */
    fun setNativeAd(nativeAd: NativeAd) { ad = nativeAd }
}

class MediaView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var mediaContent: Any? = null
    var scaleType: ImageView.ScaleType? = null

    fun setImageScaleType(type: ImageView.ScaleType) { scaleType = type }
}
