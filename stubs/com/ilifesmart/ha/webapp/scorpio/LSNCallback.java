// Stand-in for the LifeSmart web app SDK (com.ilifesmart.ha.webapp.scorpio): called members only.
package com.ilifesmart.ha.webapp.scorpio;

import org.json.JSONObject;

/** Result of an LSNStub call, as a JSON object with "code" (0 = success). */
public interface LSNCallback {
    void onFinish(JSONObject json);
}
