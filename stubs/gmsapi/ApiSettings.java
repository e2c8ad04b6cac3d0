// Stand-in for Play services' GoogleApi.Settings: the default settings.
package gmsapi;

public final class ApiSettings {
    public static final ApiSettings defaults = new ApiSettings();
}
