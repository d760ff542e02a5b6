/*
 * Keeps the SDK's local SQLite store: server paths in sdkConfig, one conversation entry per
 * company, app and tenant in appInfo, chat messages in dialogRecord, and customer-service names
 * and portraits in customerInfo. onCreate builds the version-4 schema directly, and onUpgrade
 * replays the step methods from the stored version up to 4. Each public method opens the database
 * itself through getReadableDatabase or getWritableDatabase. Writes that must not duplicate rows
 * pair a check query with an insert-or-update: checkCustomerInfo with updateCustomerInfo,
 * checkAppInfoExist with saveOrUpdateAppInfo, and checkDialogRecord with saveDialogRecord. Reads
 * return model objects, or maps keyed by the column-name constants of the nested classes.
 */
package cn.jalsavel.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import cn.jalsavel.model.ModelAppInfo;
import cn.jalsavel.model.ModelConfig;
import cn.jalsavel.model.ModelCustomerInfo;
import cn.jalsavel.model.ModelDialogRecord;
import cn.jalsavel.util.KSUtil;
import cn.jalsavel.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DBHelper extends SQLiteOpenHelper {
	
	/**
	 * Log tag, used only by the null-list message in saveCustomerInfo.
	 */
	private static final String TAG = "DBHelper";
	
    /**
     * All four tables live in this one database file.
     */
    private static final String DATABASE_NAME = "ksSdkNew";

    /**
     * SQLiteOpenHelper compares this with the version stored in the file and calls onUpgrade when
     * the file is older, so a new schema step needs both a higher number here and a matching
     * branch in onUpgrade.
     */
    private static final int DATABASE_VERSION = 4;

	/**
	 * No cursor factory is passed. The database is opened, and onCreate or onUpgrade run, only on
	 * the first getReadableDatabase or getWritableDatabase call, not here.
	 */
	public DBHelper(Context context){
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	
    /**
     * Column names of the config table. saveConfig clears the table before each insert, so through
     * this class it holds at most one row.
     */
    public static final class SdkConfig {
    	
    	private SdkConfig() {
		}
    	
        public static final String TABLENAME = "sdkConfig";
        public static final String ID = "id";
        
        public static final String COREPATH = "corePath";  //内核
        public static final String BSPATH = "bsPath";  //服务
        public static final String FILEPATH = "filePath";  //文件服务
        
        /**
         * Filled only by the two-argument saveConfig. Rows written by the one-argument form keep
         * it NULL, and getConfigByCompId cannot match them.
         */
        public static final String COMPID = "compId";
    }
    
    /**
     * Column names of the chat-record table. Queries that use select * read these columns by
     * position, in the order onCreate declares them.
     */
    public static final class DialogRecord {
    	private DialogRecord() {
		}
    	
        public static final String TABLENAME = "dialogRecord";
        public static final String ID = "id";
        public static final String RECID = "recId";
        public static final String VISITORID = "visitorId";
        public static final String COMPID = "compId";
        public static final String CUSTOMERID = "customerId";
        public static final String SENDERNAME = "senderName";
        public static final String RECTYPE = "recType"; 
        public static final String RECCONTENT = "recContent";
        public static final String ADDTIME = "addTime";
        /**
         * Client-side identifier of a message. When present it replaces content matching in
         * checkDialogRecord, and it is the key for the update, fetch and delete methods below.
         */
        public static final String LOCALID = "localId";
        
        public static final String BELONGCUSTOMERID = "belongCustomerId";//所属客服id
    }
    
    /**
     * Column names of the conversation-list table. The five columns blocInfoId, compId, appId,
     * appKey and tenantInfoId together identify a row in every lookup and update.
     */
    public static final class AppInfo {
    	private AppInfo() {
		}
        
    	public static final String TABLENAME = "appInfo"; 
    	public static final String ID = "id"; 
    	public static final String COMPID = "compId";
    	public static final String APPID = "appId";
    	public static final String APPNAME = "appName"; 
    	public static final String APPKEY = "appKey";
    	public static final String APPSECRET = "appSecret";
    	public static final String APPICON = "appIcon";
    	
    	// 新增字段
    	public static final String BLOCINFOID = "blocInfoId";// bloc的id
    	public static final String BLOCAPPKEY = "blocAppKey";// bloc应用key
    	public static final String TENANTINFOID = "tenantInfoId";// 租户ID
    	public static final String TENANTNAME = "tenantName";// 租户名称
    	public static final String TENANTHEADPORTRAIT = "tenantHeadPortrait";// 租户头像
    	public static final String STICKY = "sticky";// 是否置顶
    	public static final String LASTREADTIME = "lastReadTime";// 最后一条消息已读时间
    	public static final String LASTMESSAGECONTENT = "lastMessageContent";// 最后一条消息内容
    	public static final String LASTADDTIME = "lastAddTime";// 最后一条消息时间
    	
    }
    
    /**
     * Column names of the customer-service table. compId plus customerId identify a row, and the
     * index built in onCreate and updateVersion1To2 covers that pair.
     */
    public static final class CustomerInfo {
    	private CustomerInfo() {
		}
        
    	public static final String TABLENAME = "customerInfo"; 
    	public static final String ID = "id"; 
    	public static final String COMPID = "compId";// 公司ID
    	public static final String CUSTOMERID = "customerId";// 业务员id，跟compId构成索引
    	public static final String CUSOTMERNAME = "customerName";// 客服名称
    	public static final String CUSTOMERPORTRAIT = "customerPortrait";// 业务员头像
    	
    }
    
	@Override
	public void onCreate(SQLiteDatabase db) {
		
		// The id column is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite may reuse ids of
		// deleted rows; only dialogRecord and customerInfo use AUTOINCREMENT.
		String sql = "CREATE TABLE "+ SdkConfig.TABLENAME +" (" +
					SdkConfig.ID+" INTEGER PRIMARY KEY,"+
					SdkConfig.COREPATH+" VARCHAR(100)," +
					SdkConfig.BSPATH+" VARCHAR(100)," +
					SdkConfig.FILEPATH+" VARCHAR(100)," +
					SdkConfig.COMPID+" INTEGER);";
		db.execSQL(sql);
		
		// The columns after appIcon are the same ones updateVersion3To4 adds. A fresh install and
		// an upgraded install must end with the same set of columns, or the positional reads in
		// queryAppInfoList would differ.
		sql = "CREATE TABLE "+ AppInfo.TABLENAME +" (" +
					AppInfo.ID+" INTEGER PRIMARY KEY,"+
					AppInfo.COMPID+" INTEGER," +
					AppInfo.APPID+" VARCHAR(100)," +
					AppInfo.APPNAME+" VARCHAR(100)," +
					AppInfo.APPKEY+" VARCHAR(100)," +
					AppInfo.APPSECRET+" VARCHAR(100)," +
					AppInfo.APPICON+" VARCHAR(100)," +
					
					AppInfo.BLOCINFOID+" VARCHAR(100)," +
					AppInfo.BLOCAPPKEY+" VARCHAR(100)," +
					AppInfo.TENANTINFOID+" VARCHAR(100)," +
					AppInfo.TENANTNAME+" VARCHAR(100)," +
					AppInfo.TENANTHEADPORTRAIT+" VARCHAR(500)," +
					AppInfo.STICKY+" INTEGER," +
					AppInfo.LASTREADTIME+" DATETIME," +
					AppInfo.LASTMESSAGECONTENT+" TEXT," +
					AppInfo.LASTADDTIME+" DATETIME);";  
					
		db.execSQL(sql);
		// belongCustomerId is declared last. updateVersion1To2 and updateVersion2To3 append it
		// with ALTER TABLE, which also puts it last, so index 10 in getDialogRecordByLocalId holds
		// on both paths.
		sql = "CREATE TABLE "+ DialogRecord.TABLENAME +" (" +
					DialogRecord.ID+" INTEGER PRIMARY KEY AUTOINCREMENT,"+
					DialogRecord.RECID+" NUMERIC(16)," +
					DialogRecord.VISITORID+" VARCHAR(100)," +
					DialogRecord.COMPID+" INTEGER," +
					DialogRecord.CUSTOMERID+" INTEGER," +
					DialogRecord.SENDERNAME+" VARCHAR(100)," +
					DialogRecord.RECTYPE+" INTEGER," +
					DialogRecord.RECCONTENT+" TEXT," +
					DialogRecord.ADDTIME+" DATETIME," +
					DialogRecord.LOCALID+" VARCHAR(50)," +
					DialogRecord.BELONGCUSTOMERID+" INTEGER);";
		db.execSQL(sql);
		
		// Same definition as in updateVersion1To2. Keep the two in step when changing either.
		sql = "CREATE TABLE "+ CustomerInfo.TABLENAME +" (" +
				CustomerInfo.ID+" INTEGER PRIMARY KEY AUTOINCREMENT,"+
				CustomerInfo.COMPID+" INTEGER,"+
				CustomerInfo.CUSTOMERID+" INTEGER," +
				CustomerInfo.CUSOTMERNAME+" VARCHAR(100)," +
				CustomerInfo.CUSTOMERPORTRAIT+" VARCHAR(500));";
		
		db.execSQL(sql);
		//创建索引
		sql = "CREATE INDEX index_compId_customerId ON "+ CustomerInfo.TABLENAME +"(" +
				CustomerInfo.COMPID+","+CustomerInfo.CUSTOMERID+")";
		
		// Serves the customerId and compId equality lookups in checkCustomerInfo and
		// updateCustomerInfo.
		db.execSQL(sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
		// Each branch runs every later step in order. For example, a version-2 file runs 2To3 and
		// then 3To4. A file at version 4 or above matches no branch and is left unchanged.
		if(oldVersion == 1){
			updateVersion1To2(db);
			updateVersion2To3(db);
			updateVersion3To4(db);
		}
		if(oldVersion == 2){
			updateVersion2To3(db);
			updateVersion3To4(db);
		}
		if(oldVersion == 3){
			updateVersion3To4(db);
		}
	}
	
	/**
	 * Adds the customer table and its index, then belongCustomerId on dialogRecord. That is the
	 * whole difference from a version-1 file.
	 */
	private void updateVersion1To2(SQLiteDatabase db){
		
		String sql = "CREATE TABLE "+ CustomerInfo.TABLENAME +" (" +
				CustomerInfo.ID+" INTEGER PRIMARY KEY AUTOINCREMENT,"+
				CustomerInfo.COMPID+" INTEGER,"+
				CustomerInfo.CUSTOMERID+" INTEGER," +
				CustomerInfo.CUSOTMERNAME+" VARCHAR(100)," +
				CustomerInfo.CUSTOMERPORTRAIT+" VARCHAR(500));";
		
		db.execSQL(sql);
		//创建索引
		sql = "CREATE INDEX index_compId_customerId ON "+ CustomerInfo.TABLENAME +"(" +
				CustomerInfo.COMPID+","+CustomerInfo.CUSTOMERID+")";
		
		db.execSQL(sql);
		
		sql = "ALTER TABLE "+ DialogRecord.TABLENAME+" ADD COLUMN "+DialogRecord.BELONGCUSTOMERID +" INTEGER";
		db.execSQL(sql);
	}
	
	/**
	 * Reached right after updateVersion1To2 when upgrading from version 1. That step has already
	 * added belongCustomerId, so the hasColumn check returns early here instead of adding the same
	 * column a second time, which SQLite would reject as a duplicate column.
	 */
	private void updateVersion2To3(SQLiteDatabase db){
		if(hasColumn(db, DialogRecord.TABLENAME, DialogRecord.BELONGCUSTOMERID)){
			return;
		}
		String sql = "ALTER TABLE "+ DialogRecord.TABLENAME+" ADD COLUMN "+DialogRecord.BELONGCUSTOMERID +" INTEGER";
		db.execSQL(sql);
	}
	
	/**
	 * Reports whether the table currently has the named column, going by the column names the
	 * cursor exposes.
	 */
	private boolean hasColumn(SQLiteDatabase db, String table, String column){
		// limit 0 returns no rows, but the cursor still carries the table's column names, which is
		// all getColumnIndex needs.
		Cursor c = db.rawQuery("select * from " + table + " limit 0", null);
		boolean exists = c.getColumnIndex(column) != -1;
		c.close();
		return exists;
	}
	
	/**
	 * Adds the nine conversation-list columns one by one, because SQLite's ALTER TABLE adds a
	 * single column per statement. Existing rows get NULL in each new column.
	 */
	private void updateVersion3To4(SQLiteDatabase db){
		
		String sql = "ALTER TABLE " + AppInfo.TABLENAME + " ADD COLUMN " + AppInfo.BLOCINFOID + " VARCHAR(100)";
		db.execSQL(sql);
		
		sql = "ALTER TABLE " + AppInfo.TABLENAME + " ADD COLUMN " + AppInfo.BLOCAPPKEY + " VARCHAR(100)";
		db.execSQL(sql);
		
		sql = "ALTER TABLE " + AppInfo.TABLENAME + " ADD COLUMN " + AppInfo.TENANTINFOID + " VARCHAR(100)"; 
		db.execSQL(sql);
		
		sql = "ALTER TABLE " + AppInfo.TABLENAME + " ADD COLUMN " + AppInfo.TENANTNAME + " VARCHAR(100)"; 
		db.execSQL(sql);
		
		sql = "ALTER TABLE " + AppInfo.TABLENAME + " ADD COLUMN " + AppInfo.TENANTHEADPORTRAIT + " VARCHAR(500)"; 
		db.execSQL(sql);
		
		sql = "ALTER TABLE " + AppInfo.TABLENAME + " ADD COLUMN " + AppInfo.STICKY + " INTEGER"; 
		db.execSQL(sql);
		
		sql = "ALTER TABLE " + AppInfo.TABLENAME + " ADD COLUMN " + AppInfo.LASTREADTIME + " DATETIME"; 
		db.execSQL(sql);
		
		sql = "ALTER TABLE " + AppInfo.TABLENAME + " ADD COLUMN " + AppInfo.LASTMESSAGECONTENT + " TEXT"; 
		db.execSQL(sql);
		
		sql = "ALTER TABLE " + AppInfo.TABLENAME + " ADD COLUMN " + AppInfo.LASTADDTIME + " DATETIME"; 
		db.execSQL(sql);
		
	}
	
	/**
	 * 判断客服信息是否存在
	 * @param db
	 * @param customerId
	 * @param compId
	 * @return
	 */
	public boolean checkCustomerInfo(SQLiteDatabase db, String customerId, String compId){
		// Null or "null" ids are only logged. The query below still runs with them.
		if("null".equals(compId) || "null".equals(customerId) || compId == null || customerId == null){
			KSUtil.print("检测客服信息是否存在, customerId、compId为空", new NullPointerException());
		}
		// Both ids are bound as text. Because the columns have INTEGER affinity, SQLite converts
		// numeric text such as "12" before comparing, so it matches the stored integer 12.
		Cursor bCursor = db.rawQuery("select * from "+CustomerInfo.TABLENAME +" where "+CustomerInfo.CUSTOMERID+"=? and "+CustomerInfo.COMPID+"=?", new String[]{customerId, compId});
		// True when at least one row has this compId and customerId pair.
		boolean falg = bCursor.getCount() > 0;
		bCursor.close();
		return falg;
	}
	
	/**
	 * 插入或更新客服
	 * @param db
	 * @param customerId
	 * @param compId
	 */
	public void updateCustomerInfo(SQLiteDatabase db, String customerId, String compId, String customerName, String customerPortraint){
		
		// Upsert: insert when no row has this pair, otherwise update every row that has it. The
		// same four values are written either way.
		if(!checkCustomerInfo(db, customerId, compId)){
			ContentValues values = new ContentValues();
			values.put(CustomerInfo.COMPID, compId);
			values.put(CustomerInfo.CUSTOMERID, customerId);
			values.put(CustomerInfo.CUSOTMERNAME, customerName);
			values.put(CustomerInfo.CUSTOMERPORTRAIT, customerPortraint);
			db.insert(CustomerInfo.TABLENAME, null, values);
		}else{
			// 修改
			ContentValues values = new ContentValues();
			values.put(CustomerInfo.COMPID, compId);
			values.put(CustomerInfo.CUSTOMERID, customerId);
			values.put(CustomerInfo.CUSOTMERNAME, customerName);
			values.put(CustomerInfo.CUSTOMERPORTRAIT, customerPortraint);
			db.update(CustomerInfo.TABLENAME, values, CustomerInfo.CUSTOMERID+"=? and "+CustomerInfo.COMPID+"=?", new String[]{customerId, compId});
		}
		
	}
	
	/**
	 * 批量保存客服信息
	 * @param customerList
	 * @param compId
	 */
	public void saveCustomerInfo(List<ModelCustomerInfo> customerList, String compId){
		// A null list is logged and ignored. Every non-null element is upserted under the shared
		// compId, one statement at a time and without a transaction.
		if(customerList == null){
			Log.e(TAG, "saveCustomerInfo customerList is null");
			return;
		}
		SQLiteDatabase db = this.getWritableDatabase();
		for(int i=0;i<customerList.size();i++){
			ModelCustomerInfo customerInfo = customerList.get(i);
			// Null elements are skipped. The other fields go through StringUtil.getString before
			// reaching updateCustomerInfo.
			if(customerInfo != null){
				updateCustomerInfo(db, StringUtil.getString(customerInfo.getCustId()), compId,
						StringUtil.getString(customerInfo.getNickName()), StringUtil.getString(customerInfo.getPortrait()));
			}
		}
	}
	
	/**
	 * 查询数据库所有客服数据
	 */
	public void queryAllCustomerInfo(){
		// Reads every customerInfo row into maps. Positions 1 to 4 follow the column order of the
		// create statement, with position 0 being the id.
		SQLiteDatabase db = this.getReadableDatabase();
		List<Map<String,Object>> retList=new ArrayList<Map<String,Object>>();
		String sql = "select * from "+CustomerInfo.TABLENAME;
		Cursor cursor = db.rawQuery(sql, null);
		if(cursor.moveToFirst()){
	    	for(int i=0;i<cursor.getCount();i++){
	    		cursor.moveToPosition(i);
	    		Map<String,Object> ret=new HashMap<String, Object>();
	    		ret.put(CustomerInfo.COMPID, cursor.getInt(1));
	    		ret.put(CustomerInfo.CUSTOMERID, cursor.getInt(2));
	    		ret.put(CustomerInfo.CUSOTMERNAME, cursor.getString(3));
	    		ret.put(CustomerInfo.CUSTOMERPORTRAIT, cursor.getString(4));
	    		retList.add(ret);
	    	}
		}
		cursor.close();
	}

	
	/**
	 * 检测是否存在APPInfo
	 * @param appInfo
	 * @return
	 */
	public boolean checkAppInfoExist(ModelAppInfo appInfo){
		SQLiteDatabase db = this.getReadableDatabase();
		// Matches on the five-column key. compId is turned into text with StringUtil.getString so
		// it can be bound like the other four values.
		Cursor bCursor = db.rawQuery("select * from "+AppInfo.TABLENAME+" where " +
				AppInfo.BLOCINFOID+"=? and "+AppInfo.COMPID+"=? and "+
				AppInfo.APPID+"=? and "+AppInfo.APPKEY+"=? and "+AppInfo.TENANTINFOID+"=?",
				new String[]{
					appInfo.getBlocInfoId(), StringUtil.getString(appInfo.getCompId()),
					appInfo.getAppId(), appInfo.getAppKey(), appInfo.getTenantInfoId()
				});
		boolean flag = false;
		if(bCursor.getCount() > 0){
			flag = true;
		}
		bCursor.close();
		return flag;
	}
	 
	/**
	 * 新增或更新应用
	 * @param appInfo
	 */
	public void saveOrUpdateAppInfo(ModelAppInfo appInfo){
		// All five key fields must be non-empty according to StringUtil.isNull. Otherwise the call
		// only logs and writes nothing, since a partial key could not be matched by later lookups.
		if(StringUtil.isNull(appInfo.getAppId()) || StringUtil.isNull(appInfo.getCompId()) || 
				StringUtil.isNull(appInfo.getAppKey()) || StringUtil.isNull(appInfo.getTenantInfoId()) || 
				StringUtil.isNull(appInfo.getBlocInfoId())){
			KSUtil.print("保存SDK公司信息参数为空");
			return;
		}
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values;
		// The update branch leaves the key columns and blocAppKey as they are. The last-read time,
		// last-add time, message content and sticky flag are written only when the model carries
		// them, so a model that lacks them does not blank the stored values.
		if(checkAppInfoExist(appInfo)){
			// 更新
			values = new ContentValues();
			values.put(AppInfo.APPNAME, appInfo.getAppName());
			values.put(AppInfo.APPSECRET, appInfo.getAppSecret());
			values.put(AppInfo.APPICON, appInfo.getAppIcon());
			
			values.put(AppInfo.TENANTNAME, appInfo.getTenantName());
			values.put(AppInfo.TENANTHEADPORTRAIT, appInfo.getTenantHeadPortrait());
			
			if(appInfo.getLastReadTime() != null){
				values.put(AppInfo.LASTREADTIME, StringUtil.getDateStr(appInfo.getLastReadTime()));
			}
			
			if(appInfo.getLastAddTime() != null){
				values.put(AppInfo.LASTADDTIME, StringUtil.getDateStr(appInfo.getLastAddTime()));
			}
			
			if(StringUtil.isNotEmpty(appInfo.getLastMessageContent())){
				values.put(AppInfo.LASTMESSAGECONTENT, appInfo.getLastMessageContent());
			}
			if(appInfo.getSticky() != null){
				values.put(AppInfo.STICKY, appInfo.getSticky());
			}
			
			db.update(AppInfo.TABLENAME, values, AppInfo.BLOCINFOID+"=? and "+AppInfo.COMPID+"=? and "+
					AppInfo.APPID+"=? and "+AppInfo.APPKEY+"=? and "+AppInfo.TENANTINFOID+"=?",
					new String[]{
						appInfo.getBlocInfoId(), StringUtil.getString(appInfo.getCompId()),
						appInfo.getAppId(), appInfo.getAppKey(), appInfo.getTenantInfoId()
					});
		}else{
			// A new entry starts with both times set to the current date, empty message content
			// and sticky 0, so the list query can sort it by lastAddTime right away.
			values = new ContentValues();
			values.put(AppInfo.COMPID, appInfo.getCompId());
			values.put(AppInfo.APPID, appInfo.getAppId());
			values.put(AppInfo.APPNAME, appInfo.getAppName());
			values.put(AppInfo.APPKEY, appInfo.getAppKey());
			values.put(AppInfo.APPSECRET, appInfo.getAppSecret());
			values.put(AppInfo.APPICON, appInfo.getAppIcon());
			
			values.put(AppInfo.BLOCINFOID, appInfo.getBlocInfoId());
			values.put(AppInfo.BLOCAPPKEY, appInfo.getBlocAppKey());
			values.put(AppInfo.TENANTINFOID, appInfo.getTenantInfoId());
			values.put(AppInfo.TENANTNAME, appInfo.getTenantName());
			values.put(AppInfo.TENANTHEADPORTRAIT, appInfo.getTenantHeadPortrait());
			values.put(AppInfo.LASTREADTIME, StringUtil.getCurrentDate());
			values.put(AppInfo.LASTMESSAGECONTENT, "");
			values.put(AppInfo.LASTADDTIME, StringUtil.getCurrentDate());
			values.put(AppInfo.STICKY, 0);
			
			db.insert(AppInfo.TABLENAME, null, values);
		}
	}
	
	/**
	 * 获取应用
	 * @return
	 */
	public ModelAppInfo getAppInfo(){
		SQLiteDatabase db = this.getReadableDatabase();
		ModelAppInfo appInfo = new ModelAppInfo();
		// No WHERE clause, so this reads the first row the query happens to return. When the table
		// is empty, a new ModelAppInfo is returned with none of its setters called.
		String sql = "SELECT "+
				AppInfo.COMPID+","+
				AppInfo.APPID+","+
				AppInfo.APPNAME+","+
				AppInfo.APPKEY+","+
				AppInfo.APPSECRET+","+
				AppInfo.APPICON+
				" FROM "+AppInfo.TABLENAME;
		Cursor cursor = db.rawQuery(sql, null);
		if(cursor.moveToFirst()) {
			if(cursor.getCount()>0){
				cursor.moveToPosition(0);
				appInfo.setCompId(cursor.getInt(0));
				appInfo.setAppId(cursor.getString(1));
				appInfo.setAppName(cursor.getString(2));
				appInfo.setAppKey(cursor.getString(3));
				appInfo.setAppSecret(cursor.getString(4));
				appInfo.setAppIcon(cursor.getString(5));
			}
		}
		cursor.close();
		return appInfo;
	}
	
	/**
	 * Fills lastAddTime and lastMessageContent on the model passed in, looked up by its
	 * five-column key, and returns that same instance. If no row matches, the model comes back
	 * unchanged.
	 */
	public ModelAppInfo getAppInfo(ModelAppInfo appInfo){
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor bCursor = db.rawQuery("select "+
				AppInfo.LASTADDTIME +", " + 
				AppInfo.LASTMESSAGECONTENT + 
				" from "+AppInfo.TABLENAME+" where " +
				AppInfo.BLOCINFOID+"=? and "+AppInfo.COMPID+"=? and "+
				AppInfo.APPID+"=? and "+AppInfo.APPKEY+"=? and "+AppInfo.TENANTINFOID+"=?",
				new String[]{
					appInfo.getBlocInfoId(), StringUtil.getString(appInfo.getCompId()),
					appInfo.getAppId(), appInfo.getAppKey(), appInfo.getTenantInfoId()
				});
		
		if(bCursor.getCount() > 0){
			bCursor.moveToPosition(0);
			// The stored text is parsed back to a date by StringUtil.stringToDateAndTime, the
			// counterpart of the getDateStr used when saving.
			appInfo.setLastAddTime(StringUtil.stringToDateAndTime(bCursor.getString(0)));
			appInfo.setLastMessageContent(bCursor.getString(1));
		}
		
		bCursor.close();
		return appInfo;
	}
	
 	/**
	 * 根据compid获取应用
	 * @return
	 */
	public ModelAppInfo getAppInfoByCompId(String compId){
		// Same columns as getAppInfo(), but only from a row whose compId equals the bound text.
		// SQLite converts that text to a number before comparing.
		SQLiteDatabase db = this.getReadableDatabase();
		ModelAppInfo appInfo = new ModelAppInfo();
		String sql = "SELECT "+
				AppInfo.COMPID+","+
				AppInfo.APPID+","+
				AppInfo.APPNAME+","+
				AppInfo.APPKEY+","+
				AppInfo.APPSECRET+","+
				AppInfo.APPICON+
				" FROM "+AppInfo.TABLENAME+" WHERE compId=?";
		Cursor cursor = db.rawQuery(sql, new String[]{compId});
		if(cursor.moveToFirst()) {
			if(cursor.getCount()>0){
				cursor.moveToPosition(0);
				appInfo.setCompId(cursor.getInt(0));
				appInfo.setAppId(cursor.getString(1));
				appInfo.setAppName(cursor.getString(2));
				appInfo.setAppKey(cursor.getString(3));
				appInfo.setAppSecret(cursor.getString(4));
				appInfo.setAppIcon(cursor.getString(5));
			}
		}
		cursor.close();
		return appInfo;
	}
	
	/**
	 * 保存配置信息
	 * @param configMap
	 */
	public void saveConfig(Map configMap){
		SQLiteDatabase db = this.getWritableDatabase();
		// Every existing config row is deleted before the insert. The map must hold corePath,
		// bsPath and filePath, because a missing key makes toString throw NullPointerException
		// after the delete has already run.
		db.delete(SdkConfig.TABLENAME, null, null);
        ContentValues values = new ContentValues();
        values.put(SdkConfig.COREPATH, configMap.get("corePath").toString());
        values.put(SdkConfig.BSPATH, configMap.get("bsPath").toString());
        values.put(SdkConfig.FILEPATH, configMap.get("filePath").toString());
        db.insert(SdkConfig.TABLENAME, null, values);
	}
	/**
	 * 保存配置信息
	 * @param configMap
	 */
	public void saveConfig(Map configMap, String compId){
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(SdkConfig.TABLENAME, null, null);
        ContentValues values = new ContentValues();
        values.put(SdkConfig.COREPATH, configMap.get("corePath").toString());
        values.put(SdkConfig.BSPATH, configMap.get("bsPath").toString());
        values.put(SdkConfig.FILEPATH, configMap.get("filePath").toString());
        // Only this overload stores compId, which is what getConfigByCompId later filters on.
        values.put(SdkConfig.COMPID, compId);
        db.insert(SdkConfig.TABLENAME, null, values);
	}
	
	/**
	 * 根据compid获取配置信息
	 * @return
	 */
	public ModelConfig getConfigByCompId(String compId){
		// Returns an empty ModelConfig when no row has this compId, and the first match otherwise.
		SQLiteDatabase db = this.getReadableDatabase();
		ModelConfig modelConfig = new ModelConfig();
		String sql = "SELECT "+SdkConfig.COREPATH+","+SdkConfig.BSPATH+","+SdkConfig.FILEPATH
				+" FROM "+SdkConfig.TABLENAME+" WHERE compId=?";
		Cursor cursor = db.rawQuery(sql, new String[]{compId});
		if(cursor.moveToFirst()) {
			if(cursor.getCount()>0){
				cursor.moveToPosition(0);
				modelConfig.setCorePath(cursor.getString(0));
				modelConfig.setBsPath(cursor.getString(1));
				modelConfig.setFilePath(cursor.getString(2));
			}
		}
		cursor.close();
		return modelConfig;
	}
	
	
	/**
	 * 获取配置信息
	 * @return
	 */
	public ModelConfig getConfig(){
		// Reads whichever row is present. saveConfig keeps at most one, whether or not it carries
		// a compId.
		SQLiteDatabase db = this.getReadableDatabase();
		ModelConfig modelConfig = new ModelConfig();
		String sql = "SELECT "+SdkConfig.COREPATH+","+SdkConfig.BSPATH+","+SdkConfig.FILEPATH
				+" FROM "+SdkConfig.TABLENAME;
		Cursor cursor = db.rawQuery(sql, null);
		if(cursor.moveToFirst()) {
			if(cursor.getCount()>0){
				cursor.moveToPosition(0);
				modelConfig.setCorePath(cursor.getString(0));
				modelConfig.setBsPath(cursor.getString(1));
				modelConfig.setFilePath(cursor.getString(2));
			}
		}
		cursor.close();
		return modelConfig;
	}
	
	/**
	 * 保存会话记录
	 * @param dialogRecord
	 */
	public boolean saveDialogRecord(ModelDialogRecord dialogRecord){
		SQLiteDatabase db = this.getWritableDatabase();
		// 去重
		if(checkDialogRecord(db, dialogRecord.getRecId(), dialogRecord.getAddTime(), dialogRecord.getSenderName(), dialogRecord.getRecContent(), dialogRecord.getRecType(), dialogRecord.getLocalId(), String.valueOf(dialogRecord.getCompId()), dialogRecord.getVisitorId())){
			return false;
		}
		saveDialogRecord(db, dialogRecord);
		return true;
	}
	
	/**
	 * Number of inserts per transaction in saveDialogRecords.
	 */
	private final static int step = 50;
	
	/**
	 * Inserts run in transactions that are committed in batches. Tracing i: the first commit
	 * happens on the 51st new record, because i is checked before it is incremented, and after
	 * that every 50 records. For example, 120 new records give commits after records 51, 101 and
	 * 120. The list must not be null.
	 */
	public boolean saveDialogRecords(List<ModelDialogRecord> dialogRecordList){
		SQLiteDatabase db = this.getWritableDatabase();
		
		int i = 0;
		boolean flag = false;
		try {
			db.beginTransaction();//开启事务
			for(ModelDialogRecord dialogRecord : dialogRecordList) {
				// The duplicate check runs inside the open transaction, so it also sees rows
				// inserted earlier in this same call. A list that repeats a record stores it only
				// once.
				if(!checkDialogRecord(db, dialogRecord.getRecId(), dialogRecord.getAddTime(), dialogRecord.getSenderName(), dialogRecord.getRecContent(), dialogRecord.getRecType(), dialogRecord.getLocalId(), String.valueOf(dialogRecord.getCompId()),dialogRecord.getVisitorId())){
					saveDialogRecord(db, dialogRecord);
					flag = true;
					if(i >= step){
						// Commits the records written so far before starting a new transaction, so
						// a later failure cannot roll them back.
						db.setTransactionSuccessful();//设置事务处理成功，不设置会自动回滚不提交
						db.endTransaction();//处理完成
						db.beginTransaction();//开启事务
						i = 0;
					}
					i++;
				}
				
			}
			// Reached only when the loop finishes. If an exception skips this line, endTransaction
			// in finally rolls back only the batch still open, and flag still reports whether any
			// insert was attempted.
			db.setTransactionSuccessful();//设置事务处理成功，不设置会自动回滚不提交
		} catch (Throwable e) {
			// 出错时返回此前是否已保存过记录
		}finally {
			db.endTransaction();//处理完成
		}
		return flag;
	}
	/**
	 * 验证会话记录是否存在
	 */
	public boolean checkDialogRecord(SQLiteDatabase db, Long recId, String addTime, String senderName, String recContent, Integer recType, String localId, String compId, String visitorId){
		
		// A null or "null" compId is only logged, and the lookup still runs. recId must be
		// non-null, because its toString is called in both branches.
		if("null".equals(compId) || compId == null){
			KSUtil.print("保存SDK访客记录compId为空", new NullPointerException());
		}
		
		Cursor bCursor = null;
		// With a localId, the record is matched by recId, localId, compId and visitorId. Without
		// one, it is matched by recId, addTime, content, type, compId and visitorId. In that
		// second branch recType must be non-null as well.
		if(StringUtil.isNotEmpty(localId)){
			bCursor = db.rawQuery("select * from "+DialogRecord.TABLENAME+" where " +
					DialogRecord.RECID+"=? and "+DialogRecord.LOCALID+"=? and "+DialogRecord.COMPID+"=? and "+DialogRecord.VISITORID+"=?",
					new String[]{
						recId.toString(),
						localId,
						compId, visitorId
					});
		}else{  
			bCursor = db.rawQuery("select * from "+DialogRecord.TABLENAME+" where " +
					DialogRecord.RECID+"=? and "+DialogRecord.ADDTIME+"=? and "+
					DialogRecord.RECCONTENT+"=? and "+DialogRecord.RECTYPE+"=? and "+DialogRecord.COMPID+"=? and "+DialogRecord.VISITORID+"=?",
					new String[]{
						recId.toString(),
						addTime,
						recContent, 
						recType.toString(), 
						compId, visitorId
					});
		}
		boolean flag = false;
		if(bCursor.getCount() > 0){
			flag = true;
		}
		bCursor.close();
		return flag;
	}
	
	
	/**
	 * Plain insert with no duplicate check, so callers that need deduplication run
	 * checkDialogRecord first. The row id comes from AUTOINCREMENT.
	 */
	public void saveDialogRecord(SQLiteDatabase db, ModelDialogRecord dialogRecord){
		ContentValues values = new ContentValues();  
        values.put(DialogRecord.RECID, dialogRecord.getRecId());  
        values.put(DialogRecord.VISITORID, dialogRecord.getVisitorId());  
        values.put(DialogRecord.COMPID, dialogRecord.getCompId()); 
        values.put(DialogRecord.CUSTOMERID, dialogRecord.getCustomerId()); 
        values.put(DialogRecord.SENDERNAME, dialogRecord.getSenderName());
        values.put(DialogRecord.RECTYPE, dialogRecord.getRecType()); 
        values.put(DialogRecord.RECCONTENT, dialogRecord.getRecContent());
        values.put(DialogRecord.ADDTIME, dialogRecord.getAddTime());
        values.put(DialogRecord.LOCALID, dialogRecord.getLocalId());
        values.put(DialogRecord.BELONGCUSTOMERID, dialogRecord.getBelongCustomerId());
        db.insert(DialogRecord.TABLENAME, null, values);
	}
	

	/**
	 * 根据会话localId更新会话记录
	 * @param localId
	 */
	public boolean upDateDialogRecord(ModelDialogRecord dialogRecord, String localId){
		// Always returns true. Whether any row actually matched localId does not affect the
		// result.
		SQLiteDatabase db = this.getWritableDatabase();
		upDateDialogRecord(db, dialogRecord, localId);
		return true;
	}
	/**
	 * 根据会话localId更新会话记录
	 * @param localId
	 */
	public void upDateDialogRecord(SQLiteDatabase db, ModelDialogRecord dialogRecord, String localId){
		ContentValues values = new ContentValues();  
        values.put(DialogRecord.RECID, dialogRecord.getRecId());  
        values.put(DialogRecord.VISITORID, dialogRecord.getVisitorId());  
        values.put(DialogRecord.COMPID, dialogRecord.getCompId()); 
        values.put(DialogRecord.CUSTOMERID, dialogRecord.getCustomerId()); 
        values.put(DialogRecord.SENDERNAME, dialogRecord.getSenderName());
        values.put(DialogRecord.RECTYPE, dialogRecord.getRecType()); 
        values.put(DialogRecord.RECCONTENT, dialogRecord.getRecContent()); 
        values.put(DialogRecord.ADDTIME, dialogRecord.getAddTime());
        values.put(DialogRecord.LOCALID, dialogRecord.getLocalId());
        values.put(DialogRecord.BELONGCUSTOMERID, dialogRecord.getBelongCustomerId());
    	// Updates every row whose localId equals the argument and overwrites every column, localId
    	// included, so a record can be moved to the localId carried in the model. A null argument
    	// becomes the text "null" through the string concatenation.
    	db.update(DialogRecord.TABLENAME, values, DialogRecord.LOCALID+"=?", new String[]{localId+""});
	}
	
	/**
	 * 根据会话localId获取会话
	 * @param localId
	 * @return
	 */
	public ModelDialogRecord getDialogRecordByLocalId(String localId){
		// Returns null when localId is empty or no row matches. Otherwise it returns the first
		// match.
		SQLiteDatabase db = this.getWritableDatabase();
		ModelDialogRecord dialogRecord = null;
		if(StringUtil.isNotEmpty(localId)){
			Cursor c = db.rawQuery("select * from "+ DialogRecord.TABLENAME + " where "+DialogRecord.LOCALID+"=?", new String[]{localId});
			if(c.getCount() > 0){
				dialogRecord = new ModelDialogRecord();
				c.moveToPosition(0);
				// The positions follow the dialogRecord column order (0 is id, 10 is
				// belongCustomerId), because the query selects *.
				dialogRecord.setRecId(c.getLong(1));
				dialogRecord.setVisitorId(c.getString(2));
				dialogRecord.setCompId(c.getInt(3));
				
				dialogRecord.setCustomerId(c.getInt(4));
				dialogRecord.setSenderName(c.getString(5));
				dialogRecord.setRecType(c.getInt(6));
				
				dialogRecord.setRecContent(c.getString(7));
				dialogRecord.setAddTime(c.getString(8));
				dialogRecord.setLocalId(c.getString(9));
				dialogRecord.setBelongCustomerId(c.getInt(10));
			}
			c.close();
		}
		return dialogRecord;
	}
	
	/**
	 * 统计访客id未读消息数
	 * @param visitorId
	 * @param dateTime 
	 * @return
	 */
	public Integer countUnReadNumByVisitorIdAndDateTime(String visitorId,String dateTime){
		// Returns 0 for an empty visitorId. count(*) always yields exactly one row, so a non-empty
		// visitorId always gets a count.
		SQLiteDatabase db = this.getReadableDatabase();
		Integer unReadNumber = 0;
		if(StringUtil.isNotEmpty(visitorId)){
			// Only record types 2, 4, 5 and 9 are counted. datetime(?) normalises the argument to
			// "YYYY-MM-DD HH:MM:SS", and addTime is compared to it as text, so stored times must
			// use that same format. For example, "2020-01-02 08:00:00" sorts after "2020-01-01
			// 23:59:59".
			Cursor c = db.rawQuery("select count(*) from "+DialogRecord.TABLENAME+" where " +
					DialogRecord.RECTYPE+" in(2, 4, 5, 9) and "+
					DialogRecord.VISITORID+"=? and "+
					DialogRecord.ADDTIME+"> datetime(?)", new String[]{visitorId, dateTime});
			
			if(c.getCount() > 0){
				c.moveToPosition(0);
				unReadNumber = c.getInt(0);
			}
			c.close();
		}
		return unReadNumber;
	}
	
	/**
	 * 根据会话localId删除会话记录
	 * @param localId
	 */
	public void deleteDialogRecordByLocalId(String localId){
		// Removes every record with this localId.
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(DialogRecord.TABLENAME, DialogRecord.LOCALID+"=?", new String[]{localId});
	}
	
	/**
	 * 根据访客ID删除会话记录
	 * @param visitorId
	 */
	public void deleteDialogRecordByVisitor(String visitorId){
		// Removes every record of this visitor, whatever its compId.
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(DialogRecord.TABLENAME, DialogRecord.VISITORID+"=?", new String[]{visitorId});
	}

	/**
	 * 获取最后一条记录
	 * @return addTime
	 */
	public String getLastRecoreTime(){
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			String addTime = "";
			// The newest addTime wins, and id desc breaks ties between equal times. The method
			// returns "" for an empty table and null if any database call throws.
			Cursor cursor = db.rawQuery("select "+DialogRecord.ADDTIME+" from "+DialogRecord.TABLENAME+" order by addtime desc,id desc limit 1", null);
			cursor.moveToFirst();
			if (cursor.getCount() > 0) {
				addTime = cursor.getString(0);
			}
			cursor.close();
			return addTime;
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * 根据compId获取最后一条记录
	 * @return addTime和recId
	 */
	public String[] getLastRecoreTimeByCompId(String compId){
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			String addTime = "";
			String recId = "";
			// Same ordering, limited to one compId. The result is {addTime, recId}, both "" when
			// there are no rows, or null on an exception.
			Cursor cursor = db.rawQuery("select "+DialogRecord.ADDTIME + ", " + DialogRecord.RECID +" from "+DialogRecord.TABLENAME+" where "+DialogRecord.COMPID+"=? order by addtime desc,id desc limit 1", new String[]{compId});
			cursor.moveToFirst();
			if (cursor.getCount() > 0) {
				addTime = cursor.getString(0);
				recId = cursor.getString(1);
			}
			cursor.close();
			return new String[]{addTime, recId};
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * 查询本地聊天记录
	 * @param visitorId 访客ID
	 * @param lastTime 最后一条聊天记录的时间(该值为空表示查询最新的消息，有值的话是查询小于这个时间的聊天记录)
	 * @param compId 公司ID
	 * @return
	 */
	public List<ModelDialogRecord> getDialogRecords(String visitorId, String lastTime, String compId) throws Exception{
		SQLiteDatabase db = getWritableDatabase();
		
		// id is selected so that the outer query can order on it. visitorId is filtered on but not
		// selected, so the returned models never have it set.
		String sql = "select "+
							DialogRecord.ID + ","+
							DialogRecord.RECID + ","+
							DialogRecord.CUSTOMERID + ","+
							DialogRecord.SENDERNAME+","+
							DialogRecord.RECTYPE + ","+
							DialogRecord.RECCONTENT + ","+
							DialogRecord.ADDTIME + ","+
							DialogRecord.LOCALID + "," +
							DialogRecord.COMPID + ","+
							DialogRecord.BELONGCUSTOMERID  +
							" from "+DialogRecord.TABLENAME + " where " +
							DialogRecord.VISITORID+"=? and "+
							DialogRecord.COMPID+"=?";
		
		String[] whereArrayString = null;
		// 是否有时间参数
		boolean flag = StringUtil.isNotEmpty(lastTime);
		// A non-empty lastTime loads the page of records older than it. The comparison is strict,
		// so records whose addTime equals lastTime exactly are left out.
		if(flag){
			sql += " and " +
					DialogRecord.ADDTIME + "<datetime(?)";
			
			whereArrayString = new String[]{ 
					visitorId,
					compId,
					lastTime
			};
			
		}else{
			whereArrayString = new String[]{
					visitorId,
					compId
			};
		}
		
		sql += " order by addTime desc limit ";
		sql += 20; //每页限制的条数
		
		// The inner query takes the 20 newest rows (descending). This outer query flips them to
		// oldest-first, with id as tie-breaker. For example, with 45 records, the first call
		// returns records 26 to 45 in time order, and passing record 26's addTime then returns
		// records 6 to 25.
		sql = "select * from(" + sql + " )" + " order by addTime asc,id asc"; 

		KSUtil.print("查询本地聊天记录 visitorId:"+visitorId + "  lastTime:" +lastTime);
		KSUtil.print("查询本地聊天记录 sql:" + sql);
		
		List<ModelDialogRecord> modelDialogRecords = new ArrayList<ModelDialogRecord>();
		
		Cursor dialogRecordCursor = db.rawQuery(sql, whereArrayString);
		int count = dialogRecordCursor.getCount();
		if(dialogRecordCursor.moveToFirst()) {
			// Positions follow the select list above, not the table, so index 8 is compId and
			// index 9 is belongCustomerId.
			for(int i=0;i<count;i++){
				dialogRecordCursor.moveToPosition(i);
				ModelDialogRecord modelDialogRecord = new ModelDialogRecord();
				modelDialogRecord.setRecId(dialogRecordCursor.getLong(1));
				modelDialogRecord.setCustomerId(dialogRecordCursor.getInt(2));
				modelDialogRecord.setSenderName(dialogRecordCursor.getString(3));
				modelDialogRecord.setRecType(dialogRecordCursor.getInt(4));
				modelDialogRecord.setRecContent(dialogRecordCursor.getString(5));
				modelDialogRecord.setAddTime(dialogRecordCursor.getString(6));
				modelDialogRecord.setLocalId(dialogRecordCursor.getString(7));
				modelDialogRecord.setCompId(dialogRecordCursor.getInt(8));
				modelDialogRecord.setBelongCustomerId(dialogRecordCursor.getInt(9));
				modelDialogRecords.add(modelDialogRecord);
			}
		}
		dialogRecordCursor.close();
		return modelDialogRecords;
	}
	
	/**
	 * 判断是否有聊天记录
	 * @param visitorId 访客ID
	 * @return
	 */
	public Boolean existDialog(String visitorId) {
		// Returns false for an empty visitorId, and otherwise whether that visitor has any record.
		SQLiteDatabase db = this.getWritableDatabase();
		
		if(StringUtil.isNotEmpty(visitorId)){
			Cursor cursor = db.rawQuery("select count(*) from "+DialogRecord.TABLENAME+" where " +
					DialogRecord.VISITORID+"=?", new String[]{visitorId});
			if(cursor.getCount() > 0){
				cursor.moveToPosition(0); 
				Integer flag = cursor.getInt(0);
				cursor.close();
				return flag > 0 ? true : false;
 			}
		}
		return false;
	}
	
	/**
	 * 分页查询会话记录（按照compId分组），每个公司取最近一条客服消息
	 * @param pageNum 当前页码
	 * @param pageSize 每页条数
	 * @return
	 */
	public List<Map<String, Object>> queryAllRecordGroupByCompIdLimitPageSize(Integer pageNum, Integer pageSize) {
		// pageNum is 1-based. For example, pageNum 3 with pageSize 10 gives "limit 20,10",
		// skipping the first two pages of companies. Both arguments are unboxed here, so neither
		// may be null.
		SQLiteDatabase db = this.getReadableDatabase();
		List<Map<String,Object>> retList = new ArrayList<Map<String,Object>>();
		
		// 分页查询有会话记录的公司ID
		String sql = "select "+
				DialogRecord.COMPID +
				" from "+DialogRecord.TABLENAME + 
				" group by "+DialogRecord.COMPID +
				" limit " + pageSize * (pageNum -1) +"," + pageSize;
	    
	    Cursor cursor = db.rawQuery(sql, new String[0]);
	    
    	KSUtil.print("查询本地聊天记录 查询公司ID sql:" + sql);
	    
	    List<Integer> compIds = new ArrayList<Integer>();
	    
		if(cursor.moveToFirst()){
	    	for(int i=0;i<cursor.getCount();i++){
	    		cursor.moveToPosition(i);
				compIds.add(cursor.getInt(0));
	    	}
		}
		cursor.close();
		// One query per company on the page. A company with no record of type 2 or 5 adds no map,
		// so the result may hold fewer than pageSize entries.
		for(int i=0; i<compIds.size(); i++){
			Integer compId = compIds.get(i);
			// The newest type-2 or type-5 record of the company is left-joined to customerInfo on
			// both customerId and compId, so the name and portrait come back null when no customer
			// row matches. compId comes from getInt, so inlining it keeps the statement numeric.
			sql =  "select t1.*, t2.customerName, t2.customerPortrait from ("+
			 "select "+
					DialogRecord.ID + ","+
					DialogRecord.RECID + ","+
					DialogRecord.CUSTOMERID + ","+
					DialogRecord.SENDERNAME+","+
					DialogRecord.RECTYPE + ","+
					DialogRecord.RECCONTENT + ","+
					DialogRecord.ADDTIME + ","+
					DialogRecord.LOCALID + "," +
					DialogRecord.COMPID + 
					" from "+DialogRecord.TABLENAME + " t where t."+DialogRecord.COMPID + " = "+compId+" and (t."+DialogRecord.RECTYPE+" = 2 or t."+DialogRecord.RECTYPE+" = 5) order by "+DialogRecord.ADDTIME+" desc limit 1)t1 left join "+CustomerInfo.TABLENAME+" t2 on t1."+DialogRecord.CUSTOMERID+" = t2."+CustomerInfo.CUSTOMERID+" and t1."+DialogRecord.COMPID+" = t2."+CustomerInfo.COMPID+
					"";
			KSUtil.print("查询本地聊天记录 查询公司ID: "+compId + "最近一条客服消息 sql:" + sql);
		    cursor = db.rawQuery(sql, new String[0]);
		    
			if(cursor.moveToFirst()){
		    	for(int j=0; j < cursor.getCount() ; j++){
		    		cursor.moveToPosition(j);
		    		Map<String,Object> ret = new HashMap<String,Object>();
		    		ret.put(DialogRecord.RECID, cursor.getLong(1));
		    		ret.put(DialogRecord.CUSTOMERID, cursor.getInt(2));
		    		// The sender name is stored under the key "sendName", not under the SENDERNAME
		    		// constant.
		    		ret.put("sendName", cursor.getString(3));
		    		ret.put(DialogRecord.RECTYPE, cursor.getInt(4));
		    		ret.put(DialogRecord.RECCONTENT, cursor.getString(5));
		    		ret.put(DialogRecord.ADDTIME, cursor.getString(6));
		    		ret.put(DialogRecord.LOCALID, cursor.getString(7));
		    		ret.put(DialogRecord.COMPID, cursor.getInt(8));
		    		ret.put(CustomerInfo.CUSOTMERNAME, cursor.getString(9));//客服名称
		    		ret.put(CustomerInfo.CUSTOMERPORTRAIT, cursor.getString(10));//客服头像
		    		retList.add(ret);
		    	}
			}
			cursor.close();
		}
		return retList;
	}
	
	/**
	 * 浏览历史 - 查询对话信息列表
	 * @param blocAppKey
	 * @return
	 */
	public List<Map<String,Object>> queryAppInfoList(String blocAppKey) {
		SQLiteDatabase db = this.getReadableDatabase();
		List<Map<String,Object>> retList = new ArrayList<Map<String,Object>>();
		
		// Lists the conversations of one blocAppKey, most recent lastAddTime first. The ordering
		// compares the stored text, so it relies on the same date format used when saving.
		String sql = "select "+
						"t." + AppInfo.ID + ", " +
						"t." + AppInfo.COMPID + ", " +
						"t." + AppInfo.APPID + ", " + 
						"t." + AppInfo.APPNAME + ", "+ 
						"t." + AppInfo.APPKEY + ", " +
						"t." + AppInfo.APPSECRET + ", " +
						"t." + AppInfo.APPICON + ", " +
						"t." + AppInfo.BLOCINFOID + ", " +
						"t." + AppInfo.BLOCAPPKEY + ", " +
						"t." + AppInfo.TENANTINFOID + ", " +
						"t." + AppInfo.TENANTNAME + ", " +
						"t." + AppInfo.TENANTHEADPORTRAIT + ", " +
						"t." + AppInfo.LASTREADTIME + ", " +
						"t." + AppInfo.LASTMESSAGECONTENT + ", " +
						"t." + AppInfo.LASTADDTIME + ", " +
						"t." + AppInfo.STICKY +
					" from " + AppInfo.TABLENAME+" t" +
						" where t."+AppInfo.BLOCAPPKEY+"=?" +
						" order by t."+AppInfo.LASTADDTIME+" desc";
	    KSUtil.print("查询appInfo: " + blocAppKey +"查询对话信息列表 sql:" + sql);
	    // String.valueOf turns a null key into the text "null", so a null argument does not pass a
	    // null bind value.
	    Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(blocAppKey)});
		if(cursor.moveToFirst()){
	    	for(int i=0;i<cursor.getCount();i++){
	    		cursor.moveToPosition(i);
	    		Map<String,Object> ret = new HashMap<String,Object>();
	    		ret.put(AppInfo.COMPID, cursor.getInt(1));
	    		ret.put(AppInfo.APPID, cursor.getString(2));
	    		ret.put(AppInfo.APPNAME, cursor.getString(3));
	    		ret.put(AppInfo.APPKEY, cursor.getString(4));
	    		ret.put(AppInfo.APPSECRET, cursor.getString(5));
	    		// lastAddTime is also copied under the key "addTime", and both entries read
	    		// position 14.
	    		ret.put("addTime", cursor.getString(14));
	    		ret.put(AppInfo.APPICON, cursor.getString(6));
	    		ret.put(AppInfo.BLOCINFOID, cursor.getInt(7));
	    		ret.put(AppInfo.BLOCAPPKEY, cursor.getString(8));
	    		ret.put(AppInfo.TENANTINFOID, cursor.getInt(9));
	    		ret.put(AppInfo.TENANTNAME, cursor.getString(10));
	    		ret.put(AppInfo.TENANTHEADPORTRAIT, cursor.getString(11)); //租户头像
	    		ret.put(AppInfo.LASTREADTIME, cursor.getString(12));
	    		ret.put(AppInfo.LASTMESSAGECONTENT, cursor.getString(13));
	    		ret.put(AppInfo.LASTADDTIME, cursor.getString(14));
	    		ret.put(AppInfo.STICKY, cursor.getString(15));
	    		retList.add(ret);
	    	}
		}
		cursor.close();
		return retList;
	}
}
