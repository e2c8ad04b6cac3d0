// Stand-in for Play services' DynamiteModule.VersionPolicy.SelectionResult: the two versions seen and the one
// picked (-1: local, 1: remote, 0: none).
package modules;

public final class VersionResult {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
