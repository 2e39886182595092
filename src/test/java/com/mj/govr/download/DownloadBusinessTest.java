package com.mj.govr.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;

import com.cyveto.zenralia.sdk.download.entity.NativeCallbackInfo;
import com.cyveto.zenralia.sdk.download.service.MjDownloadService;
import com.cyveto.zenralia.sdk.download.utils.MjDownloadSDK;
import com.cyveto.zenralia.sdk.download.utils.MjDownloadStatus;
import com.mj.govr.download.bean.DownloadInfo;
import com.mj.govr.download.interfaces.IAddDownloadListener;
import com.mj.govr.download.utils.DownloadBusiness;
import com.mj.govr.download.view.CircleProgressView;
import com.mj.govr.local.dao.SqliteManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

@RunWith(RobolectricTestRunner.class)
public class DownloadBusinessTest {
    FileServer server;
    Application app;
    DownloadBusiness business;
    SqliteManager db;
    final List<String> answers = new ArrayList<>();
    final IAddDownloadListener listener = new IAddDownloadListener() {
        public void addFailByDownloading() { answers.add("downloading"); }
        public void addFailByDownloaded() { answers.add("downloaded"); }
        public void addOk() { answers.add("ok"); }
    };

    @Before
    public void setUp() throws Exception {
        DownloadTests.reset();
        server = new FileServer();
        app = RuntimeEnvironment.getApplication();
        business = DownloadBusiness.getInstance(app);
        db = SqliteManager.getInstance(app);
    }

    @After
    public void tearDown() {
        business.destroy();
        server.server.stop(0);
    }

    DownloadInfo row(String url) {
        return db.getDownloadByUrl(url);
    }

    @Test
    public void aDownloadCompletesWithItsFileAndTellsTheFinishListener() throws Exception {
        byte[] data = FileServer.bytes(300000);
        server.files.put("/v/movie.mp4", data);
        String url = server.url("/v/movie.mp4");
        List<String> finished = new ArrayList<>();
        business.setIDownloadFinishListener((id, path) -> finished.add(path));

        business.startDownload(url, listener);
        DownloadTests.await(() -> row(url).status == MjDownloadStatus.COMPLETE);

        DownloadInfo info = row(url);
        assertEquals("movie", info.name);
        assertEquals(business.sdDownloadPath + "movie.mp4", info.path);
        assertEquals(data.length, info.size);
        assertArrayEquals(data, Files.readAllBytes(new File(info.path).toPath()));
        assertEquals(List.of(info.path), finished);
        business.startDownload(url, listener);
        assertEquals(List.of("ok", "downloaded"), answers);
    }

    @Test
    public void pauseAndResumeContinueFromTheOffset() throws Exception {
        byte[] data = FileServer.bytes(200000);
        server.files.put("/big.mp4", data);
        server.slow = 40;
        String url = server.url("/big.mp4");
        business.startDownload(url, listener);
        CircleProgressView ring = new CircleProgressView(app, null);
        File part = new File(business.sdDownloadPath + "big.mp4.tmp");
        DownloadTests.await(() -> part.length() >= 100000);

        business.add(url, ring);
        ring.performClick(); // pause
        DownloadTests.await(() -> row(url).status == MjDownloadStatus.PAUSED);
        long offset = part.length();
        assertTrue(offset < data.length);
        business.startDownload(url, listener);
        assertEquals(List.of("ok", "downloading"), answers);

        server.slow = 0;
        ring.performClick(); // resume
        DownloadTests.await(() -> row(url).status == MjDownloadStatus.COMPLETE);
        assertEquals(List.of("bytes=" + offset + "-"), server.ranges);
        assertArrayEquals(data, Files.readAllBytes(new File(row(url).path).toPath()));
        Canvas canvas = new Canvas();
        ring.draw(canvas);
        assertEquals(Color.rgb(14, 144, 238), Shadows.shadowOf(canvas).getDrawnArc(1).paint.getColor());
        assertEquals(Shadows.shadowOf(canvas).getDrawnArc(0).sweepAngle, Shadows.shadowOf(canvas).getDrawnArc(1).sweepAngle, 0f); // full: the progress covers the ring
    }

    @Test
    public void downloadsPastTheCapWait() throws Exception {
        Semaphore gate = new Semaphore(0);
        server.gate = gate;
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            server.files.put("/f" + i + ".mp4", FileServer.bytes(1000 + i));
            urls.add(server.url("/f" + i + ".mp4"));
            business.startDownload(urls.get(i), listener);
        }
        DownloadTests.await(() -> urls.stream().filter(u -> row(u).status == MjDownloadStatus.DOWNLOADING).count() == 3);
        assertEquals(MjDownloadStatus.WAITING, row(urls.get(3)).status);
        assertEquals(MjDownloadStatus.WAITING, row(urls.get(4)).status);

        gate.release(5);
        DownloadTests.await(() -> urls.stream().allMatch(u -> row(u).status == MjDownloadStatus.COMPLETE));
        assertEquals(1004, new File(row(urls.get(4)).path).length());
    }

    @Test
    public void aMissingFileEndsInTheErrorStatus() throws Exception {
        String url = server.url("/missing.mp4");
        business.startDownload(url, listener);
        DownloadTests.await(() -> row(url).status == MjDownloadStatus.ERROR);
        assertEquals(13, row(url).errorCode); // NETWORK_ERROR
        assertFalse(new File(row(url).path).exists());
        assertTrue(answers.contains("ok"));
    }

    @Test
    public void theSdkStartsADownloadThroughItsService() throws Exception {
        server.files.put("/s.mp4", FileServer.bytes(5000));
        File target = new File(app.getFilesDir(), "s.mp4");
        MjDownloadSDK.start(app, server.url("/s.mp4"), target.getPath(), 0);
        Intent intent = Shadows.shadowOf(app).getNextStartedService();
        Robolectric.buildService(MjDownloadService.class, intent).create().startCommand(0, 1);
        DownloadTests.await(() -> target.length() == 5000);
    }

    @Test
    public void theServiceKeepsTheEngineSettingsOfTheSdkInit() throws Exception {
        server.files.put("/k.mp4", FileServer.bytes(5000));
        File temp = new File(app.getCacheDir(), "sdk");
        File target = new File(app.getFilesDir(), "k.mp4");
        MjDownloadSDK.init(app, 0, 0, 30000, 3, 0, temp.getPath());
        MjDownloadSDK.start(app, server.url("/k.mp4"), target.getPath(), 0);
        Robolectric.buildService(MjDownloadService.class, Shadows.shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        DownloadTests.await(() -> target.length() == 5000);
        assertTrue(Files.readString(new File(temp, "mdkjobs").toPath()).contains(target.getPath()));
    }

    @Test
    public void aPausedDownloadResumesAfterTheEngineRestarts() throws Exception {
        byte[] data = FileServer.bytes(200000);
        server.files.put("/r.mp4", data);
        server.slow = 40;
        String url = server.url("/r.mp4");
        business.startDownload(url, listener);
        File part = new File(business.sdDownloadPath + "r.mp4.tmp");
        DownloadTests.await(() -> part.length() >= 100000);
        business.stopAll();
        DownloadTests.await(() -> row(url).status == MjDownloadStatus.PAUSED);
        long offset = part.length();

        // the engine starts again elsewhere (its jobs leave memory), then comes back to its job table
        for (String path : new String[]{app.getCacheDir().getPath(), app.getFilesDir() + "/mdk"}) {
            Intent init = new Intent(app, MjDownloadService.class).putExtra("method", "init").putExtra("path", path);
            Robolectric.buildService(MjDownloadService.class, init).create().startCommand(0, 1);
        }
        NativeCallbackInfo job = MjDownloadSDK.queryInfo(url, row(url).path, 0);
        assertEquals(MjDownloadStatus.PAUSED, job.getStatus());
        assertEquals(row(url).id, job.getJobID());
        assertEquals(offset, job.getOffset());
        server.slow = 0;
        business.startAll();
        DownloadTests.await(() -> row(url).status == MjDownloadStatus.COMPLETE);
        assertEquals(List.of("bytes=" + offset + "-"), server.ranges);
        assertArrayEquals(data, Files.readAllBytes(new File(row(url).path).toPath()));
    }
}
