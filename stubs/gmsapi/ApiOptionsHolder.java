// Stand-in for Play services' Api.ApiOptions.NoOptions: an API that takes no options.
package gmsapi;

public final class ApiOptionsHolder {
    public static final ApiOptionsHolder defaultOptions = new ApiOptionsHolder();
}
