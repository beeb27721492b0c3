/*
 * Callback contract for asset pack work: status, module and progress notifications, download and
 * size requests that return an AsyncResult, session cancellation, and a completion signal.
 */
package app.oblanex;

import app.async.AsyncResult;
import java.util.List;
import java.util.Map;

public interface AssetPackService {

  void notifyStatus(int status, String message);

  void notifyModules(List<String> moduleNames);

  void reportProgress(int moduleOffset, String name, String filePath, int sliceIndex);

  AsyncResult requestDownload(int flag, String packName, String filePath, int sessionId);

  void cancelSession(int sessionId);

  AsyncResult requestSizes(Map<String, Long> packSizes);

  void notifyDone();
}
