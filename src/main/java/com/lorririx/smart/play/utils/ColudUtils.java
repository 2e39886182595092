/*
 * Queries a remote address over HTTP GET and turns the JSON body into a CloudVideoInfo.
 * queryDownloadUrl does the request synchronously on the caller's thread, reads the whole
 * response, hands it to parserJson and passes the result to the IQueryUrl callback. The result
 * never comes back through the return value.
 */
package com.lorririx.smart.play.utils;

import android.text.TextUtils;
import android.util.Log;

import com.ali.fixHelper;
import com.lorririx.smart.play.domain.CloudVideoInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ColudUtils {
	static {
		fixHelper.fixfunc(new int[]{6067, 1});
	}

	/**
	 * Receives the parsed video info, or null when the body was empty or unparsable, or when an
	 * I/O error occurred.
	 */
	public interface IQueryUrl {
		public void querryCallback(CloudVideoInfo cvi);
	}

	/**
	 * The returned String is null on every path, so callers must use the callback to get the
	 * parsed info.
	 */
	public static String queryDownloadUrl(String pathUrl, IQueryUrl callback) {
		HttpURLConnection conn = null;
		BufferedReader responseReader = null;
		try {
			// Removes line feeds so a URL string carrying line breaks becomes a single address
			// before it is parsed.
			pathUrl = pathUrl.replaceAll("\n", "");
			URL url = new URL(pathUrl);
			Log.d("login", "---oncreate pathUrl  = " + pathUrl + "*****" );
			// 返回一个URLConnection对象，它表示到URL所引用的远程对象的连接
			conn = (HttpURLConnection) url.openConnection();
			// 设置http链接属性
			conn.setRequestMethod("GET"); // 可以根据需要 提交 GET、POST、DELETE、INPUT等http提供的功能
			conn.setRequestProperty("Content-Type", "application/json"); 
			conn.setRequestProperty("Connection", "Keep-Alive"); // 维持长连接
			conn.setRequestProperty("Charset", "UTF-8");
			// Sends the request and blocks until the status arrives. Only status 200 leads to
			// parsing and a callback.
			int responseCode = conn.getResponseCode();
			Log.d("login", "---responseCode = " + responseCode);
			if (HttpURLConnection.HTTP_OK == responseCode) {
				StringBuffer sb = new StringBuffer();
				String readLine = new String();
				responseReader = new BufferedReader(
						new InputStreamReader(conn.getInputStream(), "UTF-8"));
				while ((readLine = responseReader.readLine()) != null) {
					// readLine drops line terminators, so each line gets one back. The JSON parser
					// treats these newlines as whitespace.
					sb.append(readLine).append("\n");
				}
				responseReader.close();
				Log.d("login", "----json sb = " + sb);
				// A null here, from an empty or malformed body, is passed to the callback just
				// like an I/O failure.
				CloudVideoInfo cvi = parserJson(sb.toString());
				if (null != callback) {
					callback.querryCallback(cvi);
				}
				return null;
			}
		} catch (IOException e) {
			// Connection, status or read failures land here and tell the callback that no info was
			// obtained.
			e.printStackTrace();
			if (null != callback) {
				callback.querryCallback(null);
			}
		} catch (Exception e) { 
			e.printStackTrace();
		} finally {
			// The reader and the connection are released on every path.
			if (responseReader != null) {
				try {
					responseReader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (conn != null) {
				conn.disconnect();
			}
		}
		return null;
	}


	/**
	 * Each key is optional and defaults to 0 or "" (urllist defaults to an empty list). For
	 * example, {"userid":5,"urllist":["a","b"]} yields userid 5 and urllist [a, b], with all other
	 * fields at their defaults.
	 */
	private static CloudVideoInfo parserJson(String json) {   
		CloudVideoInfo cvi = null;
		if (TextUtils.isEmpty(json)) {
			return null;
		}
		cvi = new CloudVideoInfo();
		// A present key of the wrong type, or text that is not a JSON object, throws, and the
		// whole result is discarded as null.
		try {
			JSONObject jo = new JSONObject(json);
			int userid = 0;
			if (jo.has("userid")) {
				userid = jo.getInt("userid");
			}
			String fileid = "";
			if (jo.has("fileid")) {
				fileid = jo.getString("fileid");
			}
			String filename = "";
			if (jo.has("filename")) {
				filename = jo.getString("filename");
			}
			int servicetype = 0;
			if (jo.has("servicetype")) {
				servicetype = jo.getInt("servicetype");
			}
			String showname = "";
			if (jo.has("showname")) {
				showname = jo.getString("showname");
			}
			String filekey = "";
			if (jo.has("filekey")) {
				filekey = jo.getString("filekey");
			}
			int filesize = 0;
			if (jo.has("filesize")) {
				filesize = jo.getInt("filesize");
			}
			int ifpublic = 0;
			if (jo.has("ifpublic")) {
				ifpublic = jo.getInt("ifpublic");
			}
			int duration = 0;
			if (jo.has("duration")) {
				duration = jo.getInt("duration");
			}
			int width = 0;
			if (jo.has("width")) {
				width = jo.getInt("width");
			}
			int height =0;
			if (jo.has("height")) {
				height = jo.getInt("height");
			}
			int usecomcdnflag = 0;
			if (jo.has("usecomcdnflag")) {
				usecomcdnflag = jo.getInt("usecomcdnflag");
			}
			String comcdnurl = "";
			if (jo.has("comcdnurl")) {
				comcdnurl = jo.getString("comcdnurl");
			}
			String gcid = "";
			if (jo.has("gcid")) {
				gcid = jo.getString("gcid");
			}
			List<String> urllist = new ArrayList<String>();
			if (jo.has("urllist")) {
				JSONArray urllisturl = jo.getJSONArray("urllist");
				for (int i = 0; i < urllisturl.length();i++){
					urllist.add(urllisturl.getString(i));
				}
			}
			cvi.setUserid(userid);
			cvi.setFilename(filename);
			cvi.setFileid(fileid);
			cvi.setComcdnurl(comcdnurl);
			cvi.setFilekey(filekey);
			cvi.setIfpublic(ifpublic);
			cvi.setDuration(duration);
			cvi.setFilesize(filesize);
			cvi.setGcid(gcid);
			cvi.setHeight(height);
			cvi.setWidth(width);
			cvi.setServicetype(servicetype);
			cvi.setShowname(showname);
			cvi.setUrllist(urllist);
			cvi.setUsecomcdnflag(usecomcdnflag);
		} catch (Exception e) {
			e.printStackTrace();
			cvi = null;
		}

		return cvi;
	}
}
