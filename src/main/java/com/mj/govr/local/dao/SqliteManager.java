package com.mj.govr.local.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cyveto.zenralia.sdk.download.utils.MjDownloadStatus;
import com.mj.govr.download.bean.DownloadInfo;
import com.mj.govr.download.dao.DownloadDaoBean;

import java.util.ArrayList;

/** The app's database: the download rows (table DownloadDaoBean.TABLE_NAME). */
public class SqliteManager extends SQLiteOpenHelper {
    private static SqliteManager instance;

    private SqliteManager(Context context) {
        super(context, "govr.db", null, 1);
    }

    public static synchronized SqliteManager getInstance(Context context) {
        if (instance == null) {
            instance = new SqliteManager(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + DownloadDaoBean.TABLE_NAME + " (" + DownloadDaoBean.DOWNLOAD_ID + " INTEGER PRIMARY KEY, "
                + DownloadDaoBean.DOWNLOAD_NAME + " TEXT, " + DownloadDaoBean.DOWNLOAD_URL + " TEXT, "
                + DownloadDaoBean.DOWNLOAD_STATUS + " INTEGER, " + DownloadDaoBean.DOWNLOAD_PATH + " TEXT, "
                + DownloadDaoBean.DOWNLOAD_SIZE + " INTEGER, " + DownloadDaoBean.DOWNLOAD_ERRORCODE + " INTEGER, "
                + DownloadDaoBean.DOWNLOAD_ADDTIME + " INTEGER, " + DownloadDaoBean.DOWNLOAD_CACHE_TYPE + " INTEGER, "
                + DownloadDaoBean.DOWNLOAD_TYPE + " INTEGER, " + DownloadDaoBean.DOWNLOAD_PARENT_ID + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Inserts or replaces the row of info.id. */
    public void saveDownload(DownloadInfo info) {
        ContentValues v = new ContentValues();
        v.put(DownloadDaoBean.DOWNLOAD_ID, info.id);
        v.put(DownloadDaoBean.DOWNLOAD_NAME, info.name);
        v.put(DownloadDaoBean.DOWNLOAD_URL, info.url);
        v.put(DownloadDaoBean.DOWNLOAD_STATUS, info.status);
        v.put(DownloadDaoBean.DOWNLOAD_PATH, info.path);
        v.put(DownloadDaoBean.DOWNLOAD_SIZE, info.size);
        v.put(DownloadDaoBean.DOWNLOAD_ERRORCODE, info.errorCode);
        v.put(DownloadDaoBean.DOWNLOAD_ADDTIME, info.addTime);
        v.put(DownloadDaoBean.DOWNLOAD_CACHE_TYPE, info.cacheType);
        v.put(DownloadDaoBean.DOWNLOAD_TYPE, info.type);
        v.put(DownloadDaoBean.DOWNLOAD_PARENT_ID, info.parentId);
        getWritableDatabase().replace(DownloadDaoBean.TABLE_NAME, null, v);
    }

    public void deleteDownload(long id) {
        getWritableDatabase().delete(DownloadDaoBean.TABLE_NAME, DownloadDaoBean.DOWNLOAD_ID + "=?", new String[]{String.valueOf(id)});
    }

    public DownloadInfo getDownloadByUrl(String url) {
        ArrayList<DownloadInfo> list = query(DownloadDaoBean.DOWNLOAD_URL + "=?", url);
        return list.isEmpty() ? null : list.get(0);
    }

    public DownloadInfo getDownloadByPath(String path) {
        ArrayList<DownloadInfo> list = query(DownloadDaoBean.DOWNLOAD_PATH + "=?", path);
        return list.isEmpty() ? null : list.get(0);
    }

    public DownloadInfo getDownloadById(long id) {
        ArrayList<DownloadInfo> list = query(DownloadDaoBean.DOWNLOAD_ID + "=?", String.valueOf(id));
        return list.isEmpty() ? null : list.get(0);
    }

    /** The rows, newest first: complete ones or the others. */
    public ArrayList<DownloadInfo> getDownloads(boolean complete) {
        return query(DownloadDaoBean.DOWNLOAD_STATUS + (complete ? "=?" : "<>?"), String.valueOf(MjDownloadStatus.COMPLETE));
    }

    private ArrayList<DownloadInfo> query(String where, String arg) {
        ArrayList<DownloadInfo> list = new ArrayList<DownloadInfo>();
        Cursor c = getReadableDatabase().query(DownloadDaoBean.TABLE_NAME, null, where, new String[]{arg}, null, null,
                DownloadDaoBean.DOWNLOAD_ADDTIME + " DESC");
        try {
            while (c.moveToNext()) {
                DownloadInfo info = new DownloadInfo();
                info.id = c.getLong(c.getColumnIndexOrThrow(DownloadDaoBean.DOWNLOAD_ID));
                info.name = c.getString(c.getColumnIndexOrThrow(DownloadDaoBean.DOWNLOAD_NAME));
                info.url = c.getString(c.getColumnIndexOrThrow(DownloadDaoBean.DOWNLOAD_URL));
                info.status = c.getInt(c.getColumnIndexOrThrow(DownloadDaoBean.DOWNLOAD_STATUS));
                info.path = c.getString(c.getColumnIndexOrThrow(DownloadDaoBean.DOWNLOAD_PATH));
                info.size = c.getLong(c.getColumnIndexOrThrow(DownloadDaoBean.DOWNLOAD_SIZE));
                info.errorCode = c.getLong(c.getColumnIndexOrThrow(DownloadDaoBean.DOWNLOAD_ERRORCODE));
                info.addTime = c.getLong(c.getColumnIndexOrThrow(DownloadDaoBean.DOWNLOAD_ADDTIME));
                info.cacheType = c.getInt(c.getColumnIndexOrThrow(DownloadDaoBean.DOWNLOAD_CACHE_TYPE));
                info.type = c.getInt(c.getColumnIndexOrThrow(DownloadDaoBean.DOWNLOAD_TYPE));
                info.parentId = c.getLong(c.getColumnIndexOrThrow(DownloadDaoBean.DOWNLOAD_PARENT_ID));
                list.add(info);
            }
        } finally {
            c.close();
        }
        return list;
    }
}
