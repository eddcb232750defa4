/*
 * Plays a video whose address and title arrive as intent extras, alongside a banner ad and a
 * full-screen interstitial ad. onCreate starts both ad loads first, then sets up the toolbar,
 * reads the extras and attaches a media controller to the video view. The interstitial's listener
 * shows it as soon as loading finishes, so it can cover the video at any moment after creation.
 */
package com.galdedex.thingyan;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.MediaController;
import android.widget.VideoView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class ViewerActivity extends AppCompatActivity {
	private AdView ဗီႏိုင္း;
	private InterstitialAd mInterstitialAd;
	MediaController mc;
	String link = "";
	Toolbar tb;
	String title;
	String type;
	VideoView vv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewer_layout);
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

    mInterstitialAd = new InterstitialAd(this);
   mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
   // The listener reads mInterstitialAd when loading completes, so the field is assigned before
   // loadAd is called.
   mInterstitialAd.setAdListener(new InterstitialAdListener());
   mInterstitialAd.loadAd(new AdRequest.Builder().build());
   

		ဗီႏိုင္း = (AdView) findViewById(R.id.adView);
       AdRequest adRequest = new AdRequest.Builder().build();
       ဗီႏိုင္း.loadAd(adRequest);
		
		tb = (Toolbar) findViewById(R.id.nnl_toolbar3);
		setSupportActionBar(tb);
		getSupportActionBar().setHomeButtonEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		link = getIntent().getStringExtra("link");
		title = getIntent().getStringExtra("title");
		type = getIntent().getStringExtra("type");

		setTitle(title);

		vv = (VideoView) findViewById(R.id.vv);
		vv.setVideoURI(Uri.parse(link));
		mc = new MediaController(this);
		vv.setMediaController(mc);
		// Nothing here starts playback; it waits until the user presses play on the controller.
		vv.seekTo(1);
	}

	// Shows the interstitial as soon as it has loaded.
	class InterstitialAdListener extends AdListener {
		@Override
		public void onAdLoaded() {
			mInterstitialAd.show();
}
}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home closes the viewer, and the event is still passed to the superclass afterwards.
		if (item.getItemId() == android.R.id.home)
			finish();
		return super.onOptionsItemSelected(item);
	}
}
