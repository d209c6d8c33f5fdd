/*
 * Robolectric tests of the analyse networking layer against the CCPlayTestSupport server: at most
 * five requests run at once, cancellation, query encoding, device id renewal, retries, shared
 * downloads and parsing of bad bodies. HeldRequest holds a worker inside getmUrl so a test can see
 * which requests have started. Every held request is kept in held, and tearDown releases all of
 * them before stopping the server, so no worker stays blocked between tests.
 */
package com.welviza.analyse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import com.welviza.ccplaysdkv2.CCPlayTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
	private final CCPlayTestSupport s = new CCPlayTestSupport();
	private final List<HeldRequest> held = new ArrayList<>();

	@After
	public void tearDown() {
		for (HeldRequest request : held)
			request.release.countDown();
		s.stop();
	}

	/** A request whose worker waits, before it connects, until the test releases it. */
	private class HeldRequest extends UrlParamRequest {
		final CountDownLatch release = new CountDownLatch(1);
		/**
		 * Written by a worker thread and read by the test thread, so volatile makes the change
		 * visible.
		 */
		volatile boolean started;

		HeldRequest() {
			super(s.server.baseUrl() + "/switch");
			held.add(this);
		}

		@Override
		public String getmUrl() {
			// Marked before waiting, so a request counts as started as soon as a worker takes it,
			// even while it is still held.
			started = true;
			try {
				release.await();
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			return super.getmUrl();
		}
	}

	private static class Listener implements NetworkListener {
		final List<String> calls = new ArrayList<>();

		@Override
		public void onRequestFail(HttpResult result) {
			calls.add("fail " + result.getStatusCode());
		}

		@Override
		public void onRequestSuccess(HttpResult result, String response) {
			calls.add("ok " + response.length());
		}
	}

	private long started() {
		return held.stream().filter(r -> r.started).count();
	}

	@Test
	public void queueRunsAtMostFiveAndStartsAWaitingOneOnCompletion() throws Exception {
		Listener listener = new Listener();
		for (int i = 0; i < 6; i++)
			NetworkRequests.sendNetworkRequest(new HeldRequest(), listener);
		// Once five have started, the pause gives a sixth worker time to start if the limit were
		// not kept.
		CCPlayTestSupport.waitFor("five requests running", () -> started() == 5);
		Thread.sleep(200);
		assertEquals(5, started());
		assertFalse(held.get(5).started);

		// Releasing one running request lets it answer once and frees its slot, which the waiting
		// sixth request takes.
		held.get(0).release.countDown();
		CCPlayTestSupport.waitFor("the waiting request to start", () -> held.get(5).started);
		assertEquals(1, listener.calls.size());
		assertTrue(listener.calls.get(0).startsWith("ok "));
		held.forEach(r -> r.release.countDown());
		CCPlayTestSupport.waitFor("all six answers", () -> listener.calls.size() == 6);
	}

	@Test
	public void cancelledRequestsNeverAnswerAndAWaitingOneNeverStarts() throws Exception {
		Listener listener = new Listener();
		for (int i = 0; i < 7; i++)
			NetworkRequests.sendNetworkRequest(new HeldRequest(), listener);
		CCPlayTestSupport.waitFor("five requests running", () -> started() == 5);
		// Of seven requests, held 6 is still waiting and held 0 is running when cancelled, so only
		// five of the seven answer.
		RequestQueue2.getEngine().cancelNetworkRequest(held.get(6));
		RequestQueue2.getEngine().cancelNetworkRequest(held.get(0));
		CCPlayTestSupport.waitFor("the freed slot to start a waiting request", () -> held.get(5).started);

		held.forEach(r -> r.release.countDown());
		CCPlayTestSupport.waitFor("five answers", () -> listener.calls.size() == 5);
		// The pause and looper idle let any late answer from a cancelled request arrive before the
		// count is checked again.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(5, listener.calls.size());
		assertFalse(held.get(6).started);
	}

	@Test
	public void queryValuesAreUrlEncoded() {
		UrlParamRequest request = new UrlParamRequest("http://127.0.0.1/p");
		request.addParam("name", "a b&c=中");
		// A space becomes %20, & and = are escaped, a non-ASCII character becomes its UTF-8 bytes,
		// and each parameter ends with &.
		assertEquals("http://127.0.0.1/p?name=a%20b%26c%3D%E4%B8%AD&", request.getmUrl());
	}

	@Test
	public void aStoredDeviceIdThatIsNotJsonIsMadeAgain() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The stored id is not JSON, and the clog file (in DCIM when external storage is mounted,
		// otherwise the cache directory) holds the id "stored"; the test expects a new id that is
		// neither.
		context.getSharedPreferences("coco_pref", Context.MODE_PRIVATE).edit().putString("cocouid", "not json").commit();
		File dir = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
				? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) : context.getCacheDir();
		dir.mkdirs();
		Files.write(new File(dir, "clog").toPath(), "{\"uniqid\":\"stored\"}".getBytes());
		String id = new UniqIdManager().getUniqId(context);
		assertFalse(String.valueOf(id), id == null || id.isEmpty() || "stored".equals(id));
	}

	@Test
	public void failedRequestIsRetriedThenReportedWithItsStatus() {
		AtomicInteger attempts = new AtomicInteger();
		HttpRequest missing = new UrlParamRequest(s.server.baseUrl() + "/no-such-path") {
			@Override
			public String getmUrl() {
				attempts.incrementAndGet();
				return super.getmUrl();
			}

			@Override
			public int getRetryCount() {
				// Two retries after the first try give three calls to getmUrl, followed by one
				// failure carrying the 404 status.
				return 2;
			}
		};
		Listener listener = new Listener();
		NetworkRequests.sendNetworkRequest(missing, listener);
		CCPlayTestSupport.waitFor("the failure", () -> !listener.calls.isEmpty());
		assertEquals(3, attempts.get());
		assertEquals(Arrays.asList("fail 404"), listener.calls);
	}

	@Test
	public void downloadWritesTheFileAndAnswersEveryWaitingCallback() throws Exception {
		File target = File.createTempFile("gift101", ".png");
		String url = s.server.baseUrl() + "/img/gift101.png";
		class FileRequest extends UrlParamRequest {
			FileRequest() {
				super(url);
			}

			@Override
			public String getExtData() {
				return target.getPath();
			}
		}
		List<String> answers = new ArrayList<>();
		// Both requests name the same URL and target file; each callback is expected to get error
		// 0 and the file's final size.
		NetworkRequests.SendDownloadNetWorkRequest(new FileRequest(), (error, size) -> answers.add("first " + error + " " + size));
		NetworkRequests.SendDownloadNetWorkRequest(new FileRequest(), (error, size) -> answers.add("second " + error + " " + size));
		CCPlayTestSupport.waitFor("both callbacks", () -> answers.size() == 2);

		byte[] file = Files.readAllBytes(target.toPath());
		assertEquals(Arrays.asList("first 0 " + file.length, "second 0 " + file.length), answers);
		// The first four bytes are the PNG file signature, showing that image bytes were written.
		assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(file, 4));
		target.delete();
	}

	@Test
	public void responseParserNeverThrowsOnBadBodies() {
		// The bodies cover null, empty, non-JSON, a JSON array, an object without the expected
		// fields, and formatted replies with an HTML body or a 404 status; each yields an empty
		// res and null data.
		for (String body : new String[]{null, "", "not json", "[1,2]", "{\"result\":5,\"data\":\"x\"}",
				ResponseFormatter.format(0, "<html>"), ResponseFormatter.format(404, "")}) {
			assertEquals(body, "", ResponseParser.getRes(body));
			assertNull(body, ResponseParser.getJSonData(body));
			assertNull(body, ResponseParser.getArrayData(body));
		}
		assertEquals("404", ResponseParser.getError(ResponseFormatter.format(404, "")));
	}
}
