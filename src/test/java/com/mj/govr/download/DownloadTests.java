package com.mj.govr.download;

import static org.junit.Assert.fail;

import com.cyveto.zenralia.ZenraliaDownloader;
import com.mj.govr.download.interfaces.IAddDownloadListener;
import com.mj.govr.download.utils.DownloadBusiness;
import com.mj.govr.local.dao.SqliteManager;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Shared steps of the download tests. */
class DownloadTests {
    static final IAddDownloadListener NO_ANSWER = new IAddDownloadListener() {
        public void addFailByDownloading() { }
        public void addFailByDownloaded() { }
        public void addOk() { }
    };

    /** Each test gets a fresh business, database and engine table (the singletons outlive a Robolectric app). */
    static void reset() throws Exception {
        for (Class<?> c : new Class<?>[]{DownloadBusiness.class, SqliteManager.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            if (f.get(null) instanceof SqliteManager) ((SqliteManager) f.get(null)).close();
            f.set(null, null);
        }
        ZenraliaDownloader.getInstance().removeAllCallback();
    }

    /** Runs the main looper until the condition holds (the engine works on its own threads). */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }
}
