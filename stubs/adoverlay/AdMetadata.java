// Stand-in for the Mobile Ads SDK's ad metadata passed along with a click.
package adoverlay;

public final class AdMetadata {
}
