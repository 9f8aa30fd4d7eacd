// Stand-in for XUpdate (not served): IUpdateChecker, which finds out whether there is a new version
// and hands the answer to the proxy.
package updateapi;

import java.util.Map;

public interface UpdateChecker {
    void onBeforeCheck();

    void checkVersion(String url, Map params, UpdateProxy updateProxy);

    void onAfterCheck();

    void onNoUpdate();
}
