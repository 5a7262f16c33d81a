// Stand-in for the RevMob SDK's banner (not served here): it holds nothing.
package com.revmob.ads.banner;

public class RevMobBanner {
}
