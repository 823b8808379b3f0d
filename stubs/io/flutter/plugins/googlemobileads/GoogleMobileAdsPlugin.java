// Stand-in for the Google Mobile Ads Flutter plugin: keeps each engine's native ad factories.
package io.flutter.plugins.googlemobileads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import io.flutter.embedding.engine.FlutterEngine;
import java.util.*;

public class GoogleMobileAdsPlugin {
  public interface NativeAdFactory {
    NativeAdView createNativeAd(NativeAd nativeAd, Map<String, Object> customOptions);
  }

  private static final Map<List<Object>, NativeAdFactory> factories = new HashMap<>();

  public static void registerNativeAdFactory(FlutterEngine engine, String factoryId, NativeAdFactory factory) {
    // Silently replaces a factory under the same id, while the real plugin keeps the first and
    // returns false.
    factories.put(List.of(engine, factoryId), factory);
  }

  public static void unregisterNativeAdFactory(FlutterEngine engine, String factoryId) {
    factories.remove(List.of(engine, factoryId));
  }

  public static NativeAdView loadNativeAd(FlutterEngine engine, String factoryId, NativeAd ad, Map<String, Object> options) {
    NativeAdFactory factory = factories.get(List.of(engine, factoryId));
    if (factory == null) throw new IllegalStateException("No native ad factory registered under " + factoryId);
    return factory.createNativeAd(ad, options);
  }
}
