/*
 * Buffers events in private app files and assembles them into send batches. addEvent appends one
 * JSON line per event to a file named for the current session, and each new file starts with a
 * session-start event. loadCachedEvents returns the pending batch file if there is one; otherwise
 * it merges the files of earlier sessions into a new batch and writes that out. clearSendFile
 * removes the batch so the next load builds a new one. All three lock on the class, so appends,
 * batch building and clearing never interleave.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件缓存，把事件写到本地文件，批量发送
 * 
 *
 */
class EventCache {
	/**
	 * Holds the most recent session-start event built by buildSessionStartEvent.
	 */
	static JSONArray cachedEvents;
	/**
	 * 加载和整理本地缓存的事件数据
	 * 清理过大和损坏的事件日志文件
	 * 函数返回要发送的事件JSONArray，没有时返回null
	 */
	public static JSONArray loadCachedEvents() {
		synchronized (EventCache.class) {
			String sendFileName = "CNZZSendEvents";//$NON-NLS-1$
			File file = AppContext.context.getFileStreamPath(sendFileName); 
			// An existing send file is a batch that has not been cleared yet, and it is returned
			// as is. A corrupt one is deleted so the next call rebuilds the batch from the event
			// files.
			if (file.exists()) {
				FileInputStream in = null;
				try {
					in = AppContext.context.openFileInput(sendFileName);
					byte[] buffer = new byte[in.available()];
					in.read(buffer);
					return new JSONArray(new String(buffer));
				} catch (JSONException e) {
					Log.d("CNZZ","exception " + e.toString());//$NON-NLS-1$ //$NON-NLS-2$
					//如果文件损坏，删除本文件
					file.delete();
					return null;
				} catch (IOException e) {
					Log.d("CNZZ", "Fail to read " + sendFileName + ".");//$NON-NLS-1$ //$NON-NLS-2$
					return null;
				} finally {
					try {if (in != null) {in.close();}} catch (Exception e){}
				}
			}else{
				return loadEventFiles(sendFileName, "CNZZEvents");
			}
		}
	}
	
	/**
	 * Merges every line of the earlier sessions' event files, in sorted name order, into one
	 * array. It deletes the files it consumed and saves the array as the send file, and returns
	 * null when nothing was read.
	 */
	private static JSONArray loadEventFiles(String sendFileName, String filenamePrefix) {
		String[] filenames = AppContext.context.getFilesDir().list(new PrefixFilenameFilter2(filenamePrefix));
		if (null == filenames || filenames.length == 0) {
			return null;
		}
		Arrays.sort(filenames);
		JSONArray ret = new JSONArray();
		//逐文件读入sendFileName
		long totalFileSize = 0;//清除之前，总字节数
		// The limit is 560 * 1024 = 573440 bytes and applies both to a single file and to the
		// running total of a batch.
		final long MAX_SEND_FILE_SIZE = 560*1024;
		for (int i = 0; i < filenames.length; i++) {
			String fname = filenames[i];
			String[] toks = fname.split("_");//$NON-NLS-1$
			// A name must split on "_" into exactly two parts, as addEvent's prefix_sessionId
			// names do; a malformed name is deleted and aborts the whole load. Reaching the
			// current session's file stops the loop, which leaves that file and any name sorting
			// after it for a later batch.
			if (toks.length != 2) {
				//文件名称异常
				Log.d("CNZZ","Read cache file error!");//$NON-NLS-1$ //$NON-NLS-2$
				AppContext.context.deleteFile(filenames[i]);
				return null;
			} else if (Long.parseLong(toks[1]) == AppContext.sessionId) {
				//是本次会话产生的文件，不发送
				break;
			} else {
				FileInputStream in = null;
				try {
					long size = AppContext.context.getFileStreamPath(fname).length();
					// A file that is over the limit on its own is deleted unread and skipped.
					if (size > MAX_SEND_FILE_SIZE) {
						//删除超过发送大小的日志文件
						AppContext.context.deleteFile(fname);
						String errMSG = "File size is " + size + "byte! Too Large to delete";  //$NON-NLS-1$//$NON-NLS-2$
						continue;
					}
				
					totalFileSize += size;
					// Example: two files of 300000 bytes give totals of 300000 and 600000. The
					// first is read and deleted, the loop stops at the second, and the finally
					// block keeps the second file because the total now exceeds the limit.
					if (totalFileSize > MAX_SEND_FILE_SIZE) {
						break;
					} else {
						in = AppContext.context.openFileInput(fname);
					}
					BufferedReader reader = new BufferedReader(new InputStreamReader(in));
					String line;
					int lines = 0;
					while ((line = reader.readLine()) != null) {
						lines++;
						JSONArray cur = null;
						try {
							cur = new JSONArray(line);
						} catch (JSONException e) {
							String msg = "prepareSendFile : " + e;
						}
						// A line that is not a JSON array is dropped, and the file is still
						// deleted afterwards.
						if (cur != null) {
							ret.put(cur);
						}
						if (lines%10 == 0) {
							System.gc();
						}
					}
				} catch (Exception e) {
					Log.d("CNZZ", "Fail to read " + fname + "."); //$NON-NLS-1$ //$NON-NLS-2$
				} finally {
					try {if (in != null) {in.close();System.gc();}} catch (Exception e){}
					//删除已经获取的会话日志文件
					if (totalFileSize <= MAX_SEND_FILE_SIZE && AppContext.context.getFileStreamPath(fname).exists()) {
						AppContext.context.deleteFile(fname);
					}
				}
			}
		}
		// The merged batch is written to the send file, so a later loadCachedEvents returns it
		// even though the event files are gone.
		if (ret.length() > 0) {
			FileOutputStream out = null;
			try {
				out = AppContext.context.openFileOutput(sendFileName, Context.MODE_PRIVATE);
				out.write(ret.toString().getBytes());
				out.flush();
			} catch (IOException ioe) {
				Log.d("CNZZ","Write " + sendFileName + " error!");//$NON-NLS-1$//$NON-NLS-2$
			} finally {
				try {out.close();System.gc();} catch (Exception e) {}
			}
			return ret;
		} else {
			return null;
		}
	}
	
	/**
	 * 添加一个事件
	 * @param event
	 */
	public static void addEvent(String event) {
		if (null == event) {
			return;
		}
		synchronized (EventCache.class) {
			String[] filenames = AppContext.context.getFilesDir().list(new PrefixFilenameFilter("CNZZEvents"));
			if (!(null == filenames || filenames.length == 0)) {
				Arrays.sort(filenames);
				// When there are 100 or more event files, the first name in sorted order is
				// deleted before the append.
				if (filenames.length >= 100) {
					//删除最早的日志文件
					AppContext.context.deleteFile(filenames[0]);
				}

			}
			String filename = "CNZZEvents" + "_" + AppContext.sessionId; //$NON-NLS-1$
			
			// The first write of a session puts the session-start event on its own line ahead of
			// the event.
			if(!AppContext.context.getFileStreamPath(filename).exists()) {
				String loadStringAddEvent = buildSessionStartEvent() + '\n' + event;
				event = loadStringAddEvent;
			}
			
			FileOutputStream out = null;
			try {
				// Append mode keeps the session's earlier lines. Each event ends with a newline
				// because loadEventFiles parses the file line by line.
				out = AppContext.context.openFileOutput(filename, Context.MODE_PRIVATE | Context.MODE_APPEND);
				out.write(event.getBytes());
				out.write('\n');
			} catch (IOException exception) {
				Log.d("CNZZ", "Can't write file!");//$NON-NLS-1$ //$NON-NLS-2$
			} finally {
				try {
					out.close();
				} catch (IOException e) {}
			}
		}
	}

	/**
	 * Deleting the send file makes the next loadCachedEvents build its batch from the event files
	 * again.
	 */
	public static void clearSendFile() {
		synchronized (EventCache.class) {
			String sendFileName = "CNZZSendEvents"; //$NON-NLS-1$
			File f = AppContext.context.getFileStreamPath(sendFileName); 
			if (f.exists()) {
				AppContext.context.deleteFile(sendFileName);
			}
		}
	}
	
	/**
	 * Builds the session-start record as a JSON array holding the type code, the type name, the
	 * session id and an object with the location and network type. The record is also kept in
	 * cachedEvents.
	 */
	private static String buildSessionStartEvent() {
		String type = "SessionStartEvent";  //$NON-NLS-1$
		JSONArray event = new JSONArray();
		event.put(EventType.SESSION_START.getCode());
		event.put(type);
		event.put(AppContext.sessionId);
		JSONObject session = new JSONObject();
		try {
			String loc = SessionInfo.getLocation(); //$NON-NLS-1$
			session.put("Loc", loc); //$NON-NLS-1$
			String net = SessionInfo.getNetworkType(AppContext.context);
			session.put("Net", net); //$NON-NLS-1$
		} catch (JSONException e) {}
		event.put(session);
		cachedEvents = event;
		return event.toString();
	}
	
}
