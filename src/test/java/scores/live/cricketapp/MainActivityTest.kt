/*
 * Checks under Robolectric that MainActivity registers native ad factories under "listTile" and
 * "custlistTile" on its engine and drops them on destroy. Each ad is loaded through the plugin,
 * which finds the factory by engine and id. A full ad checks texts, icon and the bound ad. A bare
 * ad checks which views are hidden.
 */
package scores.live.cricketapp

import android.graphics.drawable.ColorDrawable
import android.view.View.*
import android.widget.ImageView
import android.widget.ImageView.ScaleType.CENTER_CROP
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin.loadNativeAd
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Casts each slot to TextView, so a slot that is unset or of another type fails with an exception
 * rather than an assertion.
 */
private fun texts(view: NativeAdView) = listOf(view.headlineView, view.bodyView, view.callToActionView).map { (it as TextView).text.toString() }

private fun iconAndBody(view: NativeAdView) = listOf(view.iconView!!.visibility, view.bodyView!!.visibility)

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    // JUnit makes a new instance per test, so each test gets a fresh activity; setup runs
    // onCreate, which configures the engine.
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val icon = ColorDrawable()
    private val ad = NativeAd("Six", "Body", "Go", NativeAd.Image(icon), "media")
    // Empty body and no icon or media: the case where factories hide views.
    private val bare = NativeAd("Six", "", "Go", null, null)

    // Options are null; the plugin hands them straight to the factory.
    private fun load(id: String, nativeAd: NativeAd = ad) = loadNativeAd(activity.get().flutterEngine, id, nativeAd, null)

    private fun assertShowsAd(view: NativeAdView) {
        assertEquals(listOf("Six", "Body", "Go"), texts(view))
        assertEquals(listOf(VISIBLE, VISIBLE), iconAndBody(view))
        assertSame(icon, (view.iconView as ImageView).drawable)
        assertSame(ad, view.ad)
    }

    @Test
    fun startRegistersBothFactoriesAndCleanUpRemovesThem() {
        // Only the listTile factory is expected to supply a media view.
        assertNotNull(load("listTile").mediaView)
        assertNull(load("custlistTile").mediaView)
        // Destroying runs the cleanUpFlutterEngine hook, which the test expects to unregister both
        // ids, so each lookup throws.
        activity.destroy()
        for (id in listOf("listTile", "custlistTile")) assertThrows(IllegalStateException::class.java) { load(id) }
    }

    @Test
    fun listTileShowsTheAdWithItsMedia() {
        val view = load("listTile")
        assertShowsAd(view)
        assertEquals(listOf("media", CENTER_CROP), listOf(view.mediaView!!.mediaContent, view.mediaView!!.scaleType))
        // With the bare ad, listTile keeps the icon visible but hides the empty body.
        assertEquals(listOf(VISIBLE, INVISIBLE), iconAndBody(load("listTile", bare)))
    }

    @Test
    fun custlistTileShowsTheAdAndHidesAMissingIcon() {
        assertShowsAd(load("custlistTile"))
        // Here the missing icon is GONE, giving up its space, while the empty body stays
        // INVISIBLE.
        assertEquals(listOf(GONE, INVISIBLE), iconAndBody(load("custlistTile", bare)))
    }
}

/** The start, `mvn test -Dtest=Start`: plays the host and the Flutter side. */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun run() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val engine = activity.get().flutterEngine
        val ads = mapOf(
            "listTile" to NativeAd("Ind v Aus", "Live", "Watch", NativeAd.Image(ColorDrawable()), null),
            "custlistTile" to NativeAd("Fantasy", "", "Join", null, null))
        // Turns View visibility constants into names for printing.
        val shown = mapOf(VISIBLE to "VISIBLE", INVISIBLE to "INVISIBLE", GONE to "GONE")
        for ((id, ad) in ads) {
            val view = loadNativeAd(engine, id, ad, null)
            println("$id: headline, body, button ${texts(view)}; icon, body ${iconAndBody(view).map(shown::get)}")
        }
        activity.destroy()
        // Prints the exception from each failed lookup, or null if a factory is still registered.
        for ((id, ad) in ads) println(runCatching { loadNativeAd(engine, id, ad, null) }.exceptionOrNull())
    }
}
