// Stand-in for Play services' task API call and its builder: the features it needs (b),
// whether it may auto-resolve missing features (c), its method key (d) and the remote call (e).
package gmsapi;

public final class ApiCall {
    public Object b;
    public boolean c;
    public int d;
    public Object e;

    public ApiCall() {
    }

    public ApiCall(ApiCall builder, Object[] features, boolean autoResolve, int methodKey) {
        this.b = features;
        this.c = autoResolve;
        this.d = methodKey;
        this.e = builder.e;
    }
}
