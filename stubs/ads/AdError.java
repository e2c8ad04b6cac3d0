// Stands in for the Mobile Ads SDK's AdError: a code and a message.
package ads;

public class AdError {
    public final int a;
    public final String b;

    public AdError(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
