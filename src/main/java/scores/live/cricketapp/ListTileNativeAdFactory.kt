/*
 * Builds the Android view for ads requested under the listTile factory key. It inflates
 * list_tile_native_ad as a NativeAdView and fills its icon, media, call-to-action, headline and
 * body views from the NativeAd. It registers each as the matching asset view, then binds the ad
 * with setNativeAd. Unlike ListCustomAd, it shows the ad's media content and never hides the icon
 * view.
 */
package scores.live.cricketapp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin

class ListTileNativeAdFactory(val context: Context) : GoogleMobileAdsPlugin.NativeAdFactory {
    override fun createNativeAd(
        nativeAd: NativeAd,
        customOptions: Map<String, Any>?
    ): NativeAdView {

        val adView = LayoutInflater.from(context)
            .inflate(R.layout.list_tile_native_ad, null) as NativeAdView

        // Get the asset views.
        val adIconView = adView.findViewById<ImageView>(R.id.iv_list_tile_native_ad_icon)
        val adMediaView = adView.findViewById<MediaView>(R.id.mediaView)
        val adCTA = adView.findViewById<Button>(R.id.callToAction)

        // Icon Asset
        nativeAd.icon?.let { icon ->
            adIconView.setImageDrawable(icon.drawable)
        }
        adView.iconView = adIconView

        // Media Asset
        adMediaView.mediaContent = nativeAd.mediaContent
        // CENTER_CROP fills the whole media frame and crops the edges instead of letterboxing.
        adMediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)

        // CTA Asset
        adView.callToActionView = adCTA
        adCTA.text = nativeAd.callToAction

        // Headline Asset
        val adHeadline = adView.findViewById<TextView>(R.id.tv_list_tile_native_ad_headline)
        adHeadline.text = nativeAd.headline
        adView.headlineView = adHeadline

        // All asset views, including the media view, are registered before setNativeAd, which
        // binds the ad to the views already assigned.
        adView.mediaView = adMediaView

        // Body Asset
        val adBody = adView.findViewById<TextView>(R.id.tv_list_tile_native_ad_body)
        adBody.text = nativeAd.body
        // Empty body text makes the view INVISIBLE, which hides it while keeping its space in the
        // tile.
        adBody.visibility = if(adBody.text.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        adView.bodyView = adBody

        // Set the native ad.
        adView.setNativeAd(nativeAd)

        return adView
    }
}
