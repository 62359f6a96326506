/*
 * Checks the Facebook page inside a real MainActivity: a failed first fetch shows the error views,
 * and a shake then retries against a local HTTP server serving RSS, after which the list shows a
 * fixed first row and trimmed descriptions. A second test ties the page's sensor listener to
 * whether the pager keeps the page. The tests reach into the page's v and location fields.
 */
package com.alrero.unltd.mk.skyradio.newsfacebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alrero.unltd.mk.skyradio.MainActivity;
import com.alrero.unltd.mk.skyradio.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityFacebookTest {

	/**
	 * Contains markup, escaped in the feed, so the check can see tags stripped and the text cut.
	 */
	private static final String LONG = "Vecerva vo <b>studioto</b> so gostite od festivalot, muzika vo zivo do polnok i nagradi.";

	/** Idles the main looper until the view shows, while the fetch runs in the background. */
	private static void waitFor(View view) throws InterruptedException {
		// Polls up to 200 times at 25 ms, five seconds in all, because the fetch runs on another
		// thread and only posts its result to the looper.
		for (int i = 0; i < 200 && view.getVisibility() != View.VISIBLE; i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(View.VISIBLE, view.getVisibility());
	}

	@Test
	public void shakeLoadsTheFeedAfterAFailedFetch() throws Exception {
		StringBuilder rss = new StringBuilder("<rss><channel>");
		// Item 0 carries LONG with its tags escaped so the parser hands them back as text; items 1
		// to 19 are short.
		rss.append("<item><title>a</title><link>http://posts.example/0</link><description>" + LONG.replace("<", "&lt;") + "</description></item>");
		for (int i = 1; i < 20; i++) {
			rss.append("<item><title>t</title><link>http://posts.example/" + i + "</link><description>Vest " + i + "</description></item>");
		}
		byte[] body = rss.append("</channel></rss>").toString().getBytes(StandardCharsets.UTF_8);
		// Port 0 lets the system pick a free port, read back through getAddress below.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
			// The accelerometer must exist before launch, since the page registers its listener
			// while it is created.
			shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
			MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			// FragmentPagerAdapter tags its fragments with the pager id and position, so position
			// 1 finds the Facebook page.
			NewsActivityFacebook page = (NewsActivityFacebook) activity.getSupportFragmentManager()
					.findFragmentByTag("android:switcher:" + R.id.viewPager + ":1");

			// The page's own address never resolves here.
			waitFor(page.v.findViewById(R.id.error));
			assertEquals(View.VISIBLE, page.v.findViewById(R.id.wifi).getVisibility());
			assertEquals(View.VISIBLE, page.v.findViewById(R.id.shake).getVisibility());

			page.location = "http://127.0.0.1:" + server.getAddress().getPort() + "/feed";
			shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
					.setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
					.setValues(new float[] { 0, 0, 25 }).build());
			waitFor(page.v.findViewById(R.id.lista_layout));
			assertEquals(View.GONE, page.v.findViewById(R.id.error).getVisibility());

			ListView list = (ListView) page.v.findViewById(R.id.lista_news);
			ListAdapter rows = list.getAdapter();
			// The feed has 20 items yet there are 15 rows: a fixed header at row 0, then row k
			// holds feed item k-1.
			assertEquals(15, rows.getCount());
			View first = rows.getView(0, null, list);
			assertEquals("Facebook Station Page", ((TextView) first.findViewById(R.id.title)).getText().toString());
			assertEquals(View.GONE, first.findViewById(R.id.shadow).getVisibility());
			// Tags removed, the first 60 characters kept and " ..." appended; row 2's short
			// description stays whole.
			String cut = LONG.replaceAll("<.*?>", "").substring(0, 60) + " ...";
			View item = rows.getView(1, null, list);
			assertEquals(cut, ((TextView) item.findViewById(R.id.description)).getText().toString());
			assertEquals("a", ((ItemFacebook) rows.getItem(1)).getTitle());
			assertEquals("Vest 1", ((TextView) rows.getView(2, null, list).findViewById(R.id.description)).getText().toString());

			item.performClick();
			Intent open = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, open.getAction());
			assertEquals(Uri.parse("http://posts.example/0"), open.getData());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void leavingThePageStopsListeningForShakes() {
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPager);
		// At page 0 the pager keeps page 1 alive beside it; at page 3 page 1 leaves the kept range
		// and its listener goes.
		assertEquals(1, shadowOf(sensors).getListeners().size());

		// Without smooth scrolling the change is immediate, so one idle settles it.
		pager.setCurrentItem(3, false);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(sensors).getListeners().isEmpty());

		pager.setCurrentItem(1, false);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, shadowOf(sensors).getListeners().size());
	}
}
