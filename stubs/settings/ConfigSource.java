// Stand-in for Crashlytics' SettingsJsonTransform: settings read from the settings JSON.
package settings;

import org.json.JSONException;
import org.json.JSONObject;

public interface ConfigSource {
    Settings parseSettings(app.torch.ui.ServiceFactory clock, JSONObject json) throws JSONException;
}
