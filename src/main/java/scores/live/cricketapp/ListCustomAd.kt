/*
 * Builds the Android view for ads requested under the custlistTile factory key. It inflates
 * custom_list_ad as a NativeAdView and fills its icon, call-to-action, headline and body views
 * from the NativeAd. It registers each of those views as the matching asset view, then binds the
 * ad with setNativeAd. Each call returns a new, separate view.
 */
package scores.live.cricketapp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin

class ListCustomAd(val context: Context) : GoogleMobileAdsPlugin.NativeAdFactory {

     override fun createNativeAd(
        nativeAd: NativeAd,
        customOptions: MutableMap<String, Any>?
    ): NativeAdView {
        val adView = LayoutInflater.from(context)
            .inflate(R.layout.custom_list_ad, null) as NativeAdView


        // Get the call-to-action button and icon views.
        val adCallToAction = adView.findViewById<Button>(R.id.mycallToAction)
        val adIconView = adView.findViewById<ImageView>(R.id.adIcon)

        // With no icon, the image view is set to GONE so it takes no space. When an icon exists,
        // it is set back to VISIBLE.
        nativeAd.icon?.let {
            adIconView.visibility = View.VISIBLE
            adIconView.setImageDrawable(it.drawable)
        } ?: run {
            adIconView.visibility = View.GONE
        }
        adView.iconView = adIconView

        adView.callToActionView = adCallToAction
        adCallToAction.text = nativeAd.callToAction

        val adHeadline = adView.findViewById<TextView>(R.id.adTitle)
        adHeadline.text = nativeAd.headline
        adView.headlineView = adHeadline

        val adBody = adView.findViewById<TextView>(R.id.adDescription)
        adBody.text = nativeAd.body
        // Empty body text makes the view INVISIBLE, which hides it but keeps its space, unlike the
        // icon's GONE.
        adBody.visibility = if (adBody.text.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        adView.bodyView = adBody

        // Call the NativeAdView's setNativeAd method to register the
        // NativeAdObject.
        adView.setNativeAd(nativeAd)

        return adView
    }
}
