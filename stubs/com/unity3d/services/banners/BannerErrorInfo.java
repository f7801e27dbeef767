// Stand-in for Unity's banner error, the type of a failed load's report.
package com.unity3d.services.banners;

/**
 * Carries no error code or message, unlike Unity's.
 */
public class BannerErrorInfo {
}
