// Stand-in for the Mobile Ads SDK's MediaContent.
package media;

public interface MediaContent {
}
