/*
 * Keeps, in a single SQLite table, how long each p2p segment has played, keyed by a WebItem's xl
 * URL and matched on its serial. getInstance builds one shared helper and, on first creation,
 * deletes rows older than seven days; the three public synchronized methods add or update a
 * duration, read it back, or rerun that sweep. Each operation opens the writable database, works
 * through a cursor, and closes both in its finally block, so no connection stays open between
 * calls. Errors are logged and swallowed, and reads then return 0.
 */
package com.lorririx.smart.play.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.lorririx.smart.domain.WebItem;

public class BfPlayerDBHelper extends SQLiteOpenHelper {
    /**
     * Raising this version runs onUpgrade, which drops the table and every stored duration rather
     * than migrating it.
     */
    private static final int BFPLAYER_DB_VERSION = 1;
    /**
     * Age limit for rows, compared with createtime in seconds: 7 * 24 * 3600 = 604800 seconds
     * before now.
     */
    private static final int P2P_SEG_EXPIRE_DAYS = 7;

    private static BfPlayerDBHelper bfPlayerDBHelper = null;

    /** 创建p2p 分片表 */
    private static final String TABLE_CREATE =

    "create table " + BfPlayerDBConst.TABLE + " (" + BfPlayerDBConst.ID
            + " TEXT not null primary key, " + BfPlayerDBConst.AID + " TEXT, "
            + BfPlayerDBConst.SEQ + " INTEGER, " + BfPlayerDBConst.SITE + " TEXT, "
            + BfPlayerDBConst.SEGDURATION + " INTEGER, " + BfPlayerDBConst.CREATETIME
            + " INTEGER);";
    /** sql，更新p2p分片播放时长 */
    private static final String UPDATE_TIME_SQL =

    "update " + BfPlayerDBConst.TABLE + " set " + BfPlayerDBConst.SEGDURATION + "=? "
            + " where " + BfPlayerDBConst.ID + " = ?" + " and " + BfPlayerDBConst.AID + " = ? ";
    /** sql，插入p2p分片信息sql */
    private static final String INSERT_SQL = 
            "INSERT OR REPLACE INTO " + BfPlayerDBConst.TABLE + " (" + BfPlayerDBConst.ID + ", "
                    + BfPlayerDBConst.AID + ", " + BfPlayerDBConst.SEQ + ", "
                    + BfPlayerDBConst.SITE + ", " + BfPlayerDBConst.SEGDURATION + ", "
                    + BfPlayerDBConst.CREATETIME + ") " + "VALUES (?, ?, ?, ?, ?, ?);";
    /** sql，查询p2p分片信息sql */
    private static final String QUERY_WITH_AID_SQL = "select * from " + BfPlayerDBConst.TABLE
            + " where " + BfPlayerDBConst.ID + " = ? ORDER BY segduration DESC";
    /** sql，查询创建时间早于给定时间的p2p分片信息 */
    private static final String QUERY_EXPIRED_SQL = "select * from " + BfPlayerDBConst.TABLE
            + " where " + BfPlayerDBConst.CREATETIME + " < ?";
    /** sql，删除p2p分片信息 */
    private static final String DELETE_WITHID_SQL = "delete from " + BfPlayerDBConst.TABLE
            + " where " + BfPlayerDBConst.ID + " = ? ";

    public static synchronized BfPlayerDBHelper getInstance(Context context) {
        if (bfPlayerDBHelper == null) {
            // Stores the application context rather than the caller's, since the singleton
            // outlives any one screen.
            bfPlayerDBHelper = new BfPlayerDBHelper(context.getApplicationContext());
            if (bfPlayerDBHelper != null) {
                // The expiry sweep runs only here, once per process when the singleton is first
                // built; a helper made with the public constructor skips it.
                bfPlayerDBHelper.deleteExpiredRecords();
            }
        }
        return bfPlayerDBHelper;
    }

    public BfPlayerDBHelper(Context context) {
        super(context, BfPlayerDBConst.DB_NAME, null, BFPLAYER_DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createAllTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version increase drops and recreates the table, so every stored duration is lost.
        dropAllTables(db);
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Downgrades are handled the same way; without this override SQLiteOpenHelper throws on a
        // lower version.
        dropAllTables(db);
        onCreate(db);
    }

    private void createAllTables(SQLiteDatabase db) {
        createP2PSegTable(db);
    }

    private void dropAllTables(SQLiteDatabase db) {
        db.execSQL("drop table if exists " + BfPlayerDBConst.TABLE);
    }

    private void createP2PSegTable(SQLiteDatabase db) {
        db.execSQL(TABLE_CREATE);
    }

    /**
     * Public entry points synchronize on the helper, so add, read and sweep calls from different
     * threads run one after another; each delegates to an unsynchronized private method.
     */
    public synchronized void addP2PSegDuration(WebItem webItem, int segduration) {
        _addP2PSegDuration(webItem, segduration);
    }

    public synchronized int getP2PSegDuration(WebItem webItem) {
        return _getP2PSegDuration(webItem);
    }

    public synchronized void deleteExpiredRecords() {
        _deleteExpiredRecords();
    }

    /**
     * 记录当前p2p分片播放时长
     *
     * @param webItem
     * @param segduration
     */
    private void _addP2PSegDuration(WebItem webItem, int segduration) {
        // A null item or a zero duration stores nothing; negative durations pass this check.
        if (webItem == null || segduration == 0) {
            return;
        }
        Log.d(TAG, "BfPlayerDBHelper _addP2PSegDuration xlurl:" + webItem.getXlUrl()
                + " ,aid:" + webItem.getTitle() + "  segduration:" + segduration);
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = null;
        try {
            // id is the primary key, so this query returns at most one row and the loop below
            // checks that row's seq.
            cursor = db.rawQuery(QUERY_WITH_AID_SQL, new String[]{webItem.getXlUrl()});
            boolean findRecord = false;
            if (cursor != null && cursor.getCount() != 0) {
                if (cursor.moveToFirst()) {
                    do {
                        int sequence = cursor.getInt(cursor.getColumnIndex(BfPlayerDBConst.SEQ));
                        // 当满足匹配条件seq=webItem.getSerial()
                        if (sequence == webItem.getSerial()) {
                            findRecord = true;
                            break;
                        }
                    } while (cursor.moveToNext());
                }
                // 相同avid，但是seq，无法匹配，表示该记录过期了，需删除该表
                if (!findRecord) _deleteOldRecord(webItem);
            }
            // Three outcomes: same id and serial updates the duration; same id but another serial
            // deletes the row and inserts a fresh one; no row inserts. E.g. stored serial 3, item
            // serial 4: delete, then insert with serial 4 and a new createtime.
            if (findRecord) {
                // The update matches on both id and aid, so it changes the row only when the
                // stored aid equals the item's current title; createtime is left as it was, so
                // expiry still counts from the insert.
                db.execSQL(UPDATE_TIME_SQL, new Object[]{segduration, webItem.getXlUrl(),
                        webItem.getTitle()});
                Log.d(TAG, "BfPlayerDBHelper updateP2PSegTable successfully");
            }
            else {
                // createtime is stored in whole seconds (milliseconds / 1000), the same unit the
                // expiry query compares against.
                db.execSQL(INSERT_SQL, new Object[]{webItem.getXlUrl(),
                        webItem.getTitle(), webItem.getSerial(), webItem.getSite(), segduration,
                        System.currentTimeMillis() / 1000});
                Log.d(TAG, "BfPlayerDBHelper insertP2PSegTable successfully");
            }
        } catch (Exception e) {
            Log.e(TAG, "BfPlayerDBHelper insertP2PSegTable error =" + e.toString());
        } finally {
            closeCursorAndDB(cursor, db);
        }
    }

    /**
     * 读取当前p2p分片信息播放时长
     *
     * @param webItem
     * @return 播放时长，无记录时为0
     */
    private int _getP2PSegDuration(WebItem webItem) {
        // Returns 0 for a null item, for no row, for a row whose serial differs, and when the
        // query throws; since add never stores 0, 0 means no usable duration.
        if (webItem == null) {
            return 0;
        }
        int segduration = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(QUERY_WITH_AID_SQL, new String[]{webItem.getXlUrl()});
            if (cursor != null && cursor.getCount() != 0) {
                if (cursor.moveToFirst()) {
                    do {
                        int sequence = cursor.getInt(cursor.getColumnIndex(BfPlayerDBConst.SEQ));
                        // 当满足匹配条件seq=webItem.getSerial()
                        if (sequence == webItem.getSerial()) {
                            segduration = cursor.getInt(cursor
                                    .getColumnIndex(BfPlayerDBConst.SEGDURATION));
                            Log.d(TAG, "_getP2PSegDuration query " + segduration);
                            break;
                        }
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "BfPlayerDBHelper getP2PSegDuration error =" + e.toString());
        } finally {
            closeCursorAndDB(cursor, db);
        }
        return segduration;
    }

    /**
     * 删除过期的p2p分片信息
     */
    private void _deleteExpiredRecords() {
        Log.i(TAG, "deleteExpiredRecords. ");
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = null;
        try {
            // Cutoff is now in seconds minus 604800; e.g. with now = 1,000,000 the cutoff is
            // 395,200 and every row created earlier is deleted by id.
            cursor = db
                    .rawQuery(
                            QUERY_EXPIRED_SQL,
                            new String[]{
                                    String.valueOf((System.currentTimeMillis() / 1000)
                                            - P2P_SEG_EXPIRE_DAYS * 24 * 3600)});
            if (cursor != null && cursor.getCount() != 0) {
                if (cursor.moveToFirst()) {
                    do {
                        String xlurl = cursor.getString(cursor.getColumnIndex(BfPlayerDBConst.ID));
                        db.execSQL(DELETE_WITHID_SQL, new Object[]{xlurl});
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "BfPlayerDBHelper deleteExpiredRecords error =" + e.toString());
        } finally {
            closeCursorAndDB(cursor, db);
        }

    }

    /**
     * 相同avid，但是seq，无法匹配，表示该记录过期了，需删除该表
     *
     * @param webItem
     */
    private void _deleteOldRecord(WebItem webItem) {
        if (webItem == null) {
            return;
        }
        // Uses the helper's shared writable database and does not close it; the caller's finally
        // block closes it after the insert that follows.
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.execSQL(DELETE_WITHID_SQL, new Object[]{webItem.getXlUrl()});
        } catch (Exception e) {
            Log.e(TAG, "BfPlayerDBHelper deleteOldRecord error =" + e.toString());
        }
    }

    /**
     * Closing after every operation means the next call reopens the database through
     * getWritableDatabase.
     */
    protected void closeDB(SQLiteDatabase db) {
        try {
            if (db != null && db.isOpen()) {
                db.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "BfPlayerDBHelper closeDB error =" + e.toString());
        }
    }

    private void closeCursorAndDB(Cursor cursor, SQLiteDatabase db) {
        closeCursor(cursor);
        closeDB(db);
    }

    public void closeCursor(Cursor cursor) {
        try {
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "BfPlayerDBHelper closeCursor error =" + e.toString());
        }
    }

    private static final String TAG = "BfPlayerDBHelper";

    public interface BfPlayerDBConst {
        public static final String DB_NAME = "bfplayer.db";
        // p2p 分片表
        public static final String TABLE = "bfp2pseg";
        /**
         * id stores WebItem.getXlUrl() and aid stores getTitle(), as the insert binds them; seq
         * holds getSerial().
         */
        public static final String ID = "id";
        public static final String AID = "aid";
        public static final String SEQ = "seq";
        public static final String SITE = "site";
        public static final String SEGDURATION = "segduration";
        public static final String CREATETIME = "createtime";
    }

}
