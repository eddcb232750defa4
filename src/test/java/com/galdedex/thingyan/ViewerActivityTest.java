/*
 * Robolectric test that starts ViewerActivity with link and title extras, then checks the video
 * source, toolbar title, banner and interstitial ad loading, an "Ads" log line, and that the home
 * button finishes the activity.
 */
package com.galdedex.thingyan;

import static org.junit.Assert.*;

import android.content.Intent;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ViewerActivityTest {
	@Test
	public void jobs() {
		Intent intent = new Intent().putExtra("link", "v.mp4").putExtra("title", "Thingyan");
		// setup() runs the activity through its creation and resume steps, so views and ads exist
		// before the assertions.
		ViewerActivity a = Robolectric.buildActivity(ViewerActivity.class, intent).setup().get();
		assertEquals("v.mp4", Shadows.shadowOf(a.vv).getVideoURIString());
		assertEquals(1, a.vv.getCurrentPosition());
		assertEquals("Thingyan", a.tb.getTitle());
		assertTrue(((AdView) a.findViewById(R.id.adView)).isLoading());
		// Read by reflection because the interstitial is held in a private field.
		InterstitialAd ad = ReflectionHelpers.getField(a, "mInterstitialAd");
		assertTrue(ad.isLoading());
		// Fires the load callback directly.
		ad.getAdListener().onAdLoaded();
		assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.equals("The interstitial has not loaded.")));
		a.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertTrue(a.isFinishing());
	}
}
